/*
 * Client side of the version interface: getVersion sends transaction 2 with no arguments.
 */
package unnamed;

import com.google.android.aidl.BaseProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VersionApiProxy extends BaseProxy implements VersionApi {
    public VersionApiProxy(IBinder binder) {
        super(binder, "androidx.health.services.client.impl.IVersionApiService");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel request = obtainParcel();
        Parcel reply = transactForReply(2, request);
        // Reads the int the stub writes after its success marker; the stub answers 27.
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

}
