/*
 * Creates the engine handle first, then defers the bridge setup by posting it to the main looper,
 * so that setup runs only after onCreate has returned.
 */
package com.hair_flutter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import engine.EngineHandle;

/**
 * The app's start: creates the Flutter engine and builds the custom-ads bridge on the main looper.
 */
public class MainActivity extends Activity {
    public EngineHandle engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new EngineHandle();
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(5, engine, this));
    }
}
