/*
 * Rebuilds an EmptyRecord from a Parcel, reading fields until the header's end position. Field 1
 * is read as a flag and discarded, and every other field is skipped, so the result never depends
 * on the parcel content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                ParcelReader.readFlag(header, parcel);
            }
        }
        ParcelReader.finishObjectHeader(end, parcel);
        return new EmptyRecord();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyRecord[size];
    }
}
