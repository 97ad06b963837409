// Stand-in for com.google.android.aidl.BaseStub, the base class of the binders that Google's AIDL
// compiler generates (no served package holds com.google.android.aidl). Only what the code calls:
// the descriptor constructor, asBinder(), and the three-argument onTransact(code, data, reply) that
// the code's binders override (unnamed/VersionApiStub, unnamed/PassiveMonitoringApiStub).
package com.google.android.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A local binder for one interface descriptor that hands each call to {@link #onTransact}. */
public class BaseStub extends Binder implements IInterface {
  protected BaseStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Calls in the interface's own range check the caller's interface token, then go to the
   * three-argument {@link #onTransact}; the system codes (interface query, dump, ping) and any code
   * that the subclass does not answer go to {@link Binder}.
   */
  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
      data.enforceInterface(getInterfaceDescriptor());
      if (onTransact(code, data, reply)) {
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }

  /**
   * Answers one call whose interface token was already read: reads the arguments from {@code data},
   * writes the result (after {@code writeNoException()}) to {@code reply}, and returns true; false
   * for a code the interface does not know.
   */
  protected boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    return false;
  }
}
