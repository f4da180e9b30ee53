/*
 * Implementations get the context back with ObjectWrapper.unwrap; both calls take the config, the
 * ad unit id and a version, and app open creation also takes a Qa.
 */
package ads.client;

import com.google.android.gms.internal.ads.Qa;

import wrappers.ObjectWrapper;

/**
 * Builds app open and search ads; the context comes wrapped.
 */
public interface AdRequestCreator {
    Object createAppOpenAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, Qa adapterCreator, int version);

    Object createSearchAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, int version);
}
