package com.google.android.wearable.healthservices.tracker.sem.sensors;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.ArrayList;

/**
 * A grouping of {@link Sensor} objects, similar to a Sensor but taking in a list of Sensor objects.
 *
 * <p>It runs operations across all sensors of the set in parallel.
 */
public class SensorSet {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Sensors of these types are started whatever data types are requested; see
   * shouldSensorBeActive.
   */
  private static final ImmutableSet<Integer> PRIMARY_EXERCISE_SENSORS =
      ImmutableSet.of(2, 3, 4, 5);

  /** All available {@link Sensor} implementations. */
  private final ImmutableList<Sensor> sensorSet;

  /** Subset of {@link #sensorSet} that are actually available and in current use. */
  private ImmutableList<Sensor> activeSensorSet;

  private final Context trackerContext;

  private SensorSet(ImmutableList<Sensor> sensorSet, Context trackerContext) {
    this.sensorSet = sensorSet;
    // Stays empty until start(). Before then flush, pause, resume and stop return futures that
    // complete at once, and parse drops every event.
    this.activeSensorSet = ImmutableList.of();
    this.trackerContext = trackerContext;
  }

  /** Creates a SensorSet instance for a list of sensors. */
  public static SensorSet create(ImmutableList<Sensor> sensorSet, Context trackerContext) {
    return new SensorSet(sensorSet, trackerContext);
  }

  /**
   * whenAllComplete waits for every future, including failed ones, and does not pass their
   * failures on. The returned future completes with null once all inputs are done; it fails only
   * if logging throws.
   */
  private ListenableFuture<Void> getFutureLogWhenAllCompleted(
      ArrayList<ListenableFuture<Void>> futures, String logMessage) {
    Futures.FutureCombiner<Void> futureCompleted = Futures.whenAllComplete(futures);
    return futureCompleted.call(
        () -> {
          logger.atInfo().log("%s", logMessage);
          return null;
        },
        trackerContext.getExecutor());
  }

  /** Flushes all active {@link Sensor} implementations. */
  public ListenableFuture<Void> flush() {
    ArrayList<ListenableFuture<Void>> futures = new ArrayList<>();

    for (Sensor sensor : activeSensorSet) {
      futures.add(sensor.flush());
    }
    return getFutureLogWhenAllCompleted(futures, "All sensors flushed");
  }

  /**
   * Searches every known sensor, active or not. Returns the first sensor whose type matches, or
   * null if none does.
   */
  public Sensor getSensor(int type) {
    return sensorSet.stream()
        .filter(sensor -> (sensor.getSensorType() == type))
        .findFirst()
        .orElse(null);
  }

  /**
   * Union over all known sensors, not only the active ones. A data type offered by several sensors
   * appears once.
   */
  public ImmutableSet<DataType> getSupportedDataTypes() {
    ImmutableSet.Builder<DataType> builder = ImmutableSet.builder();
    for (Sensor sensor : sensorSet) {
      builder.addAll(sensor.getSupportedDataTypes());
    }
    return builder.build();
  }

  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>> builder =
        new ImmutableMap.Builder<>();
    // Sensors that return null are skipped.
    for (Sensor sensor : sensorSet) {
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> goalsForSensor =
          sensor.getSupportedExerciseGoals();
      if (goalsForSensor != null) {
        builder.putAll(goalsForSensor);
      }
    }
    // Throws IllegalArgumentException if two sensors report goals for the same DataType.
    return builder.buildOrThrow();
  }

  /**
   * Parses a {@link SensorEvent} using an associated {@link Sensor} implementation, if one exists.
   *
   * @param parserContext context object to parse the event
   */
  public void parse(ParserContext parserContext) {
    // Only the first active sensor of the event's type parses it. Events with no matching active
    // sensor are ignored.
    for (Sensor sensor : activeSensorSet) {
      if (sensor.getSensorType() == parserContext.getEvent().getType()) {
        sensor.parse(parserContext);
        break;
      }
    }
  }

  /** Pauses all active {@link Sensor} implementations. */
  public ListenableFuture<Void> pause() {
    ArrayList<ListenableFuture<Void>> futures = new ArrayList<>();
    for (Sensor sensor : activeSensorSet) {
      futures.add(sensor.pause());
    }
    return getFutureLogWhenAllCompleted(futures, "All sensors paused");
  }

  /**
   * Removes an {@link ExerciseGoal} from all active {@link Sensor} implementations. This is the
   * inverse of calling {@link #setExerciseGoal(ExerciseGoal)}.
   */
  public void removeExerciseGoal(DataType dataType) {
    logger
        .atFine()
        .log(
            "removeExerciseGoal: %s. Num sensors available= %s", dataType, activeSensorSet.size());
    for (Sensor sensor : activeSensorSet) {
      logger
          .atFine()
          .log("removeExerciseGoal: clearing goal for %s on %s", dataType, sensor.getSensorId());
      sensor.removeExerciseGoal(dataType);
    }
  }

  /** Resumes all active {@link Sensor} implementations. */
  public ListenableFuture<Void> resume() {
    ArrayList<ListenableFuture<Void>> futures = new ArrayList<>();
    for (Sensor sensor : activeSensorSet) {
      futures.add(sensor.resume());
    }
    return getFutureLogWhenAllCompleted(futures, "All sensors resumed");
  }

  /**
   * Sets the active duration on all active {@link Sensor} implementations.
   *
   * @param activeDuration the active duration of the exercise
   */
  public void setActiveDuration(Duration activeDuration) {
    for (Sensor sensor : activeSensorSet) {
      sensor.setActiveDuration(activeDuration);
    }
  }

  /**
   * Configure sensors for the {@link ExerciseGoal} coaching program.
   *
   * @param exerciseGoal the {@link ExerciseGoal} setting the thresholds of the coaching program
   */
  public void setExerciseGoal(ExerciseGoal exerciseGoal) {
    logger
        .atFine()
        .log("setExerciseGoal: %s. Num sensors available= %s", exerciseGoal, activeSensorSet.size());
    for (Sensor sensor : activeSensorSet) {
      logger
          .atFine()
          .log("setExerciseGoal: setting %s on %s", exerciseGoal, sensor.getSensorId());
      sensor.setExerciseGoal(exerciseGoal);
    }
  }

  /**
   * Starts all of the {@link Sensor} implementations in this {@link SensorSet}.
   *
   * @param configuration tracker configuration
   * @param activeDataTypes data types in use for the monitoring work
   */
  public ListenableFuture<Void> start(
      TrackerConfiguration configuration, ImmutableSet<DataType> activeDataTypes) {
    ImmutableList.Builder<Sensor> activeSensors = new ImmutableList.Builder<>();
    ArrayList<ListenableFuture<Void>> futures = new ArrayList<>();
    // List order is kept, so the active set keeps the order of the sensors passed to create().
    for (Sensor sensor : sensorSet) {
      if (!shouldSensorBeActive(sensor, activeDataTypes)) {
        logger.atInfo().log("Skipping unneeded sensor: %s", sensor.getSensorId());
        continue;
      }
      futures.add(sensor.start(configuration, activeDataTypes));
      activeSensors.add(sensor);
    }

    // The previous active set is replaced, not merged. Later calls reach only the sensors chosen
    // here. It is assigned as soon as every start call has been issued, before any start future
    // completes.
    activeSensorSet = activeSensors.build();
    return getFutureLogWhenAllCompleted(futures, "All sensors started");
  }

  /**
   * Checks if sensor is needed based on the active data types.
   *
   * @param sensor is the sensor to be checked
   * @param activeDataTypes data types in use for the monitoring work
   */
  private static boolean shouldSensorBeActive(
      Sensor sensor, ImmutableSet<DataType> activeDataTypes) {
    if (PRIMARY_EXERCISE_SENSORS.contains(sensor.getSensorType())) {
      // Primary exercise sensors are always active.
      return true;
    }
    // A sensor with no supported data types is only started if its type is in
    // PRIMARY_EXERCISE_SENSORS.
    return sensor.getSupportedDataTypes().stream().anyMatch(activeDataTypes::contains);
  }

  /** Stops all active {@link Sensor} implementations. */
  public ListenableFuture<Void> stop() {
    ArrayList<ListenableFuture<Void>> futures = new ArrayList<>();
    for (Sensor sensor : activeSensorSet) {
      futures.add(sensor.stop());
    }
    return getFutureLogWhenAllCompleted(futures, "All sensors stopped");
  }
}
