// Stand-in for the client library's class
// androidx.health.services.client.impl.IPassiveMonitoringApiService (the client half of this
// product, not served): written from the service's binder (passivemonitoring/client's
// PassiveMonitoringApiServiceStub and the other version's transaction codes 1-14 in
// unnamed/PassiveMonitoringApiStub), in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.services.client.data.HrConfig;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.PassiveMonitoringCapabilities;
import androidx.health.services.client.data.PassiveMonitoringConfig;
import androidx.health.services.client.impl.internal.IBooleanResultCallback;
import androidx.health.services.client.impl.internal.IHeartRateAlertParamsCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.HeartRateAlertParamsRequest;
import androidx.health.services.client.impl.request.HrConfigRequest;

/**
 * The passive monitoring API (bind action hs.passiveclient.BIND): passive data to a callback or
 * to the client's service, passive goals, health events, flush, capabilities, heart-rate config.
 */
public interface IPassiveMonitoringApiService extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IPassiveMonitoringApiService";

  int getApiVersion() throws RemoteException;

  void registerPassiveGoalCallback(
      String packageName, String className, PassiveGoal passiveGoal, IStatusCallback statusCallback)
      throws RemoteException;

  void registerDataCallback(
      String packageName,
      PassiveMonitoringConfig config,
      IPassiveMonitoringCallback callback,
      IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterDataCallback(String packageName, IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterPassiveGoalCallback(
      String packageName, PassiveGoal passiveGoal, IStatusCallback statusCallback)
      throws RemoteException;

  PassiveMonitoringCapabilities getCapabilities(CapabilitiesRequest request)
      throws RemoteException;

  void flush(String packageName, IStatusCallback statusCallback) throws RemoteException;

  /** healthEventTypeIds: the HealthEventType ids (DataProto.HealthEvent.HealthEventType numbers). */
  void registerHealthEventsCallback(
      String packageName, String className, int[] healthEventTypeIds, IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterHealthEventsCallback(String packageName, IStatusCallback statusCallback)
      throws RemoteException;

  void registerPassiveListenerService(
      String packageName,
      String className,
      PassiveListenerConfig config,
      IStatusCallback statusCallback)
      throws RemoteException;

  void registerPassiveListenerCallback(
      String packageName,
      PassiveListenerConfig config,
      IPassiveListenerCallback callback,
      IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterPassiveListenerService(String packageName, IStatusCallback statusCallback)
      throws RemoteException;

  void unregisterPassiveListenerCallback(String packageName, IStatusCallback statusCallback)
      throws RemoteException;

  HrConfig getHrConfig(HrConfigRequest request) throws RemoteException;

  void isContinuousHeartRateMonitoringEnabled(String packageName, IBooleanResultCallback callback)
      throws RemoteException;

  void getHeartRateAlertParams(
      HeartRateAlertParamsRequest request, IHeartRateAlertParamsCallback callback)
      throws RemoteException;

  /** Local-side implementation that the service's binder extends. */
  abstract class Stub extends Binder implements IPassiveMonitoringApiService {
    // Codes 1-14 as the other version's binder answers them (10 is unused there); 15-17 added.
    static final int TRANSACTION_getApiVersion = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_registerPassiveGoalCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_registerDataCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_unregisterDataCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_unregisterPassiveGoalCallback = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_getCapabilities = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_flush = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_registerHealthEventsCallback = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_unregisterHealthEventsCallback = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_registerPassiveListenerService = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_registerPassiveListenerCallback = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_unregisterPassiveListenerService = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_unregisterPassiveListenerCallback =
        IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_getHrConfig = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_isContinuousHeartRateMonitoringEnabled =
        IBinder.FIRST_CALL_TRANSACTION + 15;
    static final int TRANSACTION_getHeartRateAlertParams = IBinder.FIRST_CALL_TRANSACTION + 16;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IPassiveMonitoringApiService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IPassiveMonitoringApiService) {
        return (IPassiveMonitoringApiService) local;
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
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code < TRANSACTION_getApiVersion || code > TRANSACTION_getHeartRateAlertParams) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      switch (code) {
        case TRANSACTION_getApiVersion:
          int apiVersion = getApiVersion();
          reply.writeNoException();
          reply.writeInt(apiVersion);
          return true;
        case TRANSACTION_registerPassiveGoalCallback:
          registerPassiveGoalCallback(
              data.readString(), data.readString(), data.readTypedObject(PassiveGoal.CREATOR),
              status(data));
          break;
        case TRANSACTION_registerDataCallback:
          registerDataCallback(
              data.readString(),
              data.readTypedObject(PassiveMonitoringConfig.CREATOR),
              IPassiveMonitoringCallback.Stub.asInterface(data.readStrongBinder()),
              status(data));
          break;
        case TRANSACTION_unregisterDataCallback:
          unregisterDataCallback(data.readString(), status(data));
          break;
        case TRANSACTION_unregisterPassiveGoalCallback:
          unregisterPassiveGoalCallback(
              data.readString(), data.readTypedObject(PassiveGoal.CREATOR), status(data));
          break;
        case TRANSACTION_getCapabilities:
          PassiveMonitoringCapabilities capabilities =
              getCapabilities(data.readTypedObject(CapabilitiesRequest.CREATOR));
          reply.writeNoException();
          reply.writeTypedObject(capabilities, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        case TRANSACTION_flush:
          flush(data.readString(), status(data));
          break;
        case TRANSACTION_registerHealthEventsCallback:
          registerHealthEventsCallback(
              data.readString(), data.readString(), data.createIntArray(), status(data));
          break;
        case TRANSACTION_unregisterHealthEventsCallback:
          unregisterHealthEventsCallback(data.readString(), status(data));
          break;
        case TRANSACTION_registerPassiveListenerService:
          registerPassiveListenerService(
              data.readString(), data.readString(),
              data.readTypedObject(PassiveListenerConfig.CREATOR), status(data));
          break;
        case TRANSACTION_registerPassiveListenerCallback:
          registerPassiveListenerCallback(
              data.readString(),
              data.readTypedObject(PassiveListenerConfig.CREATOR),
              IPassiveListenerCallback.Stub.asInterface(data.readStrongBinder()),
              status(data));
          break;
        case TRANSACTION_unregisterPassiveListenerService:
          unregisterPassiveListenerService(data.readString(), status(data));
          break;
        case TRANSACTION_unregisterPassiveListenerCallback:
          unregisterPassiveListenerCallback(data.readString(), status(data));
          break;
        case TRANSACTION_getHrConfig:
          HrConfig hrConfig = getHrConfig(data.readTypedObject(HrConfigRequest.CREATOR));
          reply.writeNoException();
          reply.writeTypedObject(hrConfig, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        case TRANSACTION_isContinuousHeartRateMonitoringEnabled:
          isContinuousHeartRateMonitoringEnabled(
              data.readString(), IBooleanResultCallback.Stub.asInterface(data.readStrongBinder()));
          break;
        default: // TRANSACTION_getHeartRateAlertParams
          getHeartRateAlertParams(
              data.readTypedObject(HeartRateAlertParamsRequest.CREATOR),
              IHeartRateAlertParamsCallback.Stub.asInterface(data.readStrongBinder()));
          break;
      }
      reply.writeNoException();
      return true;
    }

    private static IStatusCallback status(Parcel data) {
      return IStatusCallback.Stub.asInterface(data.readStrongBinder());
    }

    /** Remote-side proxy: writes the token and the arguments in onTransact's order. */
    private static class Proxy implements IPassiveMonitoringApiService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * AIDL-generated proxies also have a public getInterfaceDescriptor() method that returns
       * DESCRIPTOR. This proxy has no such method.
       */
      @Override
      public IBinder asBinder() {
        return remote;
      }

      private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
          remote.transact(code, data, reply, 0);
          reply.readException();
          return reply;
        } finally {
          data.recycle();
        }
      }

      /** A null argument is written as a null String: only String arguments may be null. */
      private static Parcel args(Object... values) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        for (Object value : values) {
          // An AIDL-generated proxy writes a null parcelable argument through writeTypedObject and
          // a null interface argument through writeStrongBinder. This helper sends every null
          // through writeString instead, so the bytes differ from what a generated proxy sends.
          if (value instanceof String || value == null) {
            data.writeString((String) value);
          } else if (value instanceof Parcelable) {
            data.writeTypedObject((Parcelable) value, 0);
          } else if (value instanceof IInterface) {
            data.writeStrongBinder(((IInterface) value).asBinder());
          } else {
            data.writeIntArray((int[]) value);
          }
        }
        return data;
      }

      private void callVoid(int code, Object... values) throws RemoteException {
        call(code, args(values)).recycle();
      }

      @Override
      public int getApiVersion() throws RemoteException {
        Parcel reply = call(TRANSACTION_getApiVersion, args());
        try {
          return reply.readInt();
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void registerPassiveGoalCallback(
          String packageName, String className, PassiveGoal passiveGoal, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_registerPassiveGoalCallback, packageName, className, passiveGoal, cb);
      }

      @Override
      public void registerDataCallback(
          String packageName,
          PassiveMonitoringConfig config,
          IPassiveMonitoringCallback callback,
          IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_registerDataCallback, packageName, config, callback, cb);
      }

      @Override
      public void unregisterDataCallback(String packageName, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_unregisterDataCallback, packageName, cb);
      }

      @Override
      public void unregisterPassiveGoalCallback(
          String packageName, PassiveGoal passiveGoal, IStatusCallback cb) throws RemoteException {
        callVoid(TRANSACTION_unregisterPassiveGoalCallback, packageName, passiveGoal, cb);
      }

      @Override
      public PassiveMonitoringCapabilities getCapabilities(CapabilitiesRequest request)
          throws RemoteException {
        Parcel reply = call(TRANSACTION_getCapabilities, args(request));
        try {
          return reply.readTypedObject(PassiveMonitoringCapabilities.CREATOR);
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void flush(String packageName, IStatusCallback cb) throws RemoteException {
        callVoid(TRANSACTION_flush, packageName, cb);
      }

      @Override
      public void registerHealthEventsCallback(
          String packageName, String className, int[] healthEventTypeIds, IStatusCallback cb)
          throws RemoteException {
        callVoid(
            TRANSACTION_registerHealthEventsCallback, packageName, className, healthEventTypeIds,
            cb);
      }

      @Override
      public void unregisterHealthEventsCallback(String packageName, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_unregisterHealthEventsCallback, packageName, cb);
      }

      @Override
      public void registerPassiveListenerService(
          String packageName, String className, PassiveListenerConfig config, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_registerPassiveListenerService, packageName, className, config, cb);
      }

      @Override
      public void registerPassiveListenerCallback(
          String packageName,
          PassiveListenerConfig config,
          IPassiveListenerCallback callback,
          IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_registerPassiveListenerCallback, packageName, config, callback, cb);
      }

      @Override
      public void unregisterPassiveListenerService(String packageName, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_unregisterPassiveListenerService, packageName, cb);
      }

      @Override
      public void unregisterPassiveListenerCallback(String packageName, IStatusCallback cb)
          throws RemoteException {
        callVoid(TRANSACTION_unregisterPassiveListenerCallback, packageName, cb);
      }

      @Override
      public HrConfig getHrConfig(HrConfigRequest request) throws RemoteException {
        Parcel reply = call(TRANSACTION_getHrConfig, args(request));
        try {
          return reply.readTypedObject(HrConfig.CREATOR);
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void isContinuousHeartRateMonitoringEnabled(
          String packageName, IBooleanResultCallback callback) throws RemoteException {
        callVoid(TRANSACTION_isContinuousHeartRateMonitoringEnabled, packageName, callback);
      }

      @Override
      public void getHeartRateAlertParams(
          HeartRateAlertParamsRequest request, IHeartRateAlertParamsCallback callback)
          throws RemoteException {
        callVoid(TRANSACTION_getHeartRateAlertParams, request, callback);
      }
    }
  }
}
