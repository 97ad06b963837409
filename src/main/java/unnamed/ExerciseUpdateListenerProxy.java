/*
 * Client-side proxy that writes an ExerciseUpdateEvent into a parcel from obtainParcel and sends
 * it as transaction 1 through transact, not through the transactOneway used by the other callback
 * proxies.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ExerciseUpdateListenerProxy extends BinderHolder implements IInterface {
    public ExerciseUpdateListenerProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IExerciseUpdateListener");
    }

    public final void onExerciseUpdate(ExerciseUpdateEvent exerciseUpdateParcelable) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, exerciseUpdateParcelable);
        transact(1, parcel);
    }
}
