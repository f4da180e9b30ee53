// Stand-in for the ads SDK's string helper.
package com.google.android.gms.internal.ads;

public final class uB {
    private uB() {}

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
