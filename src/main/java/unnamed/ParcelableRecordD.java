/*
 * Holds a final RecordDPayload and returns it from getPayload. CREATOR is a RecordCreator built
 * with 10; the sibling record classes pass 7, 8 and 9.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableRecordD extends DataTypeBase {
    final public static Parcelable.Creator CREATOR = new RecordCreator(10);

    final private RecordDPayload payload;

    @Override
    public final ProtoMessage getPayload() {
        return this.payload;
    }

    public ParcelableRecordD(RecordDPayload payload) {
        this.payload = payload;
    }
}
