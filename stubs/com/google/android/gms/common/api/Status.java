// Stand-in for Play services' Status: a code and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    /** Success, with no message. */
    public static final Status A = new Status(0, null, null, null);

    public final int w;
    public final String x;

    /**
     * Unlike Play services' Status, this stub drops the last two arguments.
     */
    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
        w = code;
        x = message;
    }
}
