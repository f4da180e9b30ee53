/*
 * Each method turns one setting call into a binder transaction with a fixed code, writing
 * arguments in the order the remote side reads them. Booleans go as 1 or 0, and nullable binders
 * and parcelables go as null or behind a presence flag. Every reply is recycled once read, so no
 * method holds a Parcel after it returns.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z9;

import wrappers.ObjectWrapper;

/**
 * Client half of MobileAdsSettingManagerStub: each call writes what the stub's f4 reads under its
 * transaction code.
 */
public final class MobileAdsSettingManagerProxy extends InterfaceProxy {
    public MobileAdsSettingManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    public void initialize(Z9 callback) throws RemoteException {
        Parcel data = obtain();
        // A null callback is written as a null binder rather than skipped, keeping its argument
        // slot in place.
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        transact(12, data).recycle();
    }

    public void setAppVolume(float volume) throws RemoteException {
        Parcel data = obtain();
        data.writeFloat(volume);
        transact(2, data).recycle();
    }

    public void setAppMuted(boolean muted) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(muted ? 1 : 0);
        transact(4, data).recycle();
    }

    public String getVersionString() throws RemoteException {
        // No arguments follow the token; the version string is read from the reply before the
        // reply is recycled.
        Parcel reply = transact(9, obtain());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    public void setRequestConfiguration(IntPairParcel configuration) throws RemoteException {
        Parcel data = obtain();
        // The 0 or 1 flag tells the reader whether a parcel follows; 1 is followed by the
        // IntPairParcel's own fields.
        if (configuration == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            configuration.writeToParcel(data, 0);
        }
        transact(14, data).recycle();
    }

    public void openAdInspector(OnAdInspectorClosedListener listener) throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(listener == null ? null : listener.asBinder());
        transact(16, data).recycle();
    }

    public void openDebugMenu(ObjectWrapper wrapper, String adUnitId) throws RemoteException {
        Parcel data = obtain();
        // The ad unit id is written before the wrapper, the reverse of the parameter order, and
        // the reader depends on this order.
        data.writeString(adUnitId);
        data.writeStrongBinder(wrapper);
        transact(6, data).recycle();
    }

    public void setPublisherFirstPartyIdEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(enabled ? 1 : 0);
        transact(17, data).recycle();
    }

    public void registerRtbAdapter(String className) throws RemoteException {
        Parcel data = obtain();
        data.writeString(className);
        transact(3, data).recycle();
    }

    public void setPlugin(String plugin) throws RemoteException {
        Parcel data = obtain();
        data.writeString(plugin);
        transact(10, data).recycle();
    }

    public void disableMediationAdapterInitialization() throws RemoteException {
        // Takes no argument, so only the interface token is sent.
        transact(15, obtain()).recycle();
    }
}
