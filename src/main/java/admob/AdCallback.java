/*
 * Ad listeners subclass it and override only the events they need; a load failure arrives as a
 * LoadError holding a code and a message.
 */
package admob;

/**
 * Ad events; each callback does nothing unless overridden.
 */
public abstract class AdCallback {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}
}
