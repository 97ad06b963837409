package com.google.android.wearable.healthservices.client;

import android.os.Binder;

import unnamed.ApiBaseService;
import unnamed.HealthServicesApiServiceStub;

/**
 * Bound service that hands out the Health Services client binder to clients binding with the
 * client bind action.
 */
public final class HealthServicesApiService extends ApiBaseService {

    public HealthServicesApiServiceStub stub;

    @Override
    protected final boolean isValidAction(String action) {
        // Only an exact match binds. A null action is rejected because equals is called on the
        // constant.
        return "hs.healthservicesclient.BIND".equals(action);
    }

    @Override
    protected final Binder createBinder() {
        // Every accepted bind gets the same stub instance.
        return stub;
    }
}
