package com.google.android.wearable.healthservices.tracker.providerswitch;

/** DI module which binds bindings for {@link ApplicationStopper} interface. */
abstract class ApplicationStopperModule {

  private ApplicationStopperModule() {}

  /**
   * Declares ApplicationStopperImpl as the implementation supplied for ApplicationStopper.
   */
  abstract ApplicationStopper bindApplicationStopper(ApplicationStopperImpl impl);
}
