// Stand-in for the client library's class
// androidx.health.services.client.impl.IExerciseUpdateListener
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;

/**
 * Receives the updates, availability changes and lap summaries of a client's exercise. Called and
 * waited for, as the code's own proxy for this descriptor calls it.
 */
public interface IExerciseUpdateListener extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IExerciseUpdateListener";

  void onExerciseUpdateListenerEvent(ExerciseUpdateListenerEvent event) throws RemoteException;

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IExerciseUpdateListener {
    static final int TRANSACTION_onExerciseUpdateListenerEvent = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IExerciseUpdateListener asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IExerciseUpdateListener) {
        return (IExerciseUpdateListener) local;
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
        case TRANSACTION_onExerciseUpdateListenerEvent:
          data.enforceInterface(DESCRIPTOR);
          onExerciseUpdateListenerEvent(data.readTypedObject(ExerciseUpdateListenerEvent.CREATOR));
          reply.writeNoException();
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Remote-side proxy: writes the token and the event, calls the binder, reads the reply. */
    private static class Proxy implements IExerciseUpdateListener {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * AIDL-generated proxies also have a public getInterfaceDescriptor() method that returns
       * DESCRIPTOR. This proxy has only asBinder and the interface's one method.
       */
      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onExerciseUpdateListenerEvent(ExerciseUpdateListenerEvent event)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(event, 0);
          remote.transact(TRANSACTION_onExerciseUpdateListenerEvent, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
