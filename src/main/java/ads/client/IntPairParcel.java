/*
 * Carries two ints and writes them into a Parcel as fields 1 and 2 inside one header-delimited
 * block; MobileAdsSettingManagerStub rebuilds it through CREATOR for the setRequestConfiguration
 * call.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;

import parcel.ParcelWriter;

import adsapi.RequestConfiguration;

public final class IntPairParcel extends AbstractParcelable
{
    public final int first;
    public final int second;

    public IntPairParcel(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int i = ParcelWriter.beginHeader(parcel, 20293);
        // Each int is written straight after a field header naming its number, 1 for first and 2
        // for second.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.endHeader(parcel, i);
    }

    /**
     * The factory is built with 5 here, where AdSettingsParcel passes 4.
     */
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new ParcelCreatorFactory(5);

    /**
     * Copies firstTag and secondTag of the configuration into first and second.
     */
    public IntPairParcel(RequestConfiguration reqConfig)
    {
        first = reqConfig.firstTag;
        second = reqConfig.secondTag;
    }
}
