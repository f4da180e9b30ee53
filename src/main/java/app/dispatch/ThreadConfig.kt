package app.dispatch

import android.os.StrictMode

/** The priority and, when set, the policy a runnable's thread runs under. */
class ThreadConfig(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
