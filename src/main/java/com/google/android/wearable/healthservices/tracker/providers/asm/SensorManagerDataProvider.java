package com.google.android.wearable.healthservices.tracker.providers.asm;

import static com.google.common.base.Preconditions.checkNotNull;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate$Type;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;

import java.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A base class for using the Android Sensor Manager APIs to collect Health Data. Must be used with a
 * {@link SensorAdapter} implementations that will further be delegates for collecting relevant
 * {@link SensorEvent}.
 */
public final class SensorManagerDataProvider implements DataProvider, AsmFlushListener {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Only these two sensor types map to a data type, so getExerciseDataTypesSupported throws for an
   * exercise adapter of any other type.
   */
  private static final ImmutableMap<Integer, DataType> TYPE_MAPPINGS =
      ImmutableMap.of(
          Sensor.TYPE_HEART_RATE, DataType.HEART_RATE_BPM,
          Sensor.TYPE_STEP_COUNTER, DataType.STEPS);

  private final SensorManager sensorManager;
  private final SensorAdapter exerciseSensorAdapter;
  private final SensorAdapter passiveSensorAdapter;

  private final DataProviderListener dataProviderListener;
  /**
   * Indicates the current {@link TrackerMetricAvailability} for the data type supported by the
   * {@link #exerciseSensorAdapter} delegate.
   *
   * <p>Tracks the state and is used to decide logic on calling {@link
   * DataProviderListener#onAvailability(DataType, TrackerMetricAvailability)}.
   */
  private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;

  /**
   * Becomes true only when the passive listener registration succeeds.
   */
  private boolean isPassivelyTracking = false;

  /** Express the internal state of whether tracking is active. */
  private boolean isActivelyTracking = false;

  /** Whether the exercise sensor is registered for a warm-up. */
  private boolean isWarmingUp = false;

  // Default is batching mode. If onConfigurationUpdate is called with ambientMode = FALSE, the tracker is to be registered with
  // the fastest SamplingFrequency.
  boolean isBatching = true;

  /**
   * Guards the tracking flags, isBatching and every register and unregister sequence. Java
   * monitors are reentrant, so the nested synchronized calls do not deadlock.
   */
  private final Object coordinationLock = new Object();

  /**
   * Reset to 0 on a successful registration. Each failure increments it, and a retry is scheduled
   * only while it is below MAX_RETRY_COUNT. That gives at most three retries, one minute apart.
   */
  private int exerciseRegistrationRetryCount = 0;
  private int passiveRegistrationRetryCount = 0;
  /**
   * With a single thread, scheduled retries never run concurrently with each other.
   */
  private final ScheduledExecutorService retryExecutor =
      Executors.newSingleThreadScheduledExecutor();

  private static final int MAX_RETRY_COUNT = 3;

  public SensorManagerDataProvider(
      SensorAdapter exerciseSensorAdapter,
      SensorAdapter passiveSensorAdapter,
      SensorManager sensorManager,
      DataProviderListener dataProviderListener) {
    this.sensorManager = sensorManager;
    this.exerciseSensorAdapter = exerciseSensorAdapter;
    this.passiveSensorAdapter = passiveSensorAdapter;
    this.dataProviderListener = dataProviderListener;

    // Flush completions from both adapters come back through onFlushed, which re-registers or
    // unregisters the sensors.
    exerciseSensorAdapter.setFlushListener(this);
    passiveSensorAdapter.setFlushListener(this);
  }

  /**
   * Returns the batching interval in microseconds, shared by {@link #registerExerciseSensorAdapter()}
   * and {@link #registerPassiveSensorAdapter()}.
   *
   * @see SensorManager#registerListener(android.hardware.SensorEventListener, Sensor, int, int)
   */
  private int getBatchingInterval() {
    // isBatching true selects LOW_POWER, and false selects FASTEST. The interval is converted to
    // microseconds and narrowed to int, the unit and type SensorManager.registerListener takes for
    // max report latency.
    synchronized (coordinationLock) {
      logger.atInfo().log("Batching status of the Device: %s", isBatching);
      return (int)
          Durations.toMicros(
              SensorConfiguration.getBatchingInterval(
                  isBatching ? SamplingFrequency.LOW_POWER : SamplingFrequency.FASTEST));
    }
  }

  /**
   * Prefers the wakeup sensor. Only heart rate falls back to the non-wakeup sensor. When neither
   * exists, UNAVAILABLE is emitted as a side effect.
   */
  private Optional<Sensor> getExerciseSensor() {
    Optional<Sensor> exerciseSensor =
        Optional.ofNullable(
            sensorManager.getDefaultSensor(exerciseSensorAdapter.getSensorType(), true));
    if (exerciseSensor.isPresent()) {
      return exerciseSensor;
    }
    if (exerciseSensorAdapter.getSensorType() == Sensor.TYPE_HEART_RATE) {
      // Fall back to the non-wakeup heart rate sensor.
      Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
      if (sensor != null) {
        return Optional.ofNullable(sensor);
      }
    }

    // From this point on, neither a wakeup sensor nor a fallback sensor was found.
    if (!exerciseSensor.isPresent()) {
      logger.atSevere().log(
          "Failed to get default sensor for type %s for data type %s",
          exerciseSensorAdapter.getSensorType(), getExerciseDataTypesSupported());
      updateAndEmitAvailability(TrackerMetricAvailability.UNAVAILABLE);
    }
    return exerciseSensor;
  }

  private Optional<Sensor> getPassiveSensor() {
    Optional<Sensor> passiveSensor =
        Optional.ofNullable(
            sensorManager.getDefaultSensor(passiveSensorAdapter.getSensorType(), true));
    if (!passiveSensor.isPresent()) {
      logger.atSevere().log(
          "Failed to get default sensor for type %s for data type %s",
          passiveSensorAdapter.getSensorType(), getExerciseDataTypesSupported());
    }
    return passiveSensor;
  }

  private void registerExerciseSensorAdapter() {
    synchronized (coordinationLock) {
      // A retry scheduled before stopTracking does nothing once tracking has ended.
      if (!isActivelyTracking) {
        return;
      }
      // Unregistering and resetting first makes the new batching interval apply. It also makes the
      // adapter's next event start from a fresh baseline.
      sensorManager.unregisterListener(exerciseSensorAdapter);
      exerciseSensorAdapter.reset();
      getExerciseSensor()
          .ifPresent(
              sensor -> {
                if (registerListener(exerciseSensorAdapter, sensor, getBatchingInterval())) {
                  exerciseRegistrationRetryCount = 0;
                } else {
                  logger.atWarning().log("Failed to start exercise sensor.");
                  // The first failure schedules a retry at count 0. After the failures at counts
                  // 0, 1 and 2, the failure at count 3 only logs.
                  if (exerciseRegistrationRetryCount < MAX_RETRY_COUNT) {
                    retryExecutor.schedule(
                        this::registerExerciseSensorAdapter, 1, TimeUnit.MINUTES);
                  } else {
                    logger.atWarning().log("Exceeded sensor registration retries for exercise.");
                  }
                  exerciseRegistrationRetryCount += 1;
                }
              });
    }
  }

  /**
   * Handles registration with a Sensor of type {@link SensorAdapter#getSensorType()}.
   *
   * <p>Returns true if the registration was successful and false otherwise.
   */
  private boolean registerListener(SensorAdapter adapter, Sensor sensor, int batchingInterval) {
    // A null adapter or sensor throws here rather than reaching SensorManager.
    return sensorManager.registerListener(
        checkNotNull(adapter),
        checkNotNull(sensor),
        SensorConfiguration.getSensorDelay(),
        batchingInterval);
  }

  private void registerPassiveSensorAdapter() {
    synchronized (coordinationLock) {
      // Same early exit as the exercise path, so retries stop after stopPassiveTracking.
      if (!isPassivelyTracking) {
        return;
      }
      sensorManager.unregisterListener(passiveSensorAdapter);
      passiveSensorAdapter.reset();
      getPassiveSensor()
          .ifPresent(
              sensor -> {
                if (registerListener(passiveSensorAdapter, sensor, getBatchingInterval())) {
                  passiveRegistrationRetryCount = 0;
                } else {
                  logger.atWarning().log("Failed to start passive sensor.");
                  if (passiveRegistrationRetryCount < MAX_RETRY_COUNT) {
                    retryExecutor.schedule(
                        this::registerPassiveSensorAdapter, 1, TimeUnit.MINUTES);
                  } else {
                    logger.atWarning().log("Exceeded sensor registration retries for passive.");
                  }
                  passiveRegistrationRetryCount += 1;
                }
              });
    }
  }

  /**
   * Updates the underlying {@link #availability} and emits it out through the {@link
   * DataProviderListener}.
   */
  private void updateAndEmitAvailability(TrackerMetricAvailability availability) {
    this.availability = availability;
    // getOnlyElement holds because getExerciseDataTypesSupported always returns exactly one type.
    dataProviderListener.onAvailability(
        Iterables.getOnlyElement(getExerciseDataTypesSupported()), this.availability);
  }

  /**
   * Emits the underlying {@link #availability} out through the {@link DataProviderListener}.
   *
   * <p>This is used during a call to {@link DataProvider#warmUp()} if the provider is already in
   * tracking.
   */
  private void updateWithCurrentAvailability() {
    dataProviderListener.onAvailability(
        Iterables.getOnlyElement(getExerciseDataTypesSupported()), this.availability);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    DataType type = TYPE_MAPPINGS.get(exerciseSensorAdapter.getSensorType());
    checkNotNull(type);
    return ImmutableSet.of(type);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return exerciseSensorAdapter.getPlatformsSupported();
  }

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void flushExercise() {}

  @Override
  public void flushPassive() {}

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate update) {
    // Only ambient mode changes the batching interval, so other updates are ignored.
    if (!update.getTypeList().contains(TrackerConfigurationUpdate$Type.AMBIENT_MODE)) {
      return;
    }

    // Ambient mode on means batching. An unchanged value needs no re-registration.
    if (update.getTrackerConfiguration().getAmbientMode() == isBatching) {
      return;
    }
    synchronized (coordinationLock) {
      isBatching = update.getTrackerConfiguration().getAmbientMode();
      // Flushing first delivers the samples batched under the old interval. The re-registration
      // with the new interval then happens in onFlushed.
      if (isActivelyTracking) {
        sensorManager.flush(exerciseSensorAdapter);
      }
      if (isPassivelyTracking) {
        sensorManager.flush(passiveSensorAdapter);
      }
    }
  }

  @Override
  public void onFlushed(boolean isPassive) {
    if (isPassive) {
      if (isPassivelyTracking) {
        logger.atInfo().log("Registering passive sensors post flush");
        registerPassiveSensorAdapter();
      }
    } else {
      // Still active means the flush came from a configuration change or pause, so the sensor is
      // re-registered.
      if (isActivelyTracking) {
        logger.atInfo().log("Registering exercise sensors post flush");
        registerExerciseSensorAdapter();
      } else if (!isWarmingUp) {
        logger.atInfo().log("Unregistering exercise sensors post flush");
        sensorManager.unregisterListener(exerciseSensorAdapter);
        exerciseSensorAdapter.reset();
        updateAndEmitAvailability(TrackerMetricAvailability.STOPPED);
      }
      logger.atInfo().log("Publishing flush complete");
      // Exercise flushes always report completion, whatever branch ran above.
      dataProviderListener.onFlush(getExerciseDataTypesSupported());
    }
    logger.atInfo().log("onFlushed done");
  }

  @Override
  public boolean shouldBeFlushed() {
    return true;
  }

  @Override
  public void pauseTracking() {
    // Tracking stays active, so the resulting onFlushed re-registers the exercise sensor.
    if (isActivelyTracking) {
      sensorManager.flush(exerciseSensorAdapter);
    }
  }

  @Override
  public void resumeTracking() {}

  @Override
  public Source source() {
    return Source.ANDROID_SENSOR_MANAGER;
  }

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {
  }

  @Override
  public void startPassiveTracking() {
    synchronized (coordinationLock) {
      if (isPassivelyTracking) {
        return;
      }
      getPassiveSensor()
          .ifPresent(
              sensor -> {
                // Registration is attempted once with no retry. A missing sensor leaves the flag
                // false.
                isPassivelyTracking =
                    registerListener(passiveSensorAdapter, sensor, getBatchingInterval());
              });
    }
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {
    synchronized (coordinationLock) {
      // Includes the case where warmUp already registered the sensor. startTracking then adopts
      // that registration without emitting availability again.
      if (isActivelyTracking || isWarmingUp) {
        /* The sensor is already registered, either by tracking or by a warm-up, so the existing
         * registration is kept and only the state is switched to active tracking.
         **/
        isActivelyTracking = true;
        isWarmingUp = false;
        return;
      }
      isWarmingUp = false;
      getExerciseSensor()
          .ifPresent(
              sensor -> {
                // ACQUIRING is emitted before registering, then AVAILABLE or UNAVAILABLE depending
                // on the result. A missing sensor has already emitted UNAVAILABLE in
                // getExerciseSensor.
                updateAndEmitAvailability(TrackerMetricAvailability.ACQUIRING);
                boolean registeredSuccess =
                    registerListener(exerciseSensorAdapter, sensor, getBatchingInterval());
                updateAndEmitAvailability(
                    registeredSuccess
                        ? TrackerMetricAvailability.AVAILABLE
                        : TrackerMetricAvailability.UNAVAILABLE);
                isActivelyTracking = registeredSuccess;
              });
    }
  }

  @Override
  public void stopPassiveTracking() {
    synchronized (coordinationLock) {
      if (!isPassivelyTracking) {
        return;
      }
      sensorManager.unregisterListener(passiveSensorAdapter);
      passiveSensorAdapter.reset();
      isPassivelyTracking = false;
    }
  }

  @Override
  public void stopTracking() {
    if (!isActivelyTracking) {
      logger.atInfo().log("Not actively tracking, redundant call");
      return;
    }
    // The sensor is unregistered and STOPPED emitted once the flush completes.
    isActivelyTracking = false;
    logger.atInfo().log("Flushing at stop");
    sensorManager.flush(exerciseSensorAdapter);
  }

  @Override
  public void stopWarmUp() {
    synchronized (coordinationLock) {
      if (isActivelyTracking) {
        // Tracking was started after the warm-up, so the registration is kept.
        isWarmingUp = false;
        return;
      }
      // The sensor is released only when the warm-up itself owns the registration.
      if (isWarmingUp) {
        sensorManager.unregisterListener(exerciseSensorAdapter);
        exerciseSensorAdapter.reset();
        updateAndEmitAvailability(TrackerMetricAvailability.STOPPED);
      }
      isWarmingUp = false;
    }
  }

  @Override
  public void warmUp() {
    // Warm-up applies only to heart rate. Other sensor types ignore it.
    if (exerciseSensorAdapter.getSensorType() != Sensor.TYPE_HEART_RATE) {
      return;
    }
    synchronized (coordinationLock) {
      if (isActivelyTracking) {
        // Already tracking: only re-emit the current availability.
        updateWithCurrentAvailability();
        // If tracking later stops, onFlushed sees the warm-up and keeps the registration.
        isWarmingUp = true;
        return;
      }
      // Just register the sensors.
      TrackerConfiguration$Builder builder = TrackerConfiguration.newBuilder();
      builder.setSamplingFrequencyId(SamplingFrequency.FASTEST.ordinal());
      // startTracking clears isWarmingUp and emits availability. The flags are set afterwards, so
      // the registration counts as a warm-up only. isWarmingUp becomes true even if the sensor was
      // missing or registration failed.
      startTracking(builder.build());
      isActivelyTracking = false;
      isWarmingUp = true;
    }
  }
}
