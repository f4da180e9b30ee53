/*
 * The activity is fixed at construction, while state is mutable and starts at 0.
 */
package session;

import android.app.Activity;

/**
 * An activity and the state of its session.
 */
public final class ActivitySession {
    public int state;
    public final Activity activity;

    public ActivitySession(Activity activity) {
        this.activity = activity;
    }
}
