// Stand-in for the ads SDK's adapter creator interface, handed through binder calls.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Qa extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";
}
