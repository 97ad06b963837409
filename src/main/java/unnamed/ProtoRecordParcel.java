/*
 * Wraps a CapabilitySet for parceling through ParcelCreator kind 3. toProto is declared as
 * MessageLite but returns the lazily held value cast to CapabilitySetParcelProto.
 */
package unnamed;

import android.os.Parcelable;

public final class ProtoRecordParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final CapabilitySet payload;
    private final LazyValue lazyMessage;

    public ProtoRecordParcel(CapabilitySet payload) {
        this.payload = payload;
        ProtoInitializer initializer = new ProtoInitializer(this, 9);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    @Override
    public final MessageLite toProto() {
        return (CapabilitySetParcelProto) lazyMessage.getValue();
    }
}
