// Stand-in for the Unity Ads service: no ads are fetched here; it tells a listener its placement loaded.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {}

    public static void a(IUnityAdsLoadListener listener, String placementId) {
        listener.onUnityAdsAdLoaded(placementId);
    }
}
