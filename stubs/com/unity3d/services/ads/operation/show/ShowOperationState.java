// Stand-in for the Unity Ads show operation: keeps its failure message and completion state.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public String failure;
    public UnityAds.UnityAdsShowCompletionState completionState;

    public static void b(ShowOperationState state, String failure) {
        state.failure = failure;
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        state.completionState = completionState;
    }
}
