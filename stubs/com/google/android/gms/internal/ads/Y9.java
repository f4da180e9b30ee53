// Stand-in for the ads SDK's proxy to an initialization callback in another process: code 1 with the adapter list.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import ads.client.InterfaceProxy;

public final class Y9 extends InterfaceProxy implements Z9 {
    public Y9(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }

    @Override
    public void onInitializationComplete(List<String> adapters) throws RemoteException {
        Parcel data = obtain();
        data.writeStringList(adapters);
        transact(1, data).recycle();
    }
}
