/*
 * Callback proxy that writes a PassiveDataParcel into a parcel and sends it one-way through
 * transactOneway as transaction 1 on the passive listener callback descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PassiveListenerCallbackProxy extends BinderHolder implements IInterface {
    public PassiveListenerCallbackProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IPassiveListenerCallback");
    }
    
    public final void onPassiveDataReceived(PassiveDataParcel passiveDataParcel) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, passiveDataParcel);
        transactOneway(1, parcel);
    }
}
