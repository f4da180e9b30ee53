// Stand-in for Firebase's data collection default change event.
package events;

public final class DataCollectionEvent {
    public final Payload payload;

    public DataCollectionEvent(boolean enabled) {
        payload = new Payload(enabled);
    }

    public static final class Payload {
        public final boolean enabled;

        Payload(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
