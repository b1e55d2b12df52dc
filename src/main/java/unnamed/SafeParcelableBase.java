/*
 * Base of the records written to a Parcel as a framed object (see ParcelWriter).
 */
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
