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
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        long longValue = 0L;
        byte[] bytes = null;
        byte[] bytes2 = null;
        byte[] bytes3 = null;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of each field header as the field number: 1 is
            // the long and 2 to 4 are the byte arrays in order. Any other number is skipped, and a
            // field that never appears keeps 0 or null.
            switch ((char) readInt) {
                case 1:
                    longValue = ParcelReader.readLong(readInt, parcel);
                    break;
                case 2:
                    bytes = ParcelReader.readByteArray(readInt, parcel);
                    break;
                case 3:
                    bytes2 = ParcelReader.readByteArray(readInt, parcel);
                    break;
                case 4:
                    bytes3 = ParcelReader.readByteArray(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(readObjectHeader, parcel);
        return new ByteArrayRecord(longValue, bytes, bytes2, bytes3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayRecord[size];
    }
}
