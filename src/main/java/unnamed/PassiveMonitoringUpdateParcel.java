package unnamed;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.health.services.client.data.PassiveMonitoringUpdate;

public final class PassiveMonitoringUpdateParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final PassiveMonitoringUpdate update;
    private final Lazy lazyMessage;

    public PassiveMonitoringUpdateParcel(PassiveMonitoringUpdate update) {
        this.update = update;
        ProtoInitializer initializer = new ProtoInitializer(this, 12);
        this.lazyMessage = LazyKt.lazy(initializer);
    }

    @Override
    public final PassiveMonitoringUpdateParcelProto toProto() {
        return (PassiveMonitoringUpdateParcelProto) lazyMessage.getValue();
    }
}
