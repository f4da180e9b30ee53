// Stand-in for the Unity Ads entry class: only its show completion states.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {}

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
