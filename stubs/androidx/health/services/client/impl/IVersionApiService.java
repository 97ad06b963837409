// Stand-in for the client library's class
// androidx.health.services.client.impl.IVersionApiService (the client half of this product, not
// served): written from the code's callers and its own binder for this descriptor, in the shape
// AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client app's version service (bind action hs.versionclient.BIND). Transaction 1 answers the
 * interface's API version and 2 the client's SDK version, as the code's own binder for this
 * descriptor answers them.
 */
public interface IVersionApiService extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IVersionApiService";

  int getApiVersion() throws RemoteException;

  int getSdkVersion() throws RemoteException;

  /** Local-side implementation that a client (or a test) extends. */
  abstract class Stub extends Binder implements IVersionApiService {
    static final int TRANSACTION_getApiVersion = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_getSdkVersion = IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IVersionApiService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IVersionApiService) {
        return (IVersionApiService) local;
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
        case TRANSACTION_getApiVersion:
          data.enforceInterface(DESCRIPTOR);
          int apiVersion = getApiVersion();
          reply.writeNoException();
          reply.writeInt(apiVersion);
          return true;
        case TRANSACTION_getSdkVersion:
          data.enforceInterface(DESCRIPTOR);
          int sdkVersion = getSdkVersion();
          reply.writeNoException();
          reply.writeInt(sdkVersion);
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Remote-side proxy: writes the token, calls the binder and reads the int reply. */
    private static class Proxy implements IVersionApiService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public int getApiVersion() throws RemoteException {
        return callForInt(TRANSACTION_getApiVersion);
      }

      @Override
      public int getSdkVersion() throws RemoteException {
        return callForInt(TRANSACTION_getSdkVersion);
      }

      private int callForInt(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(code, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
