/*
 * Notified when an ad loads, is closed or is opened.
 */
package ads.view;

public interface AdLifecycleListener {
    void onAdLoaded();
    void onAdClosed();
    void onAdOpened();
}
