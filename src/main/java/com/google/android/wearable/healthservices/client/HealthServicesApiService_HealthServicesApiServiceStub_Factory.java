/*
 * Dagger Factory that builds a new HealthServicesApiServiceStub on every get call. The factory
 * itself is a single shared instance, held lazily by InstanceHolder.
 */
package com.google.android.wearable.healthservices.client;

import dagger.internal.Factory;

public final class HealthServicesApiService_HealthServicesApiServiceStub_Factory implements Factory<HealthServicesApiService.HealthServicesApiServiceStub> {
  @Override
  public HealthServicesApiService.HealthServicesApiServiceStub get() {
    return newInstance();
  }

  public static HealthServicesApiService_HealthServicesApiServiceStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthServicesApiService.HealthServicesApiServiceStub newInstance() {
    return new HealthServicesApiService.HealthServicesApiServiceStub();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does once and thread-safely, so
     * create needs no lock.
     */
    static final HealthServicesApiService_HealthServicesApiServiceStub_Factory INSTANCE = new HealthServicesApiService_HealthServicesApiServiceStub_Factory();

    private InstanceHolder() {
    }
  }
}
