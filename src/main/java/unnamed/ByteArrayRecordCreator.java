/*
 * Rebuilds a ByteArrayRecord from a Parcel. It reads an object header, then reads tagged fields
 * until the parcel position reaches the end position that the header call returned. It passes the
 * collected long and three byte arrays to the record's constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long value = 0L;
        byte[] first = null;
        byte[] second = null;
        byte[] third = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of each field header as the field number: 1 is
            // the long and 2 to 4 are the byte arrays in order. Any other number is skipped, and a
            // field that never appears keeps 0 or null.
            switch ((char) header) {
                case 1:
                    value = ParcelReader.readLong(header, parcel);
                    break;
                case 2:
                    first = ParcelReader.readByteArray(header, parcel);
                    break;
                case 3:
                    second = ParcelReader.readByteArray(header, parcel);
                    break;
                case 4:
                    third = ParcelReader.readByteArray(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(end, parcel);
        return new ByteArrayRecord(value, first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayRecord[size];
    }
}
