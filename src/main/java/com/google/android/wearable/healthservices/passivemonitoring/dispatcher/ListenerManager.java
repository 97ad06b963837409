package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import static com.google.common.collect.ImmutableMap.toImmutableMap;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Manages listeners for passive background monitoring. */
public final class ListenerManager implements DataListener {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Delay from the first buffered data to its scheduled flush. With data at 0 s the flush runs at
   * 60 s; data arriving at 30 s joins that flush instead of scheduling another.
   */
  private static final Duration DEFAULT_BATCHING_RATE = Duration.ofMinutes(1);
  /**
   * Tracker profile events missing from this map are logged and dropped by onEventTriggered, so a
   * new event type needs an entry here to reach any dispatcher.
   */
  private static final ImmutableMap<TrackerProfileEvent, HealthEventType>
      PROFILE_EVENT_TO_HEALTH_EVENT_TYPE =
          ImmutableMap.of(
              TrackerProfileEvent.LOW_HR_DETECTED,
              HealthEventType.LOW_HR_DETECTED,
              TrackerProfileEvent.ELEVATED_HR_DETECTED,
              HealthEventType.ELEVATED_HR_DETECTED,
              TrackerProfileEvent.FALL_DETECTED,
              HealthEventType.FALL_DETECTED);

  /**
   * Guards passiveHealthEventsDispatcherMap.
   */
  private final Object healthEventsLock = new Object();
  /**
   * Guards passiveListenerCallbackDispatcherMap. Where this lock and the monitor of this are both
   * held, the monitor of this is taken first.
   */
  private final Object passiveListenerCallbackLock = new Object();
  /**
   * Guards passiveListenerServiceDispatcherMap, in the same order as passiveListenerCallbackLock:
   * the monitor of this first, then this lock.
   */
  private final Object passiveListenerServiceLock = new Object();

  private final Context applicationContext;
  private final Tracker tracker;
  private final PermissionPolicy permissionPolicy;
  private final HsEventRecorder hsEventRecorder;
  private final ListeningScheduledExecutorService scheduledExecutor;
  private final Clock clock;
  // PackageName to PassiveListenerDispatcher map.
  private final Map<String, PassiveListenerDispatcher> passiveListenerCallbackDispatcherMap =
      new HashMap<>();
  // PackageName to PassiveListenerDispatcher map.
  private final Map<String, PassiveListenerDispatcher> passiveListenerServiceDispatcherMap =
      new HashMap<>();
  // PackageName to PassiveHealthEventsDispatcher map.
  private final Map<String, PassiveHealthEventsDispatcher> passiveHealthEventsDispatcherMap =
      new HashMap<>();
  /**
   * Guarded by the monitor of this, like passiveGoalDispatcherMap, activityStateCache and
   * dispatcherFuture.
   */
  private final Map<String, PassiveDataDispatcher> passiveDataDispatcherMap = new HashMap<>();
  private final Map<String, PassiveGoalDataDispatcher> passiveGoalDispatcherMap = new HashMap<>();
  private ActivityStateCache activityStateCache;
  /**
   * Starts completed so the first data callback passes the isDone check and may schedule a flush.
   */
  private ListenableFuture<?> dispatcherFuture = Futures.immediateVoidFuture();

  public ListenerManager(
      Context applicationContext,
      SettableDataListener trackerDataListener,
      Tracker tracker,
      PermissionPolicy permissionPolicy,
      HsEventRecorder hsEventRecorder,
      ListeningScheduledExecutorService scheduledExecutor,
      Clock clock) {
    this.applicationContext = applicationContext;
    this.tracker = tracker;
    this.permissionPolicy = permissionPolicy;
    this.hsEventRecorder = hsEventRecorder;
    this.scheduledExecutor = scheduledExecutor;
    this.clock = clock;

    UserActivityState initialUserActivityState = UserActivityState.USER_ACTIVITY_UNKNOWN;
    // Until the tracker reports a state, late registrants receive USER_ACTIVITY_UNKNOWN with the
    // construction time as its start.
    this.activityStateCache =
        new ActivityStateCache(
            initialUserActivityState,
            /* exerciseActivityInfo= */ Optional.empty(),
            Duration.ofNanos(clock.elapsedRealtimeNanos()));

    // Done last: the tracker may call back as soon as this is set, and every field is assigned by
    // then.
    trackerDataListener.setDataListener(this);
  }

  /**
   * Create a {@link DataType} to List of {@link DataPoint}s or empty map from a list of {@link
   * DataPoint}s.
   */
  private synchronized ImmutableMap<DataType, ImmutableList<DataPoint>>
      createDataPointMapFromDataPoints(List<DataPoint> dataPoints) {
    // Groups by data type, keeping input order within each type. For [hr1, steps1, hr2] the result
    // is {HR: [hr1, hr2], STEPS: [steps1]}; an empty list gives an empty map.
    Map<DataType, ImmutableList<DataPoint>> dataTypeToDataPointsMap = new HashMap<>();
    for (DataPoint dataPoint : dataPoints) {
      dataTypeToDataPointsMap.merge(
          dataPoint.getDataType(),
          ImmutableList.of(dataPoint),
          (oldValue, newValue) ->
              new ImmutableList.Builder<DataPoint>().addAll(oldValue).addAll(newValue).build());
    }
    return ImmutableMap.copyOf(dataTypeToDataPointsMap);
  }

  /**
   * Dispatches the achieved {@code passiveGoal} to all registered {@code passiveListenerDispatcher}
   * s and removes them if needed.
   */
  private void dispatchAchievedGoal(
      Map<String, PassiveListenerDispatcher> passiveListenerDispatcherMap, PassiveGoal passiveGoal) {
    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveListenerDispatcher> passiveListenerDispatcherEntry :
        passiveListenerDispatcherMap.entrySet()) {
      PassiveListenerDispatcher passiveListenerDispatcher = passiveListenerDispatcherEntry.getValue();
      // Snapshot taken before dispatching, to tell whether this dispatch is what dropped the goal.
      ImmutableSet<PassiveGoal> originalPassiveGoals = passiveListenerDispatcher.getPassiveGoals();
      // A failed dispatch marks the package for unregistration, which also removes all of its
      // goals from the tracker.
      if (!passiveListenerDispatcher.dispatchAchievedGoal(passiveGoal)) {
        dispatchersToUnregister.add(passiveListenerDispatcherEntry.getKey());
      } else if (originalPassiveGoals.contains(passiveGoal)
          && !passiveListenerDispatcher.getPassiveGoals().contains(passiveGoal)) {
        // The tracker goal is removed once for each dispatcher that held the goal before dispatch
        // and no longer holds it after.
        tracker.removePassiveGoal(passiveGoal);
      }
    }
    // Unregistering after the loop keeps the HashMap from being changed while its entry set is
    // iterated, which would throw ConcurrentModificationException.
    for (String packageName : dispatchersToUnregister) {
      unregisterPassiveListener(packageName, passiveListenerDispatcherMap);
    }
  }

  /** Dispatches achieved goals to legacy dispatchers and removes them if needed. */
  private synchronized void dispatchAchievedGoalLegacy(PassiveGoal passiveGoal) {
    // Runs under the monitor of this; onPassiveGoalAchieved calls it only after releasing both
    // listener locks, which keeps the lock order.
    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveGoalDataDispatcher> passiveGoalDataDispatcherEntry :
        this.passiveGoalDispatcherMap.entrySet()) {
      PassiveGoalDataDispatcher passiveGoalDataDispatcher = passiveGoalDataDispatcherEntry.getValue();
      ImmutableSet<PassiveGoal> originalPassiveGoals =
          passiveGoalDataDispatcher.getPassiveGoals();
      if (!passiveGoalDataDispatcher.dispatchAchievedGoal(passiveGoal)) {
        dispatchersToUnregister.add(passiveGoalDataDispatcherEntry.getKey());
      } else if (originalPassiveGoals.contains(passiveGoal)
          && !passiveGoalDataDispatcher.getPassiveGoals().contains(passiveGoal)) {
        tracker.removePassiveGoal(passiveGoal);
      }
    }
    for (String packageName : dispatchersToUnregister) {
      for (PassiveGoal goal : passiveGoalDispatcherMap.remove(packageName).getPassiveGoals()) {
        tracker.removePassiveGoal(goal);
      }
    }
  }

  /**
   * Dispatches a {@link HealthEvent} which occurs to all {@link PassiveListenerDispatcher}s and
   * removes them if needed.
   */
  private void dispatchHealthEvent(
      Map<String, PassiveListenerDispatcher> passiveListenerDispatcherMap, HealthEvent healthEvent) {
    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveListenerDispatcher> passiveListenerDispatcherEntry :
        passiveListenerDispatcherMap.entrySet()) {
      // A false return marks the package for unregistration after the loop, as in the other
      // dispatch methods.
      if (!passiveListenerDispatcherEntry.getValue().dispatch(healthEvent)) {
        dispatchersToUnregister.add(passiveListenerDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterPassiveListener(packageName, passiveListenerDispatcherMap);
    }
  }

  /**
   * Dispatches a list of {@code dataPoints} occurring  to all {@link PassiveListenerDispatcher}s and
   * removes them if needed.
   */
  private void dispatchPassiveMonitoringData(
          Map<String, PassiveListenerDispatcher> passiveListenerDispatcherMap, ImmutableList<DataPoint> dataPoints) {
    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveListenerDispatcher> passiveListenerDispatcherEntry :
        passiveListenerDispatcherMap.entrySet()) {
      if (!passiveListenerDispatcherEntry.getValue().dispatch(dataPoints)) {
        dispatchersToUnregister.add(passiveListenerDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterPassiveListener(packageName, passiveListenerDispatcherMap);
    }
  }

  /**
   * Dispatches {@link UserActivityState} updates to all {@link PassiveListenerDispatcher}s and
   * removes them if needed.
   */
  private void dispatchUserActivityState(
      Map<String, PassiveListenerDispatcher> passiveListenerDispatcherMap,
      UserActivityState userActivityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration startDurationFromBoot) {

    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveListenerDispatcher> passiveListenerDispatcherEntry :
        passiveListenerDispatcherMap.entrySet()) {
      if (!passiveListenerDispatcherEntry
          .getValue()
          .dispatch(userActivityState, exerciseActivityInfo, startDurationFromBoot)) {
        dispatchersToUnregister.add(passiveListenerDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterPassiveListener(packageName, passiveListenerDispatcherMap);
    }
  }

  /**
   * Flushes the {@link DataPoint}s and {@link UserActivityState}s accumulated so far by the
   * listener service and background dispatchers, unregistering those whose flush fails.
   */
  private synchronized void flushPassiveMonitoringImpl() {
    logger.atInfo().log("Flushing %s passive dispatchers", passiveDataDispatcherMap.size());

    // Taken while already holding the monitor of this, matching the lock order.
    synchronized (passiveListenerServiceLock) {
      Set<String> dispatchersToUnregister = new HashSet<>();
      for (Entry<String, PassiveListenerDispatcher> passiveDataDispatcherEntry :
          passiveListenerServiceDispatcherMap.entrySet()) {
        // A failed flush drops the service dispatcher and undoes its tracker registrations.
        if (!passiveDataDispatcherEntry.getValue().flush()) {
          dispatchersToUnregister.add(passiveDataDispatcherEntry.getKey());
        }
      }
      for (String packageName : dispatchersToUnregister) {
        unregisterPassiveListener(packageName, passiveListenerServiceDispatcherMap);
      }
    }

    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveDataDispatcher> passiveDataDispatcherEntry :
        passiveDataDispatcherMap.entrySet()) {
      if (!passiveDataDispatcherEntry.getValue().flush()) {
        dispatchersToUnregister.add(passiveDataDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterBackground(packageName);
    }
  }

  /**
   * Gets the duration from boot for a {@link PassiveListenerCallbackDispatcher} for the given data
   * type if previously registered or returns the current clock time.
   */
  private Duration getDurationForListenerCallbackDispatcher(DataType dataType, String packageName) {
    Duration startDurationFromBoot;
    synchronized (passiveListenerCallbackLock) {
      startDurationFromBoot =
          passiveListenerCallbackDispatcherMap.containsKey(packageName)
              ? passiveListenerCallbackDispatcherMap
                  .get(packageName)
                  .getTimeRegisteredDurationFromBoot(dataType)
              : null;
    }

    // Null when the package has no dispatcher or its dispatcher has no time for this type; then
    // the current clock.elapsedRealtimeNanos() value, read as nanoseconds, becomes the start. Re-registering thus
    // keeps the earlier start for types already registered.
    return startDurationFromBoot == null ? Duration.ofNanos(clock.elapsedRealtimeNanos()) : startDurationFromBoot;
  }

  /**
   * Gets the duration from boot for a {@link PassiveListenerServiceDispatcher} for the given data
   * type if previously registered or returns the current clock time.
   */
  private Duration getDurationForListenerServiceDispatcher(DataType dataType, String packageName) {
    Duration startDurationFromBoot;
    // Same rule as getDurationForListenerCallbackDispatcher, under passiveListenerServiceLock.
    synchronized (passiveListenerServiceLock) {
      startDurationFromBoot =
          passiveListenerServiceDispatcherMap.containsKey(packageName)
              ? passiveListenerServiceDispatcherMap
                  .get(packageName)
                  .getTimeRegisteredDurationFromBoot(dataType)
              : null;
    }

    return startDurationFromBoot == null ? Duration.ofNanos(clock.elapsedRealtimeNanos()) : startDurationFromBoot;
  }

  /**
   * Gets the duration from boot for a {@link PassiveDataDispatcher} for the given data type if
   * previously registered or returns the current clock time.
   */
  private Duration getDurationForPassiveDataDispatcher(DataType dataType, String packageName) {
    Duration startDurationFromBoot;
    // Reentrant: registerBackground calls this while already holding the monitor.
    synchronized (this) {
      startDurationFromBoot =
          passiveDataDispatcherMap.containsKey(packageName)
              ? passiveDataDispatcherMap.get(packageName).getTimeRegisteredDurationFromBoot(dataType)
              : null;
    }

    return startDurationFromBoot == null ? Duration.ofNanos(clock.elapsedRealtimeNanos()) : startDurationFromBoot;
  }

  /**
   * Unregisters a given {@link PassiveListenerDispatcher} for the given {@code packageName} by
   * removing it from the given map. This also unregisters associated goals, health events and
   * passive monitoring requests with the tracker.
   */
  private void unregisterPassiveListener(
      String packageName, Map<String, PassiveListenerDispatcher> map) {
    // An unknown package gives null and no tracker calls, so unregistering twice has no further
    // effect.
    PassiveListenerDispatcher passiveListenerDispatcher = map.remove(packageName);

    if (passiveListenerDispatcher != null) {
      // Each of these undoes a matching register or add made in updateTrackingForPassiveListener.
      tracker.unregisterPassiveMonitoringRequest(
          passiveListenerDispatcher.getDataTypes(),
          passiveListenerDispatcher.shouldIncludeUserActivityState());
      tracker.unregisterHealthEventTracking(passiveListenerDispatcher.getHealthEventTypes());
      for (PassiveGoal goal : passiveListenerDispatcher.getPassiveGoals()) {
        tracker.removePassiveGoal(goal);
      }
    }
  }

  /**
   * Updates the tracking for any passive listener. Dispatches cached data points from the old
   * dispatcher, registers the new passive monitoring request, goals, and health events, unregisters
   * the old requests if applicable, and then dispatches the cached activity state.
   */
  private void updateTrackingForPassiveListener(
      String packageName,
      Map<String, PassiveListenerDispatcher> map,
      PassiveListenerDispatcher passiveListenerDispatcher,
      ActivityStateCache currentActivityState) {
    // The new dispatcher is put in before the old one's cached points are handed over; if it
    // rejects them, the old dispatcher's tracker registrations are undone and the method returns,
    // leaving the package with no entry in this map.
    PassiveListenerDispatcher oldPassiveListenerDispatcher =
        map.put(packageName, passiveListenerDispatcher);

    if (oldPassiveListenerDispatcher != null) {
      // Dispatch cached values from the old dispatcher; drop the new one if that fails.
      ImmutableList<DataPoint> cachedDataPoints =
          oldPassiveListenerDispatcher.getCachedDataPoints();
      if (!cachedDataPoints.isEmpty()) {
        if (!passiveListenerDispatcher.dispatch(cachedDataPoints)) {
          map.put(packageName, oldPassiveListenerDispatcher);
          unregisterPassiveListener(packageName, map);
          return;
        }
      }
    }

    // Each new registration is made before the old one is undone, here and for goals and health
    // events below.
    tracker.registerPassiveMonitoringRequest(
        passiveListenerDispatcher.getDataTypes(),
        passiveListenerDispatcher.shouldIncludeUserActivityState());
    if (oldPassiveListenerDispatcher != null) {
      tracker.unregisterPassiveMonitoringRequest(
          oldPassiveListenerDispatcher.getDataTypes(),
          oldPassiveListenerDispatcher.shouldIncludeUserActivityState());
    }

    for (PassiveGoal goal : passiveListenerDispatcher.getPassiveGoals()) {
      tracker.addPassiveGoal(goal);
    }

    if (oldPassiveListenerDispatcher != null) {
      for (PassiveGoal goal : oldPassiveListenerDispatcher.getPassiveGoals()) {
        tracker.removePassiveGoal(goal);
      }
    }

    tracker.registerHealthEventTracking(passiveListenerDispatcher.getHealthEventTypes());
    if (oldPassiveListenerDispatcher != null) {
      tracker.unregisterHealthEventTracking(oldPassiveListenerDispatcher.getHealthEventTypes());
    }

    // Dispatch the last cached activity state change.
    if (!passiveListenerDispatcher.shouldIncludeUserActivityState()) {
      // Dispatchers that did not ask for activity state get no cached state.
      return;
    }

    // A failed state dispatch unregisters the package, undoing the tracker registrations made just
    // above.
    if (!passiveListenerDispatcher.dispatch(
        currentActivityState.activityState,
        currentActivityState.exerciseActivityInfo,
        currentActivityState.startDurationFromBoot)) {
      unregisterPassiveListener(packageName, map);
    }
  }

  /**
   * Flushes the {@link DataPoint}s and {@link UserActivityState}s accumulated so far, cancelling
   * any scheduled flush.
   */
  public synchronized void flushPassiveMonitoring(String packageName) {
    hsEventRecorder.logPassiveMonitoringFlushRequest(packageName);

    // A cancelled future reports isDone, so the next data callback may schedule a fresh flush
    // after this immediate one.
    dispatcherFuture.cancel(true);

    flushPassiveMonitoringImpl();
  }

  /** Returns the {@link PassiveDataDispatcher} for {@code packageName} or null if not present. */
  public synchronized PassiveDataDispatcher getPassiveDataDispatcher(String packageName) {
    return passiveDataDispatcherMap.get(packageName);
  }

  /** Returns the {@link PassiveGoalDataDispatcher} for {@code packageName} or null if not present. */
  public synchronized PassiveGoalDataDispatcher getPassiveGoalDispatcher(String packageName) {
    return passiveGoalDispatcherMap.get(packageName);
  }

  /**
   * Ignored here; passive data reaches this class through onPassiveMonitoringData.
   */
  @Override
  public synchronized void onDataWithStatus(
      List<DataPoint> dataPoints, TrackerProfileStatus trackerProfileStatus) {}

  @Override
  public synchronized void onActivityStateChanged(
      UserActivityState userActivityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration startDurationFromBoot) {
    // Reentrant: the method already holds the monitor of this.
    synchronized (this) {
      // Cache the last activity state for dispatchers that register later.
      this.activityStateCache =
          new ActivityStateCache(userActivityState, exerciseActivityInfo, startDurationFromBoot);
    }

    // The two listener locks are taken one after the other, never nested in each other.
    synchronized (passiveListenerCallbackLock) {
      // Dispatch user activity to any PassiveListener dispatchers.
      dispatchUserActivityState(
              passiveListenerCallbackDispatcherMap,
          userActivityState,
          exerciseActivityInfo,
          startDurationFromBoot);
    }
    synchronized (passiveListenerServiceLock) {
      // Dispatch user activity to any PassiveListener dispatchers.
      dispatchUserActivityState(
          passiveListenerServiceDispatcherMap,
          userActivityState,
          exerciseActivityInfo,
          startDurationFromBoot);
    }

    // Remove any dispatchers that fail to consume the user activity state.
    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveDataDispatcher> passiveDataDispatcherEntry :
        passiveDataDispatcherMap.entrySet()) {
      if (!passiveDataDispatcherEntry
          .getValue()
          .onActivityStateChanged(userActivityState, exerciseActivityInfo, startDurationFromBoot)) {
        dispatchersToUnregister.add(passiveDataDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterBackground(packageName);
    }
  }

  @Override
  public void onEventTriggered(
      List<DataPoint> dataPoints, TrackerProfileEvent trackerProfileEvent, Duration startTime) {
    // Worked example: clock.currentTimeMillis() of 10,000, clock.elapsedRealtime() of 4,000 and a startTime of 1 s give epoch
    // millisecond 7,000.
    Instant startTimeInstant =
        Instant.ofEpochMilli(clock.currentTimeMillis())
            .minusMillis(clock.elapsedRealtime())
            .plus(startTime);
    // Unmapped events stop here, before any dispatcher sees them.
    HealthEventType healthEventType = PROFILE_EVENT_TO_HEALTH_EVENT_TYPE.get(trackerProfileEvent);
    if (healthEventType == null) {
      logger.atWarning().log("Unsupported event: %s", trackerProfileEvent);
      return;
    }
    // The start time of the event is used as the event time.
    HealthEvent healthEvent =
        new HealthEvent(
            healthEventType,
            startTimeInstant,
            createDataPointMapFromDataPoints(dataPoints));

    // This method is not synchronized on this; each lock is held alone, in turn.
    synchronized (healthEventsLock) {
      logger.atInfo().log(
          "Event fired: %s, current dispatchers %s ",
          trackerProfileEvent, passiveHealthEventsDispatcherMap.size());
      // Health event dispatchers are not removed in this loop, whatever the outcome of dispatch.
      for (PassiveHealthEventsDispatcher passiveHealthEventsDispatcher :
          passiveHealthEventsDispatcherMap.values()) {
        passiveHealthEventsDispatcher.dispatch(healthEvent);
      }
    }

    synchronized (passiveListenerCallbackLock) {
      dispatchHealthEvent(passiveListenerCallbackDispatcherMap, healthEvent);
    }
    synchronized (passiveListenerServiceLock) {
      dispatchHealthEvent(passiveListenerServiceDispatcherMap, healthEvent);
    }
  }

  @Override
  public void onExerciseGoalAchieved(List dataPoints, ExerciseGoal exerciseGoal) {}

  @Override
  public void onNewExerciseStarted() {}

  @Override
  public void onPassiveGoalAchieved(List<DataPoint> dataPoints, PassiveGoal passiveGoal) {
    logger.atInfo().log("onPassiveGoalAchieved: %s", passiveGoal);

    // Each listener lock is released before the next is taken, and dispatchAchievedGoalLegacy
    // takes the monitor of this only after both are released.
    synchronized (passiveListenerCallbackLock) {
      dispatchAchievedGoal(passiveListenerCallbackDispatcherMap, passiveGoal);
    }
    synchronized (passiveListenerServiceLock) {
      dispatchAchievedGoal(passiveListenerServiceDispatcherMap, passiveGoal);
    }
    dispatchAchievedGoalLegacy(passiveGoal);
  }

  /**
   * Callback for receiving passive monitoring data points from {@link Tracker}. Listener callback
   * dispatchers receive the data directly; for buffered data a flush is scheduled with {@link
   * #DEFAULT_BATCHING_RATE} delay unless one is already pending.
   */
  @Override
  public synchronized void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoints) {
    // Callback dispatchers get the points right away and are left out of the buffered-data check
    // below.
    synchronized (passiveListenerCallbackLock) {
      dispatchPassiveMonitoringData(passiveListenerCallbackDispatcherMap, dataPoints);
    }

    // Set under passiveListenerServiceLock and reused below, so the background map is scanned only
    // when no service dispatcher holds buffered points.
    boolean anyDispatcherHasBufferedData = false;
    synchronized (passiveListenerServiceLock) {
      dispatchPassiveMonitoringData(passiveListenerServiceDispatcherMap, dataPoints);

      // Determine if there are any listener service dispatchers with buffered data.
      for (PassiveListenerDispatcher passiveListenerDispatcher :
          passiveListenerServiceDispatcherMap.values()) {
        if (!passiveListenerDispatcher.getCachedDataPoints().isEmpty()) {
          anyDispatcherHasBufferedData = true;
          break;
        }
      }
    }

    Set<String> dispatchersToUnregister = new HashSet<>();
    for (Entry<String, PassiveDataDispatcher> passiveDataDispatcherEntry :
        passiveDataDispatcherMap.entrySet()) {
      // A dispatcher that rejects the points is unregistered after the loop.
      if (!passiveDataDispatcherEntry.getValue().onData(dataPoints)) {
        dispatchersToUnregister.add(passiveDataDispatcherEntry.getKey());
      }
    }
    for (String packageName : dispatchersToUnregister) {
      unregisterBackground(packageName);
    }

    // If the previous flush is still pending, keep caching and let the existing future do the job.
    if (!dispatcherFuture.isDone()) {
      return;
    }

    // Schedule a flush only if some dispatcher has buffered data.
    if (!anyDispatcherHasBufferedData) {
      // Background dispatchers are checked only when no service dispatcher has buffered points.
      for (PassiveDataDispatcher passiveDataDispatcher : passiveDataDispatcherMap.values()) {
        if (!passiveDataDispatcher.getCachedDataPoints().isEmpty()) {
          anyDispatcherHasBufferedData = true;
          break;
        }
      }

      if (!anyDispatcherHasBufferedData) {
        return;
      }
    }

    logger.atInfo().log("Scheduling passive flush call");
    // Runs flushPassiveMonitoringImpl 60,000 ms later on the executor; it takes the monitor of
    // this itself, so it waits for any running callback.
    dispatcherFuture =
        scheduledExecutor.schedule(
            this::flushPassiveMonitoringImpl,
            DEFAULT_BATCHING_RATE.toMillis(),
            TimeUnit.MILLISECONDS);
  }

  /**
   * Registers for passive background monitoring of the requested {@link DataType}s for the
   * component's package, replacing any previous registration of that package. Cached {@link
   * DataPoint}s of the previous {@link PassiveDataDispatcher} are handed to the new one.
   */
  public void registerBackground(
      ComponentName componentName,
      ImmutableSet<DataType> requestedDataTypes,
      boolean shouldIncludeUserActivityState,
      IPassiveMonitoringCallback clientCallback,
      int clientUid) {
    // The whole registration runs under the monitor of this, so data and state callbacks see
    // either the old or the new dispatcher, never one partway through registration.
    synchronized (this) {
      String packageName = componentName.getPackageName();
      hsEventRecorder.logPassiveMonitoringRegistrationRequest(
          requestedDataTypes, shouldIncludeUserActivityState, packageName, clientCallback != null);
      // The uid is refreshed before the dispatcher, which is handed permissionPolicy, is built.
      permissionPolicy.refreshUid(packageName, clientUid);

      // Must run before the put below: the lookups read the old dispatcher's registration times.
      // If it has HEART_RATE at 100 s and STEPS is new, the map holds 100 s for HEART_RATE and the
      // current clock.elapsedRealtimeNanos() time for STEPS.
      ImmutableMap<DataType, Duration> dataTypeToTimestamp =
          requestedDataTypes.stream()
              .collect(
                  toImmutableMap(
                      Function.identity(),
                      dataType -> getDurationForPassiveDataDispatcher(dataType, packageName)));
      PassiveDataDispatcher passiveDataDispatcher =
          new PassiveDataDispatcher(
              applicationContext,
              componentName,
              dataTypeToTimestamp,
              shouldIncludeUserActivityState,
              clientCallback,
              permissionPolicy,
              clock);
      PassiveDataDispatcher oldPassiveDataDispatcher =
          passiveDataDispatcherMap.put(packageName, passiveDataDispatcher);

      if (oldPassiveDataDispatcher != null) {
        // The replaced dispatcher is unlinked before its cached points are read.
        oldPassiveDataDispatcher.maybeUnlinkToDeath();
        // Dispatch cached values from the old dispatcher; unregister if that fails.
        ImmutableList<DataPoint> cachedDataPoints = oldPassiveDataDispatcher.getCachedDataPoints();
        if (!cachedDataPoints.isEmpty()) {
          // If the new dispatcher rejects the old points, the old tracker request is undone, the
          // new one is never made, and the package is left unregistered.
          if (!passiveDataDispatcher.onData(cachedDataPoints)) {
            hsEventRecorder.logPassiveMonitoringUnregistrationRequest(packageName);
            tracker.unregisterPassiveMonitoringRequest(
                oldPassiveDataDispatcher.getDataTypes(),
                oldPassiveDataDispatcher.shouldIncludeUserActivityState());
            passiveDataDispatcherMap.remove(packageName);
            return;
          }
        }
      }

      // Registered before the old request is undone, the same order as
      // updateTrackingForPassiveListener.
      tracker.registerPassiveMonitoringRequest(
          requestedDataTypes, shouldIncludeUserActivityState);

      if (oldPassiveDataDispatcher != null) {
        tracker.unregisterPassiveMonitoringRequest(
            oldPassiveDataDispatcher.getDataTypes(),
            oldPassiveDataDispatcher.shouldIncludeUserActivityState());
      }

      // Dispatch the last cached activity state change.
      ActivityStateCache activityStateCache;
      // Reentrant; the monitor is already held.
      synchronized (this) {
        activityStateCache = this.activityStateCache;
      }

      // On failure unregisterBackground undoes the request registered above.
      if (!passiveDataDispatcher.onActivityStateChanged(
          activityStateCache.activityState,
          activityStateCache.exerciseActivityInfo,
          activityStateCache.startDurationFromBoot)) {
        unregisterBackground(packageName);
      }
    }
  }

  /**
   * Registers for tracking {@code healthEventTypes} and receiving events from {@link
   * PassiveHealthEventsDispatcher}.
   */
  public void registerHealthEventCallback(
      ComponentName componentName, ImmutableSet<HealthEventType> healthEventTypes) {

    // Logged before the lock, so every request is recorded even if registration has to wait.
    hsEventRecorder.logPassiveMonitoringHealthEventRequest(
        healthEventTypes, componentName.getPackageName(), true);
    synchronized (healthEventsLock) {
      logger.atInfo().log("Registering callback for health events %s", healthEventTypes);
      PassiveHealthEventsDispatcher passiveHealthEventsDispatcher =
          new PassiveHealthEventsDispatcher(
              applicationContext, permissionPolicy, componentName, healthEventTypes);

      PassiveHealthEventsDispatcher oldDispatcher =
          passiveHealthEventsDispatcherMap.put(
              componentName.getPackageName(), passiveHealthEventsDispatcher);
      // New types are registered before the replaced dispatcher's types are undone.
      tracker.registerHealthEventTracking(healthEventTypes);
      if (oldDispatcher != null) {
        tracker.unregisterHealthEventTracking(oldDispatcher.getHealthEventTypes());
      }
    }
  }

  /**
   * Registers a {@link PassiveGoal} for the component's package with a {@link
   * PassiveGoalDataDispatcher} and adds the goal to tracking.
   */
  public synchronized void registerPassiveGoal(ComponentName componentName, PassiveGoal passiveGoal) {
    logger.atInfo().log("Register passive goal %s", passiveGoal);

    hsEventRecorder.logPassiveMonitoringGoalRequest(
        passiveGoal, componentName.getPackageName(), true);

    PassiveGoalDataDispatcher passiveGoalDataDispatcher =
        this.passiveGoalDispatcherMap.getOrDefault(
            componentName.getPackageName(),
            new PassiveGoalDataDispatcher(applicationContext, permissionPolicy, clock));
    if (!passiveGoalDataDispatcher.register(passiveGoal, componentName)) {
      // putIfAbsent leaves an already stored dispatcher in place, so only a newly made one is
      // added, and only when register returns false.
      this.passiveGoalDispatcherMap.putIfAbsent(
          componentName.getPackageName(), passiveGoalDataDispatcher);
    }
    // The tracker goal is added whatever register returned.
    tracker.addPassiveGoal(passiveGoal);
  }

  /**
   * Registers a passive listener callback. Will update passive tracking with the new dispatcher
   * based on its dataTypes, passive goals, health events and packageName. If a previous dispatcher
   * was registered with the same packageName, its cached data points are migrated.
   *
   * <p>If there are any accumulated cached data points, triggers a callback through the new
   * registered dispatcher.
   */
  public void registerPassiveListenerCallback(
      String packageName,
      IPassiveListenerCallback callback,
      ImmutableSet<DataType> dataTypes,
      ImmutableSet<PassiveGoal> passiveGoals,
      ImmutableSet<HealthEventType> healthEventTypes,
      boolean shouldIncludeuserActivityInfo,
      int uid) {
    // The uid is refreshed before the dispatcher, which is handed permissionPolicy, is built.
    permissionPolicy.refreshUid(packageName, uid);
    hsEventRecorder.logPassiveListenerRegistrationRequest(
        dataTypes,
        passiveGoals,
        healthEventTypes,
        shouldIncludeuserActivityInfo,
        packageName,
        /* isCallback= */ true);
    // The state is read under the monitor of this, which is released before
    // passiveListenerCallbackLock is taken.
    ActivityStateCache activityStateCache;
    synchronized (this) {
      activityStateCache = this.activityStateCache;
    }
    // Computed before updateTrackingForPassiveListener replaces the map entry, so types already
    // registered keep their earlier start time.
    ImmutableMap<DataType, Duration> dataTypeToTimestamp =
        dataTypes.stream()
            .collect(
                toImmutableMap(
                    Function.identity(),
                    dataType -> getDurationForListenerCallbackDispatcher(dataType, packageName)));
    PassiveListenerCallbackDispatcher passiveListenerCallbackDispatcher =
        new PassiveListenerCallbackDispatcher(
            applicationContext,
            packageName,
            callback,
            dataTypeToTimestamp,
            passiveGoals,
            healthEventTypes,
            shouldIncludeuserActivityInfo,
            permissionPolicy,
            clock);
    synchronized (passiveListenerCallbackLock) {
      updateTrackingForPassiveListener(
          packageName,
          passiveListenerCallbackDispatcherMap,
          passiveListenerCallbackDispatcher,
          activityStateCache);
    }
  }

  /**
   * Starts the {@link PassiveListenerServiceDispatcher} with {@code packageName}, {@code
   * serviceClassName}, {@code uid} and the {@code dataTypes} that client requests for. Adds the
   * {@link PassiveListenerServiceDispatcher} to {@link #passiveListenerServiceDispatcherMap}.
   */
  public void registerPassiveListenerService(
      String packageName,
      String serviceClassName,
      ImmutableSet<DataType> dataTypes,
      ImmutableSet<PassiveGoal> passiveGoals,
      ImmutableSet<HealthEventType> healthEventTypes,
      boolean shouldIncludeuserActivityInfo,
      int uid) {
    // Unlike registerPassiveListenerCallback, this holds the monitor of this for the whole call
    // and takes passiveListenerServiceLock inside it.
    synchronized (this) {
      permissionPolicy.refreshUid(packageName, uid);
      hsEventRecorder.logPassiveListenerRegistrationRequest(
          dataTypes,
          passiveGoals,
          healthEventTypes,
          shouldIncludeuserActivityInfo,
          packageName,
          /* isCallback= */ false);
      ActivityStateCache activityStateCache;
      synchronized (this) {
        activityStateCache = this.activityStateCache;
      }
      ImmutableMap<DataType, Duration> dataTypeToTimestamp =
          dataTypes.stream()
              .collect(
                  toImmutableMap(
                      Function.identity(),
                      dataType -> getDurationForListenerServiceDispatcher(dataType, packageName)));
      PassiveListenerServiceDispatcher passiveListenerDispatcher =
          new PassiveListenerServiceDispatcher(
              applicationContext,
              packageName,
              serviceClassName,
              dataTypeToTimestamp,
              passiveGoals,
              healthEventTypes,
              shouldIncludeuserActivityInfo,
              permissionPolicy,
              clock);
      synchronized (passiveListenerServiceLock) {
        updateTrackingForPassiveListener(
            packageName,
            passiveListenerServiceDispatcherMap,
            passiveListenerDispatcher,
            activityStateCache);
      }
    }
  }

  /** Unregisters background passive monitoring for the given {@code packageName}. */
  public synchronized void unregisterBackground(String packageName) {
    // Logged whether or not the package was registered.
    hsEventRecorder.logPassiveMonitoringUnregistrationRequest(packageName);
    PassiveDataDispatcher passiveDataDispatcher = passiveDataDispatcherMap.remove(packageName);
    if (passiveDataDispatcher != null) {
      passiveDataDispatcher.maybeUnlinkToDeath();
      tracker.unregisterPassiveMonitoringRequest(
          passiveDataDispatcher.getDataTypes(),
          passiveDataDispatcher.shouldIncludeUserActivityState());
    }
  }

  /**
   * Removes the package's health event dispatcher and undoes its tracking; an unknown package is
   * only logged.
   */
  public void unregisterHealthEventCallback(String packageName) {
    hsEventRecorder.logPassiveMonitoringHealthEventRequest(ImmutableSet.of(), packageName, false);
    synchronized (healthEventsLock) {
      PassiveHealthEventsDispatcher passiveHealthEventsDispatcher =
          passiveHealthEventsDispatcherMap.remove(packageName);
      if (passiveHealthEventsDispatcher != null) {
        tracker.unregisterHealthEventTracking(passiveHealthEventsDispatcher.getHealthEventTypes());
      }
    }
  }

  /** Unregisters a passive goal for the given {@code packageName}. */
  public synchronized void unregisterPassiveGoal(String packageName, PassiveGoal passiveGoal) {
    logger.atInfo().log("Unregister passive goal %s", passiveGoal);

    hsEventRecorder.logPassiveMonitoringGoalRequest(passiveGoal, packageName, false);

    PassiveGoalDataDispatcher passiveGoalDataDispatcher =
        this.passiveGoalDispatcherMap.get(packageName);
    // An unknown package returns here without any tracker call.
    if (passiveGoalDataDispatcher == null) {
      logger.atWarning().log(
          "Request to unregister passiveGoal for package [%s] but no passiveGoals are registered.",
          packageName);
      return;
    }

    passiveGoalDataDispatcher.unregister(passiveGoal);
    tracker.removePassiveGoal(passiveGoal);
  }

  /**
   * Logs, then removes the callback dispatcher and undoes its tracker registrations; an unknown
   * package has no further effect.
   */
  public void unregisterPassiveListenerCallback(String packageName) {
    hsEventRecorder.logPassiveListenerUnregistrationRequest(packageName, /* isCallback= */ true);
    synchronized (passiveListenerCallbackLock) {
      unregisterPassiveListener(packageName, passiveListenerCallbackDispatcherMap);
    }
  }

  /**
   * Logs, then removes the service dispatcher and undoes its tracker registrations; an unknown
   * package has no further effect.
   */
  public void unregisterPassiveListenerService(String packageName) {
    hsEventRecorder.logPassiveListenerUnregistrationRequest(packageName, /* isCallback= */ false);
    synchronized (passiveListenerServiceLock) {
      unregisterPassiveListener(packageName, passiveListenerServiceDispatcherMap);
    }
  }
}
