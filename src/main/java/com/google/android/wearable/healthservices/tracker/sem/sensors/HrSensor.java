/*
 * Drives a heart-rate sensor and turns its batched events into heart-rate data points. onStart
 * sets availability to ACQUIRING, registers the sensor (with exercise offset data if configured),
 * then sends batch-duration attributes. When alerts are supported, it also applies the low and
 * elevated alert thresholds and starts a periodic cleanup task. onParse maps each sample's flag to
 * an accuracy, emits samples to both the tracker and passive monitoring, and caches low/elevated
 * candidates in two queues. Those queues are drained into an event when a matching flush flag
 * arrives, or trimmed by the cleanup task once entries are old. onStop undoes the registration,
 * task and caches.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import static androidx.health.services.client.data.DataType.HEART_RATE_BPM;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.HeartRateAccuracy;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemHrSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemHrSensorEvent;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.EventType;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.Flag;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.OperationMode;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.Type;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Abstraction of HR Sensor. */
public class HrSensor extends Sensor {
    /**
     * Batch duration in seconds sent by maybeSetUpExerciseTypeAttributes: 600 when no activity
     * type is set, 150 when one is.
     */
    private static final int DEFAULT_PASSIVE_BATCH_DURATION_SEC = 600;
    private static final int DEFAULT_EXERCISE_BATCH_DURATION_SEC = 150;
    /**
     * Age limit for cached alert candidates, measured against elapsedRealtime; older entries are
     * dropped by checkQueueForTimedOutEvents.
     */
    private static final long MAX_CACHE_TIME_MS = 1_201_000L; // 20 * 60 * 1000 + 1000
    /**
     * Used as both the initial delay and the period of the cleanup task.
     */
    private static final long CACHE_CLEAN_CHECK_MS = 300_000L; // 5 * 60 * 1000

    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
    @Nullable private Configuration.Callback callbackHR;
    /**
     * Null means passive tracking; it selects the batch duration and the suffix of getSensorId.
     */
    @Nullable private Type activityType = null;
    /**
     * Candidate queues are filled by onParse and drained either by reportDataPoints or by the
     * cleanup task on checkThread, so a concurrent queue is used. Entries are appended in arrival
     * order, which the cleanup loop relies on to stop at the first entry that is still fresh.
     */
    private final ConcurrentLinkedQueue<HRStorage> lowHrStorage = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<HRStorage> elevatedHrStorage = new ConcurrentLinkedQueue<>();
    private final boolean supportAlerts;
    private final OperationMode operationMode;
    /**
     * Handle to the scheduled cleanup task, cancelled on stop or before rescheduling.
     */
    private ScheduledFuture<?> activeCheckFunction;
    private final Clock clock;
    /**
     * Replaced by startCheckThread when a previous onStop has shut it down, so a stopped sensor
     * can be started again.
     */
    private ScheduledExecutorService checkThread = Executors.newScheduledThreadPool(1);
    /**
     * Last availability sent; starting at UNKNOWN makes the first real state always go out.
     */
    private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;

    /** Cached HR alert candidate sample. */
    static class HRStorage {
        /**
         * Milliseconds since boot, converted from the sensor timestamp; reportDataPoints reuses it
         * as the sample time.
         */
        public final long elapsedMsFromBoot;
        public final float bpm;
        public final Flag flags;
        public final int rri;

        /**
         * The argument order is bpm, rri, flags, which differs from the field order.
         */
        public HRStorage(long elapsedMsFromBoot, float bpm, int rri, Flag flags) {
            this.elapsedMsFromBoot = elapsedMsFromBoot;
            this.bpm = bpm;
            this.flags = flags;
            this.rri = rri;
        }
    }

    /** Grab an instance HR sensor. */
    public static HrSensor create(boolean supportAlerts, OperationMode opMode, Context context) {
        return new HrSensor(null, supportAlerts, opMode, context);
    }

    /** Grab an instance of the HR sensor. */
    public static HrSensor create(Context context) {
        // Continuous mode, no alert handling and no activity type, so passive batching of 600
        // seconds is used.
        return new HrSensor(null, false, OperationMode.CONTINUOUS, context);
    }

    /** Grab an instance of the HR sensor for an activity type. */
    public static HrSensor create(Type activityType, Context context) {
        return new HrSensor(activityType, false, OperationMode.CONTINUOUS, context);
    }

    protected HrSensor(
            @Nullable Type type,
            boolean supportAlerts,
            OperationMode opMode,
            Context context) {
        // HEART_RATE_BPM is the only data type this sensor declares.
        super(24, ImmutableSet.of(HEART_RATE_BPM), context);
        this.activityType = type;
        this.operationMode = opMode;
        this.supportAlerts = supportAlerts;
        this.clock = context.getClock();
    }

    /**
     * Only CONTINUOUS mode gets these attributes. For example, with activityType null the duration
     * is 600 and no type is set. This runs after registration from onStart and again whenever
     * updateExerciseType changes the type.
     */
    private void maybeSetUpExerciseTypeAttributes() {
        if (operationMode != OperationMode.CONTINUOUS) {
            return;
        }

        SemHrSensorAttribute attribute = new SemHrSensorAttribute();
        int duration = activityType != null
                ? DEFAULT_EXERCISE_BATCH_DURATION_SEC
                : DEFAULT_PASSIVE_BATCH_DURATION_SEC;
        attribute.setDuration(duration);
        if (activityType != null) {
            attribute.setType(activityType);
        }
        logger.atInfo().log(
                "setAttribute type=%s, duration=%d", activityType, duration);

        setAttribute(attribute);
    }

    // During active exercises, we will store the initial datapoint as offset data for the HR sensor
    private void maybeSetOffsetData(SemHrSensorAttribute attribute) {
        // Writes a four-slot offset array into the attribute before registration: slot 0 enables
        // it, then max bpm, average bpm and the initial sample count. Any missing bundle or
        // missing HR statistic returns early and leaves the attribute without offset data.
        Bundle customExerciseParams = getContext().getConfiguration()
                .getConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS);

        // No custom exercise params override from HSM
        if (customExerciseParams == null) {
            return;
        }

        Bundle exercisePresetsBundle = customExerciseParams.getBundle("exercise_presets");
        if (exercisePresetsBundle == null) {
            return;
        }

        // The current wall-clock time is passed to the preset extraction.
        Instant now = Instant.ofEpochMilli(clock.currentTimeMillis());
        ExercisePresets exercisePresets = ExercisePresets.extractFromBundle(
                exercisePresetsBundle, now);
        int[] offsetDataArray = new int[4];
        offsetDataArray[0] = 1; //enable
        StatisticalDataPoint hrStatisticalDataPoint = exercisePresets.getInitialStatisticalMetrics()
                .get(HEART_RATE_BPM);
        if (hrStatisticalDataPoint == null) {
            return;
        }

        // The int casts truncate, so a max of 151.7 becomes 151 and an average of 88.4 becomes 88.
        offsetDataArray[1] = (int) hrStatisticalDataPoint.getMax().asDouble();
        offsetDataArray[2] = (int) hrStatisticalDataPoint.getAverage().asDouble();
        offsetDataArray[3] = exercisePresets.getInitialDataPointCounts().get(HEART_RATE_BPM);

        logger.atInfo().log(
                "Setting ExercisePresets (Max: %s, avg: %s, count: %s",
                hrStatisticalDataPoint.getMax().asDouble(),
                hrStatisticalDataPoint.getAverage().asDouble(),
                exercisePresets.getInitialDataPointCounts().get(HEART_RATE_BPM));

        // This must happen before registerSensor in onStart, because that call consumes this same
        // attribute.
        attribute.setOffsetData(offsetDataArray);
    }

     @Override
     public void onStart() {
         // No parser context exists here, so the ACQUIRING state goes to the availability manager
         // directly.
         updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING, null);
         SemHrSensorAttribute attribute = new SemHrSensorAttribute();
        attribute.setOperationMode(operationMode);

        // Offset data rides on the registration attribute, while batch duration and type are sent
        // as a separate attribute once the sensor is registered.
        maybeSetOffsetData(attribute);
        registerSensor(attribute);
        maybeSetUpExerciseTypeAttributes();

         // Alert thresholds are applied once now and again whenever either alert configuration
         // changes. Other configuration types are ignored by the callback.
         if (supportAlerts) {
             callbackHR =
                     getContext()
                             .getConfiguration()
                             .registerCallback(
                                     new Configuration.Callback() {
                                         @Override
                                         public void onChangeConfiguration(
                                                 ConfigType config, Bundle value) {
                                             if (config == ConfigType.ELEVATED_HR_ALERT
                                                     || config == ConfigType.LOW_HR_ALERT) {
                                                 setHeartRateAlerts();
                                             }
                                         }
                                     });
            setHeartRateAlerts();
            startCheckThread();
        }
    }

    @Override
    public void onStop() {
        // Unregistration happens only if the sensor actually reached STARTED.
        if (getSensorState() == SensorState.STARTED) {
            unregisterSensor();
        }
         updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED, null);
        // cancel(false) lets a cleanup pass that is already running finish before the task stops.
        if (activeCheckFunction != null) {
            activeCheckFunction.cancel(false);
            activeCheckFunction = null;
        }
        // After shutdown the executor cannot schedule again; startCheckThread creates a new one on
        // the next start.
        checkThread.shutdown();

        getContext().getConfiguration().unregisterCallback(callbackHR);
        // Emptying the caches keeps candidates from a previous run out of a later alert report.
        lowHrStorage.clear();
        elevatedHrStorage.clear();
    }

    /**
     * Each alert bundle is handled on its own, and each valid one is sent as its own attribute.
     * Bundle.getInt returns 0 for an absent key, so a missing duration or threshold fails the
     * positive check and that alert is not sent.
     */
    final void setHeartRateAlerts() {
        Configuration configuration = getContext().getConfiguration();
        Bundle elevated = configuration.getConfiguration(ConfigType.ELEVATED_HR_ALERT);
        if (elevated != null) {
            int durationInSec = elevated.getInt("duration_key");
            int threshold = elevated.getInt("threshold_key");
            if (durationInSec > 0 && threshold > 0) {
                SemHrSensorAttribute attribute = new SemHrSensorAttribute();
                attribute.setElevatedHr(durationInSec, threshold);
                setAttribute(attribute);
            }
        }
        Bundle lowHr = getContext().getConfiguration().getConfiguration(ConfigType.LOW_HR_ALERT);
        if (lowHr != null) {
            int durationInSec = lowHr.getInt("duration_key");
            int threshold = lowHr.getInt("threshold_key");
            if (durationInSec > 0 && threshold > 0) {
                SemHrSensorAttribute attributeLowHr = new SemHrSensorAttribute();
                attributeLowHr.setLowAlert(durationInSec, threshold);
                setAttribute(attributeLowHr);
            }
        }
    }

    /**
     * Pause and resume leave the sensor registered and change nothing.
     */
    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    @Override
    public void onFlush() {
        // The tracker is marked as waiting before the flush is requested; onParse calls
        // setFlushDone when an event of type FLUSH_END arrives.
        setWaitForFlush();
        SemHrSensorAttribute attribute = new SemHrSensorAttribute();
        attribute.flush();
        setAttribute(attribute);
    }

    @Override
    public void onParse(ParserContext parserContext) {
        // The cast assumes this sensor only receives heart-rate events.
        SemHrSensorEvent semHrEvent = (SemHrSensorEvent) parserContext.getEvent();
        EventType eventType = semHrEvent.getEventType();
        logger.atInfo().log(
                "Received HR parse event with %s events", semHrEvent.getLoggingCount());

        // loggingCount bounds the loop; every per-sample array is indexed up to it.
        int loggingCount = semHrEvent.getLoggingCount();
        int[] bpmList = semHrEvent.getBpmList();
        long[] timestampList = semHrEvent.getTimestampList();
        SemHrSensorParam.Flag[] flagList = semHrEvent.getFlagList();
        int[] rriList = semHrEvent.getRriList();

        for (int i = 0; i < loggingCount; i++) {
            logger.atInfo().log("HR Event %s %s %s", bpmList[i], flagList[i], timestampList[i]);
            // Each emitted sample carries its raw flag value, its RR interval and the sensor type
            // as metadata.
            Bundle flagBundle = new Bundle();
            flagBundle.putInt("hr_flags", flagList[i].getValue());
            flagBundle.putInt("hr_rri", rriList[i]);
            flagBundle.putInt("source", getSensorType());

            // UNKNOWN stays in place for candidate samples and for any flag that reaches the
            // default branch.
            HeartRateAccuracy accuracy =
                    new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.UNKNOWN);

            switch (flagList[i]) {
                // A no-data sample is skipped entirely: no data point and no availability change.
                case NODATA_FLUSH:
                    continue;
                case LOW_RELIABILITY:
                    accuracy =
                            new HeartRateAccuracy(
                                    HeartRateAccuracy.SensorStatus.ACCURACY_LOW);
                    break;
                case VERYLOW_RELIABILITY:
                    accuracy =
                            new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.UNRELIABLE);
                    break;
                case DETACHED:
                    accuracy =
                            new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.NO_CONTACT);
                    break;
                case FIND_HR:
                    accuracy =
                            new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.ACCURACY_MEDIUM);
                    break;
                // A candidate is cached and then, because of the break, also emitted as a normal
                // sample like any other.
                case LOW_HR_CANDIDATE:
                    logger.atInfo().log("Recorded LOW_HR_CANDIDATE with bpm %s", bpmList[i]);
                    lowHrStorage.add(
                            new HRStorage(
                                    convertToElapsedMs(timestampList[i], clock),
                                    bpmList[i],
                                    rriList[i],
                                    flagList[i]));
                    break;
                case ELEVATED_HR_CANDIDATE:
                    logger.atInfo().log("Recorded ELEVATED_HR_CANDIDATE with bpm %s", bpmList[i]);
                    elevatedHrStorage.add(
                            new HRStorage(
                                    convertToElapsedMs(timestampList[i], clock),
                                    bpmList[i],
                                    rriList[i],
                                    flagList[i]));
                    break;
                // A flush flag reports the whole matching queue and then returns, so later samples
                // in this batch are not parsed and the FLUSH_END check below is not reached.
                case LOW_HR_FLUSH:
                    reportLowHREvent(parserContext);
                    return;
                case ELEVATED_HR_FLUSH:
                    reportElevatedHREvent(parserContext);
                    return;
                // Unlisted flags are logged and still emitted with UNKNOWN accuracy.
                default:
                    logger.atInfo().log("Unhandled HR flag %s", flagList[i]);
            }
            // The same sample goes to the tracker and to passive monitoring, stamped with the
            // sensor timestamp converted to elapsed nanoseconds.
            parserContext.addDataPoint(
                    DataPoint.createSample(
                            HEART_RATE_BPM,
                            Value.ofDouble(bpmList[i]),
                            Duration.ofNanos(convertToElapsedNs(timestampList[i], clock)),
                            flagBundle,
                            accuracy));
            parserContext.addPassiveMonitoringDataPoint(
                    DataPoint.createSample(
                            HEART_RATE_BPM,
                            Value.ofDouble(bpmList[i]),
                            Duration.ofNanos(convertToElapsedNs(timestampList[i], clock)),
                            flagBundle,
                            accuracy));
            // The first emitted sample switches availability to AVAILABLE; later calls do nothing
            // because the state is unchanged.
            updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE, parserContext);
        }

        if (eventType == EventType.FLUSH_END) {
            setFlushDone(parserContext);
        }
    }

    /**
     * Any earlier task is cancelled first, so at most one cleanup schedule is kept through
     * activeCheckFunction.
     */
    private void startCheckThread() {
        if (activeCheckFunction != null) {
            activeCheckFunction.cancel(false);
        }
        if (checkThread.isShutdown()) {
            checkThread = Executors.newScheduledThreadPool(1);
        }
        // With a 300,000 ms delay and period, the first pass runs five minutes after start and
        // then every five minutes.
        activeCheckFunction =
                checkThread.scheduleAtFixedRate(
                        this::checkQueues, CACHE_CLEAN_CHECK_MS, CACHE_CLEAN_CHECK_MS,
                        TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on checkThread and trims each candidate queue in turn.
     */
    private void checkQueues() {
        logger.atInfo().log("Checking low HR storage (%s in queue)", lowHrStorage.size());
        checkQueueForTimedOutEvents(lowHrStorage);
        logger.atInfo().log("Checking elevated HR storage (%s in queue)", elevatedHrStorage.size());
        checkQueueForTimedOutEvents(elevatedHrStorage);
    }

    private void checkQueueForTimedOutEvents(ConcurrentLinkedQueue<HRStorage> queue) {
        // For example, elapsedRealtime of 1,500,000 gives a cutoff of 299,000, and entries stamped
        // at or before it are removed. Before about 20 minutes of uptime the cutoff is not
        // positive, so nothing is removed.
        long clearBeforeMs = clock.elapsedRealtime() - MAX_CACHE_TIME_MS;

        if (clearBeforeMs > 0) {
            int removed = 0;
            HRStorage polled;
            // Polls from the head while the head is at or before the cutoff, and stops at the
            // first newer entry or when the queue is empty. Polling an empty queue yields null,
            // which ends the loop.
            do {
                HRStorage head = queue.peek();
                if (head == null || head.elapsedMsFromBoot <= clearBeforeMs) {
                    polled = queue.poll();
                } else {
                    polled = null;
                }
                if (polled != null) {
                    ++removed;
                }
            } while (polled != null);
            logger.atInfo().log("Flushed %s from HR storage", removed);
        }
    }

    /**
     * Drains every cached low-HR candidate into the event data points, then raises LOW_HR_DETECTED
     * stamped with the current elapsed time rather than a sample time.
     */
    private void reportLowHREvent(ParserContext parserContext) {
        logger.atInfo().log("Flushing low hr candidates (%s in queue", lowHrStorage.size());
        parserContext.addEventDataPoints(reportDataPoints(lowHrStorage));
        parserContext.setEvent(
                TrackerProfileEvent.LOW_HR_DETECTED, Duration.ofNanos(clock.elapsedRealtimeNanos()));
    }

    /**
     * Same as the low-HR report, but for the elevated queue and ELEVATED_HR_DETECTED.
     */
    private void reportElevatedHREvent(ParserContext parserContext) {
        logger.atInfo().log("Flushing elevated hr candidates (%s in queue",
                elevatedHrStorage.size());
        parserContext.addEventDataPoints(reportDataPoints(elevatedHrStorage));
        parserContext.setEvent(
                TrackerProfileEvent.ELEVATED_HR_DETECTED, Duration.ofNanos(clock.elapsedRealtimeNanos()));
    }

    /**
     * Polls until the queue is empty, so the storage is always left empty. Each cached sample is
     * rebuilt with its millisecond timestamp and UNKNOWN accuracy; its original flag survives only
     * in the metadata bundle.
     */
    private List<DataPoint> reportDataPoints(ConcurrentLinkedQueue<HRStorage> storage) {
        ArrayList<DataPoint> points = new ArrayList<>();
        HRStorage hrStorage = storage.poll();
        while (hrStorage != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("hr_flags", hrStorage.flags.getValue());
            bundle.putInt("hr_rri", hrStorage.rri);
            bundle.putInt("source", getSensorType());
            points.add(
                    DataPoint.createSample(
                            HEART_RATE_BPM,
                            Value.ofDouble(hrStorage.bpm),
                            Duration.ofMillis(hrStorage.elapsedMsFromBoot),
                            bundle,
                            new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.UNKNOWN)));
            hrStorage = storage.poll();
        }
        return points;
    }

    /**
     * Updates the exercise type and writes it to the attributes.
     */
    public void updateExerciseType(Type exerciseType) {
        // The new type is stored before the attributes are resent. It takes effect only in
        // CONTINUOUS mode, but the sensor id changes in every mode.
        logger.atInfo().log(
                "Updating ExerciseType from %s to %s", activityType, exerciseType);
        this.activityType = exerciseType;
        maybeSetUpExerciseTypeAttributes();
    }

    @Override
    public String getSensorId() {
        // For example, with no activity type this returns "HrSensor-default".
        return "HrSensor-" + (activityType != null ? activityType.toString() : "default");
    }

    /** Updates the metric availability if the new state is different. */
    private void updateAvailabilityIfChanged(
            TrackerMetricAvailability newState, @Nullable ParserContext parserContext) {
        // Repeated states are dropped, so each distinct change is reported once.
        if (availability.equals(newState)) {
            return;
        }
        availability = newState;
        //If we are not currently parsing, inject the update
        if (parserContext != null) {
            parserContext.setAvailability(HEART_RATE_BPM, newState);
        } else {
            getContext().getAvailabilityManager().onAvailability(HEART_RATE_BPM, newState);
        }
    }

}
