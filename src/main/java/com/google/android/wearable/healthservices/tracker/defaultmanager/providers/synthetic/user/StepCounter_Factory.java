/*
 * Factory that builds a StepCounter, pulling a fresh clock and speed monitor from their providers
 * on each get call and passing them to newInstance.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepCounter_Factory implements Factory<StepCounter> {
  private final Provider<Clock> clockProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  public StepCounter_Factory(Provider<Clock> clockProvider,
      Provider<SpeedMonitor> speedMonitorProvider) {
    this.clockProvider = clockProvider;
    this.speedMonitorProvider = speedMonitorProvider;
  }

  @Override
  public StepCounter get() {
    return newInstance(clockProvider.get(), speedMonitorProvider.get());
  }

  public static StepCounter_Factory create(Provider<Clock> clockProvider,
      Provider<SpeedMonitor> speedMonitorProvider) {
    return new StepCounter_Factory(clockProvider, speedMonitorProvider);
  }

  // The speed monitor arrives as Object and is cast, so any other type throws ClassCastException
  // here.
  public static StepCounter newInstance(Clock clock, Object speedMonitor) {
    return new StepCounter(clock, (SpeedMonitor) speedMonitor);
  }
}
