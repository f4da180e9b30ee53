/*
 * Both fields are untyped, public and null until assigned.
 */
package loader;

/**
 * Loads the native interstitial: the ad it holds and the callback told of its events.
 */
public final class InterstitialAdLoader {
    public Object ad;
    public Object callback;
}
