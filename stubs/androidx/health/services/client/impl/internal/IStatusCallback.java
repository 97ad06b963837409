// Stand-in for the client library's class
// androidx.health.services.client.impl.internal.IStatusCallback
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Tells a client whether its request succeeded. The operations call it without handling a
 * RemoteException, so the methods declare none; the proxy lets a RemoteException of the
 * transaction propagate unchanged to OperationDispatcher, which catches it.
 */
public interface IStatusCallback extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.internal.IStatusCallback";

  /**
   * Neither onSuccess nor onFailure declares RemoteException here, unlike an AIDL-generated
   * interface, where every method declares it.
   */
  void onSuccess();

  void onFailure(String message);

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IStatusCallback {
    static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IStatusCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IStatusCallback) {
        return (IStatusCallback) local;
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
        case TRANSACTION_onSuccess:
          data.enforceInterface(DESCRIPTOR);
          onSuccess();
          return true;
        case TRANSACTION_onFailure:
          data.enforceInterface(DESCRIPTOR);
          onFailure(data.readString());
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Throws the checked exception without declaring it, as the callers expect. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // AIDL-generated code has no such helper. The cast to T is erased at runtime, so the
      // original RemoteException is thrown unchanged, while the explicit RuntimeException type
      // argument at the call sites spares them a throws clause.
      throw (T) t;
    }

    /** Remote-side proxy: writes the token and arguments and calls the binder one way. */
    private static class Proxy implements IStatusCallback {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onSuccess() {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(TRANSACTION_onSuccess, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
          throw Stub.<RuntimeException>rethrow(e);
        } finally {
          data.recycle();
        }
      }

      @Override
      public void onFailure(String message) {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(message);
          remote.transact(TRANSACTION_onFailure, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
          throw Stub.<RuntimeException>rethrow(e);
        } finally {
          data.recycle();
        }
      }
    }
  }
}
