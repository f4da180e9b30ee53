// Stand-in for the ads SDK's query info generator lookup: one generator per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ec {
    private static Bd generator;

    private ec() {}

    public static synchronized Bd j(Context context) {
        if (generator == null) {
            generator = new Bd();
        }
        return generator;
    }
}
