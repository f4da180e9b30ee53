package com.google.android.gms.ads.query;

/**
 * The query info built for an ad request.
 */
public final class QueryInfo {
}
