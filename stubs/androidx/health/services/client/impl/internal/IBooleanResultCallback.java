// Stand-in for the client library's class
// androidx.health.services.client.impl.internal.IBooleanResultCallback
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Hands a client a boolean answer. Called from operations without handling a RemoteException, so
 * the proxy lets one propagate undeclared (see IStatusCallback).
 */
public interface IBooleanResultCallback extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.internal.IBooleanResultCallback";

  /**
   * AIDL-generated interface methods declare RemoteException, but this one declares none, so a
   * caller gets no compile-time prompt to handle a failed transaction.
   */
  void onSuccess(boolean result);

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IBooleanResultCallback {
    static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IBooleanResultCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IBooleanResultCallback) {
        return (IBooleanResultCallback) local;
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
          onSuccess(data.readInt() != 0);
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IBooleanResultCallback {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onSuccess(boolean result) {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(result ? 1 : 0);
          remote.transact(TRANSACTION_onSuccess, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
          throw IStatusCallback.Stub.<RuntimeException>rethrow(e);
        } finally {
          data.recycle();
        }
      }
    }
  }
}
