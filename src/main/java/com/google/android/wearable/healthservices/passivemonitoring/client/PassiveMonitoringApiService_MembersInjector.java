/*
 * Dagger members injector for PassiveMonitoringApiService. It sets the service's stub field from
 * its provider, asking the provider again on each injectMembers call.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassiveMonitoringApiService_MembersInjector
    implements MembersInjector<PassiveMonitoringApiService> {
  private final Provider<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider;

  public PassiveMonitoringApiService_MembersInjector(
      Provider<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }

  public static MembersInjector<PassiveMonitoringApiService> create(
      Provider<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider) {
    return new PassiveMonitoringApiService_MembersInjector(stubProvider);
  }

  @Override
  public void injectMembers(PassiveMonitoringApiService instance) {
    injectStub(instance, stubProvider.get());
  }

  /**
   * Takes Object and casts, so a value that is not a PassiveMonitoringApiServiceStub throws
   * ClassCastException here.
   */
  public static void injectStub(PassiveMonitoringApiService instance, Object stub) {
    instance.stub = (PassiveMonitoringApiService.PassiveMonitoringApiServiceStub) stub;
  }
}
