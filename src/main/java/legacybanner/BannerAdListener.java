package legacybanner;

import banner.BannerListener;

/**
 * Passes a banner's events to the app's listener.
 */
public final class BannerAdListener {
    public final BannerAd bannerAd;
    public final BannerListener listener;

    public BannerAdListener(BannerAd bannerAd, BannerListener listener) {
        this.bannerAd = bannerAd;
        this.listener = listener;
    }
}
