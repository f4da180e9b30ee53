/*
 * ListenerWrapper implements it, turning null into success and an error into a report.
 */
package adsapi;

import admob.LoadError;

/**
 * Told when the ad inspector closes, with its error or null.
 */
public interface AdInspectorListener {
    void onAdInspectorClosed(LoadError error);
}
