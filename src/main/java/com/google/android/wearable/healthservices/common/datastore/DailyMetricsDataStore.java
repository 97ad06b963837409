/*
 * Keeps running daily totals for steps, floors, calories, distance and elevation gain in memory
 * and persists them through a proto-backed store every minute. The constructor starts an
 * asynchronous read of the stored record. Until that read succeeds, incoming deltas are buffered
 * in accumulatedDailyData, and when it succeeds the buffer is merged into currentDailyData. The
 * updateAndGet methods either add a delta to the running record or, when a later period start
 * arrives, close the old period and start a new one, returning the affected records. A repeating
 * task resets totals that belong to an earlier date, notifies the listener, and writes
 * currentDailyData back; currentDailyData and accumulatedDailyData are read and written only while
 * the instance monitor is held.
 */
package com.google.android.wearable.healthservices.common.datastore;

import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getBootTime;
import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getDailyCaloriesDataPointFromProto;
import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getDailyDistanceDataPointFromProto;
import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getDailyFloorsDataPointFromProto;
import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getDailyStepsDataPointFromProto;
import static com.google.android.wearable.healthservices.common.datastore.DailyMetricsHelper.getLocalStartOfDay;
import static com.google.common.util.concurrent.MoreExecutors.directExecutor;
import static unnamed.Timestamps.ZERO_TIMESTAMP;
import static unnamed.Timestamps.compare;

import com.google.common.android.concurrent.ScheduledRepeatingTaskScheduler;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;

import androidx.health.services.client.data.DataPoint;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.wearable.healthservices.common.time.Clock;
import unnamed.ProtoDataStore;
import com.google.protobuf.Timestamp;
import unnamed.TimestampConverter;
import unnamed.Timestamps;

/** A data store class for daily metrics data. Stores and updates daily data every minute. */
public class DailyMetricsDataStore {

  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * The first write runs one minute after construction. Both durations reach the scheduler through
   * toMinutes, which truncates, so a value below one minute here would become zero.
   */
  private static final Duration INITIAL_DELAY = Duration.ofMinutes(1);
  /**
   * Period between writes, passed in whole minutes with TimeUnit.MINUTES; tests refer to it to
   * advance time.
   */
  @VisibleForTesting static final Duration UPDATE_INTERVAL = Duration.ofMinutes(1);

  /**
   * Set while a store read is in flight, so that the constructor and the buffered update paths,
   * which all call initializeDailyData, start at most one read at a time. Both read callbacks
   * clear it, so a failed read is retried by the next update that arrives while uninitialized.
   */
  final AtomicBoolean isInitializing = new AtomicBoolean(false);
  /**
   * Persisted copy of the daily record: read at startup (and on retries) and overwritten by each
   * periodic write.
   */
  private final ProtoDataStore<DailyData> dailyProtoDataStore;
  /**
   * Runs the repeating write task scheduled in the constructor.
   */
  private final ListeningScheduledExecutorService executorService;
  /**
   * Wall-clock source for day-boundary checks and boot time; also handed to the scheduler.
   */
  private final Clock clock;

  /**
   * Buffers deltas received before the first successful read; merged with the stored record in the
   * read callback. Starts as the default instance, whose counts are zero and whose sub-records are
   * unset.
   */
  DailyData accumulatedDailyData = DailyData.getDefaultInstance();
  /**
   * Empty until the initial read succeeds. While it is empty, update methods buffer and return
   * empty lists, the tick skips its write, and the time zone getters return an empty string.
   */
  Optional<DailyData> currentDailyData = Optional.empty();
  /**
   * Receives the data points collected when the tick resets totals of a past day; stays empty
   * until setDailyMetricsChangedListener is called.
   */
  private Optional<DailyMetricsChangedListener> dailyMetricsChangedListener = Optional.empty();

  /**
   * Neither call below blocks, so the object is usable at once, but currentDailyData stays empty
   * until the read callback runs.
   */
  public DailyMetricsDataStore(
      ProtoDataStore<DailyData> dailyProtoDataStore,
      ListeningScheduledExecutorService executorService,
      Clock clock) {
    this.dailyProtoDataStore = dailyProtoDataStore;
    this.executorService = executorService;
    this.clock = clock;
    initializeDailyData();
    schedulePeriodicDataStoreUpdates();
  }

  private void initializeDailyData() {
    // compareAndSet checks and sets the flag in one atomic step, so two threads racing here start
    // only one read; the loser returns at once.
    if (!isInitializing.compareAndSet(false, true)) {
      return;
    }
    // directExecutor runs the callback on whichever thread completes the read future.
    Futures.addCallback(
        dailyProtoDataStore.read(),
        new FutureCallback<DailyData>() {
          @Override
          public void onSuccess(DailyData dailyData) {
            // The flag is cleared before the monitor is taken, so a new read can start while this
            // callback waits for the lock.
            isInitializing.set(false);
            synchronized (DailyMetricsDataStore.this) {
              // Keeps a late second read from replacing in-memory totals that an earlier
              // successful read already set up.
              if (currentDailyData.isPresent()) {
                logger
                    .atWarning()
                    .log("Trying to initialize daily data but it already exists.");
                return;
              }
              // Folds buffered deltas into the stored record. For example, stored 1000 steps plus
              // 40 buffered steps gives 1040, with the later start and end of the two.
              currentDailyData = Optional.of(mergedDailyData(dailyData, accumulatedDailyData));
            }
          }

          @Override
          public void onFailure(Throwable t) {
            // currentDailyData stays empty. Because the flag is cleared, the next update made
            // while uninitialized starts another read.
            isInitializing.set(false);
            logger.atWarning().withCause(t).log("Failed to retrieve data from data store.");
          }
        },
        directExecutor());
  }

  /**
   * Compares calendar dates: the start in its recorded zone against now in the system default
   * zone. An empty zone string falls back to the system default, and a string ZoneId.of cannot
   * parse throws DateTimeException. Example: a start of 23:30 on the 4th in the recorded zone with
   * now at 00:10 on the 5th locally returns true.
   */
  private static boolean isNewDay(Timestamp startTimestamp, String timeZone, Instant now) {
    Instant start = TimestampConverter.toInstant(startTimestamp);
    ZoneId zoneId = timeZone.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(timeZone);
    return !start.atZone(zoneId).toLocalDate().equals(now.atZone(ZoneId.systemDefault()).toLocalDate());
  }

  /**
   * Combines the stored record with updates buffered before it was read, for steps, floors,
   * calories, distance and elevation gain. Counts are summed. Start and end each take the later of the two, with
   * ties going to second, and the time zone follows whichever has the later start. Example: first
   * is 100 steps 08:00–09:00 in zone A and second is 50 steps 09:30–10:00 in zone B, giving 150
   * steps 09:30–10:00 in zone B.
   */
  @VisibleForTesting
  final synchronized DailyData mergedDailyData(DailyData first, DailyData second) {
    // Each of the five sub-records is built separately with the same three rules, so a missing
    // sub-record on one side counts as zero with unset timestamps.
    DailyData$Builder result = DailyData.newBuilder();

    DailyData$Steps$Builder resultSteps = DailyData$Steps.newBuilder();
    // Plain addition; when second is the default instance, the count equals first's.
    resultSteps.setStepCount(first.getSteps().getStepCount() + second.getSteps().getStepCount());
    resultSteps.setStartTimestamp(
        compare(first.getSteps().getStartTimestamp(), second.getSteps().getStartTimestamp()) > 0
            ? first.getSteps().getStartTimestamp()
            : second.getSteps().getStartTimestamp());
    resultSteps.setEndTimestamp(
        compare(first.getSteps().getEndTimestamp(), second.getSteps().getEndTimestamp()) > 0
            ? first.getSteps().getEndTimestamp()
            : second.getSteps().getEndTimestamp());
    // The zone follows the start comparison, not the end comparison, so it stays with the start
    // that was chosen even when the other record has the later end.
    resultSteps.setTimeZone(
        compare(first.getSteps().getStartTimestamp(), second.getSteps().getStartTimestamp()) > 0
            ? first.getSteps().getTimeZone()
            : second.getSteps().getTimeZone());
    result.setSteps(resultSteps);

    DailyData$Floors$Builder resultFloors = DailyData$Floors.newBuilder();
    resultFloors.setFloorsClimbed(
        first.getFloors().getFloorsClimbed() + second.getFloors().getFloorsClimbed());
    resultFloors.setStartTimestamp(
        compare(first.getFloors().getStartTimestamp(), second.getFloors().getStartTimestamp()) > 0
            ? first.getFloors().getStartTimestamp()
            : second.getFloors().getStartTimestamp());
    resultFloors.setEndTimestamp(
        compare(first.getFloors().getEndTimestamp(), second.getFloors().getEndTimestamp()) > 0
            ? first.getFloors().getEndTimestamp()
            : second.getFloors().getEndTimestamp());
    resultFloors.setTimeZone(
        compare(first.getFloors().getStartTimestamp(), second.getFloors().getStartTimestamp()) > 0
            ? first.getFloors().getTimeZone()
            : second.getFloors().getTimeZone());
    result.setFloors(resultFloors);

    DailyData$Calories$Builder resultCalories = DailyData$Calories.newBuilder();
    resultCalories.setCalories(
        first.getCalories().getCalories() + second.getCalories().getCalories());
    resultCalories.setStartTimestamp(
        compare(first.getCalories().getStartTimestamp(), second.getCalories().getStartTimestamp())
                > 0
            ? first.getCalories().getStartTimestamp()
            : second.getCalories().getStartTimestamp());
    resultCalories.setEndTimestamp(
        compare(first.getCalories().getEndTimestamp(), second.getCalories().getEndTimestamp()) > 0
            ? first.getCalories().getEndTimestamp()
            : second.getCalories().getEndTimestamp());
    resultCalories.setTimeZone(
        compare(first.getCalories().getStartTimestamp(), second.getCalories().getStartTimestamp())
                > 0
            ? first.getCalories().getTimeZone()
            : second.getCalories().getTimeZone());
    result.setCalories(resultCalories);

    DailyData$Distance$Builder resultDistance = DailyData$Distance.newBuilder();
    resultDistance.setDistance(
        first.getDistance().getDistance() + second.getDistance().getDistance());
    resultDistance.setStartTimestamp(
        compare(first.getDistance().getStartTimestamp(), second.getDistance().getStartTimestamp())
                > 0
            ? first.getDistance().getStartTimestamp()
            : second.getDistance().getStartTimestamp());
    resultDistance.setEndTimestamp(
        compare(first.getDistance().getEndTimestamp(), second.getDistance().getEndTimestamp()) > 0
            ? first.getDistance().getEndTimestamp()
            : second.getDistance().getEndTimestamp());
    resultDistance.setTimeZone(
        compare(first.getDistance().getStartTimestamp(), second.getDistance().getStartTimestamp())
                > 0
            ? first.getDistance().getTimeZone()
            : second.getDistance().getTimeZone());
    result.setDistance(resultDistance);

    DailyData$ElevationGain$Builder resultElevationGain = DailyData$ElevationGain.newBuilder();
    resultElevationGain.setElevationGain(
        first.getElevationGain().getElevationGain() + second.getElevationGain().getElevationGain());
    resultElevationGain.setStartTimestamp(
        compare(
                    first.getElevationGain().getStartTimestamp(),
                    second.getElevationGain().getStartTimestamp())
                > 0
            ? first.getElevationGain().getStartTimestamp()
            : second.getElevationGain().getStartTimestamp());
    resultElevationGain.setEndTimestamp(
        compare(
                    first.getElevationGain().getEndTimestamp(),
                    second.getElevationGain().getEndTimestamp())
                > 0
            ? first.getElevationGain().getEndTimestamp()
            : second.getElevationGain().getEndTimestamp());
    resultElevationGain.setTimeZone(
        compare(
                    first.getElevationGain().getStartTimestamp(),
                    second.getElevationGain().getStartTimestamp())
                > 0
            ? first.getElevationGain().getTimeZone()
            : second.getElevationGain().getTimeZone());
    result.setElevationGain(resultElevationGain);

    return result.build();
  }

  /**
   * Runs only from updateDataStore with the monitor held. For steps, distance, calories and floors
   * whose start falls on an earlier date than now, it replaces the record with a zero count that
   * spans local start of day to now in the system zone, collects a data point when the old count
   * was nonzero, and then hands the collected points to the listener.
   */
  private synchronized void resetValuesIfNewDay() {
    if (!currentDailyData.isPresent()) {
      return;
    }

    ImmutableList.Builder<DataPoint> dailyMetrics = ImmutableList.builder();
    // One instant, start of day and boot time are shared by every metric, so all resets in one
    // tick get identical boundaries.
    Instant currentInstant = Instant.ofEpochMilli(clock.currentTimeMillis());
    Instant startOfDay = getLocalStartOfDay(currentInstant);
    Instant bootTime = getBootTime(clock);

    // The date checks and old counts read this snapshot, taken before any reset, while each
    // rebuild starts from currentDailyData.get(), so every block keeps the fields that earlier
    // blocks replaced.
    DailyData currentDailyDataValue = currentDailyData.get();

    // The start and zone of each metric are checked separately, since different metrics can start
    // periods at different times or in different zones.
    if (isNewDay(currentDailyDataValue.getSteps().getStartTimestamp(), currentDailyDataValue.getSteps().getTimeZone(), currentInstant)) {
      DailyData$Steps updatedSteps =
          DailyData$Steps.newBuilder()
              .setStepCount(0)
              .setStartTimestamp(TimestampConverter.toTimestamp(startOfDay))
              .setEndTimestamp(TimestampConverter.toTimestamp(currentInstant))
              .setTimeZone(ZoneId.systemDefault().toString())
              .build();
      // A point is added only when the old total was nonzero, so a day with no steps yields no
      // point; the point is built from the zeroed record and the boot time.
      if (currentDailyDataValue.getSteps().getStepCount() != 0) {
        dailyMetrics.add(getDailyStepsDataPointFromProto(updatedSteps, bootTime));
      }
      currentDailyData = Optional.of(currentDailyData.get().toBuilder().setSteps(updatedSteps).build());
    }
    // Same reset as for steps: zero distance from local start of day to now, with a point only
    // when the old distance was nonzero.
    if (isNewDay(currentDailyDataValue.getDistance().getStartTimestamp(), currentDailyDataValue.getDistance().getTimeZone(), currentInstant)) {
      DailyData$Distance updatedDistance =
          DailyData$Distance.newBuilder()
              .setDistance(0)
              .setStartTimestamp(TimestampConverter.toTimestamp(startOfDay))
              .setEndTimestamp(TimestampConverter.toTimestamp(currentInstant))
              .setTimeZone(ZoneId.systemDefault().toString())
              .build();
      if (currentDailyDataValue.getDistance().getDistance() != 0) {
        dailyMetrics.add(getDailyDistanceDataPointFromProto(updatedDistance, bootTime));
      }
      currentDailyData =
          Optional.of(currentDailyData.get().toBuilder().setDistance(updatedDistance).build());
    }
    // Calories are doubles, so the old total is compared with 0.0; any nonzero value, however
    // small, yields a point.
    if (isNewDay(currentDailyDataValue.getCalories().getStartTimestamp(), currentDailyDataValue.getCalories().getTimeZone(), currentInstant)) {
      DailyData$Calories updatedCalories =
          DailyData$Calories.newBuilder()
              .setCalories(0)
              .setStartTimestamp(TimestampConverter.toTimestamp(startOfDay))
              .setEndTimestamp(TimestampConverter.toTimestamp(currentInstant))
              .setTimeZone(ZoneId.systemDefault().toString())
              .build();
      if (currentDailyDataValue.getCalories().getCalories() != 0.0) {
        dailyMetrics.add(getDailyCaloriesDataPointFromProto(updatedCalories, bootTime));
      }
      currentDailyData =
          Optional.of(currentDailyData.get().toBuilder().setCalories(updatedCalories).build());
    }
    // Floors follow the same reset; after this block currentDailyData carries every metric reset
    // in this tick.
    if (isNewDay(currentDailyDataValue.getFloors().getStartTimestamp(), currentDailyDataValue.getFloors().getTimeZone(), currentInstant)) {
      DailyData$Floors updatedFloors =
          DailyData$Floors.newBuilder()
              .setFloorsClimbed(0)
              .setStartTimestamp(TimestampConverter.toTimestamp(startOfDay))
              .setEndTimestamp(TimestampConverter.toTimestamp(currentInstant))
              .setTimeZone(ZoneId.systemDefault().toString())
              .build();
      if (currentDailyDataValue.getFloors().getFloorsClimbed() != 0) {
        dailyMetrics.add(getDailyFloorsDataPointFromProto(updatedFloors, bootTime));
      }
      currentDailyData =
          Optional.of(currentDailyData.get().toBuilder().setFloors(updatedFloors).build());
    }

    // The listener is called on every tick that reaches here, even when the list is empty, and
    // runs while this store's monitor is held.
    dailyMetricsChangedListener.ifPresent(
        listener -> listener.onDailyMetricsReset(dailyMetrics.build()));
  }

  private void schedulePeriodicDataStoreUpdates() {
    // The returned future reports only whether scheduling worked; the callbacks below just log,
    // and a scheduling failure leaves the store with no periodic writes.
    Futures.addCallback(
        ScheduledRepeatingTaskScheduler.scheduleRepeating(
            this::updateDataStore,
            INITIAL_DELAY.toMinutes(),
            UPDATE_INTERVAL.toMinutes(),
            TimeUnit.MINUTES,
            clock,
            executorService),
        new FutureCallback<Void>() {
          @Override
          public void onSuccess(Void unused) {
            logger.atInfo().log("Successfully scheduled background data store updates.");
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atWarning().withCause(t).log("Failed to schedule background data store updates.");
          }
        },
        directExecutor());
  }

  /**
   * Resets stale totals under the monitor, then asks the store to replace its record. The lock is
   * released before update is called and taken again inside the transform, so the value written is
   * whatever currentDailyData holds when the store applies the transform; storedDailyData is
   * ignored.
   */
  private void updateDataStore() {
    synchronized (this) {
      // Before the initial read succeeds there is nothing to write, and writing the default record
      // would overwrite stored totals; the warning is rate-limited to once per five minutes
      // because this runs every minute.
      if (!currentDailyData.isPresent()) {
        logger
            .atWarning()
            .atMostEvery(5, TimeUnit.MINUTES)
            .log("Not updating data store, daily data is not initialized");
        return;
      } else {
        resetValuesIfNewDay();
      }
    }
    ListenableFuture<Void> dataStoreUpdateFuture =
        dailyProtoDataStore.update(
            storedDailyData -> {
              synchronized (DailyMetricsDataStore.this) {
                // Reading under the monitor makes the write see a fully updated record rather than
                // one that an update method is halfway through replacing.
                return currentDailyData.get();
              }
            }, directExecutor());
    // Failures are only logged; the next tick writes the latest in-memory record again.
    Futures.addCallback(
        dataStoreUpdateFuture,
        new FutureCallback<Void>() {
          @Override
          public void onSuccess(Void result) {}

          @Override
          public void onFailure(Throwable t) {
            logger.atWarning().withCause(t).log("Failed to update data store.");
          }
        },
        directExecutor());
  }

  /**
   * Runs the minute tick's work now: totals of a past day are started again (the listener is told)
   * and the record is written. DailyMetricsManager calls it for TimeChangeReceiver's broadcasts.
   */
  public void resetAndStoreIfNewDay() {
    // Shares the periodic path, so before initialization it also returns without resetting or
    // writing.
    updateDataStore();
  }

  /**
   * Returns the zone of the in-memory calories record, or an empty string before the initial read
   * succeeds.
   */
  public synchronized String getCaloriesTimeZone() {
    return currentDailyData.map(data -> data.getCalories().getTimeZone()).orElse("");
  }

  /**
   * Reads the persisted record, which can trail currentDailyData until the next successful write.
   */
  public ListenableFuture<DailyData> getDailyData() {
    return dailyProtoDataStore.read();
  }

  /**
   * Same as the calories getter, for distance.
   */
  public synchronized String getDistanceTimeZone() {
    return currentDailyData.map(data -> data.getDistance().getTimeZone()).orElse("");
  }

  /**
   * Same as the calories getter, for elevation gain.
   */
  public synchronized String getElevationGainTimeZone() {
    return currentDailyData.map(data -> data.getElevationGain().getTimeZone()).orElse("");
  }

  /**
   * Same as the calories getter, for floors.
   */
  public synchronized  String getFloorsTimeZone() {
    return currentDailyData.map(data -> data.getFloors().getTimeZone()).orElse("");
  }

  /**
   * Same as the calories getter, for steps.
   */
  public synchronized String getStepsTimeZone() {
    return currentDailyData.map(data -> data.getSteps().getTimeZone()).orElse("");
  }

  @VisibleForTesting
  synchronized void resetCurrentDailyData() {
    // Puts the store back in the uninitialized state, so updates buffer again and each one retries
    // the read.
    currentDailyData = Optional.empty();
  }

  public synchronized void setDailyMetricsChangedListener(DailyMetricsChangedListener listener) {
    // Replaces any previous listener; only one is held at a time.
    dailyMetricsChangedListener = Optional.of(listener);
  }

  /**
   * Update the calories DailyData, and return the list of resulting calories data. Returns an
   * empty list while the daily data is not initialized.
   */
  public synchronized ImmutableList<DailyData$Calories> updateAndGetCaloriesDailyData(
      double delta,
      double previousDelta,
      Instant instantStart,
      Instant instantEnd,
      Instant previousEndInstant,
      String timeZone) {
    // DailyData$Calories follow the same rules as updateAndGetStepsDailyData: buffering before
    // initialization, rollover on a later instantStart, and summing within the same period.
    if (!currentDailyData.isPresent()) {
      // Before initialization the delta goes into accumulatedDailyData under the same period rule
      // as live data, but nothing is emitted to the caller.
      logger
          .atWarning()
          .log("Not updating daily calories, daily data is not initialized");
      DailyData$Calories accumulatedCalories = accumulatedDailyData.getCalories();
      // A later instantStart begins a new buffered period holding only this delta; whatever was
      // buffered for the earlier start is dropped.
      if (TimestampConverter.toInstant(accumulatedCalories.getStartTimestamp()).isBefore(instantStart)) {
        DailyData$Calories updatedCalories =
            DailyData$Calories.newBuilder()
                .setCalories(delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setCalories(updatedCalories).build();
      } else {
        // Same or earlier instantStart: the delta is added, the start becomes instantStart, and
        // the end is the later of the two.
        DailyData$Calories accumulatedCaloriesToBeUpdated =
            DailyData$Calories.newBuilder()
                .setCalories(accumulatedCalories.getCalories() + delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(
                    Timestamps.compare(
                            accumulatedCalories.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                            > 0
                        ? accumulatedCalories.getEndTimestamp()
                        : TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setCalories(accumulatedCaloriesToBeUpdated).build();
      }
      // Retries the read on every buffered update; isInitializing keeps this to one read in
      // flight.
      initializeDailyData();
      return ImmutableList.of();
    }
    // Both the new-period and same-period branches overwrite the stored calories with the record
    // they emit last, so the emitted value and the running total always match.
    DailyData$Calories originalDailyCalories = currentDailyData.get().getCalories();
    ImmutableList.Builder<DailyData$Calories> outputCaloriesDataList = ImmutableList.builder();
    // An instantStart later than the stored start marks a new period. Up to two records are
    // emitted: the closing total of the old period, then the new period holding only delta.
    if (TimestampConverter.toInstant(originalDailyCalories.getStartTimestamp()).isBefore(instantStart)) {
      // previousDelta is the final piece of the old period; when it is zero no closing record is
      // emitted, even if the old total is nonzero.
      if (previousDelta != 0) {

        // Closing record: old total plus previousDelta, ending at previousEndInstant. When the
        // stored start equals ZERO_TIMESTAMP, the start is taken as one day before instantStart
        // instead.
        DailyData$Calories updatedPreviousCalories =
            DailyData$Calories.newBuilder()
                .setCalories(originalDailyCalories.getCalories() + previousDelta)
                .setStartTimestamp(
                    compare(originalDailyCalories.getStartTimestamp(), ZERO_TIMESTAMP) != 0
                        ? originalDailyCalories.getStartTimestamp()
                        : TimestampConverter.toTimestamp(instantStart.minus(Duration.ofDays(1))))
                .setEndTimestamp(TimestampConverter.toTimestamp(previousEndInstant))
                .setTimeZone(timeZone)
                .build();
        outputCaloriesDataList.add(updatedPreviousCalories);
      }

      DailyData$Calories updatedOutputCalories =
          DailyData$Calories.newBuilder()
              .setCalories(delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputCaloriesDataList.add(updatedOutputCalories);

      // The new period's record becomes the running total, so later deltas with the same
      // instantStart add to it.
      DailyData$Calories updatedDailyCalories = updatedOutputCalories;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setCalories(updatedDailyCalories).build());
    } else {
      // Same period, since instantStart is not later than the stored start: the delta is added,
      // the start moves to instantStart and the later end is kept. Example: stored 120.5 ending
      // 10:00 with delta 4.5 ending 10:05 gives 125.0 ending 10:05.
      DailyData$Calories updatedOutputCalories =
          DailyData$Calories.newBuilder()
              .setCalories(originalDailyCalories.getCalories() + delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(
                  Timestamps.compare(
                              originalDailyCalories.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                          > 0
                      ? originalDailyCalories.getEndTimestamp()
                      : TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputCaloriesDataList.add(updatedOutputCalories);

      DailyData$Calories updatedDailyCalories = updatedOutputCalories;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setCalories(updatedDailyCalories).build());
    }

    // Holds one record in the same-period case and one or two after a new period starts.
    return outputCaloriesDataList.build();
  }

  /**
   * Update the distance DailyData, and return the list of resulting distance data. Returns an
   * empty list while the daily data is not initialized.
   */
  public synchronized ImmutableList<DailyData$Distance> updateAndGetDistanceDailyData(
      double delta,
      double previousDelta,
      Instant instantStart,
      Instant instantEnd,
      Instant previousEndInstant,
      String timeZone) {
    // DailyData$Distance follows the same rules as updateAndGetStepsDailyData.
    if (!currentDailyData.isPresent()) {
      logger
          .atWarning()
          .log("Not updating daily distance, daily data is not initialized");
      // Buffered distance follows the calories rule: a later instantStart drops the buffer and
      // keeps only delta, otherwise delta is added and the later end kept.
      DailyData$Distance accumulatedDistance = accumulatedDailyData.getDistance();
      if (TimestampConverter.toInstant(accumulatedDistance.getStartTimestamp()).isBefore(instantStart)) {
        DailyData$Distance updatedDistance =
            DailyData$Distance.newBuilder()
                .setDistance(delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setDistance(updatedDistance).build();
      } else {
        DailyData$Distance accumulatedDistanceToBeUpdated =
            DailyData$Distance.newBuilder()
                .setDistance(accumulatedDistance.getDistance() + delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(
                    Timestamps.compare(
                            accumulatedDistance.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                            > 0
                        ? accumulatedDistance.getEndTimestamp()
                        : TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setDistance(accumulatedDistanceToBeUpdated).build();
      }
      // Each buffered call may start a read; concurrent ones are stopped by isInitializing.
      initializeDailyData();
      return ImmutableList.of();
    }
    DailyData$Distance originalDailyDistance = currentDailyData.get().getDistance();
    ImmutableList.Builder<DailyData$Distance> outputDistanceDataList = ImmutableList.builder();
    // A later instantStart closes the old distance period; an equal or earlier one adds to it.
    if (TimestampConverter.toInstant(originalDailyDistance.getStartTimestamp()).isBefore(instantStart)) {
      if (previousDelta != 0) {

        // Example: stored 3000 m with previousDelta 50 and previousEndInstant at midnight yields a
        // closing record of 3050 m ending at midnight, then a record of delta alone for the new
        // period.
        DailyData$Distance updatedPreviousDistance =
            DailyData$Distance.newBuilder()
                .setDistance(originalDailyDistance.getDistance() + previousDelta)
                .setStartTimestamp(
                    compare(originalDailyDistance.getStartTimestamp(), ZERO_TIMESTAMP) != 0
                        ? originalDailyDistance.getStartTimestamp()
                        : TimestampConverter.toTimestamp(instantStart.minus(Duration.ofDays(1))))
                .setEndTimestamp(TimestampConverter.toTimestamp(previousEndInstant))
                .setTimeZone(timeZone)
                .build();
        outputDistanceDataList.add(updatedPreviousDistance);
      }

      DailyData$Distance updatedOutputDistance =
          DailyData$Distance.newBuilder()
              .setDistance(delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputDistanceDataList.add(updatedOutputDistance);
      DailyData$Distance updatedDailyDistance = updatedOutputDistance;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setDistance(updatedDailyDistance).build());
    } else {
      // Example: stored 3000 m ending 10:00, delta 25 ending 09:58 gives 3025 m that still ends at
      // 10:00, because the later end wins.
      DailyData$Distance updatedOutputDistance =
          DailyData$Distance.newBuilder()
              .setDistance(originalDailyDistance.getDistance() + delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(
                  Timestamps.compare(
                              originalDailyDistance.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                          > 0
                      ? originalDailyDistance.getEndTimestamp()
                      : TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputDistanceDataList.add(updatedOutputDistance);

      DailyData$Distance updatedDailyDistance = updatedOutputDistance;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setDistance(updatedDailyDistance).build());
    }

    // Callers receive the closing record first, when there is one, then the current period's
    // record.
    return outputDistanceDataList.build();
  }

  /**
   * Update the DailyData$ElevationGain DailyData, and return the list of resulting elevation gain data.
   * Returns an empty list while the daily data is not initialized.
   */
  public synchronized ImmutableList<DailyData$ElevationGain> updateAndGetElevationGainDailyData(
      double delta,
      double previousDelta,
      Instant instantStart,
      Instant instantEnd,
      Instant previousEndInstant,
      String timeZone) {
    // Elevation gain uses the same buffering and period rules as the other metrics, including a
    // read retry on every buffered call.
    if (!currentDailyData.isPresent()) {
      logger
          .atWarning()
          .log("Not updating daily elevation gain, daily data is not initialized");
      DailyData$ElevationGain accumulatedElevationGain = accumulatedDailyData.getElevationGain();
      // A later instantStart replaces the buffered elevation gain with this delta alone.
      if (TimestampConverter.toInstant(accumulatedElevationGain.getStartTimestamp())
          .isBefore(instantStart)) {
        DailyData$ElevationGain updatedElevationGain =
            DailyData$ElevationGain.newBuilder()
                .setElevationGain(delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setElevationGain(updatedElevationGain).build();
      } else {
        // Otherwise the buffer grows by delta, its start becomes instantStart and its end the
        // later of the two.
        DailyData$ElevationGain accumulatedElevationGainToBeUpdated =
            DailyData$ElevationGain.newBuilder()
                .setElevationGain(accumulatedElevationGain.getElevationGain() + delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(
                    Timestamps.compare(
                            accumulatedElevationGain.getEndTimestamp(),
                            TimestampConverter.toTimestamp(instantEnd))
                        > 0
                        ? accumulatedElevationGain.getEndTimestamp()
                        : TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData
                .toBuilder()
                .setElevationGain(accumulatedElevationGainToBeUpdated)
                .build();
      }
      initializeDailyData();
      return ImmutableList.of();
    }
    DailyData$ElevationGain originalDailyElevationGain = currentDailyData.get().getElevationGain();
    ImmutableList.Builder<DailyData$ElevationGain> outputElevationGainDataList = ImmutableList.builder();
    // A later instantStart than the stored start starts a new elevation period.
    if (TimestampConverter.toInstant(originalDailyElevationGain.getStartTimestamp())
        .isBefore(instantStart)) {
      if (previousDelta != 0) {

        // Closing record of the old period: its total plus previousDelta, ending at
        // previousEndInstant, with the ZERO_TIMESTAMP start replaced by one day before
        // instantStart.
        DailyData$ElevationGain updatedPreviousElevationGain =
            DailyData$ElevationGain.newBuilder()
                .setElevationGain(originalDailyElevationGain.getElevationGain() + previousDelta)
                .setStartTimestamp(
                    compare(originalDailyElevationGain.getStartTimestamp(), ZERO_TIMESTAMP) != 0
                        ? originalDailyElevationGain.getStartTimestamp()
                        : TimestampConverter.toTimestamp(instantStart.minus(Duration.ofDays(1))))
                .setEndTimestamp(TimestampConverter.toTimestamp(previousEndInstant))
                .setTimeZone(timeZone)
                .build();
        outputElevationGainDataList.add(updatedPreviousElevationGain);
      }

      DailyData$ElevationGain updatedOutputElevationGain =
          DailyData$ElevationGain.newBuilder()
              .setElevationGain(delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputElevationGainDataList.add(updatedOutputElevationGain);

      DailyData$ElevationGain updatedDailyElevationGain = updatedOutputElevationGain;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setElevationGain(updatedDailyElevationGain).build());
    } else {
      // Same period: the delta is added and the later end is kept, while the caller's timeZone
      // replaces the stored one.
      DailyData$ElevationGain updatedOutputElevationGain =
          DailyData$ElevationGain.newBuilder()
              .setElevationGain(originalDailyElevationGain.getElevationGain() + delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(
                  Timestamps.compare(
                              originalDailyElevationGain.getEndTimestamp(),
                              TimestampConverter.toTimestamp(instantEnd))
                          > 0
                      ? originalDailyElevationGain.getEndTimestamp()
                      : TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputElevationGainDataList.add(updatedOutputElevationGain);

      DailyData$ElevationGain updatedDailyElevationGain = updatedOutputElevationGain;
      currentDailyData =
          Optional.of(
              currentDailyData.get().toBuilder().setElevationGain(updatedDailyElevationGain).build());
    }

    // One record for a same-period update, one or two after a new period starts.
    return outputElevationGainDataList.build();
  }

  /**
   * Update the floors DailyData, and return the list of resulting floors data. Returns an empty
   * list while the daily data is not initialized.
   */
  public synchronized ImmutableList<DailyData$Floors> updateAndGetFloorsDailyData(
      double delta,
      double previousDelta,
      Instant instantStart,
      Instant instantEnd,
      Instant previousEndInstant,
      String timeZone) {
    // DailyData$Floors follow the same rules as updateAndGetStepsDailyData.
    if (!currentDailyData.isPresent()) {
      logger
          .atWarning()
          .log("Not updating daily floors, daily data is not initialized");
      // Buffered floors follow the same rule: a later instantStart keeps only this delta,
      // otherwise the delta is summed.
      DailyData$Floors accumulatedFloors = accumulatedDailyData.getFloors();
      if (TimestampConverter.toInstant(accumulatedFloors.getStartTimestamp()).isBefore(instantStart)) {
        DailyData$Floors updatedFloors =
            DailyData$Floors.newBuilder()
                .setFloorsClimbed(delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData = accumulatedDailyData.toBuilder().setFloors(updatedFloors).build();
      } else {
        DailyData$Floors accumulatedFloorsToBeUpdated =
            DailyData$Floors.newBuilder()
                .setFloorsClimbed(accumulatedFloors.getFloorsClimbed() + delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(
                    Timestamps.compare(
                            accumulatedFloors.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                            > 0
                        ? accumulatedFloors.getEndTimestamp()
                        : TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setFloors(accumulatedFloorsToBeUpdated).build();
      }
      initializeDailyData();
      return ImmutableList.of();
    }
    DailyData$Floors originalDailyFloors = currentDailyData.get().getFloors();
    ImmutableList.Builder<DailyData$Floors> outputFloorsDataList = ImmutableList.builder();
    // A later instantStart closes the old floors period, and the running total restarts at delta.
    if (TimestampConverter.toInstant(originalDailyFloors.getStartTimestamp()).isBefore(instantStart)) {
      if (previousDelta != 0) {

        // Example: stored 12 floors with previousDelta 1 gives a closing record of 13 floors that
        // ends at previousEndInstant.
        DailyData$Floors updatedPreviousFloors =
            DailyData$Floors.newBuilder()
                .setFloorsClimbed(originalDailyFloors.getFloorsClimbed() + previousDelta)
                .setStartTimestamp(
                    compare(originalDailyFloors.getStartTimestamp(), ZERO_TIMESTAMP) != 0
                        ? originalDailyFloors.getStartTimestamp()
                        : TimestampConverter.toTimestamp(instantStart.minus(Duration.ofDays(1))))
                .setEndTimestamp(TimestampConverter.toTimestamp(previousEndInstant))
                .setTimeZone(timeZone)
                .build();
        outputFloorsDataList.add(updatedPreviousFloors);
      }

      DailyData$Floors updatedOutputFloors =
          DailyData$Floors.newBuilder()
              .setFloorsClimbed(delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputFloorsDataList.add(updatedOutputFloors);
      DailyData$Floors updatedDailyFloors = updatedOutputFloors;
      currentDailyData =
          Optional.of(currentDailyData.get().toBuilder().setFloors(updatedDailyFloors).build());
    } else {
      // Example: stored 12 floors with delta 2 and the same instantStart gives 14 floors, with the
      // later of the two ends.
      DailyData$Floors updatedOutputFloors =
          DailyData$Floors.newBuilder()
              .setFloorsClimbed(originalDailyFloors.getFloorsClimbed() + delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(
                  Timestamps.compare(
                              originalDailyFloors.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                          > 0
                      ? originalDailyFloors.getEndTimestamp()
                      : TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputFloorsDataList.add(updatedOutputFloors);

      DailyData$Floors updatedDailyFloors = updatedOutputFloors;
      currentDailyData =
          Optional.of(currentDailyData.get().toBuilder().setFloors(updatedDailyFloors).build());
    }

    // Listed in time order: the closing record, if any, then the current one.
    return outputFloorsDataList.build();
  }

  /**
   * Update the step DailyData, and return the list of resulting step data. Returns an empty list
   * while the daily data is not initialized.
   */
  public synchronized ImmutableList<DailyData$Steps> updateAndGetStepsDailyData(
      long delta,
      long previousDelta,
      Instant instantStart,
      Instant instantEnd,
      Instant previousEndInstant,
      String timeZone) {
    if (!currentDailyData.isPresent()) {
      logger
          .atWarning()
          .log("Not updating daily steps, daily data is not initialized");
      // Buffered steps example: buffer 40 steps starting 09:00, call with instantStart 09:00 and
      // delta 10 gives 50 steps; a call with instantStart 10:00 and delta 10 replaces the buffer
      // with 10 steps.
      DailyData$Steps accumulatedSteps = accumulatedDailyData.getSteps();
      if (TimestampConverter.toInstant(accumulatedSteps.getStartTimestamp()).isBefore(instantStart)) {
        DailyData$Steps updatedSteps =
            DailyData$Steps.newBuilder()
                .setStepCount(delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData = accumulatedDailyData.toBuilder().setSteps(updatedSteps).build();
      } else {
        DailyData$Steps accumulatedStepsToBeUpdated =
            DailyData$Steps.newBuilder()
                .setStepCount(accumulatedSteps.getStepCount() + delta)
                .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
                .setEndTimestamp(
                    Timestamps.compare(
                            accumulatedSteps.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                            > 0
                        ? accumulatedSteps.getEndTimestamp()
                        : TimestampConverter.toTimestamp(instantEnd))
                .setTimeZone(timeZone)
                .build();
        accumulatedDailyData =
            accumulatedDailyData.toBuilder().setSteps(accumulatedStepsToBeUpdated).build();
      }
      initializeDailyData();
      return ImmutableList.of();
    }
    DailyData$Steps originalDailySteps = currentDailyData.get().getSteps();
    ImmutableList.Builder<DailyData$Steps> outputStepsDataList = ImmutableList.builder();
    // New-period example: stored 500 steps from 00:00 on the 1st; a call with instantStart 00:00
    // on the 2nd, delta 30, previousDelta 10 and previousEndInstant at midnight emits 510 steps
    // from 00:00 on the 1st to midnight, then 30 steps for the 2nd, and stores 30.
    if (TimestampConverter.toInstant(originalDailySteps.getStartTimestamp()).isBefore(instantStart)) {
      // With previousDelta zero the same call emits only the 30-step record, and the 500-step
      // total of the old period is not reported here.
      if (previousDelta != 0) {

        // The caller's timeZone is applied to the closing record as well, replacing the zone
        // stored for the old period.
        DailyData$Steps updatedPreviousSteps =
            DailyData$Steps.newBuilder()
                .setStepCount(originalDailySteps.getStepCount() + previousDelta)
                .setStartTimestamp(
                    compare(originalDailySteps.getStartTimestamp(), ZERO_TIMESTAMP) != 0
                        ? originalDailySteps.getStartTimestamp()
                        : TimestampConverter.toTimestamp(instantStart.minus(Duration.ofDays(1))))
                .setEndTimestamp(TimestampConverter.toTimestamp(previousEndInstant))
                .setTimeZone(timeZone)
                .build();
        outputStepsDataList.add(updatedPreviousSteps);
      }

      DailyData$Steps updatedOutputSteps =
          DailyData$Steps.newBuilder()
              .setStepCount(delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputStepsDataList.add(updatedOutputSteps);

      DailyData$Steps updatedDailySteps = updatedOutputSteps;
      currentDailyData = Optional.of(currentDailyData.get().toBuilder().setSteps(updatedDailySteps).build());
    } else {
      // Same-period example: stored 500 steps from 00:00 ending 10:00; a call with instantStart
      // 00:00, delta 20 and instantEnd 10:05 emits and stores 520 steps ending 10:05.
      DailyData$Steps updatedOutputSteps =
          DailyData$Steps.newBuilder()
              .setStepCount(originalDailySteps.getStepCount() + delta)
              .setStartTimestamp(TimestampConverter.toTimestamp(instantStart))
              .setEndTimestamp(
                  Timestamps.compare(
                              originalDailySteps.getEndTimestamp(), TimestampConverter.toTimestamp(instantEnd))
                          > 0
                      ? originalDailySteps.getEndTimestamp()
                      : TimestampConverter.toTimestamp(instantEnd))
              .setTimeZone(timeZone)
              .build();
      outputStepsDataList.add(updatedOutputSteps);

      DailyData$Steps updatedDailySteps = updatedOutputSteps;
      currentDailyData = Optional.of(currentDailyData.get().toBuilder().setSteps(updatedDailySteps).build());
    }

    // Callers get records only after initialization; before it they get an empty list even though
    // the delta was buffered.
    return outputStepsDataList.build();
  }

  /**
   * Returns the immutable proto snapshot. Updates replace the Optional instead of changing it, so
   * a caller's copy does not change afterward.
   */
  public synchronized Optional<DailyData> getCurrentDailyData() {
    return currentDailyData;
  }

  /** Listener to notify DailyMetricsDataStore changes. */
  public interface DailyMetricsChangedListener {
    /**
     * Called from the periodic tick with the points collected for totals of a past day, possibly
     * none, while the store's monitor is held; calls back into this store from the same thread
     * succeed because the monitor is reentrant.
     */
    void onDailyMetricsReset(List<DataPoint> dailyMetrics);
  }
}
