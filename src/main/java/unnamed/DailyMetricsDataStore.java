package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.Pair;
import java.time.Duration;
import java.time.Instant;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Optional;
import java.time.ZoneId;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import androidx.health.services.client.data.DataType;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the day's running totals for steps, floors, calories, distance and elevation gain. It
 * moves a metric to a new day when a reading starts after the stored start, and limits persistence
 * to at most one immediate write per minute. Every method that touches the metrics is synchronized
 * on this object.
 */
public final class DailyMetricsDataStore {
    public static final GoogleLogger LOGGER;
    private static final Duration INITIAL_LOAD_TIMEOUT;
    private final ServiceConnectionProvider dailyDataFetcher;
    private final ListeningScheduledExecutorService scheduler;
    private final WallClock clock;
    public final TwoSlotHolder dataStoreListener;
    /**
     * Empty until initializeDailyDataBlocking or setDailyData succeeds. While it is empty, updates
     * go to dailyMetricsProto and nothing is written.
     */
    public Optional dailyData;
    /**
     * Buffer for updates made before dailyData exists. It starts as DEFAULT_INSTANCE.
     */
    public CompositeMetricsMessage dailyMetricsProto;
    /**
     * Set by scheduleFlush to keep it to one connect at a time. This class never clears it.
     */
    public final AtomicBoolean writeScheduled;
    /**
     * Holds at most one deferred flush; each new write request cancels the previous one.
     */
    private ListenableFuture scheduledFlush;
    /**
     * Wall-clock time of the last load started by loadDailyDataAsync. It is read and written only
     * under this object's monitor.
     */
    private long lastWriteTimeMillis;

    static {
        LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore");
        // Longest time initializeDailyDataBlocking waits for the first load while holding the
        // monitor.
        INITIAL_LOAD_TIMEOUT = Duration.ofSeconds(3L);
    }

    public DailyMetricsDataStore(ServiceConnectionProvider dailyDataFetcher, ListeningScheduledExecutorService scheduler, WallClock clock, TwoSlotHolder dataStoreListener) {
        this.dailyDataFetcher = dailyDataFetcher;
        this.clock = clock;
        this.scheduler = scheduler;
        this.dataStoreListener = dataStoreListener;
        // Starts as Futures.immediateVoidFuture(), so scheduledFlush is never null when cancel is
        // called.
        this.scheduledFlush = Futures.immediateVoidFuture();
        // Zero makes the first write immediate, unless the clock reads within one minute of the
        // epoch.
        this.lastWriteTimeMillis = 0L;
        this.writeScheduled = new AtomicBoolean(false);
        this.dailyMetricsProto = CompositeMetricsMessage.DEFAULT_INSTANCE;
        this.dailyData = Optional.empty();
    }

    /**
     * Persists dailyData, either at once or later. Does nothing while dailyData is empty.
     * Otherwise it replaces any pending deferred flush and writes now, unless the last write was
     * less than a minute ago.
     */
    private final void writeOrScheduleDataStoreWrite() {
        synchronized (this) {
            if (this.dailyData.isEmpty()) {
                GoogleLogger.Api withInjectedLogSite = (GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).atMostEvery(5, TimeUnit.MINUTES)).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "writeOrScheduleDataStoreWrite", 917, "DailyMetricsDataStore.java");
                withInjectedLogSite.log("Not updating data store, daily data is not initialized");
                return;
            }
            // Any pending flush is cancelled on every call, before the timing check, so at most
            // one deferred flush is outstanding. cancel(false) does not interrupt a flush that has
            // already started running.
            this.scheduledFlush.cancel(false);
            // Writes closer than a minute apart are deferred by a minute.
            if (Math.abs(this.clock.currentTimeMillis() - this.lastWriteTimeMillis) < TimeUnit.MINUTES.toMillis(1L)) {
                // Worked timing with lastWriteTimeMillis at 0 s. An update at 20 s schedules a
                // flush for 80 s. An update at 50 s cancels that flush and schedules one for 110
                // s. An update at 70 s is 60 s or more past the last write, so it cancels the
                // pending flush and writes at once. Each deferral pushes the flush one minute past
                // the latest update. lastWriteTimeMillis moves only when loadDailyDataAsync runs,
                // so the direct path writes at most once per minute.
                this.scheduledFlush = this.scheduler.schedule(new TaskRunner(this, 15), 1L, TimeUnit.MINUTES);
                return;
            }
        }
        // This call sits outside the synchronized block, but every caller shown in this class is
        // itself a synchronized method. The monitor is therefore still held here when the call
        // comes from those methods.
        loadDailyDataAsync();
    }

    /**
     * An empty label selects the system default zone. Any other label is parsed by ZoneId.of,
     * which throws DateTimeException for a malformed or unknown zone ID. A bad label therefore
     * fails every caller that reads that entry's date.
     */
    private static final Pair toInstantAndZoneId(Timestamp messageField, String str) {
        return Pair.create(TimestampConverter.toInstant(messageField), str.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(str));
    }

    /**
     * Starts one asynchronous load of the daily data while updates are being buffered.
     */
    private final void scheduleFlush() {
        AtomicBoolean atomicBoolean = this.writeScheduled;
        // Only the call that flips the flag from false to true starts a connect. This method never
        // clears the flag, so later calls do nothing until something else resets it.
        if (atomicBoolean.compareAndSet(false, true)) {
            Futures.addCallback(this.dailyDataFetcher.connect(), new FutureCallbackAdapter(this, 1), MoreExecutors.directExecutor());
        }
    }

    /**
     * Returns the start instant and zone of the stored daily entry for one metric. A missing
     * sub-message or start falls back to its DEFAULT_INSTANCE. Reads dailyData only, never the
     * dailyMetricsProto buffer.
     */
    public final synchronized Pair getInstantAndTimeZoneId(DataType dataType) {
        Pair pair;
        if (this.dailyData.isEmpty()) {
            // Before initialization every metric reports Instant.EPOCH in the system default zone.
            return Pair.create(Instant.EPOCH, ZoneId.systemDefault());
        }
        Object obj = this.dailyData.get();
        // Metric to field mapping: STEPS_DAILY reads longValues, ELEVATION_GAIN_DAILY reads
        // extraValues, DISTANCE_DAILY reads otherDoubleValues, CALORIES_DAILY reads doubleValues,
        // and FLOORS_DAILY reads otherLongValues. The update methods below use the same mapping.
        if (dataType.equals(DataType.STEPS_DAILY)) {
            LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) obj).longValues;
            Timestamp messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
            Timestamp messageField2 = messageField == null ? Timestamp.getDefaultInstance() : messageField;
            LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) obj).longValues;
            pair = toInstantAndZoneId(messageField2, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
        } else if (dataType.equals(DataType.ELEVATION_GAIN_DAILY)) {
            DoubleValueMessageC doubleValueMessageC = ((CompositeMetricsMessage) obj).extraValues;
            Timestamp messageField3 = (doubleValueMessageC == null ? DoubleValueMessageC.DEFAULT_INSTANCE : doubleValueMessageC).start;
            Timestamp messageField4 = messageField3 == null ? Timestamp.getDefaultInstance() : messageField3;
            DoubleValueMessageC doubleValueMessageC2 = ((CompositeMetricsMessage) obj).extraValues;
            pair = toInstantAndZoneId(messageField4, (doubleValueMessageC2 == null ? DoubleValueMessageC.DEFAULT_INSTANCE : doubleValueMessageC2).label);
        } else if (dataType.equals(DataType.DISTANCE_DAILY)) {
            DoubleValueMessageB doubleValueMessageB = ((CompositeMetricsMessage) obj).otherDoubleValues;
            Timestamp messageField5 = (doubleValueMessageB == null ? DoubleValueMessageB.DEFAULT_INSTANCE : doubleValueMessageB).start;
            Timestamp messageField6 = messageField5 == null ? Timestamp.getDefaultInstance() : messageField5;
            DoubleValueMessageB doubleValueMessageB2 = ((CompositeMetricsMessage) obj).otherDoubleValues;
            pair = toInstantAndZoneId(messageField6, (doubleValueMessageB2 == null ? DoubleValueMessageB.DEFAULT_INSTANCE : doubleValueMessageB2).label);
        } else if (dataType.equals(DataType.CALORIES_DAILY)) {
            DoubleValueMessage doubleValueMessage = ((CompositeMetricsMessage) obj).doubleValues;
            Timestamp messageField7 = (doubleValueMessage == null ? DoubleValueMessage.DEFAULT_INSTANCE : doubleValueMessage).start;
            Timestamp messageField8 = messageField7 == null ? Timestamp.getDefaultInstance() : messageField7;
            DoubleValueMessage doubleValueMessage2 = ((CompositeMetricsMessage) obj).doubleValues;
            pair = toInstantAndZoneId(messageField8, (doubleValueMessage2 == null ? DoubleValueMessage.DEFAULT_INSTANCE : doubleValueMessage2).label);
        } else if (dataType.equals(DataType.FLOORS_DAILY)) {
            LongValueMessageA longValueMessageA = ((CompositeMetricsMessage) obj).otherLongValues;
            Timestamp messageField9 = (longValueMessageA == null ? LongValueMessageA.DEFAULT_INSTANCE : longValueMessageA).start;
            Timestamp messageField10 = messageField9 == null ? Timestamp.getDefaultInstance() : messageField9;
            LongValueMessageA longValueMessageA2 = ((CompositeMetricsMessage) obj).otherLongValues;
            pair = toInstantAndZoneId(messageField10, (longValueMessageA2 == null ? LongValueMessageA.DEFAULT_INSTANCE : longValueMessageA2).label);
        } else {
            // An unsupported data type is logged and answered like the uninitialized case, with no
            // exception thrown.
            GoogleLogger.Api withInjectedLogSite = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "getInstantAndTimeZoneId", 634, "DailyMetricsDataStore.java");
            withInjectedLogSite.log("getInstantAndTimeZoneId: Unsupported data type: %s", dataType);
            pair = Pair.create(Instant.EPOCH, ZoneId.systemDefault());
        }
        return pair;
    }

    // Each metric is summed when both entries share start instant and zone; otherwise the second entry wins,
    // unless its value is zero, in which case the first entry is kept.
    public final synchronized CompositeMetricsMessage mergeDailyMetrics(CompositeMetricsMessage dailyMetrics1, CompositeMetricsMessage dailyMetrics2) {
        GeneratedMessageLite.Builder stepsBuilder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
        LongValueMessageB steps2 = dailyMetrics2.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics2.longValues;
        // The zero test is on the second entry's value alone. A zero second entry keeps the first
        // entry unchanged, even when their dates differ. A non-zero second entry replaces a first
        // entry from another date outright.
        if (steps2.value == 0L) {
            LongValueMessageB steps1 = dailyMetrics1.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.longValues;
            // The builder is filled from the first entry, so every field it carries, including
            // ones this method never sets, passes into the result.
            stepsBuilder = (GeneratedMessageLite.Builder) steps1.newBuilderForType();
            stepsBuilder.mergeFrom(steps1);
        } else {
            LongValueMessageB steps1 = dailyMetrics1.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.longValues;
            Timestamp start1 = steps1.start == null ? Timestamp.getDefaultInstance() : steps1.start;
            Timestamp start2 = steps2.start == null ? Timestamp.getDefaultInstance() : steps2.start;
            // Dates are compared on (instant, zone) pairs built from each entry's start and label.
            // An empty label means the system default zone, so two unlabelled entries are both
            // read in that zone.
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, steps1.label), toInstantAndZoneId(start2, steps2.label))) {
                // Example on the same date: 1200 plus 300 gives 1500, with start and label from
                // the first entry and end the later of the two. If the dates differ, the result is
                // the second entry's 300 with its own start, end and label. The sum is plain long
                // addition, so a total past Long.MAX_VALUE wraps to a negative value.
                long value = steps1.value + steps2.value;
                if (!stepsBuilder.instance.isMutable()) stepsBuilder.copyOnWrite();
                LongValueMessageB msg = (LongValueMessageB) stepsBuilder.instance;
                // Sub-message presence bits: start 1, end 2, value 4, label 8. Each field
                // assignment below sets its matching bit.
                msg.count |= 4;
                msg.value = value;
                if (!stepsBuilder.instance.isMutable()) stepsBuilder.copyOnWrite();
                msg = (LongValueMessageB) stepsBuilder.instance;
                // getClass() on a null reference throws NullPointerException. Here start1 cannot
                // be null because of the DEFAULT_INSTANCE fallback above.
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                // The label is taken from the first entry, so the merged entry keeps the first
                // entry's zone. A null label1 throws NullPointerException at the getClass() call
                // below.
                String label1 = steps1.label;
                if (!stepsBuilder.instance.isMutable()) stepsBuilder.copyOnWrite();
                msg = (LongValueMessageB) stepsBuilder.instance;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                Timestamp end1 = steps1.end == null ? Timestamp.getDefaultInstance() : steps1.end;
                Timestamp end2 = steps2.end == null ? Timestamp.getDefaultInstance() : steps2.end;
                // The comparison is strict, so equal ends resolve to end2. Either way the merged
                // end is the later of the two.
                Timestamp latestEnd = Timestamps.compare(end1, end2) > 0 ? end1 : end2;
                if (!stepsBuilder.instance.isMutable()) stepsBuilder.copyOnWrite();
                msg = (LongValueMessageB) stepsBuilder.instance;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                // Different dates: the second entry is copied whole and the first entry's value is
                // discarded, not added.
                stepsBuilder = (GeneratedMessageLite.Builder) steps2.newBuilderForType();
                stepsBuilder.mergeFrom(steps2);
            }
        }

        // Floors use LongValueMessageA, whose value is a double, so the floors sum below is
        // floating-point addition.
        GeneratedMessageLite.Builder floorsBuilder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
        LongValueMessageA floors2 = dailyMetrics2.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics2.otherLongValues;
        // The value is compared as a double. -0.0 counts as zero, but NaN does not, so a NaN
        // second entry goes through the date comparison and is summed or copied.
        if (floors2.value == 0.0) {
            LongValueMessageA floors1 = dailyMetrics1.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics1.otherLongValues;
            floorsBuilder = (GeneratedMessageLite.Builder) floors1.newBuilderForType();
            floorsBuilder.mergeFrom(floors1);
        } else {
            LongValueMessageA floors1 = dailyMetrics1.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics1.otherLongValues;
            Timestamp start1 = floors1.start == null ? Timestamp.getDefaultInstance() : floors1.start;
            Timestamp start2 = floors2.start == null ? Timestamp.getDefaultInstance() : floors2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, floors1.label), toInstantAndZoneId(start2, floors2.label))) {
                double value = floors1.value + floors2.value;
                if (!floorsBuilder.instance.isMutable()) floorsBuilder.copyOnWrite();
                LongValueMessageA msg = (LongValueMessageA) floorsBuilder.instance;
                msg.count |= 4;
                msg.value = value;
                if (!floorsBuilder.instance.isMutable()) floorsBuilder.copyOnWrite();
                msg = (LongValueMessageA) floorsBuilder.instance;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = floors1.label;
                if (!floorsBuilder.instance.isMutable()) floorsBuilder.copyOnWrite();
                msg = (LongValueMessageA) floorsBuilder.instance;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                Timestamp end1 = floors1.end == null ? Timestamp.getDefaultInstance() : floors1.end;
                Timestamp end2 = floors2.end == null ? Timestamp.getDefaultInstance() : floors2.end;
                Timestamp latestEnd = Timestamps.compare(end1, end2) > 0 ? end1 : end2;
                if (!floorsBuilder.instance.isMutable()) floorsBuilder.copyOnWrite();
                msg = (LongValueMessageA) floorsBuilder.instance;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                floorsBuilder = (GeneratedMessageLite.Builder) floors2.newBuilderForType();
                floorsBuilder.mergeFrom(floors2);
            }
        }

        GeneratedMessageLite.Builder caloriesBuilder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
        DoubleValueMessage calories2 = dailyMetrics2.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics2.doubleValues;
        if (calories2.value == 0.0) {
            DoubleValueMessage calories1 = dailyMetrics1.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics1.doubleValues;
            caloriesBuilder = (GeneratedMessageLite.Builder) calories1.newBuilderForType();
            caloriesBuilder.mergeFrom(calories1);
        } else {
            DoubleValueMessage calories1 = dailyMetrics1.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics1.doubleValues;
            Timestamp start1 = calories1.start == null ? Timestamp.getDefaultInstance() : calories1.start;
            Timestamp start2 = calories2.start == null ? Timestamp.getDefaultInstance() : calories2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, calories1.label), toInstantAndZoneId(start2, calories2.label))) {
                // Same-date calories are summed as doubles. For example, 250.5 plus 100.25 gives
                // 350.75.
                double value = calories1.value + calories2.value;
                if (!caloriesBuilder.instance.isMutable()) caloriesBuilder.copyOnWrite();
                DoubleValueMessage msg = (DoubleValueMessage) caloriesBuilder.instance;
                msg.count |= 4;
                msg.value = value;
                if (!caloriesBuilder.instance.isMutable()) caloriesBuilder.copyOnWrite();
                msg = (DoubleValueMessage) caloriesBuilder.instance;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = calories1.label;
                if (!caloriesBuilder.instance.isMutable()) caloriesBuilder.copyOnWrite();
                msg = (DoubleValueMessage) caloriesBuilder.instance;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                Timestamp end1 = calories1.end == null ? Timestamp.getDefaultInstance() : calories1.end;
                Timestamp end2 = calories2.end == null ? Timestamp.getDefaultInstance() : calories2.end;
                Timestamp latestEnd = Timestamps.compare(end1, end2) > 0 ? end1 : end2;
                if (!caloriesBuilder.instance.isMutable()) caloriesBuilder.copyOnWrite();
                msg = (DoubleValueMessage) caloriesBuilder.instance;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                caloriesBuilder = (GeneratedMessageLite.Builder) calories2.newBuilderForType();
                caloriesBuilder.mergeFrom(calories2);
            }
        }

        GeneratedMessageLite.Builder distanceBuilder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
        DoubleValueMessageB distance2 = dailyMetrics2.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics2.otherDoubleValues;
        if (distance2.value == 0.0) {
            DoubleValueMessageB distance1 = dailyMetrics1.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.otherDoubleValues;
            distanceBuilder = (GeneratedMessageLite.Builder) distance1.newBuilderForType();
            distanceBuilder.mergeFrom(distance1);
        } else {
            DoubleValueMessageB distance1 = dailyMetrics1.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.otherDoubleValues;
            Timestamp start1 = distance1.start == null ? Timestamp.getDefaultInstance() : distance1.start;
            Timestamp start2 = distance2.start == null ? Timestamp.getDefaultInstance() : distance2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, distance1.label), toInstantAndZoneId(start2, distance2.label))) {
                double value = distance1.value + distance2.value;
                if (!distanceBuilder.instance.isMutable()) distanceBuilder.copyOnWrite();
                DoubleValueMessageB msg = (DoubleValueMessageB) distanceBuilder.instance;
                msg.count |= 4;
                msg.value = value;
                if (!distanceBuilder.instance.isMutable()) distanceBuilder.copyOnWrite();
                msg = (DoubleValueMessageB) distanceBuilder.instance;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = distance1.label;
                if (!distanceBuilder.instance.isMutable()) distanceBuilder.copyOnWrite();
                msg = (DoubleValueMessageB) distanceBuilder.instance;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                Timestamp end1 = distance1.end == null ? Timestamp.getDefaultInstance() : distance1.end;
                Timestamp end2 = distance2.end == null ? Timestamp.getDefaultInstance() : distance2.end;
                Timestamp latestEnd = Timestamps.compare(end1, end2) > 0 ? end1 : end2;
                if (!distanceBuilder.instance.isMutable()) distanceBuilder.copyOnWrite();
                msg = (DoubleValueMessageB) distanceBuilder.instance;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                distanceBuilder = (GeneratedMessageLite.Builder) distance2.newBuilderForType();
                distanceBuilder.mergeFrom(distance2);
            }
        }

        GeneratedMessageLite.Builder elevationBuilder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
        DoubleValueMessageC elevation2 = dailyMetrics2.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics2.extraValues;
        if (elevation2.value == 0.0) {
            DoubleValueMessageC elevation1 = dailyMetrics1.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics1.extraValues;
            elevationBuilder = (GeneratedMessageLite.Builder) elevation1.newBuilderForType();
            elevationBuilder.mergeFrom(elevation1);
        } else {
            DoubleValueMessageC elevation1 = dailyMetrics1.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics1.extraValues;
            Timestamp start1 = elevation1.start == null ? Timestamp.getDefaultInstance() : elevation1.start;
            Timestamp start2 = elevation2.start == null ? Timestamp.getDefaultInstance() : elevation2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, elevation1.label), toInstantAndZoneId(start2, elevation2.label))) {
                double value = elevation1.value + elevation2.value;
                if (!elevationBuilder.instance.isMutable()) elevationBuilder.copyOnWrite();
                DoubleValueMessageC msg = (DoubleValueMessageC) elevationBuilder.instance;
                msg.count |= 4;
                msg.value = value;
                if (!elevationBuilder.instance.isMutable()) elevationBuilder.copyOnWrite();
                msg = (DoubleValueMessageC) elevationBuilder.instance;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = elevation1.label;
                if (!elevationBuilder.instance.isMutable()) elevationBuilder.copyOnWrite();
                msg = (DoubleValueMessageC) elevationBuilder.instance;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                Timestamp end1 = elevation1.end == null ? Timestamp.getDefaultInstance() : elevation1.end;
                Timestamp end2 = elevation2.end == null ? Timestamp.getDefaultInstance() : elevation2.end;
                Timestamp latestEnd = Timestamps.compare(end1, end2) > 0 ? end1 : end2;
                if (!elevationBuilder.instance.isMutable()) elevationBuilder.copyOnWrite();
                msg = (DoubleValueMessageC) elevationBuilder.instance;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                elevationBuilder = (GeneratedMessageLite.Builder) elevation2.newBuilderForType();
                elevationBuilder.mergeFrom(elevation2);
            }
        }

        // All five metrics are always set on the result, so the result marks every one as present.
        // This holds even when neither input had a given metric, in which case that metric is a
        // default-valued copy.
        GeneratedMessageLite.Builder resultBuilder = CompositeMetricsMessage.DEFAULT_INSTANCE.newBuilderForType();
        if (!resultBuilder.instance.isMutable()) resultBuilder.copyOnWrite();
        CompositeMetricsMessage result = (CompositeMetricsMessage) resultBuilder.instance;
        LongValueMessageB mergedSteps = (LongValueMessageB) stepsBuilder.build();
        mergedSteps.getClass();
        result.longValues = mergedSteps;
        // Each metric is paired with its own presence bit in count: longValues 1, otherLongValues
        // 2, doubleValues 4, otherDoubleValues 8, extraValues 0x10. When adding a metric, keep
        // every assignment paired with its bit.
        result.count |= 1;
        if (!resultBuilder.instance.isMutable()) resultBuilder.copyOnWrite();
        result = (CompositeMetricsMessage) resultBuilder.instance;
        LongValueMessageA mergedFloors = (LongValueMessageA) floorsBuilder.build();
        mergedFloors.getClass();
        result.otherLongValues = mergedFloors;
        result.count |= 2;
        if (!resultBuilder.instance.isMutable()) resultBuilder.copyOnWrite();
        result = (CompositeMetricsMessage) resultBuilder.instance;
        DoubleValueMessage mergedCalories = (DoubleValueMessage) caloriesBuilder.build();
        mergedCalories.getClass();
        result.doubleValues = mergedCalories;
        result.count |= 4;
        if (!resultBuilder.instance.isMutable()) resultBuilder.copyOnWrite();
        result = (CompositeMetricsMessage) resultBuilder.instance;
        DoubleValueMessageB mergedDistance = (DoubleValueMessageB) distanceBuilder.build();
        mergedDistance.getClass();
        result.otherDoubleValues = mergedDistance;
        result.count |= 8;
        if (!resultBuilder.instance.isMutable()) resultBuilder.copyOnWrite();
        result = (CompositeMetricsMessage) resultBuilder.instance;
        DoubleValueMessageC mergedElevation = (DoubleValueMessageC) elevationBuilder.build();
        mergedElevation.getClass();
        result.extraValues = mergedElevation;
        result.count |= 0x10;
        return (CompositeMetricsMessage) resultBuilder.build();
    }

    /**
     * Adds a calories reading to the day's total and returns the daily entries this call produced.
     * On a same-day call the list holds one entry. On rollover it holds one entry, or two when a
     * non-zero carryover closes the previous day. Before initialization it is empty. Calories live
     * in the doubleValues field, with presence bit 4 in count.
     */
    public final synchronized ImmutableList updateAndGetCaloriesDailyData(double calories, double carryoverCalories, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Before initialization, updates go into the dailyMetricsProto buffer instead of
        // dailyData. The carryover and carryoverEndTime arguments are ignored on this path. The
        // method always returns an empty list here.
        if (this.dailyData.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetCaloriesDailyData", 429, "DailyMetricsDataStore.java")).log("Not updating daily calories, daily data is not initialized");
            DoubleValueMessage current = this.dailyMetricsProto.doubleValues;
            if (current == null) {
                current = DoubleValueMessage.DEFAULT_INSTANCE;
            }
            Timestamp currentStart = current.start;
            // The buffer uses the same rollover test as the initialized path. A stored start
            // strictly before startTime replaces the buffered entry with the arguments as given.
            // Any other start adds the value to the buffered total.
            if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
                GeneratedMessageLite.Builder builder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessage msg = (DoubleValueMessage) builder.instance;
                msg.count |= 4;
                msg.value = calories;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp end = TimestampConverter.toTimestamp(endTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                // A null label throws NullPointerException here. By then the builder holds value,
                // start and end, but neither dailyData nor the buffer has been changed.
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyCalories.getClass();
                proto2.doubleValues = newDailyCalories;
                proto2.count |= 4;
                // Only the doubleValues field of the buffer is replaced; the other metrics in
                // dailyMetricsProto stay as they were.
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                GeneratedMessageLite.Builder builder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
                double value = current.value + calories;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessage msg = (DoubleValueMessage) builder.instance;
                msg.count |= 4;
                msg.value = value;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp currentEnd = current.end;
                Timestamp end;
                if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = Timestamp.getDefaultInstance();
                    }
                } else {
                    end = TimestampConverter.toTimestamp(endTime);
                }
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessage) builder.instance;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyCalories.getClass();
                proto2.doubleValues = newDailyCalories;
                proto2.count |= 4;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            // Requests a load of daily data instead of a write, since nothing has been initialized
            // yet. Calls after the first one start no new connect while writeScheduled stays true.
            scheduleFlush();
            return ImmutableList.of();
        }
        DoubleValueMessage current = ((CompositeMetricsMessage) this.dailyData.get()).doubleValues;
        if (current == null) {
            current = DoubleValueMessage.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        Timestamp currentStart = current.start;
        // Rollover is decided only by the stored start being strictly before startTime. An equal
        // start, or a later one, takes the accumulate branch, which also moves the start to
        // startTime.
        if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
            // Carryover is applied only on rollover and only when non-zero. With zero carryover,
            // the previous day's entry is dropped from the result list without a closing entry. A
            // carryover passed on a same-day call is ignored.
            if (carryoverCalories != 0.0) {
                // Closes the previous day with the carried-over amount.
                GeneratedMessageLite.Builder carryoverBuilder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
                // Closing value is the stored daily total plus the carryover. For example, a
                // stored 1800.0 with a carryover of 120.5 closes the day at 1920.5.
                double carriedValue = current.value + carryoverCalories;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                DoubleValueMessage carryoverMsg = (DoubleValueMessage) carryoverBuilder.instance;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                Timestamp previousStart = current.start;
                Timestamp carryoverStart;
                // The closing entry keeps the stored start, unless that start compares equal to
                // Timestamps.ZERO_TIMESTAMP. In that case a start is synthesised from startTime.
                if (Timestamps.compare(previousStart == null ? Timestamp.getDefaultInstance() : previousStart, Timestamps.ZERO_TIMESTAMP) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = Timestamp.getDefaultInstance();
                    }
                } else {
                    // Instant.minus with Duration.ofDays(1) subtracts exactly 86400 seconds, not
                    // one calendar day. Across a daylight-saving change, the local wall-clock time
                    // of this start differs from that of startTime by an hour.
                    carryoverStart = TimestampConverter.toTimestamp(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.instance;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                // The closing entry ends at carryoverEndTime rather than at the stored end. Its
                // label is the stored label, not the label argument.
                Timestamp carryoverEnd = TimestampConverter.toTimestamp(carryoverEndTime);
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.instance;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.instance;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // The closing entry is added before the new day's entry, so on rollover the list
                // holds the previous day's entry first. Only the new day's entry is kept in
                // dailyData.
                listBuilder.add((DoubleValueMessage) carryoverBuilder.build());
            }
            GeneratedMessageLite.Builder builder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessage msg = (DoubleValueMessage) builder.instance;
            msg.count |= 4;
            msg.value = calories;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp end = TimestampConverter.toTimestamp(endTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
            listBuilder.add(newDailyCalories);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyCalories.getClass();
            proto2.doubleValues = newDailyCalories;
            proto2.count |= 4;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            GeneratedMessageLite.Builder builder = DoubleValueMessage.DEFAULT_INSTANCE.newBuilderForType();
            double value = current.value + calories;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessage msg = (DoubleValueMessage) builder.instance;
            msg.count |= 4;
            msg.value = value;
            // The accumulated entry takes startTime as its start, replacing the stored start.
            // Callers that pass a later startTime on the same day move the day's start forward.
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp currentEnd = current.end;
            Timestamp end;
            // End becomes the later of the stored end and endTime. For example, a stored end of
            // 18:00 with endTime 17:00 keeps 18:00, while endTime 19:00 gives 19:00. When the two
            // are equal, endTime is used.
            if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = Timestamp.getDefaultInstance();
                }
            } else {
                end = TimestampConverter.toTimestamp(endTime);
            }
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            // On accumulation the stored label is kept and the label argument is ignored. The
            // label changes only when a new day starts.
            String currentLabel = current.label;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessage) builder.instance;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
            listBuilder.add(newDailyCalories);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyCalories.getClass();
            proto2.doubleValues = newDailyCalories;
            proto2.count |= 4;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // Persistence is requested after dailyData is replaced, so the write, or the deferred
        // flush, sees the new total.
        writeOrScheduleDataStoreWrite();
        // Order of entries matches the order they were added: closing entry first, then the
        // current day.
        return listBuilder.build();
    }

    /**
     * Same rules as updateAndGetCaloriesDailyData, on otherDoubleValues with presence bit 8.
     */
    public final synchronized ImmutableList updateAndGetDistanceDailyData(double distance, double carryoverDistance, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        if (this.dailyData.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetDistanceDailyData", 524, "DailyMetricsDataStore.java")).log("Not updating daily distance, daily data is not initialized");
            DoubleValueMessageB current = this.dailyMetricsProto.otherDoubleValues;
            if (current == null) {
                current = DoubleValueMessageB.DEFAULT_INSTANCE;
            }
            Timestamp currentStart = current.start;
            if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
                GeneratedMessageLite.Builder builder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessageB msg = (DoubleValueMessageB) builder.instance;
                msg.count |= 4;
                msg.value = distance;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp end = TimestampConverter.toTimestamp(endTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyDistance.getClass();
                proto2.otherDoubleValues = newDailyDistance;
                proto2.count |= 8;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                GeneratedMessageLite.Builder builder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                double value = current.value + distance;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessageB msg = (DoubleValueMessageB) builder.instance;
                msg.count |= 4;
                msg.value = value;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp currentEnd = current.end;
                Timestamp end;
                if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = Timestamp.getDefaultInstance();
                    }
                } else {
                    end = TimestampConverter.toTimestamp(endTime);
                }
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageB) builder.instance;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyDistance.getClass();
                proto2.otherDoubleValues = newDailyDistance;
                proto2.count |= 8;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            return ImmutableList.of();
        }
        DoubleValueMessageB current = ((CompositeMetricsMessage) this.dailyData.get()).otherDoubleValues;
        if (current == null) {
            current = DoubleValueMessageB.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        Timestamp currentStart = current.start;
        if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
            // Carryover distance is compared as a double, so -0.0 also skips the closing entry.
            if (carryoverDistance != 0.0) {
                // Closes the previous day with the carried-over amount.
                GeneratedMessageLite.Builder carryoverBuilder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                double carriedValue = current.value + carryoverDistance;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                DoubleValueMessageB carryoverMsg = (DoubleValueMessageB) carryoverBuilder.instance;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                Timestamp previousStart = current.start;
                Timestamp carryoverStart;
                if (Timestamps.compare(previousStart == null ? Timestamp.getDefaultInstance() : previousStart, Timestamps.ZERO_TIMESTAMP) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = Timestamp.getDefaultInstance();
                    }
                } else {
                    carryoverStart = TimestampConverter.toTimestamp(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.instance;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                Timestamp carryoverEnd = TimestampConverter.toTimestamp(carryoverEndTime);
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.instance;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.instance;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                listBuilder.add((DoubleValueMessageB) carryoverBuilder.build());
            }
            GeneratedMessageLite.Builder builder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessageB msg = (DoubleValueMessageB) builder.instance;
            msg.count |= 4;
            msg.value = distance;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp end = TimestampConverter.toTimestamp(endTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
            listBuilder.add(newDailyDistance);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyDistance.getClass();
            proto2.otherDoubleValues = newDailyDistance;
            proto2.count |= 8;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            GeneratedMessageLite.Builder builder = DoubleValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
            double value = current.value + distance;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessageB msg = (DoubleValueMessageB) builder.instance;
            msg.count |= 4;
            msg.value = value;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp currentEnd = current.end;
            Timestamp end;
            if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = Timestamp.getDefaultInstance();
                }
            } else {
                end = TimestampConverter.toTimestamp(endTime);
            }
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageB) builder.instance;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
            listBuilder.add(newDailyDistance);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyDistance.getClass();
            proto2.otherDoubleValues = newDailyDistance;
            proto2.count |= 8;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same rules as updateAndGetCaloriesDailyData, on extraValues with presence bit 0x10.
     */
    public final synchronized ImmutableList updateAndGetElevationGainDailyData(double elevationGain, double carryoverElevationGain, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        if (this.dailyData.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetElevationGainDailyData", 225, "DailyMetricsDataStore.java")).log("Not updating daily elevation gain, daily data is not initialized");
            DoubleValueMessageC current = this.dailyMetricsProto.extraValues;
            if (current == null) {
                current = DoubleValueMessageC.DEFAULT_INSTANCE;
            }
            Timestamp currentStart = current.start;
            if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
                GeneratedMessageLite.Builder builder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessageC msg = (DoubleValueMessageC) builder.instance;
                msg.count |= 4;
                msg.value = elevationGain;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp end = TimestampConverter.toTimestamp(endTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyElevationGain.getClass();
                proto2.extraValues = newDailyElevationGain;
                proto2.count |= 0x10;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                GeneratedMessageLite.Builder builder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
                double value = current.value + elevationGain;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                DoubleValueMessageC msg = (DoubleValueMessageC) builder.instance;
                msg.count |= 4;
                msg.value = value;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp currentEnd = current.end;
                Timestamp end;
                if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = Timestamp.getDefaultInstance();
                    }
                } else {
                    end = TimestampConverter.toTimestamp(endTime);
                }
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (DoubleValueMessageC) builder.instance;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyElevationGain.getClass();
                proto2.extraValues = newDailyElevationGain;
                proto2.count |= 0x10;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            return ImmutableList.of();
        }
        DoubleValueMessageC current = ((CompositeMetricsMessage) this.dailyData.get()).extraValues;
        if (current == null) {
            current = DoubleValueMessageC.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        Timestamp currentStart = current.start;
        if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
            if (carryoverElevationGain != 0.0) {
                // Closes the previous day with the carried-over amount.
                GeneratedMessageLite.Builder carryoverBuilder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
                double carriedValue = current.value + carryoverElevationGain;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                DoubleValueMessageC carryoverMsg = (DoubleValueMessageC) carryoverBuilder.instance;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                Timestamp previousStart = current.start;
                Timestamp carryoverStart;
                if (Timestamps.compare(previousStart == null ? Timestamp.getDefaultInstance() : previousStart, Timestamps.ZERO_TIMESTAMP) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = Timestamp.getDefaultInstance();
                    }
                } else {
                    carryoverStart = TimestampConverter.toTimestamp(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.instance;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                Timestamp carryoverEnd = TimestampConverter.toTimestamp(carryoverEndTime);
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.instance;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.instance;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                listBuilder.add((DoubleValueMessageC) carryoverBuilder.build());
            }
            GeneratedMessageLite.Builder builder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessageC msg = (DoubleValueMessageC) builder.instance;
            msg.count |= 4;
            msg.value = elevationGain;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp end = TimestampConverter.toTimestamp(endTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
            listBuilder.add(newDailyElevationGain);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyElevationGain.getClass();
            proto2.extraValues = newDailyElevationGain;
            proto2.count |= 0x10;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            GeneratedMessageLite.Builder builder = DoubleValueMessageC.DEFAULT_INSTANCE.newBuilderForType();
            double value = current.value + elevationGain;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            DoubleValueMessageC msg = (DoubleValueMessageC) builder.instance;
            msg.count |= 4;
            msg.value = value;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp currentEnd = current.end;
            Timestamp end;
            if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = Timestamp.getDefaultInstance();
                }
            } else {
                end = TimestampConverter.toTimestamp(endTime);
            }
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (DoubleValueMessageC) builder.instance;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
            listBuilder.add(newDailyElevationGain);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyElevationGain.getClass();
            proto2.extraValues = newDailyElevationGain;
            proto2.count |= 0x10;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same rules as updateAndGetCaloriesDailyData, on otherLongValues with presence bit 2. Floors
     * arrive and are summed as double, even though the message type is named for longs.
     */
    public final synchronized ImmutableList updateAndGetFloorsDailyData(double floors, double carryoverFloors, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        if (this.dailyData.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetFloorsDailyData", 334, "DailyMetricsDataStore.java")).log("Not updating daily floors, daily data is not initialized");
            LongValueMessageA current = this.dailyMetricsProto.otherLongValues;
            if (current == null) {
                current = LongValueMessageA.DEFAULT_INSTANCE;
            }
            Timestamp currentStart = current.start;
            if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
                GeneratedMessageLite.Builder builder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                LongValueMessageA msg = (LongValueMessageA) builder.instance;
                msg.count |= 4;
                msg.value = floors;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp end = TimestampConverter.toTimestamp(endTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyFloors.getClass();
                proto2.otherLongValues = newDailyFloors;
                proto2.count |= 2;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                GeneratedMessageLite.Builder builder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
                double value = current.value + floors;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                LongValueMessageA msg = (LongValueMessageA) builder.instance;
                msg.count |= 4;
                msg.value = value;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp currentEnd = current.end;
                Timestamp end;
                if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = Timestamp.getDefaultInstance();
                    }
                } else {
                    end = TimestampConverter.toTimestamp(endTime);
                }
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageA) builder.instance;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailyFloors.getClass();
                proto2.otherLongValues = newDailyFloors;
                proto2.count |= 2;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            return ImmutableList.of();
        }
        LongValueMessageA current = ((CompositeMetricsMessage) this.dailyData.get()).otherLongValues;
        if (current == null) {
            current = LongValueMessageA.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        Timestamp currentStart = current.start;
        if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
            if (carryoverFloors != 0.0) {
                // Closes the previous day with the carried-over amount.
                GeneratedMessageLite.Builder carryoverBuilder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
                double carriedValue = current.value + carryoverFloors;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                LongValueMessageA carryoverMsg = (LongValueMessageA) carryoverBuilder.instance;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                Timestamp previousStart = current.start;
                Timestamp carryoverStart;
                if (Timestamps.compare(previousStart == null ? Timestamp.getDefaultInstance() : previousStart, Timestamps.ZERO_TIMESTAMP) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = Timestamp.getDefaultInstance();
                    }
                } else {
                    carryoverStart = TimestampConverter.toTimestamp(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.instance;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                Timestamp carryoverEnd = TimestampConverter.toTimestamp(carryoverEndTime);
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.instance;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.instance;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                listBuilder.add((LongValueMessageA) carryoverBuilder.build());
            }
            GeneratedMessageLite.Builder builder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            LongValueMessageA msg = (LongValueMessageA) builder.instance;
            msg.count |= 4;
            msg.value = floors;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp end = TimestampConverter.toTimestamp(endTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
            listBuilder.add(newDailyFloors);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyFloors.getClass();
            proto2.otherLongValues = newDailyFloors;
            proto2.count |= 2;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            GeneratedMessageLite.Builder builder = LongValueMessageA.DEFAULT_INSTANCE.newBuilderForType();
            double value = current.value + floors;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            LongValueMessageA msg = (LongValueMessageA) builder.instance;
            msg.count |= 4;
            msg.value = value;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp currentEnd = current.end;
            Timestamp end;
            if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = Timestamp.getDefaultInstance();
                }
            } else {
                end = TimestampConverter.toTimestamp(endTime);
            }
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageA) builder.instance;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
            listBuilder.add(newDailyFloors);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailyFloors.getClass();
            proto2.otherLongValues = newDailyFloors;
            proto2.count |= 2;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same rules as updateAndGetCaloriesDailyData, on longValues with presence bit 1. It also
     * tells dataStoreListener about the new day on rollover. Totals are long, so both the running
     * sum and the carryover sum wrap on overflow.
     */
    public final synchronized ImmutableList updateAndGetStepsDailyData(long steps, long carryoverSteps, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        if (this.dailyData.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetStepsDailyData", 123, "DailyMetricsDataStore.java")).log("Not updating daily steps, daily data is not initialized");
            LongValueMessageB current = this.dailyMetricsProto.longValues;
            if (current == null) {
                current = LongValueMessageB.DEFAULT_INSTANCE;
            }
            Timestamp currentStart = current.start;
            if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
                GeneratedMessageLite.Builder builder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                LongValueMessageB msg = (LongValueMessageB) builder.instance;
                msg.count |= 4;
                msg.value = steps;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp end = TimestampConverter.toTimestamp(endTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailySteps.getClass();
                proto2.longValues = newDailySteps;
                proto2.count |= 1;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                GeneratedMessageLite.Builder builder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                long value = current.value + steps;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                LongValueMessageB msg = (LongValueMessageB) builder.instance;
                msg.count |= 4;
                msg.value = value;
                Timestamp start = TimestampConverter.toTimestamp(startTime);
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                Timestamp currentEnd = current.end;
                Timestamp end;
                if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = Timestamp.getDefaultInstance();
                    }
                } else {
                    end = TimestampConverter.toTimestamp(endTime);
                }
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.instance.isMutable()) builder.copyOnWrite();
                msg = (LongValueMessageB) builder.instance;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
                GeneratedMessageLite proto = this.dailyMetricsProto;
                GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
                mb2.mergeFrom(proto);
                if (!mb2.instance.isMutable()) mb2.copyOnWrite();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
                newDailySteps.getClass();
                proto2.longValues = newDailySteps;
                proto2.count |= 1;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            return ImmutableList.of();
        }
        LongValueMessageB current = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        if (current == null) {
            current = LongValueMessageB.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder goalListBuilder = ImmutableList.builder();
        Timestamp currentStart = current.start;
        if (TimestampConverter.toInstant(currentStart == null ? Timestamp.getDefaultInstance() : currentStart).isBefore(startTime)) {
            // Carryover is skipped when it is exactly 0. A negative carryover is still applied and
            // lowers the closing total.
            if (carryoverSteps != 0L) {
                // Closes the previous day with the carried-over amount.
                GeneratedMessageLite.Builder carryoverBuilder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
                // Example: a stored 9500 steps with a carryover of 250 closes the previous day at
                // 9750.
                long carriedValue = current.value + carryoverSteps;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                LongValueMessageB carryoverMsg = (LongValueMessageB) carryoverBuilder.instance;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                Timestamp previousStart = current.start;
                Timestamp carryoverStart;
                if (Timestamps.compare(previousStart == null ? Timestamp.getDefaultInstance() : previousStart, Timestamps.ZERO_TIMESTAMP) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = Timestamp.getDefaultInstance();
                    }
                } else {
                    carryoverStart = TimestampConverter.toTimestamp(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.instance;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                Timestamp carryoverEnd = TimestampConverter.toTimestamp(carryoverEndTime);
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.instance;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.instance.isMutable()) carryoverBuilder.copyOnWrite();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.instance;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                goalListBuilder.add((LongValueMessageB) carryoverBuilder.build());
            }
            GeneratedMessageLite.Builder builder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            LongValueMessageB msg = (LongValueMessageB) builder.instance;
            msg.count |= 4;
            msg.value = steps;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp end = TimestampConverter.toTimestamp(endTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
            goalListBuilder.add(newDailySteps);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailySteps.getClass();
            proto2.longValues = newDailySteps;
            proto2.count |= 1;
            // Only steps notify dataStoreListener, and only on rollover. Same-day accumulation and
            // every other metric leave the listener untouched.
            Optional optional = this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
            TwoSlotHolder dataStoreListenerA = this.dataStoreListener;
            LongValueMessageB longValueMessageB9 = ((CompositeMetricsMessage) optional.get()).longValues;
            Timestamp messageField5 = (longValueMessageB9 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB9).start;
            Timestamp messageField6 = messageField5 == null ? Timestamp.getDefaultInstance() : messageField5;
            LongValueMessageB longValueMessageB10 = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
            // Start and label are read back from the just-stored dailyData, so the listener sees
            // exactly the values that were stored.
            dataStoreListenerA.setFirst(messageField6, (longValueMessageB10 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB10).label);
        } else {
            GeneratedMessageLite.Builder builder = LongValueMessageB.DEFAULT_INSTANCE.newBuilderForType();
            long value = current.value + steps;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            LongValueMessageB msg = (LongValueMessageB) builder.instance;
            msg.count |= 4;
            msg.value = value;
            Timestamp start = TimestampConverter.toTimestamp(startTime);
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            Timestamp currentEnd = current.end;
            Timestamp end;
            if (TimestampConverter.toInstant(currentEnd == null ? Timestamp.getDefaultInstance() : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = Timestamp.getDefaultInstance();
                }
            } else {
                end = TimestampConverter.toTimestamp(endTime);
            }
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.instance.isMutable()) builder.copyOnWrite();
            msg = (LongValueMessageB) builder.instance;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
            goalListBuilder.add(newDailySteps);
            GeneratedMessageLite proto = (GeneratedMessageLite) this.dailyData.get();
            GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) proto.newBuilderForType();
            mb2.mergeFrom(proto);
            if (!mb2.instance.isMutable()) mb2.copyOnWrite();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.instance;
            newDailySteps.getClass();
            proto2.longValues = newDailySteps;
            proto2.count |= 1;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        writeOrScheduleDataStoreWrite();
        return goalListBuilder.build();
    }

    /**
     * Every update here assigns a new Optional rather than changing the held one. A value returned
     * from this method keeps what it held when read, even after later updates through this class.
     */
    public final synchronized Optional getDailyData() {
        return this.dailyData;
    }

    /**
     * Loads the daily data once, waiting at most INITIAL_LOAD_TIMEOUT. The wait happens while
     * holding this object's monitor, so every synchronized method here blocks for up to 3 s. A
     * timeout, interruption or failed future is logged and leaves dailyData empty. Other
     * exceptions, such as a result of the wrong type, propagate. Data buffered in
     * dailyMetricsProto is not applied by this method.
     */
    public final synchronized void initializeDailyDataBlocking() {
        try {
            // A second call after a successful load only logs, and the existing data is kept.
            if (this.dailyData.isPresent()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "initializeDailyDataBlocking", 649, "DailyMetricsDataStore.java")).log("Trying to initialize daily data but it already exists.");
                return;
            }
            // Future.get with a timeout throws TimeoutException once 3000 ms pass without a
            // result.
            Object obj = this.dailyDataFetcher.connect().get(INITIAL_LOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
            CompositeMetricsMessage compositeMetricsMessage = (CompositeMetricsMessage) obj;
            this.dailyData = Optional.of(compositeMetricsMessage);
            TwoSlotHolder twoSlotHolder = this.dataStoreListener;
            // getDailyData is synchronized too; the monitor is reentrant, so calling it while
            // holding the lock does not block.
            LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) getDailyData().get()).longValues;
            Timestamp messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
            if (messageField == null) {
                messageField = Timestamp.getDefaultInstance();
            }
            LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) getDailyData().get()).longValues;
            // On the initial load, start and label go to setSecond. setDailyData and step
            // rollovers use setFirst instead.
            twoSlotHolder.setSecond(messageField, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "initializeDailyDataBlocking", 664, "DailyMetricsDataStore.java")).log("Failed to initialize daily data");
        }
    }

    /**
     * Replaces the daily data wholesale and requests persistence. It then passes the steps start
     * and label to dataStoreListener through setFirst. A null argument throws NullPointerException
     * from Optional.of before anything changes.
     */
    public final synchronized void setDailyData(CompositeMetricsMessage compositeMetricsMessage) {
        this.dailyData = Optional.of(compositeMetricsMessage);
        // Persistence is requested before the listener is told about the new data.
        writeOrScheduleDataStoreWrite();
        TwoSlotHolder twoSlotHolder = this.dataStoreListener;
        LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        Timestamp messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
        if (messageField == null) {
            messageField = Timestamp.getDefaultInstance();
        }
        LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        twoSlotHolder.setFirst(messageField, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
    }

    /**
     * Records the write time and starts the asynchronous load chain. Public callers skip the
     * one-minute check in writeOrScheduleDataStoreWrite, but they still reset its timer.
     */
    public final void loadDailyDataAsync() {
        synchronized (this) {
            // The timestamp is set before the chain starts, so an update arriving during the load
            // is already deferred. It is set under the lock because writeOrScheduleDataStoreWrite
            // reads it under the same lock.
            this.lastWriteTimeMillis = this.clock.currentTimeMillis();
        }
        Futures.addCallback(this.dailyDataFetcher.chain(new RegistrationTask(this, 11), MoreExecutors.directExecutor()), new LoggingCallback(0), MoreExecutors.directExecutor());
    }
}
