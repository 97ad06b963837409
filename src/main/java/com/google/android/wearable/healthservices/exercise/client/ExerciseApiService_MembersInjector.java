/*
 * Fills the stub field of an ExerciseApiService: injectMembers fetches a stub from the provider
 * and passes it to injectStub, which writes it straight into the service's stub field.
 */
package com.google.android.wearable.healthservices.exercise.client;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseApiService_MembersInjector implements MembersInjector<ExerciseApiService> {
  private final Provider<ExerciseApiService.ExerciseApiServiceStub> stubProvider;

  public ExerciseApiService_MembersInjector(
      Provider<ExerciseApiService.ExerciseApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }

  @Override
  public void injectMembers(ExerciseApiService instance) {
    injectStub(instance, stubProvider.get());
  }

  public static MembersInjector<ExerciseApiService> create(
      Provider<ExerciseApiService.ExerciseApiServiceStub> stubProvider) {
    return new ExerciseApiService_MembersInjector(stubProvider);
  }

  // The stub parameter is typed Object and cast on assignment, so any value other than an
  // ExerciseApiServiceStub throws ClassCastException here.
  public static void injectStub(ExerciseApiService instance, Object stub) {
    instance.stub = (ExerciseApiService.ExerciseApiServiceStub) stub;
  }
}
