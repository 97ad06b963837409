/*
 * Starts and stops a pedometer sensor and a stair tracker sensor for passive monitoring as callers
 * begin or end tracking data types. startTracking starts each sensor that supports the type and is
 * not yet running, then records the type. stopTracking drops the type and flushes and stops each
 * running sensor that no remaining tracked type needs. parse routes incoming events to the sensor
 * whose type matches, and flush only touches running sensors. The tracked-type set and two enabled
 * flags are the shared state; every blocking call waits up to the default timeout and logs
 * failures instead of throwing.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.PedometerSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.StairTracker;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A class to manage passive monitoring with the pedometer and stair tracker sensors.
 */
public class PassiveMonitoringManager {

  /**
   * Both sensors are created here even if no type is ever tracked; they stay idle until
   * startTracking starts one.
   */
  protected PassiveMonitoringManager(Context trackerContext) {
      pedometerSensor = PedometerSensor.create(trackerContext);
      stairTrackerSensor = StairTracker.create(trackerContext);
  }

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
    "com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager");

  private final Sensor pedometerSensor;
  private final Sensor stairTrackerSensor;

    /**
     * A set, so repeated startTracking calls for one type collapse into one entry and a single
     * stopTracking removes it.
     */
    private final Set<DataType> activelyTrackingDataTypes = new HashSet<>();

    // Tracking whether the pedometer and stairTracker are enabled
    private boolean pedometerSensorEnabled = false;
    /**
     * These flags record which sensors this class has started; flush and stopTracking only act on
     * a sensor whose flag is set.
     */
    private boolean stairTrackerEnabled = false;

  // Stops the sensor unless an actively tracked data type still needs it; returns whether it was stopped
  private boolean maybeStopTracking(Sensor sensor) {
    // Example: if a type that both sensors support is still tracked, this returns false for each
    // sensor, so neither stops.
    if (activelyTrackingDataTypes.stream().anyMatch(dt -> sensor.getSupportedDataTypes().contains(dt))) {
        // We're still actively trying to track a data type that this sensor supports, so we can't shut it down yet
        return false;
    }

      // The flush comes before the stop so buffered data can still be delivered; if the flush
      // fails, the failure is logged and the stop still runs.
      try {
      sensor.flush().get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (InterruptedException | java.util.concurrent.ExecutionException | TimeoutException e) {
      logger.atSevere()
        .withCause(e)
        .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager", "maybeStopTracking", 111, "PassiveMonitoringManager.java")
        .log("Failed to flush");
    }

    try {
        sensor.stop().get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (InterruptedException | java.util.concurrent.ExecutionException | TimeoutException e) {
        logger.atSevere()
          .withCause(e)
          .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager", "maybeStopTracking", 117, "PassiveMonitoringManager.java")
          .log("Failed to stop");
    }

    // Returns true even when the flush or stop failed or timed out, so the caller clears its
    // enabled flag either way.
    return true;
  }

  private void startSensor(Sensor sensor) {
      try {
          TrackerConfiguration config = TrackerConfiguration.newBuilder()
            .setTrackerProfileType(TrackerProfileType.PASSIVE_MONITORING)
            .build();
          // Blocks until start completes or the timeout passes; a failure is only logged, so
          // startTracking still marks the sensor enabled.
          sensor.start(config).get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
      } catch (InterruptedException | java.util.concurrent.ExecutionException | TimeoutException e) {
          logger.atSevere()
              .withCause(e)
              .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager", "startSensor", 75, "PassiveMonitoringManager.java")
              .log("Failed to start");
      }
  }

    /** Flush event data. */
    public void flush() {
        logger
          .atFine()
          .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager", "flush", 125, "PassiveMonitoringManager.java")
          .log("Flushing passive monitoring manager");

        // Both flushes share one try block, so an exception from the pedometer flush skips the
        // stair tracker flush.
        try {
            if (pedometerSensorEnabled) {
                pedometerSensor.flush().get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            }

            if (stairTrackerEnabled) {
                stairTrackerSensor.flush().get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException | java.util.concurrent.ExecutionException | TimeoutException e) {
            logger.atSevere()
              .withCause(e)
              .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/tracker/PassiveMonitoringManager", "flush", 134, "PassiveMonitoringManager.java")
              .log("Failed to flush");
        }
    }

    /**
     * The result is the union of both sensors' types, whether or not either is running; the
     * builder drops duplicates.
     */
    public ImmutableSet<DataType> getSupportedDataTypes() {
        ImmutableSet.Builder<DataType> dataTypes = ImmutableSet.builder();

        // Data types the pedometer and stair tracker can produce
        dataTypes.addAll(pedometerSensor.getSupportedDataTypes());
        dataTypes.addAll(stairTrackerSensor.getSupportedDataTypes());

        return dataTypes.build();
    }

  /**
   * Dispatch compares the event's sensor type with each sensor's; an event matching neither leaves
   * the context untouched.
   */
  public void parse(ParserContext context) {
    // Check which Sensor this belongs to
      if (context.getEvent().getType() == pedometerSensor.getSensorType()) {
          pedometerSensor.parse(context);
      } else if (context.getEvent().getType() == stairTrackerSensor.getSensorType()) {
          stairTrackerSensor.parse(context);
      }
  }

  /**
   * Start tracking the given data type.
   */
  public void startTracking(DataType dataType) {
      // Given the datatype, determine which sensor we should start
      if (pedometerSensor.getSupportedDataTypes().contains(dataType) && !pedometerSensorEnabled) {
          // A type supported by both sensors starts both, and a type supported by neither is still
          // recorded below without starting anything.
          startSensor(pedometerSensor);
          pedometerSensorEnabled = true;
      }

      if (stairTrackerSensor.getSupportedDataTypes().contains(dataType) && !stairTrackerEnabled) {
          startSensor(stairTrackerSensor);
          stairTrackerEnabled = true;
      }

      activelyTrackingDataTypes.add(dataType);
  }

  public void stopTracking(DataType dataType) {
    // Remove this from the list of DataTypes
      activelyTrackingDataTypes.remove(dataType);

      // Removing a type that was never tracked is harmless. Example: with A on the pedometer and B
      // on the stair tracker, stopTracking(A) stops the pedometer unless the pedometer also
      // supports B.
      if (pedometerSensorEnabled) {
        pedometerSensorEnabled = !maybeStopTracking(pedometerSensor);
      }

      if (stairTrackerEnabled) {
          stairTrackerEnabled = !maybeStopTracking(stairTrackerSensor);
      }
  }
}
