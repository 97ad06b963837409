/*
 * Lets the service component fill a RecordingService's injected fields.
 */
package com.google.android.wearable.healthservices.background.service;

public interface RecordingService_GeneratedInjector {
  void injectRecordingService(RecordingService recordingService);
}
