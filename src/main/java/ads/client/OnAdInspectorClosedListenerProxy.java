package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import admob.LoadError;

/**
 * Reaches an OnAdInspectorClosedListener in another process: code 1, then the error as a flag,
 * its code and its message.
 */
public final class OnAdInspectorClosedListenerProxy implements OnAdInspectorClosedListener {
    private final IBinder remote;
    private final String descriptor;

    public OnAdInspectorClosedListenerProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onAdInspectorClosed(LoadError error) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        if (error == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            data.writeInt(error.code);
            data.writeString(error.message);
        }
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
