/*
 * Owns a sleep-detector sensor and a fall-detection sensor, routes incoming sensor events to them
 * by sensor type, and reports user activity state (passive, asleep, exercise) to the context's
 * data listener. The enable flags record which monitors the caller wants, while
 * exerciseRequestActive suspends them. startExercise reports the exercise state and stops both
 * sensors, and stopExercise reports passive and restarts whichever monitors are still enabled.
 * Sleep events come back through onSleepEvent because the manager passes itself as controller to
 * the sleep detector. Sensor start, stop and parse failures are logged, not rethrown.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import androidx.health.services.client.data.UserActivityState;

import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.FallDetectionSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.SleepDetectorSensor;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Manages the monitor sensors, like sleep detection and fall detection. */
public class MonitorSensorManager implements ActivityStateController {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context context;
  private final Clock clock;
  private final Sensor sleepDetectorSensor;
  private final Sensor fallDetectionSensor;
  /**
   * Set and cleared only by the start and stop passive-monitoring methods; an exercise does not
   * change it.
   */
  private boolean sleepDetectorEnabled = false;
  /**
   * Kept across exercises so stopExercise can restart fall detection.
   */
  private boolean fallDetectionEnabled = false;
  /**
   * While true, sleep events are dropped and enabling a monitor only records the flag.
   */
  private boolean exerciseRequestActive = false;

  public MonitorSensorManager(Context context) {
    this.context = context;
    this.clock = context.getClock();
    // Passing this as controller is what makes the sleep detector call onSleepEvent.
    this.sleepDetectorSensor = SleepDetectorSensor.create(/*controller=*/ this, context);
    this.fallDetectionSensor = FallDetectionSensor.create(context);
  }

  /** Returns the monitoring sensor to parse given {@code sensorType}, or null if there is none. */
  public Sensor getMonitorSensor(int sensorType) {
    // The sleep detector is checked first, so it wins if both sensors report the same type.
    if (sensorType == sleepDetectorSensor.getSensorType()) {
      return sleepDetectorSensor;
    }

    if (sensorType == fallDetectionSensor.getSensorType()) {
      return fallDetectionSensor;
    }

    return null;
  }

  /**
   * Delegates straight to the sleep detector without checking the enable or exercise flags.
   */
  public void maybeForceUserAwake() {
    ((SleepDetectorSensor) sleepDetectorSensor).forceWakeUpIfSleeping();
  }

  public void onActiveExercise(ExerciseActivityInfo exerciseActivityInfo, Duration elapsedTime) {
    logger.atFine().log(
        "onActiveExercise: exerciseType=%s, elapsedTime=%s",
        exerciseActivityInfo.exerciseType, elapsedTime);
    // Only this path attaches exercise info; the passive and asleep reports pass an empty
    // Optional.
    context
        .getDataListener()
        .onActivityStateChanged(
            UserActivityState.USER_ACTIVITY_EXERCISE,
            Optional.of(exerciseActivityInfo),
            elapsedTime);
  }

  @Override
  public void onSleepEvent(boolean isAsleep, Duration elapsedTime) {
    logger.atFine().log("onSleepEvent: isAsleep=%s, elapsedTime=%s", isAsleep, elapsedTime);
    if (exerciseRequestActive) {
      // Ignore all sleep detector events when exercising.
      return;
    }
    // A false value reports passive, not a separate awake state.
    UserActivityState state =
        isAsleep ? UserActivityState.USER_ACTIVITY_ASLEEP : UserActivityState.USER_ACTIVITY_PASSIVE;
    context.getDataListener().onActivityStateChanged(state, Optional.empty(), elapsedTime);
  }

  /** Parses the event of the given {@code parserContext} with the matching monitor sensor. */
  public void parse(ParserContext parserContext) {
    Sensor sensor = getMonitorSensor(parserContext.getEvent().getType());
    // Events of any other type are ignored without logging.
    if (sensor == null) {
      return;
    }
    try {
      sensor.parse(parserContext);
    } catch (RuntimeException e) {
      logger.atSevere().withCause(e).log("Exception while parsing event, data loss detected");
    }
  }

  /** Starts all sensors based on the configured settings. */
  public void startAllSensors() {
    // Only monitors whose flag is set are restarted, e.g. after stopFallDetection during an
    // exercise, stopExercise restarts only the sleep detector.
    if (sleepDetectorEnabled) {
      startSensor(sleepDetectorSensor);
    }
    if (fallDetectionEnabled) {
      startSensor(fallDetectionSensor);
    }
  }

  public void startExercise(ExerciseActivityInfo exerciseActivityInfo) {
    // Set before the report and the sensor stops, so sleep events arriving meanwhile are ignored.
    exerciseRequestActive = true;
    Duration elapsedTime = Duration.ofMillis(clock.elapsedRealtime());
    onActiveExercise(exerciseActivityInfo, elapsedTime);
    // Enable flags are left untouched so stopExercise knows what to restart.
    stopAllSensors();
  }

  public void startFallDetection() {
    fallDetectionEnabled = true;

    // During an exercise only the flag is recorded; the sensor starts when stopExercise runs
    // startAllSensors.
    if (!exerciseRequestActive) {
      startSensor(fallDetectionSensor);
    }
  }

  public void startPassivelyMonitoringUserActivityState() {
    sleepDetectorEnabled = true;
    if (!exerciseRequestActive) {
      // Passive is reported before the sensor starts, so the state is passive until the first
      // sleep event.
      Duration elapsedTime = Duration.ofMillis(clock.elapsedRealtime());
      context
          .getDataListener()
          .onActivityStateChanged(
              UserActivityState.USER_ACTIVITY_PASSIVE, Optional.empty(), elapsedTime);
      startSensor(sleepDetectorSensor);
    }
  }

  /** Stops all monitor sensors. */
  public void stopAllSensors() {
    stopSensor(sleepDetectorSensor);
    stopSensor(fallDetectionSensor);
  }

  public void stopExercise() {
    // Cleared before the sensors restart so their sleep events are no longer dropped.
    exerciseRequestActive = false;
    Duration elapsedTime = Duration.ofMillis(clock.elapsedRealtime());
    context
        .getDataListener()
        .onActivityStateChanged(
            UserActivityState.USER_ACTIVITY_PASSIVE, Optional.empty(), elapsedTime);
    startAllSensors();
  }

  public void stopFallDetection() {
    fallDetectionEnabled = false;
    // Stops the sensor whether or not an exercise is running.
    stopSensor(fallDetectionSensor);
  }

  public void stopPassivelyMonitoringUserActivityState() {
    sleepDetectorEnabled = false;
    stopSensor(sleepDetectorSensor);
  }

  /** Starts sensor and logs any errors. */
  private void startSensor(Sensor sensor) {
    // A fresh configuration with the PASSIVE_MONITORING profile is built for every start, for both
    // sensors.
    TrackerConfiguration$Builder builder = TrackerConfiguration.newBuilder();
    builder.setTrackerProfileType(TrackerProfileType.PASSIVE_MONITORING);
    TrackerConfiguration trackerConfiguration = builder.build();
    try {
      sensor.start(trackerConfiguration);
    } catch (RuntimeException e) {
      logger.atSevere().withCause(e).log("Failed to start sensor %s", sensor);
    }
  }

  /** Stops sensor and logs any exceptions. */
  private void stopSensor(Sensor sensor) {
    try {
      sensor.stop();
    } catch (RuntimeException e) {
      logger.atSevere().withCause(e).log("Failed to stop sensor %s", sensor);
    }
  }
}
