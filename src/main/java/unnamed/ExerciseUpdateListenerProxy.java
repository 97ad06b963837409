package unnamed;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ExerciseUpdateListenerProxy extends BaseProxy implements IInterface {
    public ExerciseUpdateListenerProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IExerciseUpdateListener");
    }

    public final void onExerciseUpdate(ExerciseUpdateEvent exerciseUpdateParcelable) {
        Parcel parcel = obtainParcel();
        Codecs.writeParcelable(parcel, exerciseUpdateParcelable);
        transact(1, parcel);
    }
}
