/*
 * Wrapping attaches the object under a fixed descriptor, so asInterface can find it again through
 * queryLocalInterface and unwrap can return the held object. A binder from another process gets
 * null from asInterface, since no local interface is attached there.
 */
package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder holding one object, so that it can be handed through a binder call in this process.
 */
public final class ObjectWrapper extends Binder implements WrappedObject {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    private final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder of this process, or null. */
    public static WrappedObject asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : null;
    }

    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapped).object;
        }
        // Any other WrappedObject, or null, throws here rather than returning null.
        throw new IllegalArgumentException("Not an ObjectWrapper: " + wrapped);
    }
}
