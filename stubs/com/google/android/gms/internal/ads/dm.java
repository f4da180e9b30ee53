// Stand-in for the ads SDK's ad inspector closed listener: passes the close on to the app's AdInspectorListener.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import ads.client.AdsServiceManager;
import ads.client.OnAdInspectorClosedListener;

import admob.LoadError;

import adsapi.AdInspectorListener;

public final class dm extends M5 implements OnAdInspectorClosedListener {
    public final int kind;

    public dm(int kind) {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
        this.kind = kind;
    }

    @Override
    public void onAdInspectorClosed(LoadError error) {
        AdInspectorListener listener = AdsServiceManager.getInstance().adInspectorListener;
        if (listener != null) {
            listener.onAdInspectorClosed(error);
        }
    }

    @Override
    public boolean f4(int code, Parcel in, Parcel out) {
        if (code != 1) {
            return false;
        }
        LoadError error = in.readInt() == 0 ? null : new LoadError(in.readInt(), in.readString());
        N5.b(in);
        onAdInspectorClosed(error);
        out.writeNoException();
        return true;
    }
}
