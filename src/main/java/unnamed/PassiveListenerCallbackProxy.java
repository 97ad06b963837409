package unnamed;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PassiveListenerCallbackProxy extends BaseProxy implements IInterface {
    public PassiveListenerCallbackProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IPassiveListenerCallback");
    }
    
    public final void onPassiveDataReceived(PassiveDataParcel passiveDataParcel) {
        Parcel parcel = obtainParcel();
        Codecs.writeParcelable(parcel, passiveDataParcel);
        transactOneway(1, parcel);
    }
}
