package com.google.android.wearable.healthservices.exercise.client;

import unnamed.bjs;
import unnamed.bmr;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseApiService_MembersInjector implements bjs<ExerciseApiService> {
  private final bmr<ExerciseApiService.ExerciseApiServiceStub> stubProvider;

  public ExerciseApiService_MembersInjector(
      bmr<ExerciseApiService.ExerciseApiServiceStub> stubProvider) {
    this.stubProvider = stubProvider;
  }

  @Override
  public void injectMembers(ExerciseApiService instance) {
    // Each injection pulls a stub from the provider.
    injectStub(instance, stubProvider.get());
  }

  public static bjs<ExerciseApiService> create(
      bmr<ExerciseApiService.ExerciseApiServiceStub> stubProvider) {
    return new ExerciseApiService_MembersInjector(stubProvider);
  }

  // Takes Object and casts it, so passing anything other than an ExerciseApiServiceStub fails with
  // ClassCastException.
  public static void injectStub(ExerciseApiService instance, Object stub) {
    instance.stub = (ExerciseApiService.ExerciseApiServiceStub) stub;
  }
}
