/*
 * Each request kind is logged at info level under the tag AdRequest, so a kind of banner logs
 * "Requesting banner ad".
 */
package ads.client;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.r9;

/**
 * Owns the local ad creator that requests fall back to.
 */
public final class AdRequestOwner {
    public final Object creator = new r9();

    public static void reportRequest(Context context, String kind) {
        Log.i("AdRequest", "Requesting " + kind + " ad");
    }
}
