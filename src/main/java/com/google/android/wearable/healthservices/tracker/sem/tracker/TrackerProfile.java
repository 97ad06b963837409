/*
 * Drives one recording through flushing, pausing, resuming, starting and stopping, recording each
 * step as a tracker state on the shared context and handing the work to a sensor set. A subclass
 * constructor must call initialize to set the profile type and build the sensor set before any
 * other method runs, since nearly every method dereferences that set. Each operation blocks on
 * sensor futures for at most the default future timeout and logs, rather than throws, on
 * interruption, failure or timeout, leaving the state at whatever step it had reached. Subclasses
 * add behaviour through the empty on-hooks and can narrow the reported data types.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import static com.google.android.wearable.healthservices.common.concurrent.Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.SensorSet;
import com.google.android.wearable.healthservices.tracker.sem.tracker.TrackerManager.TrackerState;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/** Super class for a single recording, includes tracker (single or multi sensors). */
public abstract class TrackerProfile {

  /**
   * Because this flag is false, every pause and resume path below does call the sensor set's pause
   * or resume.
   */
  private static final boolean DEBUG_USE_PAUSE_RESUME = false;

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final Context trackerContext;
  private TrackerProfileType trackerType;
  /**
   * Volatile because it is read from listeners running on the context's executor as well as from
   * the calling thread; it stays null until initialize runs.
   */
  private volatile SensorSet sensorSet;

  protected TrackerProfile(Context trackerContext) {
    this.trackerContext = trackerContext;
  }

  /**
   * Auto-pause will persist no matter what was the tracker state beforehand. i.e. if a
   * {@link TrackerState#PAUSING_FLUSHING} occurs, then autoPause will override this state and set the
   * state to {@link TrackerState#AUTO_PAUSED_FLUSHING}
   */
  public void autoPause() {
    // Unlike pause, this does not call onPause, and it moves into the auto-paused states whatever
    // state the tracker held before.
    try {
      getContext().setTrackerState(TrackerState.AUTO_PAUSED_FLUSHING);
      ListenableFuture<Void> flushFuture = sensorSet.flush();
      final SettableFuture<Void> pauseDone = SettableFuture.create();
      // The listener runs once the flush future completes, whether it succeeded or failed, so a
      // failed flush still leads to a sensor pause.
      flushFuture.addListener(() -> {
        getContext().setTrackerState(TrackerState.AUTO_PAUSED_FLUSHED);
        try {
          if (!DEBUG_USE_PAUSE_RESUME) {
            sensorSet.pause().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
          }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
          logger.atSevere().withCause(e).log("Failed to pause");
        }
        // Reached even when the sensor pause failed or timed out, so AUTO_PAUSED marks the end of
        // the attempt rather than a confirmed pause.
        getContext().setTrackerState(TrackerState.AUTO_PAUSED);
        pauseDone.set(null);
      }, trackerContext.getExecutor());

      // whenAllComplete does not fail when an input fails, so this wait only bounds how long the
      // caller blocks; on timeout the listener may still run later and change the state after the
      // error is logged.
      Futures.whenAllComplete(ImmutableList.of(flushFuture, pauseDone))
          .call(() -> null, trackerContext.getExecutor())
          .get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to flush");
    }
  }

  public void autoResume() {
    // Already running counts as success. Any state other than AUTO_PAUSED, such as PAUSED after a
    // manual pause, throws instead.
    if (getContext().getTrackerState() == TrackerState.STARTED) {
      return;
    } else if (getContext().getTrackerState() != TrackerState.AUTO_PAUSED) {
      throw new IllegalStateException("Invalid state while calling autoResume "
          + getContext().getTrackerState());
    }

    // If the sensor resume fails or times out, the state is left at AUTO_RESUMING.
    try {
      getContext().setTrackerState(TrackerState.AUTO_RESUMING);
      if (!DEBUG_USE_PAUSE_RESUME) {
        sensorSet.resume().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      }
      getContext().setTrackerState(TrackerState.AUTO_RESUMED);
      // AUTO_RESUMED is only a transient step; a successful auto-resume always ends in STARTED.
      getContext().setTrackerState(TrackerState.STARTED);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to resume");
    }
  }

  public void flush() {
    logger.atFine().log("Flushing profile %s", trackerType);
    try {
      getContext().setTrackerState(TrackerState.FLUSHING);
      // The subclass flush completes before the sensor flush begins, whereas stop runs both at
      // once.
      onFlush().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      this.sensorSet.flush().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      getContext().setTrackerState(TrackerState.FLUSHED);
      // Ends in STARTED whatever the state was before the flush; a failure in either flush leaves
      // the state at FLUSHING.
      getContext().setTrackerState(TrackerState.STARTED);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to flush");
    }
  }

  public TrackerProfileType getType() {
    return trackerType;
  }

  public Context getContext() {
    // trackerContext is final and set only in the constructor, so this fails only when a subclass
    // passed null.
    if (trackerContext == null) {
      throw new AssertionError("getContext() called with empty context");
    }
    return trackerContext;
  }

  public Sensor getSensor(int sensorType) {
    return sensorSet.getSensor(sensorType);
  }

  /** Returns the supported data types for this tracker profile. */
  public ImmutableSet<DataType> getSupportedDataTypes() {
    // Subclasses filter or extend the sensor set's data types through onSupportedDataTypes rather
    // than overriding this method.
    return onSupportedDataTypes(sensorSet.getSupportedDataTypes());
  }

  /** Returns the supported exercise goals for this tracker profile. */
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    logger.atInfo().log("Calling getSupportedExerciseGoals for tracker type %s", getType());
    return sensorSet.getSupportedExerciseGoals();
  }

  /**
   * Returns the supported exercise milestones for this tracker profile. Same as
   * {@link #getSupportedExerciseGoals}.
   */
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseMilestones() {
    logger.atInfo().log("Calling getSupportedExerciseMilestones for tracker type %s", getType());
    // Milestones and goals share one source, so any change to the supported goals changes both.
    return getSupportedExerciseGoals();
  }

  /**
   * In order for subclasses to handle data types, they need to override this function instead of
   * {@link #getSupportedDataTypes()}.
   */
  protected ImmutableSet<DataType> onSupportedDataTypes(ImmutableSet<DataType> dataTypes) {
    return dataTypes;
  }

  public boolean hasAutoPauseResume() {
    // Depends only on the overridable getAutoPauseResumeSensor; the base class returns null, so
    // auto-pause support is off unless a subclass supplies a sensor.
    return getAutoPauseResumeSensor() != null;
  }

  public Sensor getAutoPauseResumeSensor() {
    return null;
  }

  /** Initialize the tracker profile with its type and its sensors. */
  protected void initialize(
      TrackerProfileType trackerType, ImmutableList<Sensor> initialSensors) {
    this.trackerType = trackerType;
    // Replaces any earlier sensor set; the new set shares this profile's context and executor.
    this.sensorSet = SensorSet.create(initialSensors, trackerContext);
  }

  public void parse(ParserContext context) {
    // The sensor set parses the context before the subclass hook runs, so onPostParse always
    // follows the sensor parsing.
    sensorSet.parse(context);
    onPostParse(context);
  }

  protected void onPostParse(ParserContext context) {
  }

  /** Pauses the tracker. */
  public void pause() {
    try {
      SettableFuture<Void> pausedFuture = SettableFuture.create();
      getContext().setTrackerState(TrackerState.PAUSING_FLUSHING);
      ListenableFuture<Void> flushFuture = sensorSet.flush();
      // onPause and the sensor pause run on the context's executor after the flush completes,
      // successful or not, with onPause first.
      flushFuture.addListener(() -> {
        getContext().setTrackerState(TrackerState.PAUSING_FLUSHED);
        try {
          onPause();
          if (!DEBUG_USE_PAUSE_RESUME) {
            sensorSet.pause().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
          }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
          logger.atSevere().withCause(e).log("Failed to pause");
        }
        // Set even if the sensor pause failed or timed out, so PAUSED marks the end of the attempt
        // rather than a confirmed pause.
        getContext().setTrackerState(TrackerState.PAUSED);
        pausedFuture.set(null);
      }, trackerContext.getExecutor());
      // As in autoPause, this only bounds the wait for the listener; a timeout is logged as a
      // flush failure while the listener may still finish afterwards.
      Futures.whenAllComplete(ImmutableList.of(flushFuture, pausedFuture))
          .call(() -> null, trackerContext.getExecutor())
          .get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to flush");
    }
  }

  protected void onPause() {}

  public void removeExerciseGoal(DataType dataType) {
    sensorSet.removeExerciseGoal(dataType);
  }

  public void setActiveDuration(Duration activeDuration) {
    sensorSet.setActiveDuration(activeDuration);
  }

  public void setAutoPauseResume(boolean doAutoPauseResume) {
    if (hasAutoPauseResume()) {
      Sensor autoPauseResumeSensor = getAutoPauseResumeSensor();
      logger.atFine().log("setAutoPauseResume(%s) called for sensor %s type: %s",
          doAutoPauseResume, autoPauseResumeSensor, autoPauseResumeSensor.getSensorType());
      autoPauseResumeSensor.setAutoPauseResume(doAutoPauseResume);
    } else {
      logger.atWarning().log(
          "setAutoPauseResume called on a tracker without auto-pause/resume support");
    }
  }

  public void setExerciseGoal(ExerciseGoal exerciseGoal) {
    logger.atFine().log("setExerciseGoal: %s", exerciseGoal);
    sensorSet.setExerciseGoal(exerciseGoal);
  }

  protected SensorSet getSensorSet() {
    return sensorSet;
  }

  /**
   * Resumes the tracker.
   */
  public void resume() {
    // Only STARTED is short-circuited; any other state, including one set by autoPause, goes
    // through a full resume without a state check.
    if (getContext().getTrackerState() == TrackerState.STARTED) {
      logger.atFine().log("resume(): Already running, ignoring resume request.");
      return;
    }
    try {
      // onResume runs before the sensors resume; a failed or timed-out sensor resume leaves the
      // state at RESUMING.
      getContext().setTrackerState(TrackerState.RESUMING);
      onResume();
      if (!DEBUG_USE_PAUSE_RESUME) {
        sensorSet.resume().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      }
      getContext().setTrackerState(TrackerState.STARTED);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to resume");
    }
  }

  protected void onResume() {}

  /**
   * Start and configure the tracker with the given configuration. Subclasses can prepare with
   * {@link #onStart(TrackerConfiguration, ImmutableSet)}, which runs before the sensors start.
   */
  public void start(TrackerConfiguration trackerConfig, ImmutableSet<DataType> dataTypes) {
    try {
      getContext().setTrackerState(TrackerState.STARTING);
      // The hook finishes before the sensor set starts with the same configuration and data types;
      // a sensor start failure leaves the state at STARTING.
      onStart(trackerConfig, dataTypes);
      sensorSet.start(trackerConfig, dataTypes).get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      getContext().setTrackerState(TrackerState.STARTED);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to start");
    }
  }

  protected void onStart(TrackerConfiguration trackerConfig, ImmutableSet<DataType> dataTypes) {
  }

  /**
   * Flush and stop the tracker.
   */
  public void stop() {
    try {
      getContext().setTrackerState(TrackerState.STOPPING_FLUSHING);
      // Both flush futures are created before the wait, so the subclass and sensor flushes run
      // concurrently, and whenAllComplete lets the stop go on even if either flush failed.
      Futures.whenAllComplete(ImmutableList.of(onFlush(), sensorSet.flush()))
          .call(() -> null, trackerContext.getExecutor())
          .get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      getContext().setTrackerState(TrackerState.STOPPING_FLUSHED);
      onStop();
      // onStop has run after both flushes settled; a failed or timed-out sensor stop leaves the
      // state at STOPPING_FLUSHED instead of STOPPED.
      sensorSet.stop().get(DEFAULT_FUTURE_TIMEOUT_MILLIS, MILLISECONDS);
      getContext().setTrackerState(TrackerState.STOPPED);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.atSevere().withCause(e).log("Failed to flush");
    }
  }

  protected void onStop() {}

  /**
   * Called when a tracker flush is requested. Override this to add actions to perform during
   * flush.
   *
   * @return a future that completes when the actions are done.
   */
  protected ListenableFuture<Void> onFlush() {
    // Already completed, so by default flush and stop wait only on the sensor set.
    return Futures.immediateVoidFuture();
  }
}
