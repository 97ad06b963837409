/*
 * Sets the hsEventRecorder field of a RecordingService from a Provider. injectMembers asks the
 * provider for a value on each call and writes it through the static injectHsEventRecorder helper,
 * which can also be called directly.
 */
package com.google.android.wearable.healthservices.background.service;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordingService_MembersInjector implements MembersInjector<RecordingService> {
  private final Provider<HsEventRecorder> hsEventRecorderProvider;

  public RecordingService_MembersInjector(Provider<HsEventRecorder> hsEventRecorderProvider) {
    this.hsEventRecorderProvider = hsEventRecorderProvider;
  }
  
  @Override
  public void injectMembers(RecordingService instance) {
    RecordingService_MembersInjector.injectHsEventRecorder(instance, 
        hsEventRecorderProvider.get());
  }

  public static MembersInjector<RecordingService> create(
      Provider<HsEventRecorder> hsEventRecorderProvider) {
    return new RecordingService_MembersInjector(hsEventRecorderProvider);
  }

  public static void injectHsEventRecorder(RecordingService instance,
      HsEventRecorder hsEventRecorder) {
    // Assigns the field directly without checks, so a null recorder is stored as null.
    instance.hsEventRecorder = hsEventRecorder;
  }
}
