/*
 * Receives either a ready QueryInfo or an error message from an ad query.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;

public abstract class QueryCallback {
    public abstract void onQueryReady(QueryInfo queryInfo);
    public abstract void onQueryError(String errorMessage);
}
