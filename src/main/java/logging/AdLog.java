/*
 * Logs at error level under the tag Ads; the variant with a cause adds the throwable's stack trace
 * to the entry.
 */
package logging;

import android.util.Log;

/**
 * Error log of the ads SDK.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {}

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
