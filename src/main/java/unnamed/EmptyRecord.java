/*
 * A record with no fields, written to a Parcel as an empty frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyRecord extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new EmptyRecordCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
