/*
 * Extends IInterface so that openAdInspector can send an implementation's binder to the settings
 * service.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import admob.LoadError;

/**
 * Told when the ad inspector closes, with its error or null.
 */
public interface OnAdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(LoadError error) throws RemoteException;
}
