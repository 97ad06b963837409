/*
 * Wraps a remote binder as a client proxy under the passive monitoring callback token; it declares
 * no calls.
 */
package unnamed;

import com.google.android.aidl.BaseProxy;

import android.os.IBinder;
import android.os.IInterface;

public final class PassiveMonitoringCallbackProxy extends BaseProxy implements IInterface {
    public PassiveMonitoringCallbackProxy(IBinder binder) {
        super(binder, "androidx.health.services.client.impl.IPassiveMonitoringCallback");
    }
}
