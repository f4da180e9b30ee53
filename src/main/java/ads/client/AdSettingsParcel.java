/*
 * Holds a label, a type code, a nested AdSettingsValue and a flags int as immutable fields, and
 * writes them into an Android Parcel as one header-delimited block of numbered fields 1 to 4.
 * Equality and hashing cover label, type and settings but not flags, so two instances that differ
 * only in flags compare equal and hash alike.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;

import parcel.ParcelWriter;

import java.util.Objects;

public final class AdSettingsParcel extends AbstractParcelable
{
    public final String label;
    public final int type;
    public final AdSettingsValue settings;
    public final int flags;

    public AdSettingsParcel(String label, int type, AdSettingsValue settings, int flags)
    {
        this.label = label;
        this.type = type;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof AdSettingsParcel))
                return false;
            AdSettingsParcel other = (AdSettingsParcel)obj;
            // Settings are compared through isSameAs rather than equals, while label uses ordinary
            // String equality.
            if(!label.equals(other.label) || type != other.type || !settings.isSameAs(other.settings))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            label, Integer.valueOf(type), settings
        });
    }

    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new ParcelCreatorFactory(4);

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The position returned by beginHeader is kept in i and handed to endHeader after the last
        // field, so fields 1 to 4 sit between those two calls.
        int i = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, label);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // The flags parameter is forwarded to the nested parcelable here, while the field of the
        // same name goes out separately as field 4 through this.flags.
        ParcelWriter.writeParcelable(parcel, 3, settings, flags);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.endHeader(parcel, i);
    }
}
