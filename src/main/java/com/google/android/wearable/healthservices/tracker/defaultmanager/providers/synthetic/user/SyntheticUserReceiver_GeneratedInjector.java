/*
 * Declares the one method through which a SyntheticUserReceiver instance gets its injected fields.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

public interface SyntheticUserReceiver_GeneratedInjector {
  void injectSyntheticUserReceiver(SyntheticUserReceiver syntheticUserReceiver);
}
