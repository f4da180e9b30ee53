/*
 * Moves a single Bundle across a Parcel as one bundle and reads it back with this class's loader.
 * isSameAs compares entry by entry because Bundle has no content equality of its own.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcel.AbstractParcelable;

/**
 * The request extras carried by an AdSettingsParcel.
 */
public final class AdSettingsValue extends AbstractParcelable {
    public final Bundle extras;

    public AdSettingsValue(Bundle extras) {
        this.extras = extras;
    }

    /** True when both hold the same keys with equal values. */
    public boolean isSameAs(AdSettingsValue other) {
        // Differing key sets end the check early, so the loop compares only shared keys; {a=1} and
        // {a=1, b=2} differ here.
        if (other == null || !extras.keySet().equals(other.extras.keySet())) {
            return false;
        }
        for (String key : extras.keySet()) {
            // Objects.equals counts two nulls as equal, but nested arrays or bundles match only
            // when they are the same object.
            if (!Objects.equals(extras.get(key), other.extras.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }

    public static final Parcelable.Creator<AdSettingsValue> CREATOR = new Parcelable.Creator<AdSettingsValue>() {
        @Override
        public AdSettingsValue createFromParcel(Parcel in) {
            return new AdSettingsValue(in.readBundle(AdSettingsValue.class.getClassLoader()));
        }

        @Override
        public AdSettingsValue[] newArray(int size) {
            return new AdSettingsValue[size];
        }
    };
}
