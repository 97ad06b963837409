package unnamed;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.health.services.client.data.PassiveGoal;

public final class PassiveGoalParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final PassiveGoal goal;
    private final Lazy lazyMessage;

    public PassiveGoalParcel(PassiveGoal goal) {
        goal.getClass();
        this.goal = goal;
        ProtoInitializer initializer = new ProtoInitializer(this, 11);
        this.lazyMessage = LazyKt.lazy(initializer);
    }

    @Override
    public final PassiveGoalParcelProto toProto() {
        return (PassiveGoalParcelProto) lazyMessage.getValue();
    }
}
