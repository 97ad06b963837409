// Stand-in for the client library's class
// androidx.health.services.client.impl.IExerciseApiService (the client half of this product, not
// served): written from the code's binders for this descriptor (exercise/client/ExerciseApiService
// and the other version's unnamed/ExerciseApiServiceStub), in the shape AIDL generates.
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.services.client.impl.internal.IExerciseInfoCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.AutoPauseAndResumeConfigRequest;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.ExerciseGoalRequest;
import androidx.health.services.client.impl.request.FlushRequest;
import androidx.health.services.client.impl.request.PrepareExerciseRequest;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import androidx.health.services.client.impl.response.ExerciseCapabilitiesResponse;

/**
 * The exercise API's binder (bind action hs.exerciseclient.BIND). Transactions, as the code's
 * binders answer them: 1 the API version, 2 start, 3 pause, 4 resume, 5 end, 6 mark lap, 7 current
 * exercise info, 8 set and 9 clear the update listener, 10 add a goal, 11 auto-pause override,
 * 12 capabilities, 13 flush, 14 remove a goal, 15 prepare.
 */
public interface IExerciseApiService extends IInterface {
  String DESCRIPTOR = "androidx.health.services.client.impl.IExerciseApiService";

  int getApiVersion() throws RemoteException;

  void startExercise(StartExerciseRequest request, IStatusCallback statusCallback)
      throws RemoteException;

  void pauseExercise(String packageName, IStatusCallback statusCallback) throws RemoteException;

  void resumeExercise(String packageName, IStatusCallback statusCallback) throws RemoteException;

  void endExercise(String packageName, IStatusCallback statusCallback) throws RemoteException;

  void markLap(String packageName, IStatusCallback statusCallback) throws RemoteException;

  void getCurrentExerciseInfo(String packageName, IExerciseInfoCallback callback)
      throws RemoteException;

  void setUpdateListener(
      String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback)
      throws RemoteException;

  void clearUpdateListener(
      String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback)
      throws RemoteException;

  void addGoalToActiveExercise(ExerciseGoalRequest request, IStatusCallback statusCallback)
      throws RemoteException;

  void overrideAutoPauseAndResumeForActiveExercise(
      AutoPauseAndResumeConfigRequest request, IStatusCallback statusCallback)
      throws RemoteException;

  ExerciseCapabilitiesResponse getCapabilities(CapabilitiesRequest request) throws RemoteException;

  void flushExercise(FlushRequest request, IStatusCallback statusCallback) throws RemoteException;

  void removeGoalFromActiveExercise(ExerciseGoalRequest request, IStatusCallback statusCallback)
      throws RemoteException;

  void prepareExercise(PrepareExerciseRequest request, IStatusCallback statusCallback)
      throws RemoteException;

  /** Local-side implementation that the service's binder extends. */
  abstract class Stub extends Binder implements IExerciseApiService {
    static final int TRANSACTION_getApiVersion = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_startExercise = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_pauseExercise = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_resumeExercise = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_endExercise = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_markLap = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_getCurrentExerciseInfo = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_setUpdateListener = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_clearUpdateListener = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_addGoalToActiveExercise = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_overrideAutoPauseAndResumeForActiveExercise =
        IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_getCapabilities = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_flushExercise = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_removeGoalFromActiveExercise = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_prepareExercise = IBinder.FIRST_CALL_TRANSACTION + 14;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IExerciseApiService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IExerciseApiService) {
        return (IExerciseApiService) local;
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
      if (code < TRANSACTION_getApiVersion || code > TRANSACTION_prepareExercise) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      switch (code) {
        case TRANSACTION_getApiVersion:
          int apiVersion = getApiVersion();
          reply.writeNoException();
          reply.writeInt(apiVersion);
          return true;
        case TRANSACTION_startExercise:
          startExercise(data.readTypedObject(StartExerciseRequest.CREATOR), status(data));
          break;
        case TRANSACTION_pauseExercise:
          pauseExercise(data.readString(), status(data));
          break;
        case TRANSACTION_resumeExercise:
          resumeExercise(data.readString(), status(data));
          break;
        case TRANSACTION_endExercise:
          endExercise(data.readString(), status(data));
          break;
        case TRANSACTION_markLap:
          markLap(data.readString(), status(data));
          break;
        case TRANSACTION_getCurrentExerciseInfo:
          getCurrentExerciseInfo(
              data.readString(), IExerciseInfoCallback.Stub.asInterface(data.readStrongBinder()));
          break;
        case TRANSACTION_setUpdateListener:
          setUpdateListener(
              data.readString(),
              IExerciseUpdateListener.Stub.asInterface(data.readStrongBinder()),
              status(data));
          break;
        case TRANSACTION_clearUpdateListener:
          clearUpdateListener(
              data.readString(),
              IExerciseUpdateListener.Stub.asInterface(data.readStrongBinder()),
              status(data));
          break;
        case TRANSACTION_addGoalToActiveExercise:
          addGoalToActiveExercise(
              data.readTypedObject(ExerciseGoalRequest.CREATOR), status(data));
          break;
        case TRANSACTION_overrideAutoPauseAndResumeForActiveExercise:
          overrideAutoPauseAndResumeForActiveExercise(
              data.readTypedObject(AutoPauseAndResumeConfigRequest.CREATOR), status(data));
          break;
        case TRANSACTION_getCapabilities:
          ExerciseCapabilitiesResponse response =
              getCapabilities(data.readTypedObject(CapabilitiesRequest.CREATOR));
          reply.writeNoException();
          reply.writeTypedObject(response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        case TRANSACTION_flushExercise:
          flushExercise(data.readTypedObject(FlushRequest.CREATOR), status(data));
          break;
        case TRANSACTION_removeGoalFromActiveExercise:
          removeGoalFromActiveExercise(
              data.readTypedObject(ExerciseGoalRequest.CREATOR), status(data));
          break;
        default: // TRANSACTION_prepareExercise
          prepareExercise(data.readTypedObject(PrepareExerciseRequest.CREATOR), status(data));
          break;
      }
      reply.writeNoException();
      return true;
    }

    private static IStatusCallback status(Parcel data) {
      return IStatusCallback.Stub.asInterface(data.readStrongBinder());
    }

    /** Remote-side proxy: writes the token and arguments, calls the binder and reads the reply. */
    private static class Proxy implements IExerciseApiService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      /** Writes the arguments in order (parcelables typed, strings, binders), returns the reply. */
      private Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          for (Object arg : args) {
            if (arg instanceof Parcelable) {
              data.writeTypedObject((Parcelable) arg, 0);
            } else if (arg instanceof String) {
              data.writeString((String) arg);
            } else {
              data.writeStrongInterface((IInterface) arg);
            }
          }
          remote.transact(code, data, reply, 0);
          reply.readException();
          return reply;
        } catch (RemoteException | RuntimeException e) {
          reply.recycle();
          throw e;
        } finally {
          data.recycle();
        }
      }

      private void callVoid(int code, Object... args) throws RemoteException {
        call(code, args).recycle();
      }

      @Override
      public int getApiVersion() throws RemoteException {
        Parcel reply = call(TRANSACTION_getApiVersion);
        try {
          return reply.readInt();
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void startExercise(StartExerciseRequest request, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_startExercise, request, statusCallback);
      }

      @Override
      public void pauseExercise(String packageName, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_pauseExercise, packageName, statusCallback);
      }

      @Override
      public void resumeExercise(String packageName, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_resumeExercise, packageName, statusCallback);
      }

      @Override
      public void endExercise(String packageName, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_endExercise, packageName, statusCallback);
      }

      @Override
      public void markLap(String packageName, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_markLap, packageName, statusCallback);
      }

      @Override
      public void getCurrentExerciseInfo(String packageName, IExerciseInfoCallback callback)
          throws RemoteException {
        callVoid(TRANSACTION_getCurrentExerciseInfo, packageName, callback);
      }

      @Override
      public void setUpdateListener(
          String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_setUpdateListener, packageName, listener, statusCallback);
      }

      @Override
      public void clearUpdateListener(
          String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_clearUpdateListener, packageName, listener, statusCallback);
      }

      @Override
      public void addGoalToActiveExercise(
          ExerciseGoalRequest request, IStatusCallback statusCallback) throws RemoteException {
        callVoid(TRANSACTION_addGoalToActiveExercise, request, statusCallback);
      }

      @Override
      public void overrideAutoPauseAndResumeForActiveExercise(
          AutoPauseAndResumeConfigRequest request, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_overrideAutoPauseAndResumeForActiveExercise, request, statusCallback);
      }

      @Override
      public ExerciseCapabilitiesResponse getCapabilities(CapabilitiesRequest request)
          throws RemoteException {
        Parcel reply = call(TRANSACTION_getCapabilities, request);
        try {
          return reply.readTypedObject(ExerciseCapabilitiesResponse.CREATOR);
        } finally {
          reply.recycle();
        }
      }

      @Override
      public void flushExercise(FlushRequest request, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_flushExercise, request, statusCallback);
      }

      @Override
      public void removeGoalFromActiveExercise(
          ExerciseGoalRequest request, IStatusCallback statusCallback) throws RemoteException {
        callVoid(TRANSACTION_removeGoalFromActiveExercise, request, statusCallback);
      }

      @Override
      public void prepareExercise(PrepareExerciseRequest request, IStatusCallback statusCallback)
          throws RemoteException {
        callVoid(TRANSACTION_prepareExercise, request, statusCallback);
      }
    }
  }
}
