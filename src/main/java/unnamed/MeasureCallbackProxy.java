/*
 * Callback proxy that writes a MeasureUpdateEvent into a parcel from obtainParcel and sends it
 * one-way as transaction 1, bound to the measure callback descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MeasureCallbackProxy extends BinderHolder implements IInterface {
    public MeasureCallbackProxy(IBinder remote) {
        super(remote, "androidx.health.services.client.impl.IMeasureCallback");
    }
    
    public final void onMeasureUpdate(MeasureUpdateEvent measureUpdateParcelable){
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, measureUpdateParcelable);
        transactOneway(1, parcel);
    }
}
