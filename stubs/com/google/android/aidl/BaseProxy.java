// Stand-in for com.google.android.aidl.BaseProxy, the base class of the client proxies that
// Google's AIDL compiler generates (no served package holds com.google.android.aidl). Only what the
// code calls, under the names its proxies use (unnamed/VersionApiProxy, unnamed/*CallbackProxy,
// unnamed/*ListenerProxy, unnamed/PassiveListenerServiceProxy): the remote binder, a request parcel
// that carries the interface token, and two-way or one-way transactions.
package com.google.android.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy to a remote binder of one interface descriptor. */
public class BaseProxy implements IInterface {
  /** The remote binder the calls go to (the code links death recipients to it). */
  public final IBinder binder;

  private final String descriptor;

  protected BaseProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  /** A new request parcel that starts with the interface token. */
  protected Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Sends {@code data} (recycled here) and waits for the reply; an exception written by the remote
   * side is thrown here. The caller reads the result from the returned reply and recycles it.
   */
  protected Parcel transactForReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  /**
   * A two-way call without a result: sends {@code data} (recycled here), waits, and throws what the
   * remote side reported. A dead or failing remote binder comes out as a RuntimeException.
   */
  protected void transact(int code, Parcel data) {
    try {
      transactForReply(code, data).recycle();
    } catch (RemoteException e) {
      throw e.rethrowAsRuntimeException();
    }
  }

  /**
   * A one-way call: sends {@code data} (recycled here) without waiting. A dead remote binder comes
   * out as a RuntimeException.
   */
  protected void transactOneway(int code, Parcel data) {
    try {
      binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw e.rethrowAsRuntimeException();
    } finally {
      data.recycle();
    }
  }
}
