/*
 * Subclasses need only writeToParcel and a CREATOR; describeContents always reports no special
 * contents.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the SDK's parcelables, none of which carries file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
