/*
 * Called after the status is stored, so getInitializationStatus already returns it.
 */
package com.google.android.gms.ads.initialization;

/**
 * Told once initialization completes.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
