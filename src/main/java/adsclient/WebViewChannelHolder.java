package adsclient;

import com.google.android.gms.internal.ads.L7;

/**
 * Holds the ads SDK's shared state; flags answers each flag key's value.
 */
public final class WebViewChannelHolder {
    public static final WebViewChannelHolder instance = new WebViewChannelHolder();

    public final Flags flags = new Flags();

    /** The flag values: each key's own default. */
    public static final class Flags {
        public Object a(L7 key) {
            return key.defaultValue;
        }
    }
}
