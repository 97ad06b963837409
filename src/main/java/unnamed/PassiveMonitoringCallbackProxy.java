package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PassiveMonitoringCallbackProxy extends AidlProxy implements IInterface {
    public PassiveMonitoringCallbackProxy(IBinder binder) {
        super(binder, "androidx.health.services.client.impl.IPassiveMonitoringCallback");
    }
}
