/*
 * Bundles the inputs for a search ad request: prepare reports the "search" request type and
 * returns a new AdRequestResult, createWith forwards the wrapped context and the fields to
 * AdRequestCreator.createSearchAd, and createLocal uses the owner's creator.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.r9;

import wrappers.ObjectWrapper;

public final class SearchAdRequest extends AdRequestBase
{
    public final Context context;
    public final AdRequestConfig config;
    public final String adUnitId;
    public final AdRequestOwner owner;

    public SearchAdRequest(AdRequestOwner owner, Context context, AdRequestConfig config, String adUnitId)
    {
        this.context = context;
        this.config = config;
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override
    public final Object prepare()
    {
        AdRequestOwner.reportRequest(context, "search");
        return new AdRequestResult();
    }

    @Override
    public final Object createWith(AdRequestCreator creator)
    {
        return creator.createSearchAd(new ObjectWrapper(context), config, adUnitId, 244410000);
    }

    @Override
    public final Object createLocal()
    {
        // A search request carries no ad request object, so null fills that slot, and 3 is passed
        // where AppOpenRequest passes 4; owner.creator must be an r9 for the cast to succeed.
        return ((r9)owner.creator).h(context, config, adUnitId, null, 3);
    }
}
