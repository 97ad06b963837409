package unnamed;

import com.google.protobuf.MessageLite;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtoRecordParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final CapabilitySet payload;
    private final Lazy lazyMessage;

    public ProtoRecordParcel(CapabilitySet payload) {
        this.payload = payload;
        ProtoInitializer initializer = new ProtoInitializer(this, 9);
        this.lazyMessage = LazyKt.lazy(initializer);
    }

    @Override
    public final MessageLite toProto() {
        return (CapabilitySetParcelProto) lazyMessage.getValue();
    }
}
