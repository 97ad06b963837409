/*
 * Drives the platform repetition-count sensor for strength exercises and turns its events into
 * REP_COUNT data points. onStart reads the configured exercise type and optional wrist
 * orientation, maps the exercise to the platform enum, reports ACQUIRING and registers the sensor.
 * Each matching event in onParse becomes an interval data point from the previous event time to
 * this one, reports AVAILABLE and checks the rep goal. onPause and onResume send pause-control
 * attributes, and onStop unregisters and reports STOPPED. The availability and
 * lastElapsedTimestampNanos fields carry state between these callbacks, so onStart must run before
 * events are parsed.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemRepCountSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemRepCountSensorEvent;
import com.samsung.android.hardware.sensormanager.SemRepCountSensorParam;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Sensor that reports the repetition count of a strength exercise.
 *
 * <p>The platform rep count sensor reports the running count of repetitions for the configured
 * exercise type and wrist position.
 */

public class RepCountSensor extends Sensor {

    /**
     * Static so the nested Attribute class can log through it too.
     */
    static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/sem/sensors/RepCountSensor");
    /**
     * Key read from the CUSTOM_EXERCISE_PARAMS bundle; onStart accepts only 0 or 1 under it.
     */
    private static final String WRIST_ORIENTATION = "wrist_orientation";
    /**
     * Only the exercise types listed here are supported; onStart throws for any other.
     * buildOrThrow fails class initialization if a key is ever added twice.
     */
    private static final ImmutableMap<ExerciseType, SemRepCountSensorParam.ExerciseType>
            WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE =
            new ImmutableMap.Builder<ExerciseType, SemRepCountSensorParam.ExerciseType>()
                    .put(ExerciseType.BACK_EXTENSION, SemRepCountSensorParam.ExerciseType.BACK_EXTENSION)
                    .put(ExerciseType.BARBELL_SHOULDER_PRESS, SemRepCountSensorParam.ExerciseType.BARBELL_SHOULDER_PRESS)
                    .put(ExerciseType.BENCH_PRESS, SemRepCountSensorParam.ExerciseType.BENCH_PRESS)
                    .put(ExerciseType.BENCH_SIT_UP, SemRepCountSensorParam.ExerciseType.BENCH_SIT_UP)
                    .put(ExerciseType.BURPEE, SemRepCountSensorParam.ExerciseType.BURPEE_TEST)
                    .put(ExerciseType.CRUNCH, SemRepCountSensorParam.ExerciseType.CRUNCH)
                    .put(ExerciseType.DEADLIFT, SemRepCountSensorParam.ExerciseType.DEADLIFT)
                    .put(ExerciseType.DUMBBELL_FRONT_RAISE, SemRepCountSensorParam.ExerciseType.DUMBBELL_FRONT_RAISE)
                    .put(ExerciseType.DUMBBELL_LATERAL_RAISE, SemRepCountSensorParam.ExerciseType.DUMBBEL_LATERAL_RAISE)
                    .put(ExerciseType.DUMBBELL_CURL_RIGHT_ARM, SemRepCountSensorParam.ExerciseType.R_DUMBBEL_CURL)
                    .put(ExerciseType.DUMBBELL_CURL_LEFT_ARM, SemRepCountSensorParam.ExerciseType.L_DUMBBEL_CURL)
                    .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM,
                            SemRepCountSensorParam.ExerciseType.L_ARM_DUMBBEL_TRICEPS_EXTENSION)
                    .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM,
                            SemRepCountSensorParam.ExerciseType.R_ARM_DUMBBEL_TRICEPS_EXTENSION)
                    .put(ExerciseType.DUMBBELL_TRICEPS_EXTENSION_TWO_ARM,
                            SemRepCountSensorParam.ExerciseType.TWO_ARM_DUMBBEL_TRICEPS_EXTENSION)
                    .put(ExerciseType.FORWARD_TWIST, SemRepCountSensorParam.ExerciseType.FORWARD_TWIST)
                    .put(ExerciseType.JUMPING_JACK, SemRepCountSensorParam.ExerciseType.JUMPING_JACK)
                    .put(ExerciseType.JUMP_ROPE, SemRepCountSensorParam.ExerciseType.JUMP_ROPE)
                    .put(ExerciseType.LAT_PULL_DOWN, SemRepCountSensorParam.ExerciseType.LAT_PULL_DOWN)
                    .put(ExerciseType.LUNGE, SemRepCountSensorParam.ExerciseType.LUNGE)
                    .put(ExerciseType.SQUAT, SemRepCountSensorParam.ExerciseType.SQUAT)
                    .put(ExerciseType.UPPER_TWIST, SemRepCountSensorParam.ExerciseType.UPPER_TWIST)
                    .buildOrThrow();
    /**
     * Called for a fresh attribute wrapper each time the sensor is started, paused or resumed, so
     * no attribute object is shared between those calls.
     */
    private final SensorAttributeFactory<SensorAttributeWrapper<SemRepCountSensorAttribute>>
            attributeFactory;
    private final Clock clock;
    /**
     * Last availability reported; starts UNKNOWN so the first real state is always sent, and later
     * repeats of the same state are suppressed.
     */
    private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;
    /**
     * Start of the next data point's interval, in elapsed-realtime nanoseconds; 0 until onStart
     * sets it to the registration time.
     */
    private long lastElapsedTimestampNanos = 0;

    /**
     * REP_COUNT is the only data type this sensor declares to the base class.
     */
    protected RepCountSensor(
            SensorAttributeFactory<SensorAttributeWrapper<SemRepCountSensorAttribute>> attributeFactory,
            Context context) {
        // 42 is the rep count sensor type.
        super(42, ImmutableSet.of(DataType.REP_COUNT), context);
        this.attributeFactory = attributeFactory;
        this.clock = context.getClock();
    }

    /**
     * Each factory call wraps a newly built platform attribute in the nested Attribute class.
     */
    public static RepCountSensor create(Context context) {
        return new RepCountSensor(() -> new Attribute(new SemRepCountSensorAttribute()), context);
    }

    /**
     * Runs only while the tracked goal has a positive rep target. If the context finds a goal
     * matching the current count, it is added to the parser context and the tracked goal is
     * replaced by a copy with its REP_COUNT goal removed.
     */
    private void checkIfRepGoalIsAchieved(ParserContext context, int numReps) {
        if (currentlyTrackedSensorGoal.getRep() > 0) {
            ExerciseGoal goal =
                    getContext().checkForMatchingGoal(DataType.REP_COUNT, Value.ofLong(numReps));
            if (goal != null) {
                context.addExerciseGoal(goal);
                SensorGoal.Builder updatedGoal = currentlyTrackedSensorGoal.toBuilder();
                updatedGoal.removeGoal(DataType.REP_COUNT);
                currentlyTrackedSensorGoal = updatedGoal.build();
            }
        }
    }

    @Override
    public String getSensorId() {
        return "RepCountSensor";
    }

    @Override
    public SensorAttributeFactory<?> getAttributeFactory() {
        return attributeFactory;
    }

    /**
     * No-op when the state is unchanged. Inside onParse the change goes through the parser context
     * alongside the data point; onStart and onStop pass null, so it goes straight to the
     * availability manager.
     */
    private void updateAvailabilityIfChanged(
            TrackerMetricAvailability nextAvailability, @Nullable ParserContext parserContext) {
        if (availability.equals(nextAvailability)) {
            return;
        }
        availability = nextAvailability;
        if (parserContext != null) {
            parserContext.setAvailability(DataType.REP_COUNT, nextAvailability);
        } else {
            getContext().getAvailabilityManager().onAvailability(DataType.REP_COUNT, nextAvailability);
        }
    }

    /**
     * Rep goals can only be "at least N" goals.
     */
    @Override
    public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
        return ImmutableMap.of(DataType.REP_COUNT, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL));
    }

    @Override
    public void onFlush() {
        // Nothing is buffered here, so the flush is marked as awaited and then completed within
        // the same call.
        logger.atFine().log("onFlush");
        // Completes the flush right away.
        setWaitForFlush();
        setFlushDone(null);
    }

    @Override
    public void onParse(ParserContext context) {
        // The cast assumes the parser context only carries events from this sensor.
        SemRepCountSensorEvent event = (SemRepCountSensorEvent) context.getEvent();
        logger.atFine().log("Received event: %s", event.getType());

        // 42 is the rep count event type.
        if (event.getType() == 42) {
            int repCount = event.getCount();
            long timestamp = event.getTimestamp();
            // Converts the sensor's timestamp to the elapsed-realtime base that data points use.
            long elapsedRealtimeNanos = convertToElapsedNs(timestamp, clock);
            logger.atFine().log("repCount: %s, timestamp: %s", repCount, timestamp);
            Bundle extras = new Bundle();
            // Tags the data point with the sensor type as its source.
            extras.putInt("source", getSensorType());
            // The value is the running count from the sensor, not a delta. Example: registered at
            // 1_000 ns, events at 5_000 ns (count 3) and 9_000 ns (count 7) give intervals [1_000,
            // 5_000] with 3 and [5_000, 9_000] with 7.
            context.addDataPoint(
                    DataPoint.createInterval(
                            DataType.REP_COUNT,
                            Value.ofLong(repCount),
                            Duration.ofNanos(lastElapsedTimestampNanos),
                            Duration.ofNanos(elapsedRealtimeNanos),
                            extras));
            updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE, context);
            // Updated only after the data point is built, so the next interval starts where this
            // one ended.
            lastElapsedTimestampNanos = elapsedRealtimeNanos;
            // Checked after the data point is added, so a reached goal is reported alongside the
            // count that reached it.
            checkIfRepGoalIsAchieved(context, repCount);
        }
    }

    /**
     * Builds a new attribute that sets only the pause control and applies it to the registered
     * sensor; exercise type and position are left as set in onStart.
     */
    @Override
    public void onPause() {
        logger.atFine().log("onPause");
        SensorAttributeWrapper<SemRepCountSensorAttribute> attribute = attributeFactory.createAttributeWrapper();
        SemRepCountSensorAttribute sensorAttribute = attribute.getAttribute();
        sensorAttribute.setPauseControl(SemRepCountSensorParam.PauseControl.PAUSE);
        setAttribute(sensorAttribute);
    }

    /**
     * Mirror of onPause, applying the RESUME control through a new attribute.
     */
    @Override
    public void onResume() {
        logger.atFine().log("OnResume");
        SensorAttributeWrapper<SemRepCountSensorAttribute> attribute = attributeFactory.createAttributeWrapper();
        SemRepCountSensorAttribute sensorAttribute = attribute.getAttribute();
        sensorAttribute.setPauseControl(SemRepCountSensorParam.PauseControl.RESUME);
        setAttribute(sensorAttribute);
    }

    /**
     * Precondition: the EXERCISE_TYPE configuration must hold an "exercise_type" byte that maps to
     * a supported exercise; otherwise this throws before availability is touched or the sensor is
     * registered.
     */
    @Override
    public void onStart() {
        Bundle config = getContext().getConfiguration().getConfiguration(ConfigType.EXERCISE_TYPE);
        if (config == null || !config.containsKey("exercise_type")) {
            throw new IllegalArgumentException(
                    "Configuration must contain" + " ConfigType.EXERCISE_TYPE" + " and an \"exercise_type\" key");
        }
        ExerciseType exerciseType = ExerciseType.fromId(config.getByte("exercise_type"));
        if (!WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE.containsKey(exerciseType)) {
            throw new IllegalArgumentException(
                    String.format("Exercise %s is not supported by RepCountSensor", exerciseType));
        }
        SemRepCountSensorParam.ExerciseType sensorExerciseType =
                WHS_EXERCISE_TYPE_TO_SEM_EXERCISE_TYPE.get(exerciseType);
        // Left hand is used unless the custom parameters give a wrist orientation.
        SemRepCountSensorParam.Position position = SemRepCountSensorParam.Position.LEFT_HAND;
        Bundle customConfig =
                getContext().getConfiguration().getConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS);
        if (customConfig != null && customConfig.containsKey(WRIST_ORIENTATION)) {
            int wristOrientation = customConfig.getInt(WRIST_ORIENTATION);
            // Only 0 and 1 are accepted: 1 selects the right hand and 0 the left; e.g. 2 or -1
            // throws.
            if (wristOrientation < 0 || wristOrientation > 1) {
                throw new IllegalArgumentException("0 and 1 are the only valid values for wrist orientation");
            }
            position =
                    wristOrientation == 1
                            ? SemRepCountSensorParam.Position.RIGHT_HAND
                            : SemRepCountSensorParam.Position.LEFT_HAND;
        }

        // Reported before registration so consumers see ACQUIRING until the first rep event makes
        // the metric AVAILABLE.
        updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING, null);
        logger.atFine().log(
                "Setting attribute - exerciseType: %s, position: %s", sensorExerciseType, position);
        SensorAttributeWrapper<SemRepCountSensorAttribute> attribute = attributeFactory.createAttributeWrapper();
        SemRepCountSensorAttribute sensorAttribute = attribute.getAttribute();
        sensorAttribute.setExerciseType(sensorExerciseType);
        sensorAttribute.setPosition(position);
        // Sets the baseline so the first data point's interval begins at registration time rather
        // than at 0.
        this.lastElapsedTimestampNanos = clock.elapsedRealtimeNanos();
        // Registration is the last step, after the attribute is fully set and the baseline is in
        // place.
        registerSensor(sensorAttribute);
    }

    @Override
    public void onStop() {
        logger.atFine().log("onStop");
        // Unregistered first so no further events arrive after STOPPED is reported.
        unregisterSensor();
        updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED, null);
    }

    /**
     * Wraps the platform attribute for the factory; the only behavior it adds is rejecting
     * coaching triggers.
     */
    static final class Attribute extends SensorAttributeWrapper<SemRepCountSensorAttribute> {
        public Attribute(SemRepCountSensorAttribute attribute) {
            super(attribute);
        }

        @Override
        public void setCoachingTriggerParam(SensorGoal goal) {
            logger.atSevere().log("unsupported! setCoachingTriggerParam: %s", goal);
        }
    }

}
