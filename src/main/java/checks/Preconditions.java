/*
 * The message comes first, then the condition, and each check throws only when the condition is
 * false.
 */
package checks;

import android.os.Looper;

/**
 * Argument, state and thread checks that throw with the given message.
 */
public final class Preconditions {
    private Preconditions() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMainThread(String message) {
        // Compares loopers, so it passes only on the thread running the main looper; a thread with
        // no looper gets null and fails.
        checkState(message, Looper.getMainLooper() == Looper.myLooper());
    }
}
