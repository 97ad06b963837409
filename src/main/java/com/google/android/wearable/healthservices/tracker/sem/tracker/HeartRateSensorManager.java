/*
 * Arbitrates heart-rate requests from passive tracking, on-demand measuring, exercise, warm-up and
 * off-body events onto a single active sensor. The request methods record their request in fields,
 * then call getHrMode to pick one mode by fixed priority and setHrMode to move to it. setHrMode
 * either changes the exercise type of the running HrSensor in place or stops the old sensor and
 * creates and starts a new one. The configuration callback registered in the constructor re-runs
 * the same derivation when continuous HR or test mode settings change. parse forwards incoming
 * events to the active sensor only when their sensor type matches.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.os.Bundle;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.DailyHrSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.HrSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.OperationMode;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam.Type;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Manages all HR sensor requests and start/stop of the respective HR {@link Sensor}.
 *
 * <p>This manages the HR based on requests received via public API:
 *
 * <ul>
 *   <li>{@link #startPassiveTracking()} and {@link #stopPassiveTracking()} for processing passive
 *       freq/continuous HR requests.
 *   <li>{@link #startMeasuring(DataType)} and {@link #stopMeasuring(DataType)} for processing
 *       on-demand HR requests.
 *   <li>{@link #startExercise(TrackerProfileType)} and {@link #stopExercise()} for processing HR
 *       exercise requests.
 *   <li>{@link #prepare(TrackerProfileType, WarmUpConfig)} and {@link #stopPrepare()} for
 *       processing HR prepare requests.
 * </ul>
 *
 * @see HrMonitoringMode
 */
public class HeartRateSensorManager implements Configuration.Callback {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /**
     * Checked first by getHrSensorParamType. Several cycling profiles share CYCLE and both
     * swimming profiles share SWIMMING; buildOrThrow rejects duplicate keys when the class
     * initializes.
     */
    private static final ImmutableMap<TrackerProfileType, Type> TRACKER_PROFILE_TO_HR_SENSOR_TYPE =
            new ImmutableMap.Builder<TrackerProfileType, Type>()
                    /* Exercise Type: Walking */
                    .put(TrackerProfileType.WALKING_GPS, Type.WALK)
                    /* Exercise Type: Golf */
                    .put(TrackerProfileType.WALKING_GPS_GOLF, Type.OTHER_WORKOUT)
                    /* Exercise Type: Hiking */
                    .put(TrackerProfileType.WALKING_GPS_ENDURANCE, Type.HIKING)
                    /* Exercise Type: Running */
                    .put(TrackerProfileType.RUNNING_GPS_LAPS, Type.RUNNING)
                    .put(TrackerProfileType.RUNNING_NO_GPS, Type.TREADMILL)
                    /* Exercise Type: Cycling */
                    .put(TrackerProfileType.CYCLING_GPS, Type.CYCLE)
                    .put(TrackerProfileType.CYCLING_GPS_NO_ELEVATION, Type.CYCLE)
                    .put(TrackerProfileType.CYCLING_GPS_LAPS, Type.CYCLE)
                    .put(TrackerProfileType.CYCLING_NO_GPS, Type.INDOOR_CYCLE)
                    /* Exercise Type: Swimming */
                    .put(TrackerProfileType.SWIMMING_POOL, Type.SWIMMING)
                    .put(TrackerProfileType.SWIMMING_OPEN_WATER, Type.SWIMMING)
                    .buildOrThrow();

    /**
     * Consulted only when the tracker profile has no entry in the profile map, keyed by the
     * exercise type from a warm-up config or the stored configuration.
     */
    private static final ImmutableMap<ExerciseType, Type> EXERCISE_TYPE_TO_HR_SENSOR_TYPE =
            new ImmutableMap.Builder<ExerciseType, Type>()
                    /* Exercise Type: Elliptical */
                    .put(ExerciseType.ELLIPTICAL, Type.ELLIPTICAL)
                    /* Exercise Type: Stair Stepper */
                    .put(ExerciseType.STAIR_CLIMBING_MACHINE, Type.STEPPER)
                    /* Exercise Type: Pilates */
                    .put(ExerciseType.PILATES, Type.PILATES)
                    /* Exercise Type: Yoga */
                    .put(ExerciseType.YOGA, Type.YOGA)
                    /* Exercise Type: Lunge */
                    .put(ExerciseType.LUNGE, Type.LUNGE)
                    /* Exercise Type: Crunch */
                    .put(ExerciseType.CRUNCH, Type.CRUNCH)
                    /* Exercise Type: Squat */
                    .put(ExerciseType.SQUAT, Type.SQUAT)
                    /* Exercise Type: Burpee */
                    .put(ExerciseType.BURPEE, Type.BURPEE_TEST)
                    /* Exercise Type: Jumping Jack */
                    .put(ExerciseType.JUMPING_JACK, Type.JUMPING_JACK)
                    /* Exercise Type: Plank */
                    .put(ExerciseType.PLANK, Type.PLANK)
                    /* Exercise Type: Rowing Machine */
                    .put(ExerciseType.ROWING_MACHINE, Type.ROWING_MACHINE)
                    .buildOrThrow();

    private final Context context;
    /**
     * Mode the active sensor was set up for; setHrMode compares it with the target to choose a
     * no-op, an in-place type update or a full restart.
     */
    private HrMonitoringMode currentHrMonitoringMode = HrMonitoringMode.UNKNOWN_HR_MODE;
    /**
     * Null while the mode has no sensor (OFF_BODY_HR, UNKNOWN_HR_MODE); reassigned on every
     * restart path of setHrMode.
     */
    private Sensor activeHrSensor = null;

    /**
     * Number of outstanding on-demand requests; getHrMode treats any value above zero as a
     * measuring request.
     */
    private int measureRequestCount = 0;
    private boolean passiveRequestActive = false;
    private boolean isDeviceOffBody = false;
    /**
     * Present exactly while an exercise is running; getHrMode gives it priority over prepare and
     * all passive requests.
     */
    private Optional<SemHrSensorParam.Type> exerciseRequestType = Optional.empty();
    private Optional<TrackerProfileType> activeTrackerProfile = Optional.empty();
    /**
     * Set by prepare and cleared by both startExercise and stopPrepare, together with the
     * preparing profile below.
     */
    private Optional<SemHrSensorParam.Type> prepareRequestType = Optional.empty();
    private Optional<TrackerProfileType> preparingTrackerProfile = Optional.empty();

    public HeartRateSensorManager(Context context) {
        this.context = context;
        // Registering here means configuration changes reach this instance from construction on.
        context.getConfiguration().registerCallback(this);
    }

    /**
     * Returns null for off-body and unknown modes, which leaves no sensor running; exercise and
     * prepare fall back to a default HrSensor when no type was recorded.
     */
    private Sensor createHrSensor(HrMonitoringMode hrMonitoringMode, Context context) {
        switch (hrMonitoringMode) {
            case CONTINUOUS_HR:
                return HrSensor.create(true, OperationMode.CONTINUOUS, context);
            case FREQUENT_HR:
                return DailyHrSensor.create(context);
            case EXERCISE_HR:
                // Reads the field at creation time, so callers must set exerciseRequestType before
                // calling setHrMode.
                return exerciseRequestType
                        .map(type -> HrSensor.create(type, context))
                        .orElseGet(() -> HrSensor.create(context));
            case MEASURE_HR:
                return HrSensor.create(true, OperationMode.ON_DEMAND, context);
            case PREPARE_HR:
                return prepareRequestType
                        .map(type -> HrSensor.create(type, context))
                        .orElseGet(() -> HrSensor.create(context));
            case OFF_BODY_HR:
            case UNKNOWN_HR_MODE:
                return null;
        }
        return null;
    }

    /**
     * Returns UNKNOWN when the EXERCISE_TYPE configuration or its "exercise_type" key is missing;
     * the value is stored as a byte id.
     */
    private ExerciseType getExerciseTypeFromConfig() {
        ExerciseType exerciseType = ExerciseType.UNKNOWN;
        Bundle exerciseTypeCap =
                context.getConfiguration().getConfiguration(ConfigType.EXERCISE_TYPE);
        if (exerciseTypeCap != null && exerciseTypeCap.containsKey("exercise_type")) {
            exerciseType = ExerciseType.fromId(exerciseTypeCap.getByte("exercise_type"));
        }
        return exerciseType;
    }

    /**
     * Priority after the checks above: continuous, measure, frequent, unknown. Example: passive
     * request active, measureRequestCount 1, continuous flag 0 gives MEASURE_HR; with the flag set
     * to 1 it gives CONTINUOUS_HR, so the continuous sensor also serves the measurement.
     */
    private HrMonitoringMode getHrMode() {
        // Off body takes precedence over every request unless test mode is enabled.
        if (isDeviceOffBody && !isTestModeEnabled()) {
            return HrMonitoringMode.OFF_BODY_HR;
        } else if (exerciseRequestType.isPresent()) {
            return HrMonitoringMode.EXERCISE_HR;
        } else if (prepareRequestType.isPresent()) {
            return HrMonitoringMode.PREPARE_HR;
        }

        Bundle passiveHrConfig = context.getConfiguration().getConfiguration(ConfigType.CONTINUOUS_HR);
        // Bundle.getByte returns 0 for a missing key, so an absent flag counts as continuous HR
        // disabled.
        if (passiveHrConfig != null
                && passiveHrConfig.getByte("continuous_hr_enabled") == 1
                && passiveRequestActive) {
            return HrMonitoringMode.CONTINUOUS_HR;
        } else if (measureRequestCount > 0) {
            return HrMonitoringMode.MEASURE_HR;
        } else if (passiveRequestActive) {
            return HrMonitoringMode.FREQUENT_HR;
        } else {
            return HrMonitoringMode.UNKNOWN_HR_MODE;
        }
    }

    /**
     * Never returns null. Example: CYCLING_NO_GPS gives INDOOR_CYCLE whatever the exercise type; a
     * profile missing from the first map with YOGA gives YOGA; anything else gives OTHER_WORKOUT.
     */
    private static SemHrSensorParam.Type getHrSensorParamType(
            TrackerProfileType trackerProfileType, ExerciseType exerciseType) {
        SemHrSensorParam.Type hrSensorParamType =
                TRACKER_PROFILE_TO_HR_SENSOR_TYPE.get(trackerProfileType);
        if (hrSensorParamType != null) {
            return hrSensorParamType;
        }
        hrSensorParamType = EXERCISE_TYPE_TO_HR_SENSOR_TYPE.get(exerciseType);
        if (hrSensorParamType != null) {
            return hrSensorParamType;
        }
        return Type.OTHER_WORKOUT;
    }

    private boolean isTestModeEnabled() {
        Bundle testModeCap = context.getConfiguration().getConfiguration(ConfigType.TEST_MODE);
        if (testModeCap == null) {
            return false;
        }
        // Only a byte value of exactly 1 enables test mode; a missing key defaults to 0.
        return testModeCap.getByte("test_mode_enabled", (byte) 0) == 1;
    }

    /**
     * Flushes first so samples still held by the sensor are delivered before it stops. Each call
     * has its own try block, so a failed or timed-out flush does not skip the stop. The field is
     * not cleared here; the caller replaces it.
     */
    private void maybeStopActiveSensor() {
        logger.atInfo().log("Stopping HR mode: %s", currentHrMonitoringMode);
        if (activeHrSensor != null) {
            try {
                activeHrSensor
                        .flush()
                        .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                logger.atSevere().withCause(e).log("Failed to flush sensor %s", activeHrSensor);
            }
            try {
                activeHrSensor
                        .stop()
                        .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                logger.atSevere().withCause(e).log("Failed to stop sensor %s", activeHrSensor);
            }
        }
    }

    /**
     * The casts below hold because createHrSensor builds an HrSensor for continuous, prepare and
     * exercise modes, the only modes these in-place paths start from.
     */
    private void setHrMode(HrMonitoringMode toHrMode) {
        logger.atInfo().log("Setting HR mode from %s to %s", currentHrMonitoringMode, toHrMode);
        // PREPARE to PREPARE happens when prepare is called with a different sensor type; it must
        // come before the equality check or the new type would never reach the sensor.
        if (toHrMode == HrMonitoringMode.PREPARE_HR
                && currentHrMonitoringMode == HrMonitoringMode.PREPARE_HR) {
            prepareRequestType.ifPresent(
                    type -> ((HrSensor) activeHrSensor).updateExerciseType(type));
            return;
        }

        // For example, a second startMeasuring while MEASURE_HR is active keeps the running sensor
        // untouched.
        if (currentHrMonitoringMode == toHrMode) {
            logger.atInfo().log("%s already set!", toHrMode);
            return;
        }
        // Continuous to prepare keeps the continuous sensor running and only retargets its
        // exercise type.
        if (currentHrMonitoringMode == HrMonitoringMode.CONTINUOUS_HR
                && toHrMode == HrMonitoringMode.PREPARE_HR) {
            prepareRequestType.ifPresent(
                    type -> ((HrSensor) activeHrSensor).updateExerciseType(type));
            currentHrMonitoringMode = toHrMode;
            return;
        }
        // Exercise start reuses a running prepare or continuous sensor, so the warmed-up sensor
        // carries on without a stop and start.
        if ((currentHrMonitoringMode == HrMonitoringMode.PREPARE_HR
                        || currentHrMonitoringMode == HrMonitoringMode.CONTINUOUS_HR)
                && toHrMode == HrMonitoringMode.EXERCISE_HR) {
            exerciseRequestType.ifPresent(
                    type -> ((HrSensor) activeHrSensor).updateExerciseType(type));
            currentHrMonitoringMode = toHrMode;
            return;
        }
        if (currentHrMonitoringMode == HrMonitoringMode.EXERCISE_HR
                && toHrMode == HrMonitoringMode.PREPARE_HR) {
            // Flush the collected exercise data before switching the sensor to prepare.
            maybeFlushActiveSensor();
            // The sensor keeps running; only its type changes to the prepare type.
            prepareRequestType.ifPresent(
                    type -> ((HrSensor) activeHrSensor).updateExerciseType(type));
            currentHrMonitoringMode = toHrMode;
            return;
        }
        // Every transition not handled above restarts, including exercise back to continuous after
        // stopExercise; when activeHrSensor is null this stop does nothing.
        maybeStopActiveSensor();
        if (toHrMode == HrMonitoringMode.OFF_BODY_HR) {
            // Entering off-body reports heart rate unavailable; no sensor is created for this
            // mode.
            context.getAvailabilityManager()
                    .onAvailability(
                            DataType.HEART_RATE_BPM,
                            TrackerMetricAvailability.UNAVAILABLE_DEVICE_OFF_BODY);
        }

        // Null for OFF_BODY_HR and UNKNOWN_HR_MODE, which skips the start below.
        activeHrSensor = createHrSensor(toHrMode, context);

        if (activeHrSensor != null) {
            try {
                TrackerConfiguration$Builder builder = TrackerConfiguration.newBuilder();
                // Profile priority: running exercise, then preparing profile, then
                // PASSIVE_MONITORING for passive and measuring modes.
                builder.setTrackerProfileType(
                        activeTrackerProfile.orElse(
                                preparingTrackerProfile.orElse(
                                        TrackerProfileType.PASSIVE_MONITORING)));
                activeHrSensor
                        .start(builder.build())
                        .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                // On failure the sensor is still stored and the mode still advances, so the next
                // transition will try to flush and stop it.
                logger.atSevere().withCause(e).log("Failed to start sensor %s", activeHrSensor);
            }
        }
        // currentHrMonitoringMode still holds the previous mode here, so this reports STOPPED only
        // when leaving off-body for a mode whose new sensor is null or not an HrSensor, such as
        // UNKNOWN_HR_MODE.
        if (currentHrMonitoringMode == HrMonitoringMode.OFF_BODY_HR
                && (!(activeHrSensor instanceof HrSensor))) {
            context.getAvailabilityManager()
                    .onAvailability(DataType.HEART_RATE_BPM, TrackerMetricAvailability.STOPPED);
        }

        // Updated last so every check above compares against the previous mode.
        currentHrMonitoringMode = toHrMode;
    }

    /**
     * Flushes without stopping; setHrMode uses it when switching from exercise to prepare.
     */
    public void maybeFlushActiveSensor() {
        logger.atInfo().log("Flushing HR: %s", currentHrMonitoringMode);
        if (activeHrSensor != null) {
            try {
                activeHrSensor
                        .flush()
                        .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                logger.atSevere().withCause(e).log("Failed to flush sensor %s", activeHrSensor);
            }
        }
    }

    @Override
    public void onChangeConfiguration(ConfigType configType, Bundle capability) {
        // Other configuration types are ignored; a new exercise type setting only takes effect at
        // the next startExercise.
        if (configType == ConfigType.CONTINUOUS_HR || configType == ConfigType.TEST_MODE) {
            setHrMode(getHrMode());
        }
    }

    /** Callback used to notify off body events. */
    public void onOffBodyDetectionEvent(boolean isOffBody, Duration timeSince) {
        logger.atFine().log("DeviceBody device detected! %s", isOffBody);
        // Stored before recomputing, so when the device is worn again getHrMode restores whichever
        // request currently wins.
        isDeviceOffBody = isOffBody;
        setHrMode(getHrMode());
    }

    /** Passes the event to the active HR sensor if it handles the event's sensor type. */
    public void parse(ParserContext parserContext) {
        // The type check keeps events meant for other sensors away from this one; a runtime
        // exception is logged so it does not reach the caller.
        if (activeHrSensor != null
                && activeHrSensor.getSensorType() == parserContext.getEvent().getType()) {
            try {
                activeHrSensor.parse(parserContext);
            } catch (RuntimeException e) {
                logger.atSevere().withCause(e).log("Exception while parsing event, data loss detected");
            }
        }
    }

    public void prepare(TrackerProfileType trackerProfileType, WarmUpConfig warmUpConfig) {
        var hrSensorParamType =
                getHrSensorParamType(trackerProfileType, warmUpConfig.getExerciseType());
        // A repeat with the same sensor type is ignored even if the tracker profile differs, so
        // the earlier preparing profile stays in place.
        if (prepareRequestType.isPresent() && prepareRequestType.get().equals(hrSensorParamType)) {
            logger.atInfo().log("Already preparing HR, skipping");
            return;
        }
        prepareRequestType = Optional.of(hrSensorParamType);
        preparingTrackerProfile = Optional.of(trackerProfileType);
        setHrMode(getHrMode());
    }

    /** Start Exercise */
    public void startExercise(TrackerProfileType trackerProfileType) {
        // PASSIVE_MONITORING is rejected here; setHrMode uses it only as the default profile for
        // non-exercise modes.
        if (trackerProfileType == TrackerProfileType.PASSIVE_MONITORING) {
            throw new AssertionError();
        }
        // The exercise type comes from the stored EXERCISE_TYPE configuration, so that
        // configuration must be set before this call to affect the mapping.
        var hrSensorParamType =
                getHrSensorParamType(trackerProfileType, getExerciseTypeFromConfig());
        // Prepare state is cleared so it cannot take over when the exercise later stops; setHrMode
        // still sees the old PREPARE_HR mode and retargets the sensor in place.
        prepareRequestType = Optional.empty();
        preparingTrackerProfile = Optional.empty();
        exerciseRequestType = Optional.of(hrSensorParamType);
        activeTrackerProfile = Optional.of(trackerProfileType);
        setHrMode(getHrMode());
    }

    /**
     * Start monitoring On-demand HR
     *
     * @param dataType {@link DataType#HEART_RATE_BPM}
     */
    public void startMeasuring(DataType dataType) {
        // Other data types leave the count and the mode unchanged.
        if (dataType.equals(DataType.HEART_RATE_BPM)) {
            measureRequestCount++;
            setHrMode(getHrMode());
        }
    }

    /** Start Passive HR monitoring */
    public void startPassiveTracking() {
        passiveRequestActive = true;
        setHrMode(getHrMode());
    }

    /** Stop Exercise */
    public void stopExercise() {
        // Once both fields are empty, getHrMode falls back to prepare or passive requests, and
        // setHrMode restarts the sensor for that mode.
        exerciseRequestType = Optional.empty();
        activeTrackerProfile = Optional.empty();
        setHrMode(getHrMode());
    }

    /**
     * Stop monitoring On-demand HR
     *
     * @param dataType {@link DataType#HEART_RATE_BPM}
     */
    public void stopMeasuring(DataType dataType) {
        if (dataType.equals(DataType.HEART_RATE_BPM)) {
            // Each stop must pair with an earlier start; the measuring mode ends only when the
            // count returns to zero.
            measureRequestCount--;
            setHrMode(getHrMode());
        }
    }

    /** Stop Passive HR monitoring */
    public void stopPassiveTracking() {
        // Frequent or continuous mode ends now unless a higher-priority request keeps another mode
        // active.
        passiveRequestActive = false;
        setHrMode(getHrMode());
    }

    /** Stop prepare / warm up mode */
    public void stopPrepare() {
        // With prepare cleared, a running exercise keeps its mode; otherwise the sensor is
        // restarted for the passive or measuring mode that wins.
        prepareRequestType = Optional.empty();
        preparingTrackerProfile = Optional.empty();
        setHrMode(getHrMode());
    }
}
