/*
 * Factory that builds a SyntheticLocationManager. On each get call it pulls a fresh context, clock
 * and speed monitor from its three providers and passes them to newInstance. create is a static
 * shortcut for the constructor.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import android.content.Context;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyntheticLocationManager_Factory implements Factory<SyntheticLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  // Typed as SpeedMonitor here, but newInstance accepts it as Object.
  private final Provider<SpeedMonitor> speedMonitorProvider;

  public SyntheticLocationManager_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<SpeedMonitor> speedMonitorProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.speedMonitorProvider = speedMonitorProvider;
  }

  @Override
  public SyntheticLocationManager get() {
    // Each call yields a new manager; any sharing of the speed monitor depends on what its
    // provider returns.
    return newInstance(contextProvider.get(), clockProvider.get(), speedMonitorProvider.get());
  }

  public static SyntheticLocationManager_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<SpeedMonitor> speedMonitorProvider) {
    return new SyntheticLocationManager_Factory(contextProvider, clockProvider, speedMonitorProvider);
  }

  public static SyntheticLocationManager newInstance(Context context, Clock clock,
      Object speedMonitor) {
    // A non-SpeedMonitor argument fails this cast with ClassCastException.
    return new SyntheticLocationManager(context, clock, (SpeedMonitor) speedMonitor);
  }
}
