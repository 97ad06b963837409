/*
 * Builds SyntheticUser instances from ten providers: two executors, a clock, a profile and six
 * synthetic components (step counter, heart rate monitor, location manager, elevation, distance
 * and speed trackers). The constructor and create only store the providers. get() fetches one
 * value from each, in parameter order, and passes them to newInstance, which calls the
 * SyntheticUser constructor. newInstance takes the six components as Object and casts them back,
 * so the compiler cannot catch an argument of the wrong type there.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.android.wearable.healthservices.profile.Profile;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyntheticUser_Factory implements Factory<SyntheticUser> {
  /**
   * Supplies the scheduled executor, the first SyntheticUser argument; appExecutorServiceProvider
   * supplies the second, plain executor.
   */
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<ListeningExecutorService> appExecutorServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Profile> profileProvider;

  private final Provider<StepCounter> stepCounterProvider;

  private final Provider<HeartRateMonitor> heartRateMonitorProvider;

  private final Provider<SyntheticLocationManager> locationManagerProvider;

  private final Provider<ElevationTracker> elevationTrackerProvider;

  private final Provider<DistanceTracker> distanceTrackerProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  public SyntheticUser_Factory(Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ListeningExecutorService> appExecutorServiceProvider, Provider<Clock> clockProvider,
      Provider<Profile> profileProvider, Provider<StepCounter> stepCounterProvider,
      Provider<HeartRateMonitor> heartRateMonitorProvider,
      Provider<SyntheticLocationManager> locationManagerProvider,
      Provider<ElevationTracker> elevationTrackerProvider, Provider<DistanceTracker> distanceTrackerProvider,
      Provider<SpeedMonitor> speedMonitorProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.appExecutorServiceProvider = appExecutorServiceProvider;
    this.clockProvider = clockProvider;
    this.profileProvider = profileProvider;
    this.stepCounterProvider = stepCounterProvider;
    this.heartRateMonitorProvider = heartRateMonitorProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.elevationTrackerProvider = elevationTrackerProvider;
    this.distanceTrackerProvider = distanceTrackerProvider;
    this.speedMonitorProvider = speedMonitorProvider;
  }

  @Override
  public SyntheticUser get() {
    // Argument order must match newInstance's signature exactly. The last six parameters are
    // Object, so swapping two of them still compiles but throws ClassCastException at the casts.
    return newInstance(executorServiceProvider.get(), appExecutorServiceProvider.get(), clockProvider.get(), profileProvider.get(), stepCounterProvider.get(), heartRateMonitorProvider.get(), locationManagerProvider.get(), elevationTrackerProvider.get(), distanceTrackerProvider.get(), speedMonitorProvider.get());
  }

  /**
   * Static alternative to the constructor; no provider is queried until get() is called.
   */
  public static SyntheticUser_Factory create(
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ListeningExecutorService> appExecutorServiceProvider,
      Provider<Clock> clockProvider, Provider<Profile> profileProvider,
      Provider<StepCounter> stepCounterProvider, Provider<HeartRateMonitor> heartRateMonitorProvider,
      Provider<SyntheticLocationManager> locationManagerProvider,
      Provider<ElevationTracker> elevationTrackerProvider, Provider<DistanceTracker> distanceTrackerProvider,
      Provider<SpeedMonitor> speedMonitorProvider) {
    return new SyntheticUser_Factory(executorServiceProvider, appExecutorServiceProvider, clockProvider, profileProvider, stepCounterProvider, heartRateMonitorProvider, locationManagerProvider, elevationTrackerProvider, distanceTrackerProvider, speedMonitorProvider);
  }

  /**
   * Each Object argument must really be the matching type, StepCounter for stepCounter and so on,
   * or the cast below throws ClassCastException; a null passes the cast and reaches the
   * SyntheticUser constructor as null.
   */
  public static SyntheticUser newInstance(ListeningScheduledExecutorService executorService,
      ListeningExecutorService appExecutorService, Clock clock, Profile profile,
      Object stepCounter, Object heartRateMonitor,
      Object locationManager, Object elevationTracker,
      Object distanceTracker, Object speedMonitor) {
    return new SyntheticUser(executorService, appExecutorService, clock, profile, (StepCounter) stepCounter, (HeartRateMonitor) heartRateMonitor, (SyntheticLocationManager) locationManager, (ElevationTracker) elevationTracker, (DistanceTracker) distanceTracker, (SpeedMonitor) speedMonitor);
  }
}
