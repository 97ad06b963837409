package com.google.android.wearable.healthservices.measure.dispatcher;

/** An Action that can be called to notify that the callback's corresponding measure is no longer needed. */
public interface UnregisterAction {
  /**
   * Invoked once the callback's measure is no longer needed by its caller.
   */
  void unregister();
}
