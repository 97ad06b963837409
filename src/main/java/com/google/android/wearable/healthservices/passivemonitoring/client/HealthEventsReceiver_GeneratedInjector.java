/*
 * Interface through which Hilt injects a HealthEventsReceiver's fields.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

public interface HealthEventsReceiver_GeneratedInjector {
  void injectHealthEventsReceiver(HealthEventsReceiver healthEventsReceiver);
}
