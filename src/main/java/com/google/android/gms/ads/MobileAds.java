package com.google.android.gms.ads;

import admob.LoadError;

import checks.Preconditions;

import wrappers.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.uB;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adsapi.AdInspectorListener;
import adsapi.RequestConfiguration;
import adsapi.AdVersion;
import adsapi.AdServiceLoader;

import customtabs.CustomTabsCallback;
import customtabs.CustomTabsClient;
import customtabs.CustomTabsSession;

import adsclient.AdPreloadCallbackStub;
import ads.client.AdsServiceManager;
import ads.client.AdSettingsParcel;
import ads.client.IntPairParcel;
import ads.client.AdSettingsValue;
import adsclient.AdSettingsValues;
import adsclient.AdsSdkState;

import logging.AdLog;

import preload.PreloadConfiguration;
import preload.PreloadListener;

import adsapi.AdFormat;

/** Public class to start the Google Mobile Ads SDK initialization. */
public class MobileAds {

  /** Error domain for errors from Google Mobile Ads SDK. */
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  /**
   * Only static entry points; no instances are created.
   */
  private MobileAds() {}

  /**
   * Initializes the Google Mobile Ads SDK.
   *
   * @param context the Android application context for your app.
   */
  public static void initialize(Context context) {
    AdsServiceManager.getInstance().initialize(context, null);
  }

  /**
   * Initializes the Google Mobile Ads SDK.
   *
   * @param context the Android application context for your app.
   * @param listener the listener to be called when initialization is complete.
   */
  public static void initialize(
      Context context, OnInitializationCompleteListener listener) {
    AdsServiceManager.getInstance().initialize(context, listener);
  }

  /** Disables mediation adapter initialization. */
  public static void disableMediationAdapterInitialization(Context context) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    // Connecting and disabling happen under the same lock as every other settings call, so they
    // can't interleave with initialization or another setter.
    synchronized (manager.lock) {
      manager.ensureConnected(context);
      try {
        manager.settingManager.disableMediationAdapterInitialization();
      } catch (RemoteException e) {
        AdLog.error("Unable to disable mediation adapter initialization.");
      }
    }
  }

  /** Returns the initialization status of all available mediation adapters. */
  public static InitializationStatus getInitializationStatus() {
    return AdsServiceManager.getInstance().getInitializationStatus();
  }

  /** Returns the internal version string of the ads service, or an empty string if unavailable. */
  private static String getInternalVersion() {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      // Throws when the service isn't connected. An empty string is returned only for a null
      // version or a failed remote call.
      Preconditions.checkState("MobileAds.initialize() must be called prior to getting version string.", manager.settingManager != null);
      try {
        String version = manager.settingManager.getVersionString();
        return version == null ? "" : version;
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to get internal version.", e);
        return "";
      }
    }
  }

  /**
   * Returns the version of the Google Mobile Ads SDK.
   */
  public static AdVersion getVersion() {
    AdsServiceManager.getInstance();
    // The split pattern is a regular expression, so the dot must be escaped. "23.6.0" gives 23, 6
    // and 0. Anything other than exactly three integer parts gives 0.0.0.
    String[] split = TextUtils.split("23.6.0", "\\.");
    if (split.length != 3) {
      return new AdVersion(0, 0, 0);
    }
    try {
      return new AdVersion(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
    } catch (NumberFormatException e) {
      return new AdVersion(0, 0, 0);
    }
  }

  /** Sets the plugin name on the ads service. */
  private static void setPlugin(String plugin) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      Preconditions.checkState("MobileAds.initialize() must be called prior to setting the plugin.", manager.settingManager != null);
      try {
        manager.settingManager.setPlugin(plugin);
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to set plugin.", e);
      }
    }
  }

  /**
   * Opens the debug menu for a particular ad unit.
   *
   * @param context the context for the debug menu
   * @param adUnitId the ad unit id of the ad unit you are invoking the debug menu for.
   */
  public static void openDebugMenu(Context context, String adUnitId) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      Preconditions.checkState("MobileAds.initialize() must be called prior to opening debug menu.", manager.settingManager != null);
      try {
        manager.settingManager.openDebugMenu(new ObjectWrapper(context), adUnitId);
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to open debug menu.", e);
      }
    }
  }

  /**
   * Opens the ad inspector for debugging sdk integration.
   *
   * @param context the context for the ad inspector
   * @param listener to be notified on ad inspector closed
   */
  public static void openAdInspector(
      Context context, AdInspectorListener listener) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      manager.ensureConnected(context);
      // The listener is stored before the remote call, so it stays registered even when the call
      // fails.
      manager.adInspectorListener = listener;
      try {
        manager.settingManager.openAdInspector(new dm(2));
      } catch (RemoteException e) {
        AdLog.error("Unable to open the ad inspector.");
        // The listener is told of the internal error, with code 0.
        if (listener != null) {
          listener.onAdInspectorClosed(new LoadError(0, "Ad inspector had an internal error."));
        }
      }
    }
  }

  /**
   * Enables or disables the publisher first-party ID.
   *
   * @param enabled whether the publisher first-party ID is enabled.
   * @return true if the setting was passed to the ads service.
   */
  public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      Preconditions.checkState(
          "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.",
          manager.settingManager != null);
      try {
        manager.settingManager.setPublisherFirstPartyIdEnabled(enabled);
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to " + (enabled ? "enable" : "disable") + " the publisher first-party ID.", e);
        return false;
      }
      // True only when the remote call returned without a RemoteException.
      return true;
    }
  }

  /**
   * Sets the app's mute state.
   *
   * @param muted the app mute state.
   */
  public static void setAppMuted(boolean muted) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      Preconditions.checkState("MobileAds.initialize() must be called prior to setting app muted state.", manager.settingManager != null);
      try {
        manager.settingManager.setAppMuted(muted);
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to set app mute state.", e);
      }
    }
  }

  /**
   * Sets the app's volume.
   *
   * @param volume the app volume. Must be a value between 0 and 1 inclusive.
   */
  public static void setAppVolume(float volume) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    // Checked before taking the lock or checking initialization, so a bad value always throws. NaN
    // fails the upper-bound test and is rejected as well.
    Preconditions.checkArgument("The app volume must be a value between 0 and 1 inclusive.", !(volume < 0.0f) && volume <= 1.0f);
    synchronized (manager.lock) {
      Preconditions.checkState("MobileAds.initialize() must be called prior to setting the app volume.", manager.settingManager != null);
      try {
        manager.settingManager.setAppVolume(volume);
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to set app volume.", e);
      }
    }
  }

  /**
   * Sets the global request configuration.
   *
   * @param requestConfiguration the request configuration.
   */
  public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    // A null configuration is rejected before the stored one is touched.
    Preconditions.checkArgument("Null passed to setRequestConfiguration.", requestConfiguration != null);
    synchronized (manager.lock) {
      RequestConfiguration previous = manager.requestConfiguration;
      // The new configuration is stored even when the service isn't connected yet. It is then
      // passed on when the service connects.
      manager.requestConfiguration = requestConfiguration;
      if (manager.settingManager == null) {
        return;
      }
      // Pushed to the service only when firstTag or secondTag differs from the previous
      // configuration. A call that keeps both tags makes no remote call.
      if (previous.firstTag != requestConfiguration.firstTag || previous.secondTag != requestConfiguration.secondTag) {
        try {
          manager.settingManager.setRequestConfiguration(new IntPairParcel(requestConfiguration));
        } catch (RemoteException e) {
          AdLog.errorWithCause("Unable to set request configuration parcel.", e);
        }
      }
    }
  }

  /** Gets the global request configuration for all ads requests. */
  public static RequestConfiguration getRequestConfiguration() {
    return AdsServiceManager.getInstance().requestConfiguration;
  }

  /**
   * Registers a WebView with the ads SDK.
   *
   * @param webView the webview to be registered.
   */
  public static void registerWebView(WebView webView) {
    AdsServiceManager.getInstance();
    // The thread check comes before the null check, so a call off the main thread throws even for
    // a null WebView.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    if (webView == null) {
      AdLog.error("The webview to be registered cannot be null.");
      return;
    }
    Context context = webView.getContext();
    Bd queryInfoGenerator = ec.j(context);
    if (queryInfoGenerator == null) {
      AdLog.error("Internal error, query info generator is null.");
      return;
    }
    try {
      queryInfoGenerator.Z(new ObjectWrapper(webView));
    } catch (RemoteException e) {
      AdLog.errorWithCause("", e);
    }
  }

  /**
   * Registers a Custom Tabs session with the ads SDK.
   *
   * @param context the context used for the registration.
   * @param client Custom Tabs Client to establish a connection.
   * @param url the url.
   * @param nativeCustomTabsCallback native Custom Tabs Callback.
   * @return the registered CustomTabsSession, or null if it could not be registered.
   */
  public static CustomTabsSession registerCustomTabsSession(
      Context context,
      CustomTabsClient client,
      String url,
      CustomTabsCallback nativeCustomTabsCallback) {
    AdsServiceManager.getInstance();
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Bd queryInfoGenerator = ec.j(context);
    if (queryInfoGenerator == null) {
      AdLog.error("Internal error, query info generator is null.");
      return null;
    }
    try {
      return (CustomTabsSession)
          ObjectWrapper.unwrap(
              queryInfoGenerator.P3(
                  new ObjectWrapper(context),
                  new ObjectWrapper(client),
                  url,
                  new ObjectWrapper(nativeCustomTabsCallback)));
    } catch (RemoteException | IllegalArgumentException e) {
      AdLog.errorWithCause("Unable to register custom tabs session. Error: ", e);
      return null;
    }
  }

  /**
   * Registers your {@link RtbAdapter} class with the ads service.
   *
   * @param adapterClass the class of your {@link RtbAdapter} to register.
   */
  public static void registerRtbAdapter(Class<? extends RtbAdapter> adapterClass) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    synchronized (manager.lock) {
      try {
        manager.settingManager.registerRtbAdapter(adapterClass.getCanonicalName());
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to register RtbAdapter", e);
      }
    }
  }

  /**
   * Starts the preloading process for a list of preload configurations.
   *
   * @param context Context instance to be used for preloading
   * @param preloadConfigurations the list of PreloadConfigurations to be preloaded
   * @param listener preload listener
   */
  public static void startPreload(
          Context context, List<PreloadConfiguration> preloadConfigurations, PreloadListener listener) {
    AdsServiceManager manager = AdsServiceManager.getInstance();
    StringBuilder msg = new StringBuilder();
    HashSet errorMessages = new HashSet();
    HashMap<String, Integer> pairCounts = new HashMap<>();
    // Each configuration adds one to the count under its format-and-ad-unit key. A count above 1
    // means the same pair appears more than once.
    for (PreloadConfiguration preloadConfiguration : preloadConfigurations) {

      String key = uB.m(String.valueOf(preloadConfiguration.adFormat), "#", preloadConfiguration.adUnitId);
      pairCounts.put(
              key,
              pairCounts.getOrDefault(key, 0)
                      + 1);
    }
    boolean areDuplicatedPreloadConfigurations = false;
    for (Map.Entry<String, Integer> entry : pairCounts.entrySet()) {
      // One duplicate is enough. A single message is added however many pairs repeat.
      if (entry.getValue() > 1) {
        errorMessages.add(
            "Preload configurations include duplicated ad unit IDs and ad format combinations");
        areDuplicatedPreloadConfigurations = true;
        break;
      }
    }
    // Validation keeps going after the first error, so the final message lists every distinct
    // problem found.
    boolean isInvalid = areDuplicatedPreloadConfigurations;
    HashMap<AdFormat, Integer> formatCounts = new HashMap<>();
    for (PreloadConfiguration preloadConfiguration2 : preloadConfigurations) {
      AdFormat adFormat = preloadConfiguration2.adFormat;
      // Unsupported formats are reported but not counted toward any per-format limit.
      if (AdsServiceManager.supportedFormats.contains(
              preloadConfiguration2.adFormat)) {
        formatCounts.merge(adFormat, 1, Integer::sum);
        // Accepted range is 0 to 15 inclusive. 0 is allowed and is later replaced by the format's
        // default size.
        if (preloadConfiguration2.bufferSize > 15) {
          errorMessages.add(
              "Preload configurations' buffer size exceeds the maximum limit 15 for " + adFormat.name());
          isInvalid = true;
        } else if (preloadConfiguration2.bufferSize < 0) {
          errorMessages.add(
              "Preload configurations' buffer size less than 0 for " + adFormat.name());
          isInvalid = true;
        }
      } else {
        errorMessages.add(
            "PreloadConfiguration ad format is not supported:"
                + preloadConfiguration2.adFormat);
        isInvalid = true;
      }
    }
    // Maximum number of preload configurations allowed per ad format.
    Map.Entry[] maxCountEntries =
        new Map.Entry[]{
                new AbstractMap.SimpleEntry(
                    AdFormat.APP_OPEN_AD, (Integer) AdsSdkState.instance.flags.get(L7.B4)),
                new AbstractMap.SimpleEntry(
                    AdFormat.INTERSTITIAL, (Integer) AdsSdkState.instance.flags.get(L7.z4)),
                new AbstractMap.SimpleEntry(
                    AdFormat.REWARDED, (Integer) AdsSdkState.instance.flags.get(L7.A4))
        };
    // Rebuilt on every call, so limit values are read from the flags each time. Keys and values
    // must be non-null and keys must be distinct, or this throws.
    HashMap maxCounts = new HashMap(3);
    for (int k = 0; k < 3; k++) {
      Map.Entry entry = maxCountEntries[k];
      Object key = entry.getKey();
      Objects.requireNonNull(key);
      Object value = entry.getValue();
      Objects.requireNonNull(value);
      if (maxCounts.put(key, value) != null) {
        throw new IllegalArgumentException("duplicate key: ".concat(String.valueOf(key)));
      }
    }
    Map<AdFormat, Integer> adFormatMaxCountMap = Collections.unmodifiableMap(maxCounts);
    // The values in formatCounts are read here as per-format counts and compared against the
    // limits for app open, interstitial and rewarded ads.
    for (Map.Entry<AdFormat, Integer> entry2 : formatCounts.entrySet()) {
      AdFormat adFormat2 = entry2.getKey();
      int count = entry2.getValue();
      Integer maxCount = adFormatMaxCountMap.get(adFormat2);
      if (count > maxCount) {
        String name = adFormat2.name();
        errorMessages.add(
            "Preload configurations' size exceeds the maximum limit " + maxCount + " for " + name);
        isInvalid = true;
      }
    }
    Status status;
    if (isInvalid) {
      // Messages come from a HashSet, so identical messages appear once and their order isn't
      // fixed. Two errors A and B give "A, B" or "B, A".
      Iterator it = errorMessages.iterator();
      while (it.hasNext()) {
        msg.append((String) it.next());
        if (it.hasNext()) {
          msg.append(", ");
        }
      }
      String message = msg.toString();
      AdLog.error(message);
      // Status code 13 carries the joined message. A valid list uses the shared Status.A.
      status = new Status(13, message, null, null);
    } else {
      status = Status.A;
    }
    String statusMessage = status.x;
    // The status message, or an empty string when it has none, becomes the exception text. Nothing
    // below runs unless this check passes.
    Preconditions.checkArgument(statusMessage == null ? "" : statusMessage, status.w <= 0);
    L7.a(context);
    // Preloading uses its own lock, separate from the settings lock, so a preload doesn't block
    // settings calls.
    synchronized (manager.preloadLock) {
      ArrayList<AdSettingsParcel> parcels = new ArrayList<>();
      for (PreloadConfiguration preloadConfiguration3 : preloadConfigurations) {
        AdSettingsValue value = AdSettingsValues.create(context, preloadConfiguration3.request.a);
        // Marks each request as an SDK preload rather than an app-issued request.
        value.extras.putBoolean("is_sdk_preload", true);
        int bufferSize = preloadConfiguration3.bufferSize;
        // Fall back to the format's configured default buffer size.
        if (bufferSize <= 0) {
          switch (preloadConfiguration3.adFormat.ordinal()) {
            case 1:
              bufferSize = (Integer) AdsSdkState.instance.flags.get(L7.F);
              break;
            case 2:
              bufferSize = (Integer) AdsSdkState.instance.flags.get(L7.G);
              break;
            case 5:
              bufferSize = (Integer) AdsSdkState.instance.flags.get(L7.E);
              break;
            default:
              bufferSize = 1;
              break;
          }
        }
        int maxFlag;
        switch (preloadConfiguration3.adFormat.ordinal()) {
          case 1:
            maxFlag = (Integer) AdsSdkState.instance.flags.get(L7.C);
            break;
          case 2:
            maxFlag = (Integer) AdsSdkState.instance.flags.get(L7.D);
            break;
          case 5:
            maxFlag = (Integer) AdsSdkState.instance.flags.get(L7.B);
            break;
          default:
            maxFlag = 1;
            break;
        }
        // The upper bound comes from a flag clamped to 1..15. A flag value of 20 gives 15, and 0
        // gives 1.
        int max = Math.max(Math.min(maxFlag, 15), 1);
        int minFlag;
        switch (preloadConfiguration3.adFormat.ordinal()) {
          case 1:
            minFlag = (Integer) AdsSdkState.instance.flags.get(L7.I);
            break;
          case 2:
            minFlag = (Integer) AdsSdkState.instance.flags.get(L7.J);
            break;
          case 5:
            minFlag = (Integer) AdsSdkState.instance.flags.get(L7.H);
            break;
          default:
            minFlag = 1;
            break;
        }
        // The lower bound never exceeds the upper bound, so the clamp below always falls within
        // [min, max].
        int min = Math.min(minFlag, max);
        // Clamp the buffer size between the format's minimum and maximum.
        int clampedSize = Math.max(Math.min(bufferSize, max), min);
        parcels.add(
            new AdSettingsParcel(
                preloadConfiguration3.adUnitId,
                preloadConfiguration3.adFormat.code,
                value,
                clampedSize));
      }
      try {
        // All configurations go to the service in one call. A remote failure is only logged, and
        // the listener isn't told.
        AdServiceLoader.forContext(context)
            .a2(parcels, new AdPreloadCallbackStub("com.google.android.gms.ads.internal.client.IAdPreloadCallback"));
      } catch (RemoteException e) {
        AdLog.errorWithCause("Unable to start preload.", e);
      }
    }
  }
}
