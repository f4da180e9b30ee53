package wrappers;

import android.os.IInterface;

/**
 * An object passed across a binder interface by reference.
 */
public interface WrappedObject extends IInterface {
}
