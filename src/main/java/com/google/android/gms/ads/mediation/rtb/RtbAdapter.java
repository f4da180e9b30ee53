package com.google.android.gms.ads.mediation.rtb;

/**
 * Base class of the real-time bidding adapters an app registers with MobileAds.
 */
public abstract class RtbAdapter {
}
