// Stand-in for the app's Flutter custom-ads bridge: registers on its channel and posts method names to the Dart side.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.hair_flutter.MainActivity;

import app.dispatch.DispatchRunnable;

import channels.PlatformChannel;

public final class qd {
    public Object x;
    public Object y;

    public qd(MainActivity activity, PlatformChannel channel) {
        x = activity;
        y = channel;
        channel.setMethodCallHandler(this);
    }

    /** Tells the Dart side the named event, on the main looper. */
    public void d(String name) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(6, this, name));
    }

    /** Follows an interstitial failure; nothing more is done in this stand-in. */
    public void a() {
    }

    /** Follows a rewarded ad failure; nothing more is done in this stand-in. */
    public void c() {
    }
}
