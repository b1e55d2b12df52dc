/*
 * Round-trips records through an Android Parcel and checks two things: the fields come back equal,
 * and each creator reads exactly its own bytes. readBack appends the int 42 after whatever was
 * written, rewinds, and reads through the creator. It then expects the next int to be 42. The
 * second test builds a record by hand with nested ParcelWriter headers to check that EmptyRecord
 * gets past fields it has no use for.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    /** Reads the parcel back through creator, checking it stops at the int written after it. */
    private static Object readBack(Parcel parcel, Parcelable.Creator<?> creator) {
        // Sentinel: if the creator reads too few or too many bytes, the readInt below lands
        // elsewhere and does not return 42.
        parcel.writeInt(42);
        // Rewind so the creator starts at the record's first byte, not after the sentinel.
        parcel.setDataPosition(0);
        Object result = creator.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        return result;
    }

    private static Parcel written(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        return parcel;
    }

    @Test
    public void recordsReadBackEqual() {
        // The null middle array checks that null comes back as null, not as an empty array.
        ByteArrayRecord record = (ByteArrayRecord) readBack(written(
                new ByteArrayRecord(7L, new byte[]{1, 2}, null, new byte[]{4})), ByteArrayRecord.CREATOR);
        assertEquals(7L, record.value);
        assertArrayEquals(new byte[]{1, 2}, record.first);
        assertNull(record.second);
        assertArrayEquals(new byte[]{4}, record.third);
        float[] values = {1.5f, -2f};
        assertArrayEquals(values, ((FloatArrayParcelable) readBack(written(new FloatArrayParcelable(values)), FloatArrayParcelable.CREATOR)).values, 0f);
        assertNull(((FloatArrayParcelable) readBack(written(new FloatArrayParcelable(null)), FloatArrayParcelable.CREATOR)).values);
    }

    @Test
    public void emptyRecordSkipsEveryField() {
        Parcel parcel = Parcel.obtain();
        // Each value returned by beginObjectHeader goes to the matching finishObjectHeader,
        // innermost first. So the field 1 and field 9 headers close before the outer one.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        int flag = ParcelWriter.beginObjectHeader(1, parcel);
        parcel.writeInt(1);
        ParcelWriter.finishObjectHeader(flag, parcel);
        int other = ParcelWriter.beginObjectHeader(9, parcel);
        parcel.writeString("skipped");
        ParcelWriter.finishObjectHeader(other, parcel);
        ParcelWriter.finishObjectHeader(start, parcel);
        // Only the resulting type is checked. The sentinel check inside readBack proves both
        // fields were skipped entirely.
        assertEquals(EmptyRecord.class, readBack(parcel, EmptyRecord.CREATOR).getClass());
    }
}
