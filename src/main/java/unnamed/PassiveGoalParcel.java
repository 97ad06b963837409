/*
 * Wraps a PassiveGoal for parceling; CREATOR decodes through ParcelCreator kind 6, and toProto
 * returns the lazily held message.
 */
package unnamed;

import android.os.Parcelable;

import androidx.health.services.client.data.PassiveGoal;

public final class PassiveGoalParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final PassiveGoal goal;
    private final LazyValue lazyMessage;

    public PassiveGoalParcel(PassiveGoal goal) {
        // goal.getClass() throws NullPointerException on a null goal before any field is assigned.
        goal.getClass();
        this.goal = goal;
        ProtoInitializer initializer = new ProtoInitializer(this, 11);
        this.lazyMessage = new SynchronizedLazyValue(initializer);
    }

    @Override
    public final PassiveGoalParcelProto toProto() {
        return (PassiveGoalParcelProto) lazyMessage.getValue();
    }
}
