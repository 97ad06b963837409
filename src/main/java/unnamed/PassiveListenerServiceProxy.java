package unnamed;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PassiveListenerServiceProxy extends BaseProxy implements IInterface {
    public PassiveListenerServiceProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IPassiveListenerService");
    }
    
    public final void sendPassiveData(PassiveDataParcel passiveDataParcel) {
        Parcel parcel = obtainParcel();
        Codecs.writeParcelable(parcel, passiveDataParcel);
        transact(2, parcel);
    }
}
