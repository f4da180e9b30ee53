/*
 * Immutable and stored as given. The request keeps the caller's AdRequest, whose extras Bundle is
 * shared rather than copied, and bufferSize is not range-checked.
 */
package preload;

import com.google.android.gms.ads.AdRequest;

import adsapi.AdFormat;

/**
 * One ad unit to preload: its format, its request and how many ads to keep ready.
 */
public final class PreloadConfiguration {
    public final AdFormat adFormat;
    public final String adUnitId;
    public final AdRequest request;
    public final int bufferSize;

    public PreloadConfiguration(AdFormat adFormat, String adUnitId, AdRequest request, int bufferSize) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.request = request;
        this.bufferSize = bufferSize;
    }
}
