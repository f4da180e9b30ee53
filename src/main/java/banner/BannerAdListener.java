/*
 * Generic over the banner subclass, so the legacy and latest listeners keep their own banner type.
 */
package banner;

/**
 * Passes a banner's events to the app's listener.
 */
public class BannerAdListener<A extends BannerAd> {
    public final A bannerAd;
    public final BannerListener listener;

    public BannerAdListener(A bannerAd, BannerListener listener) {
        this.bannerAd = bannerAd;
        this.listener = listener;
    }
}
