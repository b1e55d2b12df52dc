/*
 * Reads the frames ParcelWriter writes: each header is followed by the int size of its body.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object's header; returns the position where its body ends. */
    public static int readObjectHeader(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    public static void finishObjectHeader(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read past the object's end " + end);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static long readLong(int header, Parcel parcel) {
        parcel.readInt();
        return parcel.readLong();
    }

    public static boolean readFlag(int header, Parcel parcel) {
        parcel.readInt();
        return parcel.readInt() != 0;
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        parcel.readInt();
        return parcel.createByteArray();
    }

    public static float[] readFloatArray(int header, Parcel parcel) {
        parcel.readInt();
        return parcel.createFloatArray();
    }
}
