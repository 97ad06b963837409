/*
 * Holds a final RecordBPayload and returns it from getPayload. CREATOR is a RecordCreator built
 * with 8; the sibling record classes pass 7, 9 and 10.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableRecordB extends DataTypeBase {
    final public static Parcelable.Creator CREATOR = new RecordCreator(8);

    final private RecordBPayload payload;

    @Override
    public final ProtoMessage getPayload() {
        return this.payload;
    }

    public ParcelableRecordB(RecordBPayload payload) {
        this.payload = payload;
    }
}
