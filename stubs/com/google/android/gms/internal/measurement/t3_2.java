// Stand-in for the measurement SDK's task that switches data collection.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class t3_2 implements Runnable {
    private final AppMeasurementSdk.Client sdk;
    private final boolean enabled;

    public t3_2(AppMeasurementSdk.Client sdk, boolean enabled) {
        this.sdk = sdk;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        sdk.dataCollectionEnabled = enabled;
    }
}
