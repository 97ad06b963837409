package com.google.android.wearable.healthservices.client;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Bound service that hands out the Health Services client binder to clients binding with the
 * client bind action.
 */
public final class HealthServicesApiService
    extends Hilt_HealthServicesApiService<HealthServicesApiService.HealthServicesApiServiceStub> {

    /** Set by HealthServicesApiService_MembersInjector. */
    public HealthServicesApiServiceStub stub;

    @Override
    protected final boolean isValidIntentAction(String action) {
        // Only an exact match binds. A null action is rejected because equals is called on the
        // constant.
        return "hs.healthservicesclient.BIND".equals(action);
    }

    @Override
    protected final HealthServicesApiServiceStub getBinder(Intent intent) {
        // Every accepted bind gets the same stub instance.
        return stub;
    }

    /** The binder of the client's IHealthServicesApiService. */
    public static final class HealthServicesApiServiceStub extends Binder implements IInterface {
        static final String DESCRIPTOR = "androidx.health.services.client.impl.IHealthServicesApiService";

        /** The interface's API version, answered to transaction 1. */
        static final int API_VERSION = 1;

        public HealthServicesApiServiceStub() {
            attachInterface(this, DESCRIPTOR);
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
            // code 1 reports the API version
            if (code != FIRST_CALL_TRANSACTION) return false;
            reply.writeNoException();
            reply.writeInt(API_VERSION);
            return true;
        }
    }
}
