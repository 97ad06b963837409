/*
 * Keeps a rolling in-memory debug log of Health Services activity. Each log method formats one
 * line that starts with the current clock time and appends it to one of eight capped queues,
 * chosen by topic. dump writes every queue under its own heading. Once a queue is full, each add
 * drops its oldest line, so the output shows only the most recent entries, in arrival order. The
 * clock and all queues are fixed at construction, and each add is guarded by that queue's own
 * synchronized wrapper.
 */
package com.google.android.wearable.healthservices.common.debug;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Queues;

import java.time.Duration;
import java.time.Instant;

import java.io.PrintWriter;
import java.util.Queue;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Records recent Health Services events, each prefixed with a timestamp, into bounded queues per
 * category and prints them all on {@link #dump(PrintWriter)}.
 *
 * <p>Older entries are evicted once a category's queue is full.
 */
public final class HsEventRecorder {
  /**
   * Source of the timestamp on every entry, read once per log call through now().
   */
  private final Clock clock;

  /**
   * Holds at most 10 tracker-level lines: measure, passive, exercise start/stop, pause/resume and
   * flush events. The 11th add evicts the oldest line.
   */
  private final Queue<String> trackerEvents = Queues.synchronizedQueue(EvictingQueue.create(10));
  /**
   * Cap of 40, because exercise lifecycle, listener and first-sample lines all land here. One
   * ExerciseState auto-end call also adds two lines.
   */
  private final Queue<String> exerciseManagerEvents =
      Queues.synchronizedQueue(EvictingQueue.create(40));
  private final Queue<String> measureClientEvents =
      Queues.synchronizedQueue(EvictingQueue.create(20));
  private final Queue<String> passiveMonitoringEvents =
      Queues.synchronizedQueue(EvictingQueue.create(20));
  /**
   * Shared by exercise and passive goal requests, so its 10 slots hold a mix of both.
   */
  private final Queue<String> goalRegistrations =
      Queues.synchronizedQueue(EvictingQueue.create(10));
  /**
   * Largest cap, 50, for free-form sensor event text supplied by callers.
   */
  private final Queue<String> sensorEvents = Queues.synchronizedQueue(EvictingQueue.create(50));
  private final Queue<String> onOffBodyEvents = Queues.synchronizedQueue(EvictingQueue.create(10));
  private final Queue<String> streamingEvents = Queues.synchronizedQueue(EvictingQueue.create(10));

  public HsEventRecorder(Clock clock) {
    this.clock = clock;
  }

  /**
   * Converts the clock's epoch milliseconds to an Instant. Its toString puts an ISO-8601 UTC
   * timestamp at the start of each line.
   */
  private Instant now() {
    return Instant.ofEpochMilli(clock.currentTimeMillis());
  }

  /**
   * Headings print in a fixed order that differs from field order: on/off-body and streaming come
   * before sensor events, which are last. Within a section, lines run oldest to newest. An empty
   * queue prints only its heading, and lines that were already evicted are not recoverable.
   */
  public void dump(PrintWriter printWriter) {
    printWriter.println("TrackerEvents:");
    for (String trackerEvent : trackerEvents) {
      printWriter.println(trackerEvent);
    }

    printWriter.println("ExerciseManager:");
    for (String exerciseManagerEvent : exerciseManagerEvents) {
      printWriter.println(exerciseManagerEvent);
    }

    printWriter.println("Measure Events:");
    for (String measureClientEvent : measureClientEvents) {
      printWriter.println(measureClientEvent);
    }

    printWriter.println("PassiveMonitoring Events:");
    for (String passiveMonitoringEvent : passiveMonitoringEvents) {
      printWriter.println(passiveMonitoringEvent);
    }

    printWriter.println("Registered Goals:");
    for (String goalRegistration : goalRegistrations) {
      printWriter.println(goalRegistration);
    }

    printWriter.println("On/Off-Body:");
    for (String onOffBodyEvent : onOffBodyEvents) {
      printWriter.println(onOffBodyEvent);
    }

    printWriter.println("Streaming:");
    for (String streamingEvent : streamingEvents) {
      printWriter.println(streamingEvent);
    }

    printWriter.println("Sensor Events:");
    for (String sensorEvent : sensorEvents) {
      printWriter.println(sensorEvent);
    }
  }

  /**
   * Both streaming-time methods share one queue, so active and passive durations interleave. A
   * Duration prints in ISO-8601 form, so 90 seconds appears as PT1M30S.
   */
  public void logActiveWhsStreamingTime(Duration activeStreamingTime) {
    streamingEvents.add(String.format("%s WHS Active streaming time: %s ", now(), activeStreamingTime));
  }

  /**
   * The flag picks the word, true giving Preparing and false giving Active, followed by the
   * numeric id and the package.
   */
  public void logAutoEndedExercise(boolean isPreparing, int id, String sourcePackageName) {
    exerciseManagerEvents.add(String.format(
        "%s Health Services Auto Ended %s Exercise: %d (%s)",
        now(), isPreparing ? "Preparing" : "Active", id, sourcePackageName));
  }

  public void logClearExerciseListener(String packageName) {
    exerciseManagerEvents.add(String.format("%s Update Listener Cleared: %s", now(), packageName));
  }

  public void logCustomSensorEvent(String sensorEventStr) {
    sensorEvents.add(String.format("%s SensorEvent %s", now(), sensorEventStr));
  }

  public void logExerciseEnd(boolean isPreparing, String packageName) {
    exerciseManagerEvents.add(
        String.format(
            "%s %s Exercise Stopped: %s",
            now(), isPreparing ? "Preparing" : "Active", packageName));
  }

  /**
   * Two flags choose the wording: isRegistration gives Registering or Unregistering, and isStart
   * gives At Start or In-progress. The goal prints through its toString.
   */
  public void logExerciseGoalRequest(
      ExerciseGoal goal, String packageName, boolean isStart, boolean isRegistration) {
    goalRegistrations.add(
        String.format(
            "%s Exercise %s Goal Request (%s): %s (%s)",
            now(),
            isRegistration ? "Registering" : "Unregistering",
            isStart ? "At Start" : "In-progress",
            packageName,
            goal));
  }

  /**
   * The exercise type and requested data types are read from the warm-up config.
   */
  public void logExercisePrepare(WarmUpConfig config, String packageName) {
    exerciseManagerEvents.add(
        String.format(
            "%s Preparing Exercise: %s (%s) [%s]",
            now(), packageName, config.getExerciseType(), config.getDataTypes()));
  }

  /**
   * The full config prints through its toString, followed by a single presets flag.
   */
  public void logExerciseStart(ExerciseConfig config, String packageName) {
    Bundle params = config.getExerciseParams();
    // true only when the config has exercise params and those params hold a bundle under
    // exercise_presets. Null params yield false instead of throwing.
    boolean hasPresets = params != null && params.getBundle("exercise_presets") != null;
    exerciseManagerEvents.add(
        String.format(
            "%s Start Exercise: %s (%s) with presets: %s", now(), packageName, config, hasPresets));

  }

  /**
   * Flush events go to the tracker queue, not to the passive monitoring queue that
   * logPassiveMonitoringFlushRequest uses.
   */
  public void logFlushEvent(String flushRequestId) {
    trackerEvents.add(String.format("%s %s FLUSH EVENT", now(), flushRequestId));
  }

  public void logMeasureRegistrationEvent(
      DataType dataType, String packageName, boolean isRegistration) {
    measureClientEvents.add(
        String.format(
            "%s %s Measure Request: %s (%s)",
            now(), isRegistration ? "Registering" : "Unregistering", packageName, dataType));
  }

  /**
   * Tracker-side counterpart of logMeasureRegistrationEvent, logged in the tracker queue under a
   * MEASURE prefix.
   */
  public void logMeasureTrackerEvent(boolean startTrackerEvent, DataType dataType) {
    trackerEvents.add(String.format(
        "%s MEASURE: %s %s ", now(), startTrackerEvent ? "Registering" : "Unregistering ",
        dataType));
  }

  /**
   * true logs OFF and false logs ON.
   */
  public void logOnOffBodyEvent(boolean isOffBodyEvent) {
    onOffBodyEvents.add(
        String.format(
            "%s Received %s-body event", now(),
            isOffBodyEvent ? "OFF" : "ON"));
  }

  /**
   * isAidl selects Callback over Service. All three sets print through toString, so an empty set
   * shows as [].
   */
  public void logPassiveListenerRegistrationRequest(
      ImmutableSet<DataType> dataTypes,
      ImmutableSet<PassiveGoal> goals,
      ImmutableSet<HealthEventType> healthEventTypes,
      boolean includeUserActivityInfo,
      String packageName,
      boolean isAidl) {
    passiveMonitoringEvents.add(
        String.format(
            "%s PassiveListener %s Registration Request: %s (%s, goals=%s, healthEvents=%s,IncludeUserActivityState=%s)",
            now(),
            isAidl ? "Callback" : "Service",
            packageName,
            dataTypes,
            goals,
            healthEventTypes,
            includeUserActivityInfo));
  }

  public void logPassiveListenerUnregistrationRequest(String packageName, boolean isAidl) {
    passiveMonitoringEvents.add(
        String.format(
            "%s PassiveListener %s Unregistration Request: %s",
            now(), isAidl ? "Callback" : "Service", packageName));
  }

  public void logPassiveMonitoringFlushRequest(String packageName) {
    passiveMonitoringEvents.add(
        String.format("%s PassiveMonitoring Flush Request: %s", now(), packageName));
  }

  /**
   * Goes to the goal queue shared with exercise goal requests, so a burst of either kind evicts
   * the other.
   */
  public void logPassiveMonitoringGoalRequest(
      PassiveGoal goal, String packageName, boolean isRegistration) {
    goalRegistrations.add(
        String.format(
            "%s PassiveMonitoring %s Goal Request: %s (%s)",
            now(), isRegistration ? "Registering" : "Unregistering", packageName, goal));
  }

  public void logPassiveMonitoringHealthEventRequest(
      ImmutableSet<HealthEventType> healthEvents, String packageName, boolean isRegistration) {
    passiveMonitoringEvents.add(
        String.format(
            "%s PassiveMonitoring %s HealthEvents Request: %s (%s)",
            now(),
            isRegistration ? "Registering" : "Unregistering",
            packageName,
            healthEvents));
  }

  /**
   * supportDataPointsOnly is printed under the label callback=, as true or false.
   */
  public void logPassiveMonitoringRegistrationRequest(
      ImmutableSet<DataType> dataTypes,
      boolean includeUserActivityInfo,
      String packageName,
      boolean supportDataPointsOnly) {
    passiveMonitoringEvents.add(
        String.format(
            "%s PassiveMonitoring Registration Request: %s (%s, IncludeUserActivityState=%s, callback=%s)",
            now(),
            packageName,
            dataTypes,
            includeUserActivityInfo,
            supportDataPointsOnly));
  }

  /**
   * When registerUserActivityState is false, the last placeholder is empty and the line ends with
   * the data types followed by spaces.
   */
  public void logPassiveMonitoringTrackerEvent(
      boolean startTrackerEvent,
      boolean registerUserActivityState,
      ImmutableSet<DataType> dataTypes) {
    trackerEvents.add(
        String.format(
            "%s PASSIVE: %s %s %s ",
            now(),
            startTrackerEvent ? "Registering" : "Unregistering",
            dataTypes,
            registerUserActivityState ? "(Include UserActivityState)" : ""));
  }

  public void logPassiveMonitoringUnregistrationRequest(String packageName) {
    passiveMonitoringEvents.add(
        String.format("%s PassiveMonitoring Unregistration Request: %s", now(), packageName));
  }

  public void logPassiveWhsStreamingTime(Duration passiveStreamingTime) {
    streamingEvents.add(String.format("%s WHS Passive streaming time: %s ", now(), passiveStreamingTime));
  }

  public void logPauseResumeExerciseEvent(boolean isPaused) {
    trackerEvents.add(String.format("%s EXERCISE: %s ", now(), isPaused ? "Pausing" : "Resuming"));
  }

  public void logSetExerciseListener(String packageName) {
    exerciseManagerEvents.add(String.format("%s Update Listener Set: %s", now(), packageName));
  }

  /**
   * true logs Preparing and false logs Starting. The exercise type prints as its numeric value
   * from getNumber, not as its name.
   */
  public void logStartExerciseEvent(
      boolean startExerciseEvent,
      TrackerProfileType exerciseType,
      ImmutableSet<DataType> deltaDataTypes,
      ImmutableSet<DataType> aggregateDataTypes) {
    trackerEvents.add(
        String.format(
            "%s EXERCISE: %s %s Deltas: %s Aggregates: %s",
            now(),
            startExerciseEvent ? "Preparing" : "Starting",
            exerciseType.getNumber(),
            deltaDataTypes,
            aggregateDataTypes));
  }

  /**
   * Uses the same flag wording as logStartExerciseEvent: after STOPPING, true gives Preparing and
   * false gives Starting.
   */
  public void logStopExerciseEvent(boolean stopExerciseWarmUpEvent, ImmutableSet<DataType> dataTypes) {
    trackerEvents.add(
        String.format(
            "%s EXERCISE: STOPPING %s %s ",
            now(),
            stopExerciseWarmUpEvent ? "Preparing" : "Starting",
            dataTypes));
  }

  /**
   * Logs the sample's start as a duration since boot, alongside the wall-clock time of logging, so
   * the two can be compared.
   */
  public void logTimeToFirstSample(DataPoint dataPoint) {
    exerciseManagerEvents.add(
        String.format(
            "%s First Sample for DataType: %s received with start duration from boot at: %s",
            now(),
            dataPoint.getDataType(),
            dataPoint.getStartDurationFromBoot()));
  }

  /**
   * Records that an exercise was ended by Health Services.
   *
   * @param isPreparing whether the ended exercise was still preparing rather than active.
   * @param exerciseState the state the exercise ended with.
   * @param sourcePackageName package name of client app.
   */
  public void logAutoEndedExercise(boolean isPreparing,
      ExerciseState exerciseState,
      String sourcePackageName) {
    // One call takes two of the 40 exercise slots: this line with the final state, then the line
    // from the id-based overload.
    exerciseManagerEvents.add(String.format(
        "%s Health Services Ended %s Exercise: %s (%s)",
        now(), isPreparing ? "Preparing" : "Active", exerciseState, sourcePackageName));
    // Also record the auto-ended entry, with id 0.
    logAutoEndedExercise(isPreparing, 0, sourcePackageName);
  }
}
