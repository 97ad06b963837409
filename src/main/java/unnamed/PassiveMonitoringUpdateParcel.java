/*
 * Wraps a PassiveMonitoringUpdate for parceling; CREATOR decodes through ParcelCreator kind 7, and
 * toProto returns the message held by a SynchronizedLazyValue.
 */
package unnamed;

import android.os.Parcelable;

import androidx.health.services.client.data.PassiveMonitoringUpdate;

public final class PassiveMonitoringUpdateParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final PassiveMonitoringUpdate update;
    private final LazyValue lazyMessage;

    public PassiveMonitoringUpdateParcel(PassiveMonitoringUpdate update) {
        this.update = update;
        ProtoInitializer initializer = new ProtoInitializer(this, 12);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    @Override
    public final PassiveMonitoringUpdateParcelProto toProto() {
        // The cast throws ClassCastException if the lazy value holds any other message type.
        return (PassiveMonitoringUpdateParcelProto) lazyMessage.getValue();
    }
}
