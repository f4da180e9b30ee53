/*
 * Fixes the generic banner type to the legacy banner; the base class stores both arguments
 * unchanged.
 */
package legacybanner;

import banner.BannerListener;

/**
 * Passes a legacy banner's events to the app's listener.
 */
public final class BannerAdListener extends banner.BannerAdListener<BannerAd> {
    public BannerAdListener(BannerAd bannerAd, BannerListener listener) {
        super(bannerAd, listener);
    }
}
