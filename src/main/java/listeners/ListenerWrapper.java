/*
 * Holds the reporter as an Object and casts it back on each call. An error's numeric code becomes
 * a string under MobileAds.ERROR_DOMAIN, so code 3 is reported as "3".
 */
package listeners;

import com.google.android.gms.ads.MobileAds;

import admob.LoadError;

import adsapi.AdInspectorListener;

import results.ResultReporter;

/**
 * Passes the ad inspector's close to a ResultReporter: its error, or success.
 */
public final class ListenerWrapper implements AdInspectorListener {
    public final Object result;

    public ListenerWrapper(ResultReporter result) {
        this.result = result;
    }

    @Override
    public void onAdInspectorClosed(LoadError error) {
        ResultReporter reporter = (ResultReporter) result;
        if (error != null) {
            reporter.reportError(MobileAds.ERROR_DOMAIN, Integer.toString(error.code), error.message);
        } else {
            reporter.success(null);
        }
    }
}
