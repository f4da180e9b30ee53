// Stand-in for FlutterFire's plugin registry: no FlutterFire plugins register here, so an app's plugin constants are empty.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;

import firebase.FirebaseAppHandle;
import tasks.TaskCompletionCallback;

public final class FlutterFirebasePluginRegistry {
    private FlutterFirebasePluginRegistry() {}

    /** Hands the callback the constants of every registered plugin for the app. */
    public static void b(FirebaseAppHandle app, TaskCompletionCallback callback) {
        callback.setResult(new HashMap<String, Object>());
    }
}
