// Stand-in for Firebase's analytics connector: the one instance, holding the measurement SDK.
package analytics;

public final class MeasurementConnector {
    public static MeasurementConnector instance;

    public final Object sdk;

    public MeasurementConnector(Object sdk) {
        this.sdk = sdk;
    }
}
