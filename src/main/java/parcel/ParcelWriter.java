/*
 * A null value writes nothing, so a reader finds no field and keeps its default. beginHeader and
 * endHeader always use the long form: an escaped header, then a placeholder size that is patched
 * once the value is written.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes fields as a header int (size << 16 | id) followed by the value. A size of 0xFFFF means
 * the real size follows as its own int.
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    /** Writes the id with a size to be filled by endHeader, and returns where the value starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder int: a value running from position 8 to 28 writes 20 at
        // position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Short form, so the size must fit in 16 bits and stay below 0xFFFF, which readers take as
        // the escape.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }
}
