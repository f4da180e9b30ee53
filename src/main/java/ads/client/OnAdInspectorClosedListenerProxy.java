/*
 * Used where the listener lives in another process. The descriptor given at construction becomes
 * the token that each call starts with.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import admob.LoadError;

/**
 * Reaches an OnAdInspectorClosedListener in another process: code 1, then the error as a flag,
 * its code and its message.
 */
public final class OnAdInspectorClosedListenerProxy extends InterfaceProxy implements OnAdInspectorClosedListener {
    public OnAdInspectorClosedListenerProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }

    @Override
    public void onAdInspectorClosed(LoadError error) throws RemoteException {
        Parcel data = obtain();
        // A null error is sent as a lone 0, so a reader must check the flag before it reads a code
        // and a message.
        if (error == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            data.writeInt(error.code);
            data.writeString(error.message);
        }
        transact(1, data).recycle();
    }
}
