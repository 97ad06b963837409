/*
 * Proxy for the passive listener service that writes a PassiveDataParcel and sends it as
 * transaction 2 through transact rather than transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PassiveListenerServiceProxy extends BinderHolder implements IInterface {
    public PassiveListenerServiceProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IPassiveListenerService");
    }
    
    public final void sendPassiveData(PassiveDataParcel passiveDataParcel) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, passiveDataParcel);
        transact(2, parcel);
    }
}
