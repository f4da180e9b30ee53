// Stand-in for androidx.profileinstaller's install task: this app ships no baseline profile, so it only logs the install.
package profile;

import android.content.Context;
import android.util.Log;

public final class ProfileInstallTask implements Runnable {
    private final Context context;
    private final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("ProfileInstaller", "Profile install " + kind + " for " + context.getPackageName());
    }
}
