// Stand-in for the measurement SDK: no events are sent here; a is its client, which runs tasks.
package com.google.android.gms.measurement.api;

public final class AppMeasurementSdk {
    public final Client a = new Client();

    public static final class Client {
        public boolean dataCollectionEnabled = true;

        public void c(Runnable task) {
            task.run();
        }
    }
}
