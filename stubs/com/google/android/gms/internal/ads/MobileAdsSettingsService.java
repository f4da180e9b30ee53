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

import V1.WrappedObject;

public final class MobileAdsSettingsService extends MobileAdsSettingManagerStub {
    private static final String TAG = "MobileAdsSettings";

    public final List<String> rtbAdapters = new ArrayList<>();
    public boolean mediationDisabled;
    public Qa adRequestListener;
    public WrappedObject adUnitPathWrapper;
    public String adUnitPath;
    public IntPairParcel videoConfig;
    public String userId;
    public WrappedObject debugMenuWrapper;
    public String debugMenuAdUnitId;
    public boolean muted;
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

    // The client sends its request configuration under this code.
    @Override
    public void setVideoConfig(IntPairParcel videoConfig) {
        this.videoConfig = videoConfig;
    }

    // The client sends its plugin name under this code.
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    // The client registers an RTB adapter's class name under this code.
    @Override
    public void setPublisherId(String publisherId) {
        rtbAdapters.add(publisherId);
    }

    @Override
    public void initialize(Z9 callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onInitializationComplete(mediationDisabled ? Collections.emptyList() : new ArrayList<>(rtbAdapters));
        } catch (RemoteException e) {
            Log.w(TAG, "Unable to report initialization", e);
        }
    }

    @Override
    public void openAdInspector() {
        inspectorOpenings++;
    }

    // The client opens its debug menu under this code.
    @Override
    public void openAdInspectorForId(WrappedObject wrapper, String id) {
        debugMenuWrapper = wrapper;
        debugMenuAdUnitId = id;
    }

    @Override
    public List getTestDeviceIds() {
        return Collections.emptyList();
    }

    // The client sends its publisher first-party ID setting under this code.
    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isMuted() {
        return muted;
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

    // The client disables mediation adapter initialization under this code.
    @Override
    public void resetSettings() {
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
        return "23.6.0";
    }
}
