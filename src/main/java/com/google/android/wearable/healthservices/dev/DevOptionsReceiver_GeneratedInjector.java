/*
 * Injection hook that the component is cast to in order to fill a DevOptionsReceiver.
 */
package com.google.android.wearable.healthservices.dev;

public interface DevOptionsReceiver_GeneratedInjector {
  void injectDevOptionsReceiver(DevOptionsReceiver devOptionsReceiver);
}
