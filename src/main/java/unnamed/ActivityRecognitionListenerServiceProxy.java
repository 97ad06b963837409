package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ActivityRecognitionListenerServiceProxy extends BinderHolder
        implements IInterface {
    public ActivityRecognitionListenerServiceProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IActivityRecognitionListenerService");
    }
}
