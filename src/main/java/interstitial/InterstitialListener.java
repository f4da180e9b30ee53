/*
 * Holds the bridge untyped and casts it on each event, sending the name interstitialOpened when
 * the ad opens.
 */
package interstitial;

import com.google.android.gms.internal.ads.qd;

/**
 * Tells the custom-ads bridge of the native interstitial's events.
 */
public final class InterstitialListener {
    public final Object bridge;

    public InterstitialListener(Object bridge) {
        this.bridge = bridge;
    }

    public void onAdOpened() {
        ((qd) bridge).d("interstitialOpened");
    }
}
