/*
 * Holds a final RecordCPayload and returns it from getPayload. CREATOR is a RecordCreator built
 * with 9; the sibling record classes pass 7, 8 and 10.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableRecordC extends DataTypeBase {
    final public static Parcelable.Creator CREATOR = new RecordCreator(9);

    final private RecordCPayload payload;

    @Override
    public final ProtoMessage getPayload() {
        return this.payload;
    }

    public ParcelableRecordC(RecordCPayload payload) {
        this.payload = payload;
    }
}
