/*
 * Holds a final RecordAPayload and returns it from getPayload. CREATOR is a RecordCreator built
 * with 7; the sibling record classes pass 8, 9 and 10.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableRecordA extends DataTypeBase {
    final public static Parcelable.Creator CREATOR = new RecordCreator(7);
    
    final private RecordAPayload payload;

    @Override
    public final ProtoMessage getPayload() {
        return this.payload;
    }

    public ParcelableRecordA(RecordAPayload payload) {
        this.payload = payload;
    }
}
