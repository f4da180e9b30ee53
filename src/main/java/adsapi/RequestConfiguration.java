/*
 * Both tags at -1 mean unset. AdsServiceManager starts with that value and forwards any other pair
 * when it connects.
 */
package adsapi;

/**
 * Global request configuration; MobileAds pushes it to the settings service when a tag changes.
 */
public final class RequestConfiguration {
    public final int firstTag;
    public final int secondTag;

    public RequestConfiguration(int firstTag, int secondTag) {
        this.firstTag = firstTag;
        this.secondTag = secondTag;
    }
}
