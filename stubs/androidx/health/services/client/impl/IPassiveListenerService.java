// Stand-in for the client library's class
// androidx.health.services.client.impl.IPassiveListenerService
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.services.client.impl.event.PassiveListenerEvent;

/**
 * Binder of the client's own passive listener service, which the service binds to deliver events.
 * The event goes in transaction 2, as the code's own proxy for this descriptor sends it.
 */
public interface IPassiveListenerService extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IPassiveListenerService";

  void onPassiveListenerEvent(PassiveListenerEvent event) throws RemoteException;

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IPassiveListenerService {
    static final int TRANSACTION_onPassiveListenerEvent = IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IPassiveListenerService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IPassiveListenerService) {
        return (IPassiveListenerService) local;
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
        case TRANSACTION_onPassiveListenerEvent:
          data.enforceInterface(DESCRIPTOR);
          onPassiveListenerEvent(data.readTypedObject(PassiveListenerEvent.CREATOR));
          reply.writeNoException();
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Remote-side proxy: writes the token and the event, calls the binder, reads the reply. */
    private static class Proxy implements IPassiveListenerService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * AIDL-generated proxies also have a public getInterfaceDescriptor() method that returns
       * DESCRIPTOR. This proxy has only asBinder and onPassiveListenerEvent.
       */
      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onPassiveListenerEvent(PassiveListenerEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(event, 0);
          remote.transact(TRANSACTION_onPassiveListenerEvent, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
