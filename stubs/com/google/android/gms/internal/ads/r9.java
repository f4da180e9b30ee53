// Stand-in for the ads SDK's local ad creator: no ad is loaded here, it records what it was asked to build.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.client.AdRequestConfig;
import ads.client.AdRequestCreator;

import wrappers.ObjectWrapper;

public final class r9 implements AdRequestCreator {
    @Override
    public Object createAppOpenAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, Qa adapterCreator, int version) {
        return h((Context) ObjectWrapper.unwrap(context), config, adUnitId, adapterCreator, 4);
    }

    @Override
    public Object createSearchAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, int version) {
        return h((Context) ObjectWrapper.unwrap(context), config, adUnitId, null, 3);
    }

    /** Kind 3 builds a search ad, 4 an app open ad. */
    public Object h(Context context, AdRequestConfig config, String adUnitId, Qa adapterCreator, int kind) {
        return new Ad(context, config, adUnitId, adapterCreator, kind);
    }

    /** What an ad was built from. */
    public static final class Ad {
        public final Context context;
        public final AdRequestConfig config;
        public final String adUnitId;
        public final Qa adapterCreator;
        public final int kind;

        Ad(Context context, AdRequestConfig config, String adUnitId, Qa adapterCreator, int kind) {
            this.context = context;
            this.config = config;
            this.adUnitId = adUnitId;
            this.adapterCreator = adapterCreator;
            this.kind = kind;
        }
    }
}
