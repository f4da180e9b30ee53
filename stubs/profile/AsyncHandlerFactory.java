// Stand-in for androidx.profileinstaller's handler helper.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {}

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
