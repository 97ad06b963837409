package com.google.android.wearable.healthservices.passivemonitoring.client;

import unnamed.bjs;
import unnamed.bmr;

public final class PassiveMonitoringApiService_MembersInjector
    implements bjs<PassiveMonitoringApiService> {
  private final bmr<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider;

  public PassiveMonitoringApiService_MembersInjector(
      bmr<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }

  public static bjs<PassiveMonitoringApiService> create(
      bmr<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> stubProvider) {
    return new PassiveMonitoringApiService_MembersInjector(stubProvider);
  }

  @Override
  public void injectMembers(PassiveMonitoringApiService instance) {
    // A stub is fetched from the provider each time members are injected.
    injectStub(instance, stubProvider.get());
  }

  /**
   * Takes Object and casts, so anything other than a PassiveMonitoringApiServiceStub fails here
   * with a ClassCastException.
   */
  public static void injectStub(PassiveMonitoringApiService instance, Object stub) {
    instance.stub = (PassiveMonitoringApiService.PassiveMonitoringApiServiceStub) stub;
  }
}
