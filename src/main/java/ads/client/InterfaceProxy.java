/*
 * Subclasses fill the Parcel from obtain and pass it to transact, which always recycles it. The
 * reply it returns belongs to the caller, who reads and recycles it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client half of a binder interface: each call writes the interface token, transacts and reads
 * the exception header.
 */
public abstract class InterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new call's data, with the interface token written. */
    protected Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, positioned after its exception header. */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote, so callers see remote
            // failures as exceptions.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled only on failure; on success it passes to the caller.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
