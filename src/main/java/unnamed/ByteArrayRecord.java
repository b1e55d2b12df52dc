/*
 * A long and three byte arrays, written to a Parcel as fields 1 to 4; a null array is left out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayRecord extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new ByteArrayRecordCreator();
    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public ByteArrayRecord(long value, byte[] first, byte[] second, byte[] third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens the enclosing object frame, which the last line closes; every field must be
        // written between the two.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 gets its own header around the long, framed the same way as the arrays.
        int field = ParcelWriter.beginObjectHeader(1, parcel);
        parcel.writeLong(value);
        ParcelWriter.finishObjectHeader(field, parcel);
        // The arrays go in as fields 2, 3 and 4, in that order.
        writeBytes(parcel, 2, first);
        writeBytes(parcel, 3, second);
        writeBytes(parcel, 4, third);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * A null array writes nothing, not even a header, so a reader sees the field as absent rather
     * than empty.
     */
    private static void writeBytes(Parcel parcel, int id, byte[] bytes) {
        if (bytes != null) {
            int field = ParcelWriter.beginObjectHeader(id, parcel);
            parcel.writeByteArray(bytes);
            ParcelWriter.finishObjectHeader(field, parcel);
        }
    }
}
