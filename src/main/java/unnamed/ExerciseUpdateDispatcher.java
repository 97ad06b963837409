/*
 * Keeps a per-package FIFO of ExerciseSnapshot updates and delivers them to the client's remote
 * listener as ExerciseUpdateMessage protos wrapped in ParcelableRecordB. enqueueExerciseUpdate
 * appends and then drains under lock; the drain adapts each run state to the listener's style,
 * strips data once permissions have been requested, and sends a warm-up config only once. Without
 * a listener, checkClientAbsence times the absence and schedules one handling task after
 * CLIENT_ABSENCE_LIMIT. setActiveExercise resets permission and absence state and empties the
 * queue, and binderDied clears the listener.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Optional;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues exercise updates and dispatches them to the client listener once it is present and has
 * the required permissions.
 */
public final class ExerciseUpdateDispatcher implements IBinder.DeathRecipient {
  private static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher");

  /** How long the client listener may be absent before the absence is handled. */
  private static final Duration CLIENT_ABSENCE_LIMIT = Duration.ofMinutes(5);

  /**
   * Read only by checkClientAbsence, to time how long the listener has been missing.
   */
  private final Clock clock;
  public final String packageName;
  public final PermissionPolicy dataTypeChecker;
  public final Context context;
  public final ExerciseEventLogger eventLogger;
  public final ExerciseManager clientRegistry;
  /**
   * Receives the follow-up tasks: DispatchTask code 0 when dispatchExerciseUpdateListenerEvent
   * finds permissions lacking, 1 when the absence limit passes, 2 on binder death, and TaskRunner
   * code 20 when a drain finds permissions lacking.
   */
  private final CustomConfigExecutor executor;
  /**
   * Held by dispatchAvailability, binderDied, setActiveExercise and the permission check, and by
   * enqueueExerciseUpdate around the drain; the drain calls the permission check while holding it,
   * which Java's reentrant monitors allow.
   */
  public final Object lock = new Object();
  /**
   * The head is removed only after a successful send or when deliberately dropped, so an update
   * whose send failed stays first and is retried on the next drain.
   */
  private final Queue<ExerciseSnapshot> pendingUpdates = new LinkedBlockingQueue<>();
  /**
   * Set by setActiveExercise; while it is empty the permission check returns false.
   */
  private DataTypeSet requestedPermissions = DefaultSegmentList.EMPTY;
  /**
   * Null means there is no client to send to; binderDied resets it to null.
   */
  public FontSpec listener = null;
  // Whether client absence handling has been triggered.
  public boolean absenceHandled = false;
  // Whether we have already requested permissions for this exercise.
  private boolean permissionsRequested = false;
  // The first client absence time.
  public Optional<Instant> firstAbsenceTime = Optional.empty();
  /**
   * When false, a drain without a listener discards the queue instead of timing the absence.
   */
  private boolean exerciseActive = false;
  /**
   * Set when a drain first meets a snapshot with a warm-up config; cleared only when
   * setActiveExercise marks the exercise inactive.
   */
  public boolean startEventSent = false;

  public ExerciseUpdateDispatcher(
      Context context,
      String packageName,
      Clock clock,
      PermissionPolicy dataTypeChecker,
      ExerciseEventLogger eventLogger,
      CustomConfigExecutor executor,
      ExerciseManager clientRegistry) {
    this.packageName = packageName;
    this.clock = clock;
    this.dataTypeChecker = dataTypeChecker;
    this.context = context;
    this.eventLogger = eventLogger;
    this.executor = executor;
    this.clientRegistry = clientRegistry;
  }

  /**
   * Sends one availability update straight away, bypassing the queue, the permission checks and
   * warm-up handling; with no listener it only logs and drops the update.
   */
  public final void dispatchAvailability(DataType dataType, DataAvailability availability) {
    synchronized (lock) {
      FontSpec targetListener = this.listener;
      if (targetListener == null) {
        LOG.atSevere()
            .withInfo(
                "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
                "dispatchAvailability",
                232,
                "ExerciseUpdateDispatcher.java")
            .log("No active listeners for package %s", packageName);
        return;
      }
      // The availability is replaced by what HealthUtil.selectFilter returns for this listener's
      // style before it is wrapped.
      availability = HealthUtil.selectFilter(availability, targetListener.style);

      DataTypeAvailability update = new DataTypeAvailability(dataType, availability);

      MessageBuilder builder = ExerciseUpdateMessage.DEFAULT_INSTANCE.createBuilder();
      DataTypeAvailabilityProto proto = update.toProto();
      // Payload fields are written directly on builder.instance, so the instance is made mutable
      // first.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ExerciseUpdateMessage message = (ExerciseUpdateMessage) builder.instance;
      Objects.requireNonNull(proto);
      message.payload = proto;
      // Payload case 3 carries a data type availability.
      message.payloadCase = 3;
      ExerciseUpdateMessage event = (ExerciseUpdateMessage) builder.build();
      ParcelableRecordB parcelableEvent = new ParcelableRecordB(event);
      // A failed remote call is logged and the update is not kept for retry.
      try {
        ((ExerciseUpdateListenerProxy) targetListener.remoteListener)
            .onExerciseUpdateParcel(parcelableEvent);
      } catch (Exception e) {
        LOG.atSevere()
            .withCause(e)
            .withInfo(
                "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
                "dispatchAvailability",
                248,
                "ExerciseUpdateDispatcher.java")
            .log("Error when dispatching the exercise availability");
      }
    }
  }

  /** Dispatches the given Event to the client listener. */
  public final void dispatchExerciseUpdateListenerEvent(ParcelableRecordB event) {
    // No listeners or any action required if permissions already requested.
    if (listener == null || permissionsRequested) {
      return;
    }

    // The first time permissions are found lacking, the flag is set, DispatchTask code 0 is
    // scheduled and this event is dropped. Because of the early return above, later events are
    // dropped too until setActiveExercise clears the flag.
    if (!hasPermissionsForActiveExerciseDataDelivery()) {
      permissionsRequested = true;
      executor.execute(new DispatchTask(this, 0));
      return;
    }
    // Send errors are logged only; the event is not retried.
    try {
      ((ExerciseUpdateListenerProxy) listener.remoteListener).onExerciseUpdateParcel(event);
    } catch (Exception e) {
      LOG.atSevere()
          .withCause(e)
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
              "dispatchExerciseUpdateListenerEvent",
              474,
              "ExerciseUpdateDispatcher.java")
          .log("Error when dispatching ExerciseUpdateListenerEvent");
    }
  }

  /** Unlinks this death recipient from the given listener's binder. */
  public final void unregisterListener(ExerciseUpdateListenerProxy listener) {
    // unlinkToDeath throws NoSuchElementException when this recipient was not linked to that
    // binder, and swallowing it makes repeated or unmatched calls harmless. The listener field is
    // left as it is.
    try {
      if (listener != null) {
        listener.binder.unlinkToDeath(this, /* flags= */ 0);
      }
    } catch (NoSuchElementException ignored) {
    }
  }

  /** Called when the client binder is dead. */
  @Override
  public void binderDied() {
    synchronized (lock) {
      // Repeated death callbacks, or one that arrives after the listener is already gone, return
      // here without scheduling anything.
      if (listener == null) {
        return;
      }
      listener = null;
      // Queued updates stay in place, and the next drain takes the no-listener absence path.
      executor.execute(new DispatchTask(this, 2));
    }
  }

  /**
   * Sends queued updates oldest first until the queue is empty or a send fails.
   */
  public final void maybeDispatchAllPendingExerciseUpdates() {
    if (pendingUpdates.isEmpty()) {
      return; // No updates to dispatch.
    }
    ExerciseSnapshot update;
    FontSpec listener = this.listener;
    // With no listener the queue is kept, if the exercise is active, and the absence timer is
    // advanced.
    if (listener == null) {
      checkClientAbsence();
      return;
    }
    // The first drain that finds permissions lacking discards everything queued, including the
    // update just added, and schedules TaskRunner code 20, so the loop below has nothing to send.
    // Later drains skip this block and take the stripped path.
    if (!permissionsRequested && !hasPermissionsForActiveExerciseDataDelivery()) {
      // Clear all pending updates and mark permissions as requested.
      permissionsRequested = true;
      pendingUpdates.clear();
      executor.execute(new TaskRunner(this, 20));
    }
    while (!pendingUpdates.isEmpty()) {
      update = pendingUpdates.peek();
      update = Objects.requireNonNull(update);
      listener = this.listener;
      listener = Objects.requireNonNull(listener);
      ExerciseRunState state = update.status.runState;
      // A run state matching matchesApi24 becomes ACTIVE_API24, keeping stateValue, only when the
      // listener's style is at least 24; for style 23 the state passes unchanged. Every other
      // field is copied over.
      if (state.matchesApi24() && listener.style >= 24) {
        update =
            new ExerciseSnapshot(
                update.timestamp,
                update.duration,
                update.getActiveDuration(),
                update.deltaAggregates,
                update.statisticalAggregates,
                update.segments,
                update.pendingSegments,
                update.config,
                update.lap,
                new ExerciseStatusInfo(ExerciseRunState.ACTIVE_API24, update.status.stateValue),
                update.dataPoints,
                update.goalTypes,
                update.warmUp);
      }
      // Tested on the state left by the previous step, so for style 27 or above both rewrites can
      // apply in turn.
      if (update.status.runState.matchesApi27() && listener.style >= 27) {
        update =
            new ExerciseSnapshot(
                update.timestamp,
                update.duration,
                update.getActiveDuration(),
                update.deltaAggregates,
                update.statisticalAggregates,
                update.segments,
                update.pendingSegments,
                update.config,
                update.lap,
                new ExerciseStatusInfo(ExerciseRunState.ACTIVE_API27, update.status.stateValue),
                update.dataPoints,
                update.goalTypes,
                update.warmUp);
      }

      if (permissionsRequested) {
        // Only updates with state value 1 are kept while permissions are requested.
        if (update.status.stateValue != 1) {
          // The dropped head must be polled before continue, or the loop would peek the same
          // update forever.
          pendingUpdates.poll();
          continue;
        }
        // Strip the data from the update, keeping its timings, config, lap, status and warm-up.
        update =
            new ExerciseSnapshot(
                update.timestamp,
                update.duration,
                update.getActiveDuration(),
                DataMaps.EMPTY,
                DataMaps.EMPTY,
                DefaultSegmentList.EMPTY,
                DefaultSegmentList.EMPTY,
                update.config,
                update.lap,
                update.status,
                EmptyImmutableList.EMPTY,
                DefaultSegmentList.EMPTY,
                update.warmUp);
      }

      // Only the first snapshot with a warm-up config since the exercise was last set inactive
      // keeps it; each later one is rebuilt with warmUp null, so the config is sent at most once
      // per exercise.
      if (update.warmUp != null) {
        if (!startEventSent) {
          startEventSent = true;
        } else {
          update =
              new ExerciseSnapshot(
                  update.timestamp,
                  update.duration,
                  update.getActiveDuration(),
                  update.deltaAggregates,
                  update.statisticalAggregates,
                  update.segments,
                  update.pendingSegments,
                  update.config,
                  update.lap,
                  update.status,
                  update.dataPoints,
                  update.goalTypes,
                  /* warmUp= */ null);
        }
      }

      ProtoPayloadParcel payloadParcel = new ProtoPayloadParcel(update);
      MessageBuilder builder = ExerciseUpdateMessage.DEFAULT_INSTANCE.createBuilder();
      ExerciseUpdateProto proto = payloadParcel.toProto();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ExerciseUpdateMessage message = (ExerciseUpdateMessage) builder.instance;
      Objects.requireNonNull(proto);
      message.payload = proto;
      // Payload case 1 carries an exercise update.
      message.payloadCase = 1;
      ParcelableRecordB event = new ParcelableRecordB((ExerciseUpdateMessage) builder.build());
      // On failure the head stays queued and the drain stops; checkClientAbsence starts or
      // advances the absence timer, and the next drain retries the same update.
      try {
        ((ExerciseUpdateListenerProxy) listener.remoteListener).onExerciseUpdateParcel(event);
      } catch (Exception e) {
        LOG.atSevere()
            .withCause(e)
            .withInfo(
                "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
                "maybeDispatchAllPendingExerciseUpdates",
                386,
                "ExerciseUpdateDispatcher.java")
            .log("Error when dispatching ExerciseUpdate");
        checkClientAbsence();
        return;
      }
      // Each successful send removes the head and resets both the absence flag and its start time,
      // so absence is measured afresh after the latest failure or missing listener.
      pendingUpdates.poll();
      absenceHandled = false;
      firstAbsenceTime = Optional.empty();
    }
  }

  /**
   * Checks whether the client has been absent for at least {@link #CLIENT_ABSENCE_LIMIT} and, if
   * so, schedules the absence handling task.
   *
   * <p>Once {@link #absenceHandled} is set to true, further calls do nothing until it is reset.
   */
  private void checkClientAbsence() {
    // For an inactive exercise the queued updates are discarded instead of being held for a
    // client.
    if (!exerciseActive) {
      pendingUpdates.clear();
      return;
    }

    if (absenceHandled) {
      return;
    }

    Instant currentTime = clock.now();
    // The first call only records when the absence began, and the limit is checked from the second
    // call on. Absence is measured only when a drain reaches this method, not by a timer.
    if (firstAbsenceTime.isEmpty()) {
      firstAbsenceTime = Optional.of(currentTime);
      return;
    }

    Duration absentDuration = Duration.between(firstAbsenceTime.get(), currentTime);
    Duration remainingDuration = CLIENT_ABSENCE_LIMIT.minus(absentDuration);
    // Example: with the absence first seen at t = 0 s, a call at t = 299 s leaves 1 s and does
    // nothing, while a call at t = 300 s leaves zero and schedules DispatchTask code 1.
    if (remainingDuration.isZero() || remainingDuration.isNegative()) {
      LOG.atSevere()
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
              "handleClientAbsence",
              514,
              "ExerciseUpdateDispatcher.java")
          .log("Client listener has been away for too long");
      executor.execute(new DispatchTask(this, 1));
      // Blocks further scheduling until a successful send or setActiveExercise clears it.
      absenceHandled = true;
    }
  }

  /** Queues given ExerciseUpdate */
  public final void enqueueExerciseUpdate(ExerciseSnapshot update) {
    TrackerFlags.INSTANCE.get().check();
    // Added outside lock, since LinkedBlockingQueue allows concurrent adds; the drain then runs
    // under lock.
    pendingUpdates.add(update);
    synchronized (lock) {
      maybeDispatchAllPendingExerciseUpdates();
    }
  }

  /** Sets the required permissions for the active exercise. */
  public final void setActiveExercise(DataTypeSet permissions, boolean active) {
    synchronized (lock) {
      // Each call starts a fresh permission and absence cycle, whether the exercise becomes active
      // or not.
      permissionsRequested = false;
      absenceHandled = false;
      firstAbsenceTime = Optional.empty();
      requestedPermissions = permissions;
      exerciseActive = active;
      if (!active) {
        // Kept when switching to active, so only an inactive call lets a new warm-up config
        // through again.
        startEventSent = false;
      }
    }
    // Clear any pending updates.
    pendingUpdates.clear();
  }

  /** Checks required permissions for the given active exercise are granted. */
  public final boolean hasPermissionsForActiveExerciseDataDelivery() {
    synchronized (lock) {
      // An empty set counts as not permitted, so an exercise with no data types always takes the
      // permissions-lacking path in drains.
      if (requestedPermissions.isEmpty()) {
        return false;
      }
      // Collects the data types kept by the MultiKindPredicate with code 7. Any survivor is logged
      // and makes the result false, so a single kept type out of five is enough.
      DataTypeSet missingPermissions =
          (DataTypeSet)
              requestedPermissions.stream()
                  .filter(new MultiKindPredicate(this, 7))
                  .collect(DataPointCollectors.TO_SET);

      if (!missingPermissions.isEmpty()) {
        LOG.atSevere()
            .withInfo(
                "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseUpdateDispatcher",
                "hasPermissionsForActiveExerciseDataDelivery",
                545,
                "ExerciseUpdateDispatcher.java")
            .log("Client lacking permissions: %s", missingPermissions);
        return false;
      }
      return true;
    }
  }
}
