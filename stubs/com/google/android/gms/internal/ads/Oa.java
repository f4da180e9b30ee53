// Stand-in for the ads SDK's Qa binder lookup: only binders of this process are served here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Oa {
    private Oa() {}

    public static Qa g4(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(Qa.DESCRIPTOR);
        return local instanceof Qa ? (Qa) local : null;
    }
}
