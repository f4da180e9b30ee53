/*
 * Static factory only. The Bundle copy is shallow, so mutable objects stored as values stay shared
 * with the caller's Bundle.
 */
package adsclient;

import android.content.Context;
import android.os.Bundle;

import ads.client.AdSettingsValue;

/**
 * Builds the settings a preload sends from a request's extras.
 */
public final class AdSettingsValues {
    private AdSettingsValues() {}

    /** A value holding a copy of the extras, so the caller's Bundle stays untouched. */
    public static AdSettingsValue create(Context context, Bundle extras) {
        return new AdSettingsValue(new Bundle(extras));
    }
}
