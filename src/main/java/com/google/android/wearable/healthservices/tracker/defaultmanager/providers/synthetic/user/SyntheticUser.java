package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import androidx.health.services.client.data.ExerciseType;

import com.google.android.libraries.wear.whs.testing.sensors.synthetic.ExerciseOptions;
import com.google.android.wearable.healthservices.profile.Profile;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.common.base.Preconditions;
import com.google.common.flogger.GoogleLogger;
import com.google.common.geometry.S2LatLng;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Represents a user to emulate their state for sensors when they are performing an exercise. */
public class SyntheticUser {

  /**
   * Multiplied by height in meters to give the stride. For example, a 1.80 m male gets 0.747 m.
   */
  private static final double STRIDE_MULTIPLIER_MALE = 0.415;
  private static final double STRIDE_MULTIPLIER_FEMALE = 0.413;
  private static final double STRIDE_MULTIPLIER_UNKNOWN = 0.414; // Average of male and female
  // Equivalent to a stroke length of 2.22 meters.
  private static final double SWIMMING_STROKES_PER_METER = 0.45;
  /**
   * Floors are elevation gain divided by this. For example, a 10 m gain gives 3.33 floors.
   */
  private static final double METERS_PER_FLOOR = 3;

  private final Clock clock;
  private final DistanceTracker distanceTracker;
  private final ElevationTracker elevationTracker;
  private final HeartRateMonitor heartRateMonitor;
  private final SpeedMonitor speedMonitor;
  private final StepCounter stepCounter;
  private final SyntheticLocationManager locationManager;

  private final ListeningExecutorService appExecutorService;
  private final ListeningScheduledExecutorService executorService;

  private boolean isExercising;
  private ExerciseType exerciseType;
  private Optional<ListenableScheduledFuture<?>> stopFuture = Optional.empty();

  private final Profile profile;
  private Optional<Duration> lastFallDurationSinceBoot = Optional.empty();
  private Optional<Duration> lastSleepDurationSinceBoot = Optional.empty();

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public SyntheticUser(
      ListeningScheduledExecutorService executorService,
      ListeningExecutorService appExecutorService,
      Clock clock,
      Profile profile,
      StepCounter stepCounter,
      HeartRateMonitor heartRateMonitor,
      SyntheticLocationManager locationManager,
      ElevationTracker elevationTracker,
      DistanceTracker distanceTracker,
      SpeedMonitor speedMonitor) {
    exerciseType = ExerciseType.UNKNOWN;
    this.executorService = executorService;
    this.appExecutorService = appExecutorService;
    this.clock = clock;
    this.profile = profile;
    this.stepCounter = stepCounter;
    this.heartRateMonitor = heartRateMonitor;
    this.locationManager = locationManager;
    this.elevationTracker = elevationTracker;
    this.distanceTracker = distanceTracker;
    this.speedMonitor = speedMonitor;

    // These listeners settle their elapsed interval before each speed change. The heart rate and
    // elevation trackers are not registered.
    speedMonitor.addSpeedChangeListener(stepCounter);
    speedMonitor.addSpeedChangeListener(locationManager);
    speedMonitor.addSpeedChangeListener(distanceTracker);
  }

  /**
   * Any gender other than MALE or FEMALE uses the 0.414 multiplier.
   */
  private double calculateStrideLength(ProfileInfo profileInfo) {
    double userHeight = profileInfo.getUserProfile().getHeightMeters();
    double multiplier =
        switch (profileInfo.getUserProfile().getGender()) {
          case MALE -> STRIDE_MULTIPLIER_MALE;
          case FEMALE -> STRIDE_MULTIPLIER_FEMALE;
          default -> STRIDE_MULTIPLIER_UNKNOWN;
        };
    return userHeight * multiplier;
  }

  /** Start emulating the user has fallen. */
  public synchronized void fallOver() {
    logger.atInfo().log("Synthetic user falling over.");
    // Each fall overwrites the previous time, and nothing here clears it.
    lastFallDurationSinceBoot = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
  }

  /** Returns the total distance traveled since the start of the exercise in meters. */
  public synchronized double getDistance() {
    return distanceTracker.getDistance();
  }

  /** Returns the current elevation in meters. */
  public double getElevation() {
    return elevationTracker.getElevation();
  }

  /** Returns the total elevation gain since the start of the exercise in meters. */
  public synchronized double getElevationGain() {
    return elevationTracker.getElevationGain();
  }

  /** Returns the total elevation loss since the start of the exercise in meters. */
  public synchronized double getElevationLoss() {
    return elevationTracker.getElevationLoss();
  }

  /** Returns the total number of floors climbed since the start of the exercise. */
  public double getFloorsClimbed() {
    return elevationTracker.getElevationGain() / METERS_PER_FLOOR;
  }

  /** Returns the heart rate in beats per minute. */
  public int getHeartRateBpm() {
    return heartRateMonitor.getBpm();
  }

  /** Returns the current location. */
  public S2LatLng getLocation() {
    return locationManager.getLocation();
  }

  /** Returns the total count of steps taken since the start of tracking. */
  public long getStepsCumulative() {
    return stepCounter.getSteps();
  }

  /** Returns the number of strokes swam since the starting of swimming. */
  public synchronized long getSwimmingStrokes() {
    // Strokes come from distance only. For example, 50 m gives 22.5, which rounds to 23.
    return Math.round(distanceTracker.getDistance() * SWIMMING_STROKES_PER_METER);
  }

  /** Starts emulating the user is on an exercise. */
  public synchronized void startExercise(ExerciseOptions exerciseOptions) {
    exerciseType = exerciseOptions.exerciseType();
    logger.atInfo().log("Starting %s exercise.", exerciseType);
    isExercising = true;
    // Set before the trackers start. If an exercise is already running, listeners first settle the
    // elapsed interval at the previous speed.
    speedMonitor.setSpeed(exerciseOptions.averageSpeed());
    distanceTracker.start();
    // Set before start. If the counter is already running, the stride change first counts the
    // elapsed steps at the old stride, and start is then ignored.
    stepCounter.setStrideLength(calculateStrideLength(profile.getProfileInfoFromLocalCache()));
    stepCounter.start();
    heartRateMonitor.setBpm(exerciseOptions.averageHeartRate());
    elevationTracker.setMaxRate(exerciseOptions.maxElevationChangeRate());
    elevationTracker.start();
    // Without location, the location manager keeps whatever state it already had.
    if (exerciseOptions.useLocation()) {
      Route route = locationManager.getDefaultRoute();
      locationManager.startLocation(route);
    }
    // A negative duration throws IllegalArgumentException here. A zero duration means no automatic
    // stop.
    Preconditions.checkArgument(
        !exerciseOptions.duration().isNegative(), "Trying to specify negative duration for an activity.");
    if (exerciseOptions.duration().isZero()) {
      return;
    }
    // Only a timed start cancels an earlier pending stop. A zero duration returns above and leaves
    // that stop scheduled. Passing false lets a stop that is already running finish.
    stopFuture.ifPresent(future -> future.cancel(false));
    ListenableScheduledFuture<?> future =
        executorService.schedule(
            this::stopExercise, exerciseOptions.duration().toMillis(), TimeUnit.MILLISECONDS);
    // The listener runs when the future completes or is cancelled.
    future.addListener(
        () ->
            logger
                .atInfo()
                .log("SyntheticUser finished activity after %s.", exerciseOptions.duration()),
        appExecutorService);
    stopFuture = Optional.of(future);
  }

  /** Start simulating the user as if they are asleep. */
  public synchronized void startSleeping() {
    // A repeated start is ignored, so the first sleep time is kept.
    if (lastSleepDurationSinceBoot.isPresent()) {
      logger.atWarning().log("Unexpected call to 'startSleeping'. User already asleep");
      return;
    }

    logger.atInfo().log("Synthetic user is now asleep");
    lastSleepDurationSinceBoot = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
  }

  /** Stops emulating the user is on an exercise. */
  public synchronized void stopExercise() {
    // Trackers stop before the speed drops to zero, so their last interval is counted at the
    // exercise speed. The later speed change then finds them stopped. stopFuture is not cleared
    // here.
    distanceTracker.stop();
    stepCounter.stop();
    elevationTracker.stop();
    // Heart rate returns to a resting 65 bpm rather than zero.
    heartRateMonitor.setBpm(65);
    locationManager.stopLocation();
    speedMonitor.setSpeed(0.0);
    exerciseType = ExerciseType.UNKNOWN;
    isExercising = false;
  }

  /** Stop simulating the user as if they are asleep. */
  public synchronized void stopSleeping() {
    // A repeated stop is ignored. Stopping clears the sleep time, so getLastSleepDurationFromBoot
    // is empty while awake.
    if (lastSleepDurationSinceBoot.isEmpty()) {
      logger.atWarning().log("Unexpected call to 'stopSleeping'. User already awake");
      return;
    }

    logger.atInfo().log("Synthetic user is now awake");
    lastSleepDurationSinceBoot = Optional.empty();
  }

  /** Returns the current exercise the user is performing. */
  public synchronized ExerciseType getExerciseType() {
    return exerciseType;
  }

  /**
   * Returns the duration from when system starts of the last time synthetic user performed a fall.
   */
  public synchronized Optional<Duration> getLastFallDurationFromBoot() {
    return this.lastFallDurationSinceBoot;
  }

  /**
   * Returns the duration from when system starts of the last time synthetic user performed a sleep.
   */
  public synchronized Optional<Duration> getLastSleepDurationFromBoot() {
    return this.lastSleepDurationSinceBoot;
  }

  public synchronized boolean isExercising() {
    return isExercising;
  }
}
