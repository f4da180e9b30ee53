/*
 * Failures arrive as a code and message pair rather than a LoadError.
 */
package banner;

import ads.view.AdLifecycleListener;

/**
 * The app's listener for a banner, legacy, current or latest.
 */
public interface BannerListener extends AdLifecycleListener {
    void onAdImpression();

    void onAdClicked();

    void onAdFailedToLoad(int code, String message);
}
