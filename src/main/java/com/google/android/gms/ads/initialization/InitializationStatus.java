/*
 * Built by the initialization callback from the adapter names the service sends; the list is kept
 * as given.
 */
package com.google.android.gms.ads.initialization;

import java.util.List;

/**
 * The outcome of initialization: the adapters the settings service reported.
 */
public final class InitializationStatus {
    public final List<String> adapters;

    public InitializationStatus(List<String> adapters) {
        this.adapters = adapters;
    }
}
