/*
 * code equals the constant's position, so reordering the constants changes every code that is
 * sent.
 */
package adsapi;

/**
 * Ad formats; code is the value sent to the ads service.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD;

    public final int code = ordinal();
}
