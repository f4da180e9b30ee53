/*
 * One creator serves both types, chosen by type. The outer header's size marks the object's end,
 * and known field ids are stored while every field jumps to its declared end. A missing field
 * keeps its default of null or 0.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what parcel.ParcelWriter wrote, field by field: type 4 an AdSettingsParcel, type 5 an
 * IntPairParcel. Fields with an unknown id are skipped.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Only this header's size is used; its id does not bound or select anything.
        int objectSize = readSize(in, in.readInt());
        int end = in.dataPosition() + objectSize;
        String label = null;
        AdSettingsValue settings = null;
        // Indexed by field id, so ids up to 4 fit; indices 0 and 3 stay unused.
        int[] ints = new int[5];
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = readSize(in, header);
            int start = in.dataPosition();
            int id = header & 0xFFFF;
            if (type == 4 && id == 1) {
                label = in.readString();
            } else if (type == 4 && id == 3) {
                settings = AdSettingsValue.CREATOR.createFromParcel(in);
            } else if (type == 4 && (id == 2 || id == 4) || type == 5 && (id == 1 || id == 2)) {
                ints[id] = in.readInt();
            }
            // Jumps to the field's recorded end even if the read used less: a field starting at 40
            // with size 12 resumes at 52.
            in.setDataPosition(start + size);
        }
        in.setDataPosition(end);
        if (type == 4) {
            return new AdSettingsParcel(label, ints[2], settings, ints[4]);
        }
        return new IntPairParcel(ints[1], ints[2]);
    }

    @Override
    public Object[] newArray(int size) {
        return type == 4 ? new AdSettingsParcel[size] : new IntPairParcel[size];
    }

    private static int readSize(Parcel in, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? in.readInt() : size;
    }
}
