package com.google.android.wearable.healthservices.tracker.sem.sensors;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.samsung.android.hardware.sensormanager.SemSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorListener;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Internal concept used for Sensor Event Manager: a sensor represents a specific type of sensor.
 *
 * <p>Each sensor implementation can override {@link #onStart()}, {@link #onStop()}, {@link
 * #onFlush()}, {@link #onPause()} and {@link #onResume()} to react and to move into the
 * corresponding states.
 *
 * <p><br>
 * Internal sensor state transitions look as follows:
 *
 * <pre>
 * start: STOPPED ->STARTED
 * resume: PAUSED -> STARTED
 * pause: STARTED -> PAUSED
 * stop: {STARTED, PAUSED} -> STOPPED
 * </pre>
 */
public abstract class Sensor {

  static final GoogleLogger logger = GoogleLogger.forInjectedClassName(Sensor.class.getName());

  /**
   * Runs the check and the hook on the tracker executor. The new state is written only in the
   * success callback, after the hook returns. Null start states would allow the change from any
   * state.
   */
  private ListenableFuture<Void> createFutureForStateChange(
      SensorState[] startStates, SensorState sensorState, Runnable runnable) {
    // Start future to move the state on the tracker executor.
    ListenableFuture<Boolean> future =
        trackerContext
            .getExecutor()
            .submit(
                () -> {
                  // Asking for the current state is a no-op: the hook is skipped and only a log
                  // line is written.
                  if (sensorState == getSensorState()) {
                    logger.atInfo().log("Sensor[%s] Already in %s", getSensorId(), sensorState);
                    return false;
                  }
                  // The hook runs only if the current state is one of the allowed start states.
                  if (startStates != null
                      && Arrays.stream(startStates).noneMatch(v -> v == getSensorState())) {
                    logger
                        .atSevere()
                        .log(
                            "Sensor[%s] Invalid start state %s while trying to change to %s",
                            getSensorId(), getSensorState(), sensorState);
                    return false;
                  }
                  logger.atInfo().log("Sensor[%s] Moving to state %s", getSensorId(), sensorState);
                  // If the hook throws, the task fails and the failure callback logs it instead of
                  // writing the state.
                  runnable.run();
                  logger
                      .atInfo()
                      .log("Sensor[%s] Ready to move to state %s", getSensorId(), sensorState);
                  return true;
                });
    // Completed once the state change has been committed, or failed if the main operation fails.
    SettableFuture<Void> committed = SettableFuture.create();
    Futures.addCallback(
        future,
        new FutureCallback<Boolean>() {
          @Override
          public void onFailure(Throwable throwable) {
            logger
                .atSevere()
                .withCause(throwable)
                .log("Sensor[%s] Error while changing state to %s", getSensorId(), sensorState);
            committed.setException(throwable);
          }

          @Override
          public void onSuccess(Boolean result) {
            // The state is written here, on the executor, rather than inside the task.
            if (result) {
              state.set(sensorState);
            }
            logger
                .atInfo()
                .log("Sensor[%s] Moved to %s", getSensorId(), sensorState);
            committed.set(null);
          }
        },
        trackerContext.getExecutor());
    // Completes with null once both futures are done, or fails with the state change error.
    return Futures.whenAllComplete(ImmutableList.of(future, committed))
        .call(
            () -> {
              Futures.getDone(committed);
              return nullForStateChange();
            },
            trackerContext.getExecutor());
  }

  /** Listener that forwards events to the sensor listener of the tracker context. */
  private final SemSensorListener sensorListener;
  /**
   * Set by start() on the calling thread before the start task is queued.
   */
  protected ImmutableSet<DataType> requestedDataTypes;

  /** Tracker configuration passed on start. Will be null until start(). */
  protected TrackerConfiguration trackerConfiguration;

  /** Set when waiting for a flush. */
  private SettableFuture<Void> flushFuture;

  /** The sensor state. */
  final AtomicReference<SensorState> state = new AtomicReference<>(SensorState.STOPPED);

  private final ImmutableSet<DataType> supportedTypes;
  private final int sensorType;
  private final Context trackerContext;

  /**
   *  Tracks ExerciseGoals already set with SEM for this sensor.
   */
  protected SensorGoal currentlyTrackedSensorGoal;

  /**
   * True while the tracked goal has not yet reached the sensor, for example because the sensor was
   * stopped or had no attribute factory. setPendingGoalsOnAttribute() applies it later.
   */
  private boolean isGoalPending;
  /**
   * Precondition: setWaitForFlush() must have run first, normally from onFlush(). Each wait lasts
   * up to 2 seconds. A timeout ends the wait as if the flush had finished. Execution and interrupt
   * errors are logged and the wait is tried again.
   */
  private void waitForFlush() {
    if (flushFuture == null) {
      // No flush future? ordering issue!
      logger
          .atSevere()
          .log("waitForFlush called for sensor %s without waiting for flush.", getSensorId());
      // Reaching here means the flush was never armed, which breaks the flush protocol, so this
      // fails hard.
      throw new AssertionError(
          "waitForFlush called for sensor " + getSensorId() + " without waiting for flush.");
    }
    while (true) {
      try {
        // Completed by setFlushDone(), directly or through the parser context, on another thread.
        flushFuture.get(2, TimeUnit.SECONDS);
        return;
      } catch (ExecutionException e) {
        logger
            .atSevere()
            .withCause(e)
            .log("Execution failed while waiting for flush for sensor %s", getSensorId());
      } catch (InterruptedException e) {
        logger.atSevere().withCause(e).log(
            "Interrupted while waiting for flush for sensor %s", getSensorId());
      } catch (TimeoutException e) {
        logger.atWarning().withCause(e).log(
            "Waited 2 seconds for flush for sensor %s", getSensorId());
        return;
      }
    }
  }

  protected Sensor(int sensorType, ImmutableSet<DataType> dataTypes, Context context) {
    this.supportedTypes = dataTypes;
    this.sensorType = sensorType;
    this.currentlyTrackedSensorGoal = SensorGoal.EMPTY_GOAL;
    this.trackerContext = context;
    sensorListener =
        new SemSensorListener() {
          @Override
          public void onEventChanged(SemSensorEvent event) {
            context.getSensorListener().onEventChanged(event);
          }

          @Override
          public void onStatusChanged(int status, String message) {
            context.getSensorListener().onStatusChanged(status, message);
          }
        };
  }

  /**
   * Extracts the milliseconds since uptime at {@code timeSinceBoot} based on {@code
   * elapsedTimeReference}.
   */
  public static long convertToElapsedMs(
      long timeSinceBoot, Clock elapsedTimeReference) {
    // Boot instant = reference epoch millis minus offset millis. For example, epoch 1_000_000 and
    // offset 400_000 give boot at 600_000, so an input of 650_000 returns 50_000. The input is
    // read as epoch milliseconds.
    Instant bootTime =
        Instant.ofEpochMilli(elapsedTimeReference.currentTimeMillis())
            .minusMillis(elapsedTimeReference.elapsedRealtime());
    return timeSinceBoot - bootTime.toEpochMilli();
  }

  /**
   * Extracts the nanoseconds since uptime at {@code timeSinceBoot} based on {@code
   * elapsedTimeReference}.
   */
  public static long convertToElapsedNs(
      long timeSinceBoot, Clock elapsedTimeReference) {
    Instant bootTime =
        Instant.ofEpochMilli(elapsedTimeReference.currentTimeMillis())
            .minusMillis(elapsedTimeReference.elapsedRealtime());
    // Keeps only millisecond precision: 50_000 ms becomes 50_000_000_000 ns.
    return (timeSinceBoot - bootTime.toEpochMilli()) * 1_000_000;
  }

  /**
   * Extracts the duration since uptime at {@code pointInTime} based on {@code
   * elapsedTimeReference}.
   */
  public static Duration convertToElapsedDuration(
      Instant pointInTime, Clock elapsedTimeReference) {
    // Same boot instant as the millisecond variants. A point before boot gives a negative
    // duration.
    Instant bootTime =
        Instant.ofEpochMilli(elapsedTimeReference.currentTimeMillis())
            .minusMillis(elapsedTimeReference.elapsedRealtime());
    return Duration.between(bootTime, pointInTime);
  }

  /** Called when a sensor is moved into the STARTED state (from STOPPED only). */
  protected abstract void onStart();

  /** Called when a sensor is moved into the STOPPED state from either PAUSED or STARTED. */
  protected abstract void onStop();

  /** Called on a running sensor to flush its outstanding data. */
  protected abstract void onFlush();

  /** Called on a running sensor when it is paused. */
  protected abstract void onPause();

  /** Called on a paused sensor when it is resumed. */
  protected abstract void onResume();

  /**
   * Implementer is a sensor-specific parser that extracts data from the parserContext and forwards
   * it to the listeners.
   */
  public abstract void onParse(ParserContext parserContext);

  /** Runs {@link #onParse} between the start and the end of parsing on {@code parserContext}. */
  public void parse(ParserContext parserContext) {
    // startParsing and doneParsing stay paired even when onParse throws a RuntimeException. Errors
    // and other throwables skip doneParsing.
    parserContext.startParsing();
    try {
      onParse(parserContext);
    } catch (RuntimeException e) {
      // The exception is swallowed, so the data from this parse pass may be partly lost.
      logger.atSevere().withCause(e).log("Parsing error could lead to loosing data");
    }
    parserContext.doneParsing();
  }

  static Void nullForStateChange() {
    return null;
  }

  static Void nullForFlush() {
    return null;
  }

  public static final int FITNESS_ENGINE_SENSOR_ID = 1000;

  /** Returns the internal data types that this sensor needs */
  public Set<DataType> getSupportedDataTypes() {
    return supportedTypes;
  }

  // STATE SWITCHING SENSOR life-cycle methods
  /**
   * Start a new instance ready to parse. Moves sensor to the STARTED state. Must be called in a
   * STOPPED state, and transitions into the STARTED state once start is complete.
   *
   * @param trackerConfiguration The configuration to use for the sensor.
   * @return The future that completes when the requested state has been met.
   */
  public ListenableFuture<Void> start(TrackerConfiguration trackerConfiguration) {
    // Requests every supported data type.
    return start(trackerConfiguration, supportedTypes);
  }

  /**
   * Start a new instance ready to parse for a given list of data types. Moves sensor to the STARTED
   * state. Must be called in a STOPPED state, and transitions into the STARTED state once start is
   * complete.
   *
   * @param trackerConfiguration The configuration to use for the sensor.
   * @param requestedDataTypes The data types requested from the sensor.
   * @return The future that completes when the requested state has been met.
   */
  public ListenableFuture<Void> start(
      TrackerConfiguration trackerConfiguration, ImmutableSet<DataType> requestedDataTypes) {
    // Written on the caller thread before the state task is queued, so they are set even if the
    // start is rejected.
    this.trackerConfiguration = trackerConfiguration;
    this.requestedDataTypes = requestedDataTypes;
    return createFutureForStateChange(
        new SensorState[] {SensorState.STOPPED}, SensorState.STARTED, this::onStart);
  }

  /**
   * Stops a running sensor. State must be in STARTED or PAUSED state.
   *
   * @return The future that completes when the requested state has been met.
   */
  public ListenableFuture<Void> stop() {
    // A sensor in FLUSHING is not in the allowed start states.
    return createFutureForStateChange(
        new SensorState[] {SensorState.STARTED, SensorState.PAUSED},
        SensorState.STOPPED,
        this::onStop);
  }

  /**
   * Pauses a session that is in STARTED.
   *
   * @return The future that completes when the requested state has been met.
   */
  public ListenableFuture<Void> pause() {
    return createFutureForStateChange(
        new SensorState[] {SensorState.STARTED}, SensorState.PAUSED, this::onPause);
  }

  /**
   * Resumes a session that is in its PAUSED state.
   *
   * @return The future that completes when the requested state has been met.
   */
  public ListenableFuture<Void> resume() {
    return createFutureForStateChange(
        new SensorState[] {SensorState.PAUSED}, SensorState.STARTED, this::onResume);
  }

  /** Registers the listener with the sensor manager using the given attribute. */
  public void registerSensor(SemSensorAttribute attribute) {
    getSensorManager().registerListener(getListener(), getSensorType(), attribute);
  }

  /** Registers the listener with the sensor manager. */
  public void registerSensor() {
    logger.atFine().log("[%s] registering the listener", getSensorId());
    getSensorManager().registerListener(getListener(), getSensorType());
  }

  /** Unregister the sensor on sensor manager. */
  public void unregisterSensor() {
    logger.atFine().log("[%s] unregistering the listener", getSensorId());
    getSensorManager().unregisterListener(getListener(), getSensorType());
  }

  /**
   * Flushes a STARTED sensor, waits for the flush to be done and moves the sensor back to the
   * STARTED state.
   */
  public ListenableFuture<Void> flush() {
    // Holds a tracker executor thread for the whole wait in waitForFlush(), up to 2 seconds per
    // attempt.
    ListenableFuture<Boolean> future =
        trackerContext
            .getExecutor()
            .submit(
                () -> {
                  if (SensorState.STARTED != getSensorState()) {
                    logger
                        .atSevere()
                        .log(
                            "Sensor[%s] Invalid start state %s while trying to change to flush",
                            getSensorId(), getSensorState());
                    return false;
                  }
                  logger.atInfo().log("Sensor[%s] Flushing", getSensorId());
                  // onFlush() is expected to call setWaitForFlush(); without it waitForFlush()
                  // throws an AssertionError.
                  onFlush();
                  logger.atInfo().log("Sensor[%s] Flushed", getSensorId());
                  // Set after onFlush() returns, so the hook still sees STARTED.
                  state.set(SensorState.FLUSHING);
                  // Blocks until the flush future is done or the wait times out.
                  waitForFlush();
                  logger.atInfo().log("Sensor[%s] Flushed done", getSensorId());
                  return true;
                });
    // Completed once the flush has been committed, or failed if the main operation fails.
    SettableFuture<Void> committed = SettableFuture.create();
    Futures.addCallback(
        future,
        new FutureCallback<Boolean>() {
          @Override
          public void onFailure(Throwable throwable) {
            logger
                .atSevere()
                .withCause(throwable)
                .log("Sensor[%s] Error while changing state to FLUSHING", getSensorId());
            committed.setException(throwable);
          }

          @Override
          public void onSuccess(Boolean result) {
            // A flush that ran leaves the sensor in STARTED.
            if (result) {
              state.set(SensorState.STARTED);
            }
            logger
                .atInfo()
                .log("Sensor[%s] Sensor flushed - moving to state STARTED", getSensorId());
            committed.set(null);
          }
        },
        trackerContext.getExecutor());
    // Completes with null once both futures are done, or fails with the flush error.
    return Futures.whenAllComplete(ImmutableList.of(future, committed))
        .call(
            () -> {
              Futures.getDone(committed);
              return nullForFlush();
            },
            trackerContext.getExecutor());
  }

  /**
   * Set active-duration time
   *
   * @param duration ActiveDuration Time for TrackerSensor
   */
  public void setActiveDuration(Duration duration) {}

  /**
   * The API to store the exercise goal.
   *
   * @param exerciseGoal Goal to be tracked
   */
  public void setExerciseGoal(ExerciseGoal exerciseGoal) {
    // Goals are merged into the tracked SensorGoal and pushed to the sensor. If the sensor is
    // stopped, they stay pending until an attribute is built.
    logger.atFine().log("setExerciseGoal: %s", exerciseGoal);
    //If goal is not supported, we should log/track it.
    if (!canExerciseGoalBeTracked(exerciseGoal)) {
      logger.atSevere().log("sensor: %s : Exercise goal %s cannot be tracked!",
          getSensorId(), exerciseGoal);
      return;
    }
    // Create a builder from current goals, add the latest as per the data types
    SensorGoal.Builder builder = currentlyTrackedSensorGoal.toBuilder();
    // Replaces any existing goal for the same data type, according to SensorGoal.
    builder.setGoal(exerciseGoal);
    // Save the new goals.
    currentlyTrackedSensorGoal = builder.build();
    // Marked pending before the push; setCoachingTriggerParam() clears it only if it really sends
    // the attribute.
    isGoalPending = true;
    // Set coaching values on the sensors
    setCoachingTriggerParam();
  }

  /**
   * Removes the tracked exercise goal for the given data type.
   */
  public void removeExerciseGoal(DataType goalType) {
    // Removing a goal that is not there only logs a warning.
    if (!currentlyTrackedSensorGoal.containsGoalForType(goalType)) {
      logger.atWarning().log("sensor: %s removeExerciseGoal: %s no goal to clear",
          getSensorId(), goalType);
    } else {
      logger.atFine().log("sensor: %s removeExerciseGoal: %s found goal to clear",
          getSensorId(), goalType);
      SensorGoal.Builder builder = currentlyTrackedSensorGoal.toBuilder();
      builder.removeGoal(goalType);
      currentlyTrackedSensorGoal = builder.build();
      isGoalPending = true;
      setCoachingTriggerParam();
    }
  }

  /**
   * Pushes the whole tracked goal set, not only the latest change, to the sensor manager.
   */
  private final void setCoachingTriggerParam() {
    // A stopped sensor keeps the goal pending so setPendingGoalsOnAttribute() can apply it when
    // attributes are built.
    if (getSensorState() == SensorState.STOPPED) {
      logger.atWarning().log("sensor: %s setCoachingTriggerParam: sensor is stopped!",
          getSensorId());
      return;
    }
    SensorAttributeFactory<?> factory = getAttributeFactory();
    if (factory == null) {
      logger.atWarning().log("sensor: %s does not have factory for attributes."
          + " Could not set coaching values.", getSensorId());
      return;
    }
    SensorAttributeWrapper<?> wrapper = factory.createAttributeWrapper();
    wrapper.setCoachingTriggerParam(currentlyTrackedSensorGoal);
    // Cleared before setAttribute(), so if that call throws the goal is not retried.
    isGoalPending = false;
    setAttribute(wrapper.getAttribute());
  }

  /** Returns the attribute factory of this sensor, or null if there is none. */
  protected SensorAttributeFactory<?> getAttributeFactory() {
    // Explicitly not abstract: null is an optional return.
    return null;
  }

  /**
   * Returns whether this sensor supports auto-pause/resume.
   */
  public boolean hasAutoPauseResume() {
    // Sensors that return true here must also override setAutoPauseResume(), which otherwise
    // throws.
    return false;
  }

  /**
   * Sets the setAutoPauseAttribute for sensor. Only supported by sensors with auto-pause/resume.
   */
  public void setAutoPauseResume(boolean registerAutoPauseResume) {
    throw new AssertionError("setAutoPauseResume called a sensor without auto-pause/resume sensor: "
        + getSensorId());
  }

  /** Returns if the sensor supports the {@link ExerciseGoal}. */
  protected final boolean canExerciseGoalBeTracked(ExerciseGoal exerciseGoal) {
    DataTypeCondition dataTypeCondition = exerciseGoal.getDataTypeCondition();
    DataType dataType = dataTypeCondition.getDataType();
    ComparisonType comparisonType = dataTypeCondition.getComparisonType();
    ImmutableMap<DataType, ImmutableSet<ComparisonType>> supportedGoals =
        getSupportedExerciseGoals();
    // A null map counts as supporting nothing. With the default empty map, every goal is rejected.
    if (supportedGoals == null || !supportedGoals.containsKey(dataType)) {
      logger.atSevere().log("Data type %s not supported by sensor for goals", dataType);
      return false;
    } else  if (!supportedGoals.get(dataType).contains(comparisonType)) {
      logger.atSevere().log("sensor: %s Comparison type %s not supported by sensor"
              + " for goals of data type %s", getSensorId(), dataTypeCondition, dataType);
      return false;
    }
    logger.atFine().log("Supported goal to be tracked for %s goal: %s", getSensorId(),
        exerciseGoal);
    return true;
  }

  /** Used to set the coaching values for the sensor attributes, if there are any. */
  protected final void setPendingGoalsOnAttribute(SensorAttributeWrapper<?> attributeWrapper) {
    // Lets a subclass fold goals left over from a stopped or factory-less sensor into the
    // attribute it is building.
    if (isGoalPending) {
      logger.atFine().log("sensor: %s Found pending goal = submitting that now!",
          getSensorId());
      attributeWrapper.setCoachingTriggerParam(currentlyTrackedSensorGoal);
      isGoalPending = false;
    }
  }

  /** Returns whether a flush future has been set for this sensor. */
  protected boolean isFlushing() {
    // True from the first setWaitForFlush() call onward; nothing here resets it to null.
    return flushFuture != null;
  }

  /** Completes the flush future, or hands it to the given parser context. */
  protected void setFlushDone(ParserContext parserContext) {
    // Calling this without an armed flush is allowed and does nothing.
    if (flushFuture == null) {
      // Nothing to do.
      return;
    }
    // A null context completes the wait at once. Otherwise the parser context takes over the
    // future, so completion can wait until its data has been handled.
    if (parserContext == null) {
      flushFuture.set(null);
    } else {
      parserContext.setFlushFuture(flushFuture);
    }
  }

  /**
   * Retrieves sensors listener implementation. Throws AssertionError in case of an uninitialized
   * listener.
   */
  public SemSensorListener getListener() {
    // The listener is set in the constructor.
    if (sensorListener == null) {
      throw new AssertionError("Invalid local state - missing proxy sensor listener");
    }
    return sensorListener;
  }

  /** Retrieves SensorManager instance. Throws AssertionError in case of an uninitialized instance */
  public SemSensorManager getSensorManager() {
    // The sensor manager comes from the tracker context on every call, not from a cached copy.
    SemSensorManager sensorManager = getContext().getSensorManager();
    if (sensorManager == null) {
      throw new AssertionError("getSensorManager() SensorManager is null");
    }
    return sensorManager;
  }

  protected void setWaitForFlush() {
    // Replaces any earlier flush future, so a waiter holding the old one never sees the new one
    // complete.
    flushFuture = SettableFuture.create();
  }

  /**
   * Returns true if this sensor is STARTED.
   */
  public boolean isStarted() {
    return state.get() == SensorState.STARTED;
  }

  /** Returns the id of this sensor. */
  public abstract String getSensorId();

  /** Returns the SEM sensor type. */
  public int getSensorType() {
    return sensorType;
  }

  /**
   * Provides mapping between the goal data type and the comparison types supported when setting
   * exercise goals with SEM.
   */
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
    // Empty by default, so a sensor accepts no goals unless it overrides this.
    return ImmutableMap.of();
  }

  /** Sets the given attribute on this sensor with the sensor manager. */
  public void setAttribute(SemSensorAttribute attribute) {
    getSensorManager().setAttribute(getListener(), getSensorType(), attribute);
  }

  public Context getContext() {
    return trackerContext;
  }

  /** Retrieve the current {@link SensorState} for this sensor. */
  public SensorState getSensorState() {
    return state.get();
  }

  /** Represents the sensor states. */
  public enum SensorState {
    /**
     * The only state in which flush() proceeds.
     */
    STARTED, // Sensor is listening for events.
    STOPPED, // Sensor has stopped.
    /**
     * Set only by flush() while it waits; start, stop, pause, resume and flush all reject it as a
     * start state.
     */
    FLUSHING, // Sensor is flushing.
    PAUSED, // Sensor listening is paused.
  }
}
