/*
 * Process-wide singleton that connects lazily, binding a MobileAdsSettingManagerProxy to a new
 * MobileAdsSettingsService's binder, and carries the stored request configuration across that
 * connect. initialize holds lock while it connects and registers an InitializationCallback. The
 * service later transacts code 1 on that callback, which stores the reported adapters as the
 * status and then tells the listener.
 */
package ads.client;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.MobileAdsSettingsService;
import com.google.android.gms.internal.ads.N5;
import com.google.android.gms.internal.ads.Z9;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import adsapi.AdFormat;
import adsapi.AdInspectorListener;
import adsapi.RequestConfiguration;

import logging.AdLog;

/**
 * The one per-process client of the settings service, with the state MobileAds keeps beside it.
 */
public final class AdsServiceManager {
    /**
     * Holds only these three formats; EnumSet iterates them in declaration order: INTERSTITIAL,
     * REWARDED, APP_OPEN_AD.
     */
    public static final Set<AdFormat> supportedFormats =
            EnumSet.of(AdFormat.APP_OPEN_AD, AdFormat.INTERSTITIAL, AdFormat.REWARDED);
    private static AdsServiceManager instance;

    /**
     * Held by initialize for the whole connect-and-register sequence.
     */
    public final Object lock = new Object();
    public final Object preloadLock = new Object();
    public MobileAdsSettingManagerProxy settingManager;
    public AdInspectorListener adInspectorListener;
    /**
     * -1 in both tags means nothing has been set, which ensureConnected checks before forwarding.
     */
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1);
    private InitializationStatus initializationStatus;

    public static synchronized AdsServiceManager getInstance() {
        if (instance == null) {
            instance = new AdsServiceManager();
        }
        return instance;
    }

    /**
     * Connects only once: a non-null settingManager makes later calls return immediately.
     */
    public void ensureConnected(Context context) {
        if (settingManager == null) {
            settingManager = new MobileAdsSettingManagerProxy(new MobileAdsSettingsService().asBinder());
            // A configuration set before connecting is passed on now, so the service holds the stored one.
            if (requestConfiguration.firstTag != -1 || requestConfiguration.secondTag != -1) {
                try {
                    settingManager.setRequestConfiguration(new IntPairParcel(requestConfiguration));
                } catch (RemoteException e) {
                    // A failed push is only logged, and the proxy stays set, so it is not retried
                    // on the next call.
                    AdLog.errorWithCause("Unable to set request configuration parcel.", e);
                }
            }
        }
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            ensureConnected(context);
            try {
                // A RemoteException is logged here rather than thrown to the caller.
                settingManager.initialize(new InitializationCallback(listener));
            } catch (RemoteException e) {
                AdLog.errorWithCause("MobileAdsSettingManager initialization failed", e);
            }
        }
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /** The local binder the service reports initialization through. */
    private final class InitializationCallback extends M5 implements Z9 {
        private final OnInitializationCompleteListener listener;

        InitializationCallback(OnInitializationCompleteListener listener) {
            super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
            this.listener = listener;
        }

        @Override
        public void onInitializationComplete(List<String> adapters) {
            // Assigned before the listener runs, so getInitializationStatus already returns it
            // inside the listener.
            initializationStatus = new InitializationStatus(adapters);
            if (listener != null) {
                listener.onInitializationComplete(initializationStatus);
            }
        }

        @Override
        public boolean f4(int code, Parcel in, Parcel out) {
            // Codes other than 1 return false, telling the caller the transaction was not handled.
            if (code != 1) {
                return false;
            }
            List<String> adapters = in.createStringArrayList();
            N5.b(in);
            onInitializationComplete(adapters);
            // Writes the no-exception header that InterfaceProxy.transact reads with readException
            // on the calling side.
            out.writeNoException();
            return true;
        }
    }
}
