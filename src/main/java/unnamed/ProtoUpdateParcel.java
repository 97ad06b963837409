/*
 * Wraps a Capabilities value for parceling through ParcelCreator kind 5. toProto is declared as
 * MessageLite but returns the lazily held value cast to CapabilitiesParcelProto.
 */
package unnamed;

import android.os.Parcelable;

public final class ProtoUpdateParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final Capabilities payload;
    private final LazyValue lazyMessage;

    public ProtoUpdateParcel(Capabilities payload) {
        this.payload = payload;
        ProtoInitializer initializer = new ProtoInitializer(this, 10);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    @Override
    public final MessageLite toProto() {
        return (CapabilitiesParcelProto) lazyMessage.getValue();
    }
}
