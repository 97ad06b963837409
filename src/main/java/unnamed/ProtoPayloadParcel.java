package unnamed;

import android.os.Parcelable;

public final class ProtoPayloadParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final ExerciseSnapshot payload;
    // Proto form of the payload, built on first use
    private final LazyValue lazyMessage;

    public ProtoPayloadParcel(ExerciseSnapshot payload) {
        this.payload = payload;
        ProtoInitializer initializer = new ProtoInitializer(this, 7);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    /**
     * The payload encoded as a lite proto.
     */
    @Override
    public final ExerciseSnapshotParcelProto toProto() {
        return (ExerciseSnapshotParcelProto) lazyMessage.getValue();
    }
}
