/*
 * Binder stub that handles only transaction 1, replying with a no-exception header and the int 1;
 * every other code returns false and leaves the reply untouched.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class HealthServicesApiServiceStub extends ServiceStubBase
    implements IInterface {

    public HealthServicesApiServiceStub() {
        super("androidx.health.services.client.impl.IHealthServicesApiService");
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        // code 1 reports the API version
        if (code != 1) return false;
        reply.writeNoException();
        reply.writeInt(1);
        return true;
    }
}
