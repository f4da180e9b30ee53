// Stand-in for the ads SDK's parcel helpers used by its binder stubs.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class N5 {
    private N5() {}

    /** Fails when the call left data unread. */
    public static void b(Parcel in) {
        int unread = in.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static boolean f(Parcel in) {
        return in.readInt() != 0;
    }

    public static Parcelable a(Parcel in, Parcelable.Creator<?> creator) {
        return in.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(in);
    }
}
