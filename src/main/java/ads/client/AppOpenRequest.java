/*
 * Bundles the inputs for an app open ad request and offers three ways to act on it: prepare
 * reports the "app_open" request type through AdRequestOwner and returns a fresh AdRequestResult,
 * createWith hands the inputs to an AdRequestCreator, and createLocal passes them to the owner's
 * creator.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.r9;

import wrappers.ObjectWrapper;

public final class AppOpenRequest extends AdRequestBase
{
    public final Context context;
    public final AdRequestConfig config;
    public final String adUnitId;
    public final Qa adRequest;
    public final AdRequestOwner owner;

    public AppOpenRequest(AdRequestOwner owner, Context context, AdRequestConfig config, String adUnitId, Qa adRequest)
    {
        this.context = context;
        this.config = config;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.owner = owner;
    }

    @Override
    public final Object prepare()
    {
        AdRequestOwner.reportRequest(context, "app_open");
        return new AdRequestResult();
    }

    @Override
    public final Object createWith(AdRequestCreator creator)
    {
        // The context goes in wrapped in a new ObjectWrapper, the other fields are passed as they
        // are, and a fixed integer comes last.
        return creator.createAppOpenAd(new ObjectWrapper(context), config, adUnitId, adRequest, 244410000);
    }

    @Override
    public final Object createLocal()
    {
        // owner.creator is cast to r9, so this throws ClassCastException if it holds another type;
        // the last argument is 4 here, where SearchAdRequest passes 3.
        return ((r9)owner.creator).h(context, config, adUnitId, adRequest, 4);
    }
}
