/*
 * Stores the bridge untyped and casts it when the ad opens, sending the event name rewardOpened.
 */
package rewarded;

import com.google.android.gms.internal.ads.qd;

/**
 * Tells the custom-ads bridge of the native rewarded ad's events.
 */
public final class RewardedListener {
    public final Object bridge;

    public RewardedListener(Object bridge) {
        this.bridge = bridge;
    }

    public void onAdOpened() {
        ((qd) bridge).d("rewardOpened");
    }
}
