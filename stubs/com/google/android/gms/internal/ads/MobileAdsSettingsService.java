// Stand-in for the ads SDK's settings service: keeps what each setter receives and answers each getter from it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.client.IntPairParcel;
import ads.client.MobileAdsSettingManagerStub;
import ads.client.OnAdInspectorClosedListener;

import wrappers.WrappedObject;

public final class MobileAdsSettingsService extends MobileAdsSettingManagerStub {
    private static final String TAG = "MobileAdsSettings";

    public final List<String> rtbAdapters = new ArrayList<>();
    public boolean mediationDisabled;
    public Qa adRequestListener;
    public WrappedObject adUnitPathWrapper;
    public String adUnitPath;
    public IntPairParcel requestConfiguration;
    public String plugin;
    public WrappedObject debugMenuWrapper;
    public String debugMenuAdUnitId;
    public boolean publisherFirstPartyIdEnabled;
    public boolean appMuted;
    public float appVolume = 1.0f;
    public String appPackage;
    public int inspectorOpenings;

    @Override
    public void setAdRequestListener(Qa listener) {
        adRequestListener = listener;
    }

    @Override
    public void setAdUnitPath(WrappedObject wrapper, String path) {
        adUnitPathWrapper = wrapper;
        adUnitPath = path;
    }

    @Override
    public void setRequestConfiguration(IntPairParcel requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    @Override
    public void setPlugin(String plugin) {
        this.plugin = plugin;
    }

    @Override
    public void registerRtbAdapter(String className) {
        rtbAdapters.add(className);
    }

    @Override
    public void initialize(Z9 callback) {
        if (callback == null) {
            return;
        }
        try {
            // Reports the registered adapter class names, or an empty list once adapter
            // initialization is disabled; this stub starts no adapter, unlike the real SDK, which
            // initializes mediation adapters before reporting.
            callback.onInitializationComplete(mediationDisabled ? Collections.emptyList() : new ArrayList<>(rtbAdapters));
        } catch (RemoteException e) {
            Log.w(TAG, "Unable to report initialization", e);
        }
    }

    @Override
    public void openAdInspector() {
        // Only counts the call; the real SDK shows the ad inspector.
        inspectorOpenings++;
    }

    @Override
    public void openDebugMenu(WrappedObject wrapper, String adUnitId) {
        // Only stores the arguments; the real SDK opens the debug menu for the ad unit.
        debugMenuWrapper = wrapper;
        debugMenuAdUnitId = adUnitId;
    }

    @Override
    public List getTestDeviceIds() {
        return Collections.emptyList();
    }

    @Override
    public void setPublisherFirstPartyIdEnabled(boolean enabled) {
        publisherFirstPartyIdEnabled = enabled;
    }

    @Override
    public boolean isMuted() {
        return appMuted;
    }

    @Override
    public void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    @Override
    public void setAppVolume(float value) {
        appVolume = value;
    }

    @Override
    public float getAppVolume() {
        return appVolume;
    }

    @Override
    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    @Override
    public void disableMediationAdapterInitialization() {
        mediationDisabled = true;
    }

    // The client opens the ad inspector with its closed listener under this code. No inspector can
    // be shown here, so it closes at once without an error.
    @Override
    public void setAdInspectorClosedListener(OnAdInspectorClosedListener listener) {
        if (listener == null) {
            return;
        }
        try {
            listener.onAdInspectorClosed(null);
        } catch (RemoteException e) {
            Log.w(TAG, "Unable to report the ad inspector closed", e);
        }
    }

    @Override
    public String getVersionString() {
        // A fixed string in this stub; the real SDK reports its own version.
        return "23.6.0";
    }
}
