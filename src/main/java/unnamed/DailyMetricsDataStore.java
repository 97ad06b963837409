/*
 * Keeps one combined record of daily steps, floors, calories, distance and elevation gain, and
 * folds each new reading into it. The field that holds each metric is fixed by
 * getInstantAndTimeZoneId: longValues for steps, otherLongValues for floors, doubleValues for
 * calories, otherDoubleValues for distance and extraValues for elevation gain. Until
 * initializeDailyDataBlocking or setDailyData fills dailyData, the update methods write into the
 * separate dailyMetricsProto buffer, call scheduleFlush and return an empty list. After that they
 * update dailyData, return the entries they produced and call writeOrScheduleDataStoreWrite. That
 * method starts loadDailyDataAsync at once or, within a minute of the last start, defers to a task
 * on scheduler.
 */
package unnamed;

import android.util.Pair;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds two records of the same message type: dailyData once initialized and dailyMetricsProto
 * before that. Each update method chooses between them anew on every call from
 * dailyData.isEmpty(), so a store moves from the buffered path to the initialized path the moment
 * dailyData is filled. Every method that reads or replaces these records is synchronized on the
 * instance.
 */
public final class DailyMetricsDataStore {
    public static final AppLogger LOGGER;
    /**
     * Upper bound on how long initializeDailyDataBlocking waits for dailyDataFetcher.connect(). It
     * is turned into 3000 milliseconds at the get call.
     */
    private static final Duration INITIAL_LOAD_TIMEOUT;
    /**
     * Source of the futures used here. connect() supplies the record for the blocking initial load
     * and the future watched by scheduleFlush. chain(...) runs the task that loadDailyDataAsync
     * starts.
     */
    private final ServiceConnectionProvider dailyDataFetcher;
    /**
     * Runs the deferred task that writeOrScheduleDataStoreWrite schedules one minute ahead.
     */
    private final ScheduledExecutor scheduler;
    /**
     * Time source for the write throttle. Only currentTimeMillis() is read, both when
     * loadDailyDataAsync stamps lastWriteTimeMillis and when the gap since that stamp is measured.
     */
    private final WallClock clock;
    /**
     * Receives the steps start field and zone label. setFirst is called after setDailyData and
     * after a steps day rollover; setSecond is called after the blocking initial load.
     */
    public final TwoSlotHolder dataStoreListener;
    /**
     * Empty until initializeDailyDataBlocking or setDailyData fills it. Its emptiness picks the
     * path of every update method and makes writeOrScheduleDataStoreWrite return early. Updates
     * never change the held message: each one builds a new composite and wraps it in a new
     * Optional.
     */
    public Optional dailyData;
    /**
     * Buffer written by the update methods while dailyData is empty. It starts as the default
     * message, so each sub-message read from it falls back to that sub-message's DEFAULT_INSTANCE
     * until first written.
     */
    public CompositeMetricsMessage dailyMetricsProto;
    /**
     * Guard for scheduleFlush. compareAndSet lets one caller through per false-to-true change.
     * Nothing in this class sets it back to false, so within this class the connect-and-callback
     * in scheduleFlush happens at most once per instance.
     */
    public final AtomicBoolean writeScheduled;
    /**
     * Pending deferred task from writeOrScheduleDataStoreWrite. It starts as an already completed
     * future, so the first cancel(false) has nothing to stop and needs no null check.
     */
    private ListenableFuture scheduledFlush;
    /**
     * Clock reading taken when loadDailyDataAsync last started. It is 0 at construction, so the
     * first write runs at once unless the clock itself reads within a minute of 0.
     */
    private long lastWriteTimeMillis;

    static {
        LOGGER = AppLogger.forClassName("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore");
        // Read only by initializeDailyDataBlocking, as the timeout for its single blocking get.
        INITIAL_LOAD_TIMEOUT = Duration.ofSeconds(3L);
    }

    /**
     * Only stores collaborators and sets starting values; nothing is fetched here. Until
     * initializeDailyDataBlocking or setDailyData is called, updates go to the dailyMetricsProto
     * buffer.
     */
    public DailyMetricsDataStore(ServiceConnectionProvider dailyDataFetcher, ScheduledExecutor scheduler, WallClock clock, TwoSlotHolder dataStoreListener) {
        this.dailyDataFetcher = dailyDataFetcher;
        this.clock = clock;
        this.scheduler = scheduler;
        this.dataStoreListener = dataStoreListener;
        this.scheduledFlush = CompletedFuture.IMMEDIATE_VOID;
        this.lastWriteTimeMillis = 0L;
        this.writeScheduled = new AtomicBoolean(false);
        this.dailyMetricsProto = CompositeMetricsMessage.DEFAULT_INSTANCE;
        this.dailyData = Optional.empty();
    }

    /**
     * Decides whether the current dailyData is written now or later. It is called at the end of
     * every initialized update and from setDailyData, which are synchronized, so it usually runs
     * with the monitor already held; the nested synchronized block simply re-enters it because
     * Java monitors are reentrant.
     */
    private final void writeOrScheduleDataStoreWrite() {
        synchronized (this) {
            // While dailyData is empty nothing is written or scheduled here; the buffered
            // dailyMetricsProto is handled through scheduleFlush instead.
            if (this.dailyData.isEmpty()) {
                LogCall withInjectedLogSite = (LogCall) ((LogCall) ((LogCall) LOGGER.atLevel()).every(TimeUnit.MINUTES)).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "writeOrScheduleDataStoreWrite", 917, "DailyMetricsDataStore.java");
                withInjectedLogSite.log("Not updating data store, daily data is not initialized");
                return;
            }
            // Any earlier deferred task is cancelled before deciding, so at most one stays
            // pending. cancel(false) does not interrupt a task that has already started. Both
            // branches below end in either a new schedule or an immediate write, so the cancelled
            // task is always replaced.
            this.scheduledFlush.cancel(false);
            // Writes closer than a minute apart are deferred by a minute.
            if (Math.abs(this.clock.currentTimeMillis() - this.lastWriteTimeMillis) < TimeUnit.MINUTES.toMillis(1L)) {
                // Example: lastWriteTimeMillis 100000 and a clock reading of 130000 give a gap of
                // 30000 ms, under 60000, so a new task is set one minute out. At 165000 the gap is
                // 65000 and the write starts at once. Math.abs makes a clock that went back by
                // less than a minute defer as well.
                this.scheduledFlush = this.scheduler.schedule(new TaskRunner(this, 15), 1L, TimeUnit.MINUTES);
                return;
            }
        }
        // Runs after the synchronized block has closed. loadDailyDataAsync takes the monitor again
        // only to stamp lastWriteTimeMillis, then starts the chained task.
        loadDailyDataAsync();
    }

    /**
     * Turns a start field and zone label into the (Instant, ZoneId) pair used by the date checks
     * and by getInstantAndTimeZoneId. An empty label means ZoneId.systemDefault(). Any other text
     * goes to ZoneId.of, which throws DateTimeException for a malformed or unknown id, so labels
     * need to be ids such as "UTC" or "+02:00".
     */
    private static final Pair toInstantAndZoneId(MessageField messageField, String str) {
        return Pair.create(HealthEventTypes.toInstant(messageField), str.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(str));
    }

    /**
     * Used only on the uninitialized path of the update methods. The compareAndSet from false to
     * true lets only the first caller attach FutureCallbackAdapter(this, 1) to a new connect()
     * future. Later callers return at once while the flag stays true. The callback is given
     * DirectExecutor.INSTANCE rather than scheduler.
     */
    private final void scheduleFlush() {
        AtomicBoolean atomicBoolean = this.writeScheduled;
        if (atomicBoolean.compareAndSet(false, true)) {
            Futures2.addCallback(this.dailyDataFetcher.connect(), new FutureCallbackAdapter(this, 1), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Reports the start instant and zone of the sub-message that holds the given daily type. Only
     * dailyData is read, never the dailyMetricsProto buffer, so readings taken before
     * initialization do not show up here.
     */
    public final synchronized Pair getInstantAndTimeZoneId(DataType dataType) {
        Pair pair;
        // Before initialization the answer is Instant.EPOCH in the system zone. That is the same
        // value returned for an unsupported type, so callers cannot tell the two cases apart by
        // the result.
        if (this.dailyData.isEmpty()) {
            return Pair.create(Instant.EPOCH, ZoneId.systemDefault());
        }
        Object obj = this.dailyData.get();
        if (dataType.equals(DataType.STEPS_DAILY)) {
            LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) obj).longValues;
            // A sub-message or start field that was never set reads as null and is replaced by its
            // DEFAULT_INSTANCE. The label is read through the same fallback, so a partly filled
            // record never causes a NullPointerException here.
            MessageField messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
            MessageField messageField2 = messageField == null ? MessageField.DEFAULT_INSTANCE : messageField;
            LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) obj).longValues;
            // The label goes through toInstantAndZoneId, so a label that ZoneId.of rejects makes
            // this call throw rather than fall back.
            pair = toInstantAndZoneId(messageField2, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
        } else if (dataType.equals(DataType.ELEVATION_GAIN_DAILY)) {
            DoubleValueMessageC doubleValueMessageC = ((CompositeMetricsMessage) obj).extraValues;
            MessageField messageField3 = (doubleValueMessageC == null ? DoubleValueMessageC.DEFAULT_INSTANCE : doubleValueMessageC).start;
            MessageField messageField4 = messageField3 == null ? MessageField.DEFAULT_INSTANCE : messageField3;
            DoubleValueMessageC doubleValueMessageC2 = ((CompositeMetricsMessage) obj).extraValues;
            pair = toInstantAndZoneId(messageField4, (doubleValueMessageC2 == null ? DoubleValueMessageC.DEFAULT_INSTANCE : doubleValueMessageC2).label);
        } else if (dataType.equals(DataType.DISTANCE_DAILY)) {
            DoubleValueMessageB doubleValueMessageB = ((CompositeMetricsMessage) obj).otherDoubleValues;
            MessageField messageField5 = (doubleValueMessageB == null ? DoubleValueMessageB.DEFAULT_INSTANCE : doubleValueMessageB).start;
            MessageField messageField6 = messageField5 == null ? MessageField.DEFAULT_INSTANCE : messageField5;
            DoubleValueMessageB doubleValueMessageB2 = ((CompositeMetricsMessage) obj).otherDoubleValues;
            pair = toInstantAndZoneId(messageField6, (doubleValueMessageB2 == null ? DoubleValueMessageB.DEFAULT_INSTANCE : doubleValueMessageB2).label);
        } else if (dataType.equals(DataType.CALORIES_DAILY)) {
            DoubleValueMessage doubleValueMessage = ((CompositeMetricsMessage) obj).doubleValues;
            MessageField messageField7 = (doubleValueMessage == null ? DoubleValueMessage.DEFAULT_INSTANCE : doubleValueMessage).start;
            MessageField messageField8 = messageField7 == null ? MessageField.DEFAULT_INSTANCE : messageField7;
            DoubleValueMessage doubleValueMessage2 = ((CompositeMetricsMessage) obj).doubleValues;
            pair = toInstantAndZoneId(messageField8, (doubleValueMessage2 == null ? DoubleValueMessage.DEFAULT_INSTANCE : doubleValueMessage2).label);
        } else if (dataType.equals(DataType.FLOORS_DAILY)) {
            LongValueMessageA longValueMessageA = ((CompositeMetricsMessage) obj).otherLongValues;
            MessageField messageField9 = (longValueMessageA == null ? LongValueMessageA.DEFAULT_INSTANCE : longValueMessageA).start;
            MessageField messageField10 = messageField9 == null ? MessageField.DEFAULT_INSTANCE : messageField9;
            LongValueMessageA longValueMessageA2 = ((CompositeMetricsMessage) obj).otherLongValues;
            pair = toInstantAndZoneId(messageField10, (longValueMessageA2 == null ? LongValueMessageA.DEFAULT_INSTANCE : longValueMessageA2).label);
        } else {
            // Any other DataType is logged and answered with the epoch fallback rather than
            // rejected with an exception.
            LogCall withInjectedLogSite = (LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "getInstantAndTimeZoneId", 634, "DailyMetricsDataStore.java");
            withInjectedLogSite.log("getInstantAndTimeZoneId: Unsupported data type: %s", dataType);
            pair = Pair.create(Instant.EPOCH, ZoneId.systemDefault());
        }
        return pair;
    }

    // Each metric is summed when both entries share start instant and zone; otherwise the second entry wins,
    // unless its value is zero, in which case the first entry is kept.
    public final synchronized CompositeMetricsMessage mergeDailyMetrics(CompositeMetricsMessage dailyMetrics1, CompositeMetricsMessage dailyMetrics2) {
        // stepsBuilder starts empty and is used as it is only on the same-date path. The other two
        // paths replace it with a builder obtained from one input through dynamicMethod and filled
        // from that input with mergeFrom.
        MessageBuilder stepsBuilder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
        LongValueMessageB steps2 = dailyMetrics2.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics2.longValues;
        // A zero second value is tested before any date check, so the first entry is kept even if
        // it belongs to a different day. Example: steps1 3000 and steps2 0 give 3000 with steps1's
        // start, end and label.
        if (steps2.value == 0L) {
            LongValueMessageB steps1 = dailyMetrics1.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.longValues;
            stepsBuilder = (MessageBuilder) steps1.dynamicMethod(5, null);
            stepsBuilder.mergeFrom(steps1);
        } else {
            LongValueMessageB steps1 = dailyMetrics1.longValues == null ? LongValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.longValues;
            MessageField start1 = steps1.start == null ? MessageField.DEFAULT_INSTANCE : steps1.start;
            MessageField start2 = steps2.start == null ? MessageField.DEFAULT_INSTANCE : steps2.start;
            // Example: steps1 3000 and steps2 500, whose (start, zone) pairs HealthUtil.isSameDate
            // accepts, give 3500 with steps1's start and label. If the pairs fall on different
            // dates, the result is a copy of steps2, 500, and steps1 is dropped.
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, steps1.label), toInstantAndZoneId(start2, steps2.label))) {
                // Plain long addition. A sum past Long.MAX_VALUE wraps around to a negative number
                // without any error.
                long value = steps1.value + steps2.value;
                // Before each assignment the builder checks isMutable and calls makeMutableCopy
                // when needed. msg is re-read from builder.message after every check, so each
                // write goes to the message the builder holds at that moment. The count bitmask
                // gets 4 with value, 1 with start, 8 with label and 2 with end.
                if (!stepsBuilder.message.isMutable()) stepsBuilder.makeMutableCopy();
                LongValueMessageB msg = (LongValueMessageB) stepsBuilder.message;
                msg.count |= 4;
                msg.value = value;
                if (!stepsBuilder.message.isMutable()) stepsBuilder.makeMutableCopy();
                msg = (LongValueMessageB) stepsBuilder.message;
                // getClass() serves as a null check: a null start would throw NullPointerException
                // here, before the field is assigned. The same check guards every later assignment
                // in this class.
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = steps1.label;
                if (!stepsBuilder.message.isMutable()) stepsBuilder.makeMutableCopy();
                msg = (LongValueMessageB) stepsBuilder.message;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                MessageField end1 = steps1.end == null ? MessageField.DEFAULT_INSTANCE : steps1.end;
                MessageField end2 = steps2.end == null ? MessageField.DEFAULT_INSTANCE : steps2.end;
                // The later of the two ends is kept. A compare result of 0 picks end2, so equal
                // ends take the second entry's object. Example: end1 at 18:00 and end2 at 19:30
                // give 19:30.
                MessageField latestEnd = TimestampComparator.compare(end1, end2) > 0 ? end1 : end2;
                if (!stepsBuilder.message.isMutable()) stepsBuilder.makeMutableCopy();
                msg = (LongValueMessageB) stepsBuilder.message;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                // On different dates the second entry replaces the first entirely, including its
                // start, end and label.
                stepsBuilder = (MessageBuilder) steps2.dynamicMethod(5, null);
                stepsBuilder.mergeFrom(steps2);
            }
        }

        // Floors use the same three-way rule as steps. Here value is a double, so the zero test is
        // == 0.0 and the sum is a double addition.
        MessageBuilder floorsBuilder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
        LongValueMessageA floors2 = dailyMetrics2.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics2.otherLongValues;
        if (floors2.value == 0.0) {
            LongValueMessageA floors1 = dailyMetrics1.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics1.otherLongValues;
            floorsBuilder = (MessageBuilder) floors1.dynamicMethod(5, null);
            floorsBuilder.mergeFrom(floors1);
        } else {
            LongValueMessageA floors1 = dailyMetrics1.otherLongValues == null ? LongValueMessageA.DEFAULT_INSTANCE : dailyMetrics1.otherLongValues;
            MessageField start1 = floors1.start == null ? MessageField.DEFAULT_INSTANCE : floors1.start;
            MessageField start2 = floors2.start == null ? MessageField.DEFAULT_INSTANCE : floors2.start;
            // A label that ZoneId.of rejects on either side makes the whole merge throw here, not
            // just this metric.
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, floors1.label), toInstantAndZoneId(start2, floors2.label))) {
                double value = floors1.value + floors2.value;
                if (!floorsBuilder.message.isMutable()) floorsBuilder.makeMutableCopy();
                LongValueMessageA msg = (LongValueMessageA) floorsBuilder.message;
                msg.count |= 4;
                msg.value = value;
                if (!floorsBuilder.message.isMutable()) floorsBuilder.makeMutableCopy();
                msg = (LongValueMessageA) floorsBuilder.message;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = floors1.label;
                if (!floorsBuilder.message.isMutable()) floorsBuilder.makeMutableCopy();
                msg = (LongValueMessageA) floorsBuilder.message;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                MessageField end1 = floors1.end == null ? MessageField.DEFAULT_INSTANCE : floors1.end;
                MessageField end2 = floors2.end == null ? MessageField.DEFAULT_INSTANCE : floors2.end;
                MessageField latestEnd = TimestampComparator.compare(end1, end2) > 0 ? end1 : end2;
                if (!floorsBuilder.message.isMutable()) floorsBuilder.makeMutableCopy();
                msg = (LongValueMessageA) floorsBuilder.message;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                floorsBuilder = (MessageBuilder) floors2.dynamicMethod(5, null);
                floorsBuilder.mergeFrom(floors2);
            }
        }

        // Calories follow the same rule. Example: 1200.5 and 300.0 on the same date give 1500.5;
        // 1200.5 and 0.0 keep 1200.5 whatever its date.
        MessageBuilder caloriesBuilder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
        DoubleValueMessage calories2 = dailyMetrics2.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics2.doubleValues;
        if (calories2.value == 0.0) {
            DoubleValueMessage calories1 = dailyMetrics1.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics1.doubleValues;
            caloriesBuilder = (MessageBuilder) calories1.dynamicMethod(5, null);
            caloriesBuilder.mergeFrom(calories1);
        } else {
            DoubleValueMessage calories1 = dailyMetrics1.doubleValues == null ? DoubleValueMessage.DEFAULT_INSTANCE : dailyMetrics1.doubleValues;
            MessageField start1 = calories1.start == null ? MessageField.DEFAULT_INSTANCE : calories1.start;
            MessageField start2 = calories2.start == null ? MessageField.DEFAULT_INSTANCE : calories2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, calories1.label), toInstantAndZoneId(start2, calories2.label))) {
                // The kept start and label come from the first entry, as for steps. Only the end
                // may come from the second.
                double value = calories1.value + calories2.value;
                if (!caloriesBuilder.message.isMutable()) caloriesBuilder.makeMutableCopy();
                DoubleValueMessage msg = (DoubleValueMessage) caloriesBuilder.message;
                msg.count |= 4;
                msg.value = value;
                if (!caloriesBuilder.message.isMutable()) caloriesBuilder.makeMutableCopy();
                msg = (DoubleValueMessage) caloriesBuilder.message;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = calories1.label;
                if (!caloriesBuilder.message.isMutable()) caloriesBuilder.makeMutableCopy();
                msg = (DoubleValueMessage) caloriesBuilder.message;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                MessageField end1 = calories1.end == null ? MessageField.DEFAULT_INSTANCE : calories1.end;
                MessageField end2 = calories2.end == null ? MessageField.DEFAULT_INSTANCE : calories2.end;
                MessageField latestEnd = TimestampComparator.compare(end1, end2) > 0 ? end1 : end2;
                if (!caloriesBuilder.message.isMutable()) caloriesBuilder.makeMutableCopy();
                msg = (DoubleValueMessage) caloriesBuilder.message;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                caloriesBuilder = (MessageBuilder) calories2.dynamicMethod(5, null);
                caloriesBuilder.mergeFrom(calories2);
            }
        }

        // Distance follows the same rule. Example: 4200.0 and 800.0 on different dates give a copy
        // of the 800.0 entry.
        MessageBuilder distanceBuilder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
        DoubleValueMessageB distance2 = dailyMetrics2.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics2.otherDoubleValues;
        if (distance2.value == 0.0) {
            DoubleValueMessageB distance1 = dailyMetrics1.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.otherDoubleValues;
            distanceBuilder = (MessageBuilder) distance1.dynamicMethod(5, null);
            distanceBuilder.mergeFrom(distance1);
        } else {
            DoubleValueMessageB distance1 = dailyMetrics1.otherDoubleValues == null ? DoubleValueMessageB.DEFAULT_INSTANCE : dailyMetrics1.otherDoubleValues;
            MessageField start1 = distance1.start == null ? MessageField.DEFAULT_INSTANCE : distance1.start;
            MessageField start2 = distance2.start == null ? MessageField.DEFAULT_INSTANCE : distance2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, distance1.label), toInstantAndZoneId(start2, distance2.label))) {
                double value = distance1.value + distance2.value;
                if (!distanceBuilder.message.isMutable()) distanceBuilder.makeMutableCopy();
                DoubleValueMessageB msg = (DoubleValueMessageB) distanceBuilder.message;
                msg.count |= 4;
                msg.value = value;
                if (!distanceBuilder.message.isMutable()) distanceBuilder.makeMutableCopy();
                msg = (DoubleValueMessageB) distanceBuilder.message;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = distance1.label;
                if (!distanceBuilder.message.isMutable()) distanceBuilder.makeMutableCopy();
                msg = (DoubleValueMessageB) distanceBuilder.message;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                MessageField end1 = distance1.end == null ? MessageField.DEFAULT_INSTANCE : distance1.end;
                MessageField end2 = distance2.end == null ? MessageField.DEFAULT_INSTANCE : distance2.end;
                MessageField latestEnd = TimestampComparator.compare(end1, end2) > 0 ? end1 : end2;
                if (!distanceBuilder.message.isMutable()) distanceBuilder.makeMutableCopy();
                msg = (DoubleValueMessageB) distanceBuilder.message;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                distanceBuilder = (MessageBuilder) distance2.dynamicMethod(5, null);
                distanceBuilder.mergeFrom(distance2);
            }
        }

        // Elevation gain follows the same rule. It is the last metric decided before the result is
        // assembled.
        MessageBuilder elevationBuilder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
        DoubleValueMessageC elevation2 = dailyMetrics2.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics2.extraValues;
        if (elevation2.value == 0.0) {
            DoubleValueMessageC elevation1 = dailyMetrics1.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics1.extraValues;
            elevationBuilder = (MessageBuilder) elevation1.dynamicMethod(5, null);
            elevationBuilder.mergeFrom(elevation1);
        } else {
            DoubleValueMessageC elevation1 = dailyMetrics1.extraValues == null ? DoubleValueMessageC.DEFAULT_INSTANCE : dailyMetrics1.extraValues;
            MessageField start1 = elevation1.start == null ? MessageField.DEFAULT_INSTANCE : elevation1.start;
            MessageField start2 = elevation2.start == null ? MessageField.DEFAULT_INSTANCE : elevation2.start;
            if (HealthUtil.isSameDate(toInstantAndZoneId(start1, elevation1.label), toInstantAndZoneId(start2, elevation2.label))) {
                double value = elevation1.value + elevation2.value;
                if (!elevationBuilder.message.isMutable()) elevationBuilder.makeMutableCopy();
                DoubleValueMessageC msg = (DoubleValueMessageC) elevationBuilder.message;
                msg.count |= 4;
                msg.value = value;
                if (!elevationBuilder.message.isMutable()) elevationBuilder.makeMutableCopy();
                msg = (DoubleValueMessageC) elevationBuilder.message;
                start1.getClass();
                msg.start = start1;
                msg.count |= 1;
                String label1 = elevation1.label;
                if (!elevationBuilder.message.isMutable()) elevationBuilder.makeMutableCopy();
                msg = (DoubleValueMessageC) elevationBuilder.message;
                label1.getClass();
                msg.count |= 8;
                msg.label = label1;
                MessageField end1 = elevation1.end == null ? MessageField.DEFAULT_INSTANCE : elevation1.end;
                MessageField end2 = elevation2.end == null ? MessageField.DEFAULT_INSTANCE : elevation2.end;
                MessageField latestEnd = TimestampComparator.compare(end1, end2) > 0 ? end1 : end2;
                if (!elevationBuilder.message.isMutable()) elevationBuilder.makeMutableCopy();
                msg = (DoubleValueMessageC) elevationBuilder.message;
                latestEnd.getClass();
                msg.end = latestEnd;
                msg.count |= 2;
            } else {
                elevationBuilder = (MessageBuilder) elevation2.dynamicMethod(5, null);
                elevationBuilder.mergeFrom(elevation2);
            }
        }

        // The result is built from an empty composite. Each of the five sub-messages is always set
        // and its bit (1, 2, 4, 8, 0x10) recorded in count, even when the merged entry is only a
        // copy of an unset default. Only these five sub-messages are copied into the result.
        MessageBuilder resultBuilder = CompositeMetricsMessage.DEFAULT_INSTANCE.createBuilder();
        if (!resultBuilder.message.isMutable()) resultBuilder.makeMutableCopy();
        CompositeMetricsMessage result = (CompositeMetricsMessage) resultBuilder.message;
        // build() on each metric builder happens only here, after all five metrics have been
        // decided from the two unchanged inputs.
        LongValueMessageB mergedSteps = (LongValueMessageB) stepsBuilder.build();
        mergedSteps.getClass();
        result.longValues = mergedSteps;
        result.count |= 1;
        if (!resultBuilder.message.isMutable()) resultBuilder.makeMutableCopy();
        result = (CompositeMetricsMessage) resultBuilder.message;
        LongValueMessageA mergedFloors = (LongValueMessageA) floorsBuilder.build();
        mergedFloors.getClass();
        result.otherLongValues = mergedFloors;
        result.count |= 2;
        if (!resultBuilder.message.isMutable()) resultBuilder.makeMutableCopy();
        result = (CompositeMetricsMessage) resultBuilder.message;
        DoubleValueMessage mergedCalories = (DoubleValueMessage) caloriesBuilder.build();
        mergedCalories.getClass();
        result.doubleValues = mergedCalories;
        result.count |= 4;
        if (!resultBuilder.message.isMutable()) resultBuilder.makeMutableCopy();
        result = (CompositeMetricsMessage) resultBuilder.message;
        DoubleValueMessageB mergedDistance = (DoubleValueMessageB) distanceBuilder.build();
        mergedDistance.getClass();
        result.otherDoubleValues = mergedDistance;
        result.count |= 8;
        if (!resultBuilder.message.isMutable()) resultBuilder.makeMutableCopy();
        result = (CompositeMetricsMessage) resultBuilder.message;
        DoubleValueMessageC mergedElevation = (DoubleValueMessageC) elevationBuilder.build();
        mergedElevation.getClass();
        result.extraValues = mergedElevation;
        result.count |= 0x10;
        // Returns a new message. Neither input nor dailyData is changed; storing the result is up
        // to the caller, for example through setDailyData.
        return (CompositeMetricsMessage) resultBuilder.build();
    }

    /**
     * Folds one calories reading into the doubleValues entry and returns the entries it produced.
     * carryoverCalories and carryoverEndTime are read only on the initialized path when a new
     * period starts. label is used only when a new entry is opened; when the reading is added to
     * the current total, the stored label is kept.
     */
    public final synchronized ReadOnlyList updateAndGetCaloriesDailyData(double calories, double carryoverCalories, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Uninitialized path: the reading goes into the dailyMetricsProto buffer, carryover is
        // ignored, and after scheduleFlush the method returns an empty list.
        if (this.dailyData.isEmpty()) {
            ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetCaloriesDailyData", 429, "DailyMetricsDataStore.java")).log("Not updating daily calories, daily data is not initialized");
            DoubleValueMessage current = this.dailyMetricsProto.doubleValues;
            if (current == null) {
                current = DoubleValueMessage.DEFAULT_INSTANCE;
            }
            MessageField currentStart = current.start;
            // A stored start before startTime means a new period, so the buffered entry is
            // replaced outright with the reading and the given start, end and label. Example:
            // buffered 800 from T0 and a reading of 50 with startTime T1 after T0 store 50 from
            // T1. A buffer that was never written has the default start.
            if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
                MessageBuilder builder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessage msg = (DoubleValueMessage) builder.message;
                msg.count |= 4;
                msg.value = calories;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField end = HealthEventTypes.fromInstant(endTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyCalories.getClass();
                proto2.doubleValues = newDailyCalories;
                proto2.count |= 4;
                // The composite is rebuilt from a builder seeded with the old buffer through
                // mergeFrom. Only doubleValues and bit 4 are overwritten, so the other four
                // buffered metrics stay as they were.
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                MessageBuilder builder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
                // Otherwise the reading is added to the buffered total. Example: buffered 800 plus
                // 50 stores 850.
                double value = current.value + calories;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessage msg = (DoubleValueMessage) builder.message;
                msg.count |= 4;
                msg.value = value;
                // The stored start is replaced by startTime on this path as well. When startTime
                // equals the stored start, this changes nothing.
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField currentEnd = current.end;
                MessageField end;
                // The end becomes the later of the stored end and endTime. An equal stored end
                // fails isAfter, so it is replaced by a field built from endTime, which holds the
                // same instant.
                if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    end = HealthEventTypes.fromInstant(endTime);
                }
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessage) builder.message;
                currentLabel.getClass();
                msg.count |= 8;
                // The label comes from the stored entry; the label argument is not used on this
                // path.
                msg.label = currentLabel;
                DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyCalories.getClass();
                proto2.doubleValues = newDailyCalories;
                proto2.count |= 4;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            // scheduleFlush is used here instead of writeOrScheduleDataStoreWrite, which would
            // return at once while dailyData is empty.
            scheduleFlush();
            int size = ReadOnlyList.SIZE;
            // An empty list is returned because nothing was recorded in dailyData.
            return EmptyReadOnlyList.INSTANCE;
        }
        // Initialized path: reads the current doubleValues entry from dailyData, using the default
        // entry if it was never set.
        DoubleValueMessage current = ((CompositeMetricsMessage) this.dailyData.get()).doubleValues;
        if (current == null) {
            current = DoubleValueMessage.DEFAULT_INSTANCE;
        }
        int size = ReadOnlyList.SIZE;
        GoalListBuilder listBuilder = new GoalListBuilder();
        MessageField currentStart = current.start;
        // A stored start before startTime opens a new period. Up to two entries are returned:
        // first the closed previous period if there is carryover, then the new period.
        if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
            // With zero carryover the previous period is left out of the result, and only the new
            // entry is returned.
            if (carryoverCalories != 0.0) {
                // Closes the previous day with the carried-over amount.
                MessageBuilder carryoverBuilder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
                // Example: a previous total of 1800 and carryover of 35 give 1835 for the closing
                // entry. That entry ends at carryoverEndTime and keeps the previous label.
                double carriedValue = current.value + carryoverCalories;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                DoubleValueMessage carryoverMsg = (DoubleValueMessage) carryoverBuilder.message;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                MessageField previousStart = current.start;
                MessageField carryoverStart;
                // If the previous start equals TimestampComparator.UNSET, the closing entry starts
                // at startTime minus exactly 24 hours, taken on the Instant, not a calendar day in
                // any zone.
                if (TimestampComparator.compare(previousStart == null ? MessageField.DEFAULT_INSTANCE : previousStart, TimestampComparator.UNSET) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    carryoverStart = HealthEventTypes.fromInstant(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.message;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                MessageField carryoverEnd = HealthEventTypes.fromInstant(carryoverEndTime);
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.message;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessage) carryoverBuilder.message;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // The closing entry goes only into the returned list. dailyData keeps just the new
                // period built below.
                listBuilder.add((DoubleValueMessage) carryoverBuilder.build());
            }
            MessageBuilder builder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessage msg = (DoubleValueMessage) builder.message;
            msg.count |= 4;
            msg.value = calories;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField end = HealthEventTypes.fromInstant(endTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            // The new period holds only this reading, with the given times and label. It becomes
            // the stored doubleValues and the last element of the list.
            DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
            listBuilder.add(newDailyCalories);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyCalories.getClass();
            proto2.doubleValues = newDailyCalories;
            proto2.count |= 4;
            // dailyData gets a new Optional holding the rebuilt composite. The other metrics are
            // carried over from the old one through mergeFrom.
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            MessageBuilder builder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
            // Same period: the reading is added to the stored total, start is set to startTime,
            // the end is extended as on the buffered path, the label is kept, and this single
            // entry is returned. Example: 1800 plus 20 gives 1820.
            double value = current.value + calories;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessage msg = (DoubleValueMessage) builder.message;
            msg.count |= 4;
            msg.value = value;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField currentEnd = current.end;
            MessageField end;
            if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = MessageField.DEFAULT_INSTANCE;
                }
            } else {
                end = HealthEventTypes.fromInstant(endTime);
            }
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessage) builder.message;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessage newDailyCalories = (DoubleValueMessage) builder.build();
            listBuilder.add(newDailyCalories);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyCalories.getClass();
            proto2.doubleValues = newDailyCalories;
            proto2.count |= 4;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // The write is started or deferred after dailyData has been replaced, while this method
        // still holds the monitor.
        writeOrScheduleDataStoreWrite();
        // One entry on the same-period path, and one or two on the new-period path.
        return listBuilder.build();
    }

    /**
     * Same steps as the calories method, applied to otherDoubleValues, which sets bit 8 in the
     * composite's count. The returned list has the same shape: empty before initialization,
     * otherwise one or two entries.
     */
    public final synchronized ReadOnlyList updateAndGetDistanceDailyData(double distance, double carryoverDistance, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Uninitialized path: the reading goes into dailyMetricsProto.otherDoubleValues,
        // carryoverDistance is not used, and the method ends with scheduleFlush and an empty list.
        if (this.dailyData.isEmpty()) {
            ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetDistanceDailyData", 524, "DailyMetricsDataStore.java")).log("Not updating daily distance, daily data is not initialized");
            DoubleValueMessageB current = this.dailyMetricsProto.otherDoubleValues;
            if (current == null) {
                current = DoubleValueMessageB.DEFAULT_INSTANCE;
            }
            MessageField currentStart = current.start;
            // A buffered start before startTime replaces the buffered distance entirely. Example:
            // buffered 3000.0 from T0 and a reading of 120.0 from T1 leave 120.0.
            if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
                MessageBuilder builder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessageB msg = (DoubleValueMessageB) builder.message;
                msg.count |= 4;
                msg.value = distance;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField end = HealthEventTypes.fromInstant(endTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyDistance.getClass();
                proto2.otherDoubleValues = newDailyDistance;
                proto2.count |= 8;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                MessageBuilder builder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
                // Otherwise the buffered total grows. Example: 3000.0 plus 120.0 gives 3120.0,
                // with the buffered label and the later of the two ends.
                double value = current.value + distance;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessageB msg = (DoubleValueMessageB) builder.message;
                msg.count |= 4;
                msg.value = value;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField currentEnd = current.end;
                MessageField end;
                if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    end = HealthEventTypes.fromInstant(endTime);
                }
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageB) builder.message;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyDistance.getClass();
                proto2.otherDoubleValues = newDailyDistance;
                proto2.count |= 8;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            // Only the first call while the guard flag is clear attaches a callback; later
            // buffered updates just change the buffer.
            scheduleFlush();
            int size = ReadOnlyList.SIZE;
            return EmptyReadOnlyList.INSTANCE;
        }
        DoubleValueMessageB current = ((CompositeMetricsMessage) this.dailyData.get()).otherDoubleValues;
        if (current == null) {
            current = DoubleValueMessageB.DEFAULT_INSTANCE;
        }
        int size = ReadOnlyList.SIZE;
        GoalListBuilder listBuilder = new GoalListBuilder();
        MessageField currentStart = current.start;
        // Initialized path. A stored start before startTime marks a new period. The same-period
        // branch below covers starts equal to or after startTime.
        if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
            // Zero carryover means no closing entry, so the list holds only the new period.
            if (carryoverDistance != 0.0) {
                // Closes the previous day with the carried-over amount.
                MessageBuilder carryoverBuilder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
                // Example: previous 5200.0 plus carryover 150.0 closes the old period at 5350.0,
                // ending at carryoverEndTime.
                double carriedValue = current.value + carryoverDistance;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                DoubleValueMessageB carryoverMsg = (DoubleValueMessageB) carryoverBuilder.message;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                MessageField previousStart = current.start;
                MessageField carryoverStart;
                // An unset previous start is replaced by startTime minus 24 hours so the closing
                // entry still has a start.
                if (TimestampComparator.compare(previousStart == null ? MessageField.DEFAULT_INSTANCE : previousStart, TimestampComparator.UNSET) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    carryoverStart = HealthEventTypes.fromInstant(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.message;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                MessageField carryoverEnd = HealthEventTypes.fromInstant(carryoverEndTime);
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.message;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageB) carryoverBuilder.message;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // The closing entry is returned only; it is not stored.
                listBuilder.add((DoubleValueMessageB) carryoverBuilder.build());
            }
            MessageBuilder builder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessageB msg = (DoubleValueMessageB) builder.message;
            msg.count |= 4;
            msg.value = distance;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField end = HealthEventTypes.fromInstant(endTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
            listBuilder.add(newDailyDistance);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyDistance.getClass();
            proto2.otherDoubleValues = newDailyDistance;
            proto2.count |= 8;
            // The stored composite is replaced with one whose otherDoubleValues is the new
            // period's entry alone.
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            MessageBuilder builder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
            // Same period: stored total plus reading, with start set to startTime and the stored
            // label kept.
            double value = current.value + distance;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessageB msg = (DoubleValueMessageB) builder.message;
            msg.count |= 4;
            msg.value = value;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField currentEnd = current.end;
            MessageField end;
            if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = MessageField.DEFAULT_INSTANCE;
                }
            } else {
                end = HealthEventTypes.fromInstant(endTime);
            }
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageB) builder.message;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessageB newDailyDistance = (DoubleValueMessageB) builder.build();
            listBuilder.add(newDailyDistance);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyDistance.getClass();
            proto2.otherDoubleValues = newDailyDistance;
            proto2.count |= 8;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // Hands the updated dailyData to the throttled write before returning the list.
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same steps as the calories method, applied to extraValues, which sets bit 0x10 in the
     * composite's count.
     */
    public final synchronized ReadOnlyList updateAndGetElevationGainDailyData(double elevationGain, double carryoverElevationGain, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Uninitialized path: updates dailyMetricsProto.extraValues, does not use
        // carryoverElevationGain, calls scheduleFlush and returns an empty list.
        if (this.dailyData.isEmpty()) {
            ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetElevationGainDailyData", 225, "DailyMetricsDataStore.java")).log("Not updating daily elevation gain, daily data is not initialized");
            DoubleValueMessageC current = this.dailyMetricsProto.extraValues;
            if (current == null) {
                current = DoubleValueMessageC.DEFAULT_INSTANCE;
            }
            MessageField currentStart = current.start;
            // A buffered start before startTime means the buffer is replaced with this reading and
            // the given times and label.
            if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
                MessageBuilder builder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessageC msg = (DoubleValueMessageC) builder.message;
                msg.count |= 4;
                msg.value = elevationGain;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField end = HealthEventTypes.fromInstant(endTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyElevationGain.getClass();
                proto2.extraValues = newDailyElevationGain;
                proto2.count |= 0x10;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                MessageBuilder builder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
                // Same buffered period: the gain is added. Example: 35.5 plus 4.5 gives 40.0.
                double value = current.value + elevationGain;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                DoubleValueMessageC msg = (DoubleValueMessageC) builder.message;
                msg.count |= 4;
                msg.value = value;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField currentEnd = current.end;
                MessageField end;
                if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    end = HealthEventTypes.fromInstant(endTime);
                }
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (DoubleValueMessageC) builder.message;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyElevationGain.getClass();
                proto2.extraValues = newDailyElevationGain;
                proto2.count |= 0x10;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            int size = ReadOnlyList.SIZE;
            return EmptyReadOnlyList.INSTANCE;
        }
        DoubleValueMessageC current = ((CompositeMetricsMessage) this.dailyData.get()).extraValues;
        if (current == null) {
            current = DoubleValueMessageC.DEFAULT_INSTANCE;
        }
        int size = ReadOnlyList.SIZE;
        GoalListBuilder listBuilder = new GoalListBuilder();
        MessageField currentStart = current.start;
        if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
            // The closing entry is produced only when carryoverElevationGain is not exactly 0.0. A
            // negative value still produces one.
            if (carryoverElevationGain != 0.0) {
                // Closes the previous day with the carried-over amount.
                MessageBuilder carryoverBuilder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
                // Example: previous 40.0 plus carryover 2.0 gives 42.0 for the closed period.
                double carriedValue = current.value + carryoverElevationGain;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                DoubleValueMessageC carryoverMsg = (DoubleValueMessageC) carryoverBuilder.message;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                MessageField previousStart = current.start;
                MessageField carryoverStart;
                // Uses the stored start when it is set, otherwise startTime minus 24 hours.
                if (TimestampComparator.compare(previousStart == null ? MessageField.DEFAULT_INSTANCE : previousStart, TimestampComparator.UNSET) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    carryoverStart = HealthEventTypes.fromInstant(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.message;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                MessageField carryoverEnd = HealthEventTypes.fromInstant(carryoverEndTime);
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.message;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (DoubleValueMessageC) carryoverBuilder.message;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // First element of the returned list when present; the new period is added after
                // it.
                listBuilder.add((DoubleValueMessageC) carryoverBuilder.build());
            }
            MessageBuilder builder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessageC msg = (DoubleValueMessageC) builder.message;
            msg.count |= 4;
            msg.value = elevationGain;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField end = HealthEventTypes.fromInstant(endTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
            listBuilder.add(newDailyElevationGain);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyElevationGain.getClass();
            proto2.extraValues = newDailyElevationGain;
            proto2.count |= 0x10;
            // The stored composite is replaced with one whose extraValues holds only the new
            // period.
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            MessageBuilder builder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
            // Same period: the stored gain plus the reading, with the end extended only if endTime
            // is later than the stored end.
            double value = current.value + elevationGain;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            DoubleValueMessageC msg = (DoubleValueMessageC) builder.message;
            msg.count |= 4;
            msg.value = value;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField currentEnd = current.end;
            MessageField end;
            if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = MessageField.DEFAULT_INSTANCE;
                }
            } else {
                end = HealthEventTypes.fromInstant(endTime);
            }
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (DoubleValueMessageC) builder.message;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            DoubleValueMessageC newDailyElevationGain = (DoubleValueMessageC) builder.build();
            listBuilder.add(newDailyElevationGain);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyElevationGain.getClass();
            proto2.extraValues = newDailyElevationGain;
            proto2.count |= 0x10;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // Triggers the throttled write of the new dailyData.
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same steps as the calories method, applied to otherLongValues, which sets bit 2 in the
     * composite's count. Floors are handled as doubles throughout, so fractional readings add up
     * without rounding.
     */
    public final synchronized ReadOnlyList updateAndGetFloorsDailyData(double floors, double carryoverFloors, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Uninitialized path: updates dailyMetricsProto.otherLongValues, does not use
        // carryoverFloors, calls scheduleFlush and returns an empty list.
        if (this.dailyData.isEmpty()) {
            ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetFloorsDailyData", 334, "DailyMetricsDataStore.java")).log("Not updating daily floors, daily data is not initialized");
            LongValueMessageA current = this.dailyMetricsProto.otherLongValues;
            if (current == null) {
                current = LongValueMessageA.DEFAULT_INSTANCE;
            }
            MessageField currentStart = current.start;
            // A buffered start before startTime means the buffer is replaced. Example: buffered
            // 12.0 from T0 and a reading of 1.0 from T1 leave 1.0.
            if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
                MessageBuilder builder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                LongValueMessageA msg = (LongValueMessageA) builder.message;
                msg.count |= 4;
                msg.value = floors;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField end = HealthEventTypes.fromInstant(endTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyFloors.getClass();
                proto2.otherLongValues = newDailyFloors;
                proto2.count |= 2;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                MessageBuilder builder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
                // Same buffered period: 12.0 plus 1.0 gives 13.0, keeping the buffered label.
                double value = current.value + floors;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                LongValueMessageA msg = (LongValueMessageA) builder.message;
                msg.count |= 4;
                msg.value = value;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField currentEnd = current.end;
                MessageField end;
                if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    end = HealthEventTypes.fromInstant(endTime);
                }
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageA) builder.message;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailyFloors.getClass();
                proto2.otherLongValues = newDailyFloors;
                proto2.count |= 2;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            int size = ReadOnlyList.SIZE;
            return EmptyReadOnlyList.INSTANCE;
        }
        LongValueMessageA current = ((CompositeMetricsMessage) this.dailyData.get()).otherLongValues;
        if (current == null) {
            current = LongValueMessageA.DEFAULT_INSTANCE;
        }
        int size = ReadOnlyList.SIZE;
        GoalListBuilder listBuilder = new GoalListBuilder();
        MessageField currentStart = current.start;
        if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
            // The closing entry is produced only when carryoverFloors is not 0.0.
            if (carryoverFloors != 0.0) {
                // Closes the previous day with the carried-over amount.
                MessageBuilder carryoverBuilder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
                // Example: previous 13.0 plus carryover 2.0 gives 15.0 for the closed period,
                // ending at carryoverEndTime.
                double carriedValue = current.value + carryoverFloors;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                LongValueMessageA carryoverMsg = (LongValueMessageA) carryoverBuilder.message;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                MessageField previousStart = current.start;
                MessageField carryoverStart;
                // Uses the stored start when it differs from TimestampComparator.UNSET, otherwise
                // startTime minus 24 hours.
                if (TimestampComparator.compare(previousStart == null ? MessageField.DEFAULT_INSTANCE : previousStart, TimestampComparator.UNSET) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    carryoverStart = HealthEventTypes.fromInstant(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.message;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                MessageField carryoverEnd = HealthEventTypes.fromInstant(carryoverEndTime);
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.message;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageA) carryoverBuilder.message;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // Returned only; dailyData holds just the new period.
                listBuilder.add((LongValueMessageA) carryoverBuilder.build());
            }
            MessageBuilder builder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            LongValueMessageA msg = (LongValueMessageA) builder.message;
            msg.count |= 4;
            msg.value = floors;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField end = HealthEventTypes.fromInstant(endTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
            listBuilder.add(newDailyFloors);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyFloors.getClass();
            proto2.otherLongValues = newDailyFloors;
            proto2.count |= 2;
            // dailyData is replaced with a composite whose otherLongValues is the new period's
            // entry.
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        } else {
            MessageBuilder builder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
            // Same period: the stored floors plus the reading, with start set to startTime.
            double value = current.value + floors;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            LongValueMessageA msg = (LongValueMessageA) builder.message;
            msg.count |= 4;
            msg.value = value;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField currentEnd = current.end;
            MessageField end;
            if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = MessageField.DEFAULT_INSTANCE;
                }
            } else {
                end = HealthEventTypes.fromInstant(endTime);
            }
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageA) builder.message;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            LongValueMessageA newDailyFloors = (LongValueMessageA) builder.build();
            listBuilder.add(newDailyFloors);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailyFloors.getClass();
            proto2.otherLongValues = newDailyFloors;
            proto2.count |= 2;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // Triggers the throttled write of the new dailyData.
        writeOrScheduleDataStoreWrite();
        return listBuilder.build();
    }

    /**
     * Same steps as the other update methods, applied to longValues with bit 1 in the composite's
     * count, but using long arithmetic. Only this method notifies dataStoreListener when a new
     * period starts.
     */
    public final synchronized ReadOnlyList updateAndGetStepsDailyData(long steps, long carryoverSteps, Instant startTime, Instant endTime, Instant carryoverEndTime, String label) {
        // Uninitialized path: updates dailyMetricsProto.longValues, does not use carryoverSteps,
        // calls scheduleFlush and returns an empty list. The listener is not notified here.
        if (this.dailyData.isEmpty()) {
            ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "updateAndGetStepsDailyData", 123, "DailyMetricsDataStore.java")).log("Not updating daily steps, daily data is not initialized");
            LongValueMessageB current = this.dailyMetricsProto.longValues;
            if (current == null) {
                current = LongValueMessageB.DEFAULT_INSTANCE;
            }
            MessageField currentStart = current.start;
            // A buffered start before startTime replaces the buffer. Example: buffered 6000 from
            // T0 and a reading of 40 from T1 leave 40.
            if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
                MessageBuilder builder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                LongValueMessageB msg = (LongValueMessageB) builder.message;
                msg.count |= 4;
                msg.value = steps;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField end = HealthEventTypes.fromInstant(endTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                label.getClass();
                msg.count |= 8;
                msg.label = label;
                LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailySteps.getClass();
                proto2.longValues = newDailySteps;
                proto2.count |= 1;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            } else {
                MessageBuilder builder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
                // Same buffered period: 6000 plus 40 gives 6040. Long addition wraps around
                // silently past Long.MAX_VALUE.
                long value = current.value + steps;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                LongValueMessageB msg = (LongValueMessageB) builder.message;
                msg.count |= 4;
                msg.value = value;
                MessageField start = HealthEventTypes.fromInstant(startTime);
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                start.getClass();
                msg.start = start;
                msg.count |= 1;
                MessageField currentEnd = current.end;
                MessageField end;
                if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                    end = current.end;
                    if (end == null) {
                        end = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    end = HealthEventTypes.fromInstant(endTime);
                }
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                end.getClass();
                msg.end = end;
                msg.count |= 2;
                String currentLabel = current.label;
                if (!builder.message.isMutable()) builder.makeMutableCopy();
                msg = (LongValueMessageB) builder.message;
                currentLabel.getClass();
                msg.count |= 8;
                msg.label = currentLabel;
                LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
                ProtoMessage proto = this.dailyMetricsProto;
                MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
                mb2.mergeFrom(proto);
                if (!mb2.message.isMutable()) mb2.makeMutableCopy();
                CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
                newDailySteps.getClass();
                proto2.longValues = newDailySteps;
                proto2.count |= 1;
                this.dailyMetricsProto = (CompositeMetricsMessage) mb2.build();
            }
            scheduleFlush();
            int size = ReadOnlyList.SIZE;
            return EmptyReadOnlyList.INSTANCE;
        }
        LongValueMessageB current = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        if (current == null) {
            current = LongValueMessageB.DEFAULT_INSTANCE;
        }
        int size = ReadOnlyList.SIZE;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        MessageField currentStart = current.start;
        if (HealthEventTypes.toInstant(currentStart == null ? MessageField.DEFAULT_INSTANCE : currentStart).isBefore(startTime)) {
            // The closing entry is produced only when carryoverSteps is not 0.
            if (carryoverSteps != 0L) {
                // Closes the previous day with the carried-over amount.
                MessageBuilder carryoverBuilder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
                // Example: previous 9800 plus carryover 250 gives 10050 for the closed period,
                // ending at carryoverEndTime with the previous label.
                long carriedValue = current.value + carryoverSteps;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                LongValueMessageB carryoverMsg = (LongValueMessageB) carryoverBuilder.message;
                carryoverMsg.count |= 4;
                carryoverMsg.value = carriedValue;
                MessageField previousStart = current.start;
                MessageField carryoverStart;
                // Uses the stored start when it is set, otherwise startTime minus 24 hours.
                if (TimestampComparator.compare(previousStart == null ? MessageField.DEFAULT_INSTANCE : previousStart, TimestampComparator.UNSET) != 0) {
                    carryoverStart = current.start;
                    if (carryoverStart == null) {
                        carryoverStart = MessageField.DEFAULT_INSTANCE;
                    }
                } else {
                    carryoverStart = HealthEventTypes.fromInstant(startTime.minus(Duration.ofDays(1L)));
                }
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.message;
                carryoverStart.getClass();
                carryoverMsg.start = carryoverStart;
                carryoverMsg.count |= 1;
                MessageField carryoverEnd = HealthEventTypes.fromInstant(carryoverEndTime);
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.message;
                carryoverEnd.getClass();
                carryoverMsg.end = carryoverEnd;
                carryoverMsg.count |= 2;
                String previousLabel = current.label;
                if (!carryoverBuilder.message.isMutable()) carryoverBuilder.makeMutableCopy();
                carryoverMsg = (LongValueMessageB) carryoverBuilder.message;
                previousLabel.getClass();
                carryoverMsg.count |= 8;
                carryoverMsg.label = previousLabel;
                // Returned only; it goes into the list ahead of the new period's entry.
                goalListBuilder.add((LongValueMessageB) carryoverBuilder.build());
            }
            MessageBuilder builder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            LongValueMessageB msg = (LongValueMessageB) builder.message;
            msg.count |= 4;
            msg.value = steps;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField end = HealthEventTypes.fromInstant(endTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            label.getClass();
            msg.count |= 8;
            msg.label = label;
            LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
            goalListBuilder.add(newDailySteps);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailySteps.getClass();
            proto2.longValues = newDailySteps;
            proto2.count |= 1;
            // The assignment and the local optional hold the same new Optional. The listener is
            // then given the new steps start and label through setFirst. This happens only on a
            // new period; the same-period branch below does not notify.
            Optional optional = this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
            TwoSlotHolder dataStoreListenerA = this.dataStoreListener;
            // Reads back the message just stored, whose longValues was set above, so the fallbacks
            // to default instances are not reached here.
            LongValueMessageB longValueMessageB9 = ((CompositeMetricsMessage) optional.get()).longValues;
            MessageField messageField5 = (longValueMessageB9 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB9).start;
            MessageField messageField6 = messageField5 == null ? MessageField.DEFAULT_INSTANCE : messageField5;
            LongValueMessageB longValueMessageB10 = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
            dataStoreListenerA.setFirst(messageField6, (longValueMessageB10 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB10).label);
        } else {
            MessageBuilder builder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
            // Same period: the stored steps plus the reading. Example: 9800 plus 40 gives 9840,
            // with the end extended only if endTime is later.
            long value = current.value + steps;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            LongValueMessageB msg = (LongValueMessageB) builder.message;
            msg.count |= 4;
            msg.value = value;
            MessageField start = HealthEventTypes.fromInstant(startTime);
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            start.getClass();
            msg.start = start;
            msg.count |= 1;
            MessageField currentEnd = current.end;
            MessageField end;
            if (HealthEventTypes.toInstant(currentEnd == null ? MessageField.DEFAULT_INSTANCE : currentEnd).isAfter(endTime)) {
                end = current.end;
                if (end == null) {
                    end = MessageField.DEFAULT_INSTANCE;
                }
            } else {
                end = HealthEventTypes.fromInstant(endTime);
            }
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            end.getClass();
            msg.end = end;
            msg.count |= 2;
            String currentLabel = current.label;
            if (!builder.message.isMutable()) builder.makeMutableCopy();
            msg = (LongValueMessageB) builder.message;
            currentLabel.getClass();
            msg.count |= 8;
            msg.label = currentLabel;
            LongValueMessageB newDailySteps = (LongValueMessageB) builder.build();
            goalListBuilder.add(newDailySteps);
            ProtoMessage proto = (ProtoMessage) this.dailyData.get();
            MessageBuilder mb2 = (MessageBuilder) proto.dynamicMethod(5, null);
            mb2.mergeFrom(proto);
            if (!mb2.message.isMutable()) mb2.makeMutableCopy();
            CompositeMetricsMessage proto2 = (CompositeMetricsMessage) mb2.message;
            newDailySteps.getClass();
            proto2.longValues = newDailySteps;
            proto2.count |= 1;
            this.dailyData = Optional.of((CompositeMetricsMessage) mb2.build());
        }
        // Triggers the throttled write after dailyData, and on a rollover the listener, have been
        // updated.
        writeOrScheduleDataStoreWrite();
        return goalListBuilder.build();
    }

    /**
     * Returns the current Optional. This class swaps in a new Optional on each update and does not
     * change the held message, so a reference kept by a caller keeps showing the record as it was
     * when read.
     */
    public final synchronized Optional getDailyData() {
        return this.dailyData;
    }

    /**
     * Loads the first record synchronously, at most once; if dailyData is already present it only
     * logs. The monitor is held while waiting on connect(), so other synchronized methods of this
     * store wait as well.
     */
    public final synchronized void initializeDailyDataBlocking() {
        try {
            if (this.dailyData.isPresent()) {
                ((LogCall) ((LogCall) LOGGER.atLevel()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "initializeDailyDataBlocking", 649, "DailyMetricsDataStore.java")).log("Trying to initialize daily data but it already exists.");
                return;
            }
            // With the 3-second timeout, get waits up to 3000 ms. A TimeoutException, an interrupt
            // or a failed future all end in the catch below with dailyData still empty, which
            // leaves updates on the buffered path.
            Object obj = this.dailyDataFetcher.connect().get(INITIAL_LOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
            CompositeMetricsMessage compositeMetricsMessage = (CompositeMetricsMessage) obj;
            // The fetched record is stored as it is; the dailyMetricsProto buffer is not merged
            // into it here.
            this.dailyData = Optional.of(compositeMetricsMessage);
            TwoSlotHolder twoSlotHolder = this.dataStoreListener;
            // getDailyData re-enters the monitor already held by this method, so these reads see
            // the value just stored.
            LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) getDailyData().get()).longValues;
            MessageField messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
            if (messageField == null) {
                messageField = MessageField.DEFAULT_INSTANCE;
            }
            LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) getDailyData().get()).longValues;
            // Reports the loaded steps start and label through setSecond, unlike setDailyData and
            // the steps rollover, which use setFirst.
            twoSlotHolder.setSecond(messageField, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            ((LogCall) ((LogCall) ((LogCall) LOGGER.atLevel()).withCause(e)).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore", "initializeDailyDataBlocking", 664, "DailyMetricsDataStore.java")).log("Failed to initialize daily data");
        }
    }

    /**
     * Replaces dailyData wholesale, which also moves all later updates onto the initialized path.
     * It then starts the throttled write and only afterwards notifies the listener.
     */
    public final synchronized void setDailyData(CompositeMetricsMessage compositeMetricsMessage) {
        this.dailyData = Optional.of(compositeMetricsMessage);
        // dailyData is assigned before this call, so the call passes its emptiness check and
        // either starts a write or schedules one.
        writeOrScheduleDataStoreWrite();
        TwoSlotHolder twoSlotHolder = this.dataStoreListener;
        LongValueMessageB longValueMessageB = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        MessageField messageField = (longValueMessageB == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB).start;
        if (messageField == null) {
            messageField = MessageField.DEFAULT_INSTANCE;
        }
        LongValueMessageB longValueMessageB2 = ((CompositeMetricsMessage) this.dailyData.get()).longValues;
        // The steps start and label of the newly set record go to the listener through setFirst,
        // with defaults for unset fields.
        twoSlotHolder.setFirst(messageField, (longValueMessageB2 == null ? LongValueMessageB.DEFAULT_INSTANCE : longValueMessageB2).label);
    }

    /**
     * Starts the asynchronous task chained on dailyDataFetcher. It is reached from
     * writeOrScheduleDataStoreWrite and is also public.
     */
    public final void loadDailyDataAsync() {
        synchronized (this) {
            // The stamp is taken before the task starts, so the one-minute gap is measured from
            // when a write began, not when it finished. A task that later fails still counts
            // toward the gap.
            this.lastWriteTimeMillis = this.clock.currentTimeMillis();
        }
        // RegistrationTask(this, 11) receives this store and is chained on DirectExecutor.
        // LoggingCallback(0) is attached to the resulting future, so any outcome is handed to that
        // callback and nothing is thrown to the caller.
        Futures2.addCallback(this.dailyDataFetcher.chain(new RegistrationTask(this, 11), DirectExecutor.INSTANCE), new LoggingCallback(0), DirectExecutor.INSTANCE);
    }
}
