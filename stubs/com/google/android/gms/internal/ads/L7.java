// Stand-in for the ads SDK's flag keys: no flag server is reached here, so each key has a plain default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class L7 {
    /** Most preload configurations for app open, interstitial and rewarded ads. */
    public static final L7 B4 = new L7(2);
    public static final L7 z4 = new L7(2);
    public static final L7 A4 = new L7(2);
    /** Default buffer size for interstitial, rewarded and app open ads. */
    public static final L7 F = new L7(2);
    public static final L7 G = new L7(2);
    public static final L7 E = new L7(1);
    /** Largest buffer size for interstitial, rewarded and app open ads. */
    public static final L7 C = new L7(3);
    public static final L7 D = new L7(3);
    public static final L7 B = new L7(2);
    /** Smallest buffer size for interstitial, rewarded and app open ads. */
    public static final L7 I = new L7(1);
    public static final L7 J = new L7(1);
    public static final L7 H = new L7(1);

    public final Object defaultValue;

    private L7(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the app: with no flag server, the defaults stay. */
    public static void a(Context context) {
    }
}
