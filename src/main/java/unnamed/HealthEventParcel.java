/*
 * Wraps a HealthEvent for parceling. CREATOR rebuilds it through ParcelCreator kind 2, and toProto
 * returns the message held by a SynchronizedLazyValue fed by a ProtoInitializer bound to this
 * object.
 */
package unnamed;

import android.os.Parcelable;

import androidx.health.services.client.data.HealthEvent;

public final class HealthEventParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final HealthEvent event;
    private final LazyValue lazyMessage;

    public HealthEventParcel(HealthEvent event) {
        this.event = event;
        ProtoInitializer initializer = new ProtoInitializer(this, 8);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    @Override
    public final HealthEventParcelProto toProto() {
        return (HealthEventParcelProto) lazyMessage.getValue();
    }
}
