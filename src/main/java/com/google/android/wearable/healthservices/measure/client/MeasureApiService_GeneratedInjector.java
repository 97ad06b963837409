/*
 * Declares the single method through which the service component injects a MeasureApiService.
 */
package com.google.android.wearable.healthservices.measure.client;

public interface MeasureApiService_GeneratedInjector {
  void injectMeasureApiService(MeasureApiService measureApiService);
}
