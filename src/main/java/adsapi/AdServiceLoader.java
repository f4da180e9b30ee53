/*
 * Lazily creates one AdPreloadService on the first call and returns that same object afterwards,
 * whatever context is passed.
 */
package adsapi;

import android.content.Context;

import com.google.android.gms.internal.ads.AdPreloadService;

/**
 * Finds the ads preload service, one per process.
 */
public final class AdServiceLoader {
    private static AdPreloadService service;

    private AdServiceLoader() {}

    public static synchronized AdPreloadService forContext(Context context) {
        if (service == null) {
            service = new AdPreloadService();
        }
        return service;
    }
}
