/*
 * Holds a float array and writes it into a Parcel as a framed object with one field, number 1,
 * that carries the array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new FloatArrayRecordCreator();
    public final float[] values;

    public FloatArrayParcelable(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each begin call returns a position that its matching finish call takes back, so the
        // inner frame must close before the outer one.
        int outerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // With a null array, field 1 is left out and the parcel gets an empty outer frame.
        if (this.values != null) {
            int fieldStart = ParcelWriter.beginObjectHeader(1, parcel);
            parcel.writeFloatArray(this.values);
            ParcelWriter.finishObjectHeader(fieldStart, parcel);
        }
        ParcelWriter.finishObjectHeader(outerStart, parcel);
    }
}
