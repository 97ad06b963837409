/*
 * Builds ElevationTracker objects for Dagger, taking a Clock from the provider on each get() and
 * constructing a new tracker through newInstance; create() wraps the clock provider in a new
 * factory.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ElevationTracker_Factory implements Factory<ElevationTracker> {
  private final Provider<Clock> clockProvider;

  public ElevationTracker_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ElevationTracker get() {
    return newInstance(clockProvider.get());
  }

  public static ElevationTracker_Factory create(Provider<Clock> clockProvider) {
    return new ElevationTracker_Factory(clockProvider);
  }

  public static ElevationTracker newInstance(Clock clock) {
    return new ElevationTracker(clock);
  }
}
