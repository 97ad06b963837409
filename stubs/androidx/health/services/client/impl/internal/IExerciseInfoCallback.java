// Stand-in for the client library's class
// androidx.health.services.client.impl.internal.IExerciseInfoCallback
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call, in the shape AIDL generates.
package androidx.health.services.client.impl.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.services.client.impl.response.ExerciseInfoResponse;

/**
 * Hands a client the info on the current exercise. Called from operations without handling a
 * RemoteException, so the proxy lets one propagate undeclared (see IStatusCallback).
 */
public interface IExerciseInfoCallback extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.internal.IExerciseInfoCallback";

  /**
   * This stub declares no RemoteException on onExerciseInfo, unlike an AIDL-generated interface,
   * whose methods always declare it. A caller that compiles against this stub may therefore lack
   * the catch clause the real interface would require.
   */
  void onExerciseInfo(ExerciseInfoResponse response);

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IExerciseInfoCallback {
    static final int TRANSACTION_onExerciseInfo = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IExerciseInfoCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IExerciseInfoCallback) {
        return (IExerciseInfoCallback) local;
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
        case TRANSACTION_onExerciseInfo:
          data.enforceInterface(DESCRIPTOR);
          onExerciseInfo(data.readTypedObject(ExerciseInfoResponse.CREATOR));
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IExerciseInfoCallback {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onExerciseInfo(ExerciseInfoResponse response) {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(response, 0);
          remote.transact(TRANSACTION_onExerciseInfo, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
          throw IStatusCallback.Stub.<RuntimeException>rethrow(e);
        } finally {
          data.recycle();
        }
      }
    }
  }
}
