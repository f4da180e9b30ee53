/*
 * f4 returns false for every code, the same answer InitializationCallback gives for codes other
 * than 1.
 */
package adsclient;

import android.os.Parcel;

import com.google.android.gms.internal.ads.M5;

/**
 * The preload callback binder handed to the preload service. It defines no transaction.
 */
public final class AdPreloadCallbackStub extends M5 {
    public AdPreloadCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean f4(int code, Parcel in, Parcel out) {
        return false;
    }
}
