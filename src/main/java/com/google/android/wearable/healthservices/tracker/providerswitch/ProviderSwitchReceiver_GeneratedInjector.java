/*
 * Hilt entry point through which ProviderSwitchReceiver instances receive their field injection.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

public interface ProviderSwitchReceiver_GeneratedInjector {
  /**
   * Memberinject a {@link ProviderSwitchReceiver}.
   */
  void injectProviderSwitchReceiver(ProviderSwitchReceiver providerSwitchReceiver);
}
