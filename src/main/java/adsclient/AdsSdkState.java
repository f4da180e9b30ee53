/*
 * A single eager instance. No flag is stored and there is no setter, so every lookup returns the
 * key's defaultValue.
 */
package adsclient;

import com.google.android.gms.internal.ads.L7;

/**
 * Holds the ads SDK's shared state; flags answers each flag key's value.
 */
public final class AdsSdkState {
    public static final AdsSdkState instance = new AdsSdkState();

    public final Flags flags = new Flags();

    /** The flag values: each key's own default. */
    public static final class Flags {
        public Object get(L7 key) {
            return key.defaultValue;
        }
    }
}
