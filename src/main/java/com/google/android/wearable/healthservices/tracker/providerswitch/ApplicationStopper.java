package com.google.android.wearable.healthservices.tracker.providerswitch;

/** An interface to stop this application. This is involved in our provider switch setup. */
interface ApplicationStopper {
  /**
   * The implementation ends the process, so callers should not expect this call to return.
   */
  void stopApplication();
}
