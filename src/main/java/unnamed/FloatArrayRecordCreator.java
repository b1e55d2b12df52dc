/*
 * Rebuilds a FloatArrayParcelable from a Parcel: field 1 is its array, other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayRecordCreator implements Parcelable.Creator<FloatArrayParcelable> {
    @Override
    public FloatArrayParcelable createFromParcel(Parcel parcel) {
        // Reads the object header and gets the parcel position where this object's fields end.
        int end = ParcelReader.readObjectHeader(parcel);
        float[] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; a header of
            // 0x00080001, for example, gives 1.
            if ((char) header == 1) {
                values = ParcelReader.readFloatArray(header, parcel);
            } else {
                ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.finishObjectHeader(end, parcel);
        // values stays null when field 1 is absent.
        return new FloatArrayParcelable(values);
    }

    @Override
    public FloatArrayParcelable[] newArray(int size) {
        return new FloatArrayParcelable[size];
    }
}
