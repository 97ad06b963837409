/*
 * Members injector that sets the stub field of a MeasureApiService. It resolves the stub provider
 * afresh on each injectMembers call.
 */
package com.google.android.wearable.healthservices.measure.client;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasureApiService_MembersInjector implements MembersInjector<MeasureApiService> {
  private final Provider<MeasureApiService.MeasureApiServiceStub> stubProvider;

  public MeasureApiService_MembersInjector(
      Provider<MeasureApiService.MeasureApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }

  public static MembersInjector<MeasureApiService> create(
      Provider<MeasureApiService.MeasureApiServiceStub> stubProvider) {
    return new MeasureApiService_MembersInjector(stubProvider);
  }

  @Override
  public void injectMembers(MeasureApiService instance) {
    injectStub(instance, stubProvider.get());
  }

  /**
   * The stub is typed Object and cast on assignment, so a value that is not a
   * MeasureApiServiceStub fails with ClassCastException. The field is written directly, so it must
   * be visible from this package.
   */
  public static void injectStub(MeasureApiService instance, Object stub) {
    instance.stub = (MeasureApiService.MeasureApiServiceStub) stub;
  }
}
