/*
 * Interface through which Hilt injects a BootCompletedReceiver's fields.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
