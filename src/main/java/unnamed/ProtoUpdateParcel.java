package unnamed;

import com.google.protobuf.MessageLite;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtoUpdateParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final Capabilities payload;
    private final Lazy lazyMessage;

    public ProtoUpdateParcel(Capabilities payload) {
        this.payload = payload;
        ProtoInitializer initializer = new ProtoInitializer(this, 10);
        this.lazyMessage = LazyKt.lazy(initializer);
    }

    @Override
    public final MessageLite toProto() {
        return (CapabilitiesParcelProto) lazyMessage.getValue();
    }
}
