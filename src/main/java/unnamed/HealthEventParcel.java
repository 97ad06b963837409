package unnamed;

import android.os.Parcelable;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.health.services.client.data.HealthEvent;

public final class HealthEventParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final HealthEvent event;
    private final Lazy lazyMessage;

    public HealthEventParcel(HealthEvent event) {
        this.event = event;
        ProtoInitializer initializer = new ProtoInitializer(this, 8);
        this.lazyMessage = LazyKt.lazy(initializer);
    }

    @Override
    public final HealthEventParcelProto toProto() {
        return (HealthEventParcelProto) lazyMessage.getValue();
    }
}
