/*
 * Sets the stub field of a HealthServicesApiService from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectStub helper.
 */
package com.google.android.wearable.healthservices.client;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HealthServicesApiService_MembersInjector implements MembersInjector<HealthServicesApiService> {
  private final Provider<HealthServicesApiService.HealthServicesApiServiceStub> stubProvider;

  public HealthServicesApiService_MembersInjector(
      Provider<HealthServicesApiService.HealthServicesApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }
  
  @Override
  public void injectMembers(HealthServicesApiService instance) {
    HealthServicesApiService_MembersInjector.injectStub(instance, stubProvider.get());
  }

  public static MembersInjector<HealthServicesApiService> create(
      Provider<HealthServicesApiService.HealthServicesApiServiceStub> stubProvider) {
    return new HealthServicesApiService_MembersInjector(stubProvider);
  }

  public static void injectStub(HealthServicesApiService instance, Object stub) {
    // The parameter is an Object and is cast here, so a value that is not a
    // HealthServicesApiServiceStub throws ClassCastException; null passes the cast and is stored.
    instance.stub = (HealthServicesApiService.HealthServicesApiServiceStub) stub;
  }
}
