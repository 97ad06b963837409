/*
 * Proxy with no methods that only ties a remote binder to the activity recognition listener
 * service descriptor through BaseProxy.
 */
package unnamed;

import com.google.android.aidl.BaseProxy;

import android.os.IBinder;
import android.os.IInterface;

public final class ActivityRecognitionListenerServiceProxy extends BaseProxy
        implements IInterface {
    public ActivityRecognitionListenerServiceProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IActivityRecognitionListenerService");
    }
}
