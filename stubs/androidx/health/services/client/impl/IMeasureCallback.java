// Stand-in for the client library's class
// androidx.health.services.client.impl.IMeasureCallback
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.services.client.impl.event.MeasureCallbackEvent;

/** Receives the data points and availability changes of a measure registration. */
public interface IMeasureCallback extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IMeasureCallback";

  void onMeasureCallbackEvent(MeasureCallbackEvent event) throws RemoteException;

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IMeasureCallback {
    static final int TRANSACTION_onMeasureCallbackEvent = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IMeasureCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IMeasureCallback) {
        return (IMeasureCallback) local;
      }
      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_onMeasureCallbackEvent:
          data.enforceInterface(DESCRIPTOR);
          onMeasureCallbackEvent(data.readTypedObject(MeasureCallbackEvent.CREATOR));
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Remote-side proxy: writes the token and the event, and calls the binder one way. */
    private static class Proxy implements IMeasureCallback {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * An AIDL-generated proxy would also have a getInterfaceDescriptor() method that returns
       * DESCRIPTOR. This stub's proxy has no such method.
       */
      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onMeasureCallbackEvent(MeasureCallbackEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(event, 0);
          remote.transact(TRANSACTION_onMeasureCallbackEvent, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }
    }
  }
}
