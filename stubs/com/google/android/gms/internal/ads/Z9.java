// Stand-in for the ads SDK's initialization callback interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface Z9 extends IInterface {
    void onInitializationComplete(List<String> adapters) throws RemoteException;
}
