package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VersionApiProxy extends AidlProxy implements VersionApi {
    public VersionApiProxy(IBinder binder) {
        super(binder, "androidx.health.services.client.impl.IVersionApiService");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel request = obtainRequestParcel();
        Parcel reply = transactForReply(2, request);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

}
