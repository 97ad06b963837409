// Stand-in for the client library's class
// androidx.health.services.client.impl.IMeasureApiService (the client half of this product, not
// served): written from the code's binders for this descriptor (measure/client/MeasureApiService and
// the other version's unnamed/MeasureApiServiceStub), in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import androidx.health.services.client.impl.request.UnregisterMeasureRequest;
import androidx.health.services.client.impl.response.MeasureCapabilitiesResponse;

/**
 * The measure API's binder (bind action hs.measureclient.BIND). Transactions, as the code's binders
 * answer them: 1 the interface's API version, 2 register a measure callback, 3 unregister it, 4 the
 * measure capabilities.
 */
public interface IMeasureApiService extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IMeasureApiService";

  int getApiVersion() throws RemoteException;

  void registerCallback(
      RegisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterCallback(
      UnregisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback)
      throws RemoteException;

  MeasureCapabilitiesResponse getCapabilities(CapabilitiesRequest request) throws RemoteException;

  /** Local-side implementation that the service's binder extends. */
  abstract class Stub extends Binder implements IMeasureApiService {
    static final int TRANSACTION_getApiVersion = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_getCapabilities = IBinder.FIRST_CALL_TRANSACTION + 3;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IMeasureApiService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IMeasureApiService) {
        return (IMeasureApiService) local;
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
        case TRANSACTION_registerCallback:
          data.enforceInterface(DESCRIPTOR);
          registerCallback(
              data.readTypedObject(RegisterMeasureRequest.CREATOR),
              IMeasureCallback.Stub.asInterface(data.readStrongBinder()),
              IStatusCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case TRANSACTION_unregisterCallback:
          data.enforceInterface(DESCRIPTOR);
          unregisterCallback(
              data.readTypedObject(UnregisterMeasureRequest.CREATOR),
              IMeasureCallback.Stub.asInterface(data.readStrongBinder()),
              IStatusCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case TRANSACTION_getCapabilities:
          data.enforceInterface(DESCRIPTOR);
          MeasureCapabilitiesResponse response =
              getCapabilities(data.readTypedObject(CapabilitiesRequest.CREATOR));
          reply.writeNoException();
          reply.writeTypedObject(response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /** Remote-side proxy: writes the token and arguments, calls the binder and reads the reply. */
    private static class Proxy implements IMeasureApiService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * AIDL-generated proxies also have a public getInterfaceDescriptor() method that returns
       * DESCRIPTOR. This proxy has only asBinder and the four interface methods.
       */
      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public int getApiVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(TRANSACTION_getApiVersion, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void registerCallback(
          RegisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(request, 0);
          data.writeStrongInterface(callback);
          data.writeStrongInterface(statusCallback);
          remote.transact(TRANSACTION_registerCallback, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void unregisterCallback(
          UnregisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(request, 0);
          data.writeStrongInterface(callback);
          data.writeStrongInterface(statusCallback);
          remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public MeasureCapabilitiesResponse getCapabilities(CapabilitiesRequest request)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedObject(request, 0);
          remote.transact(TRANSACTION_getCapabilities, data, reply, 0);
          reply.readException();
          return reply.readTypedObject(MeasureCapabilitiesResponse.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
