/*
 * Turns step-level sensor events into step, calorie, distance and active-duration data points and
 * drives auto-exercise detection from each event's mode and status. The sensor reports running
 * totals, so parseData emits the difference from the previous event's totals and then stores the
 * new totals. When a healthy-pace timer event arrives during detection, requestLocationData
 * registers a location callback. That callback buffers location data points until
 * getLocationDataPoints drains them. onStart sets up the location client, caches, sensor
 * registration, test-mode durations, location priority and config callback; onStop releases them,
 * and onResume runs both in turn.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager$ConfigType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration$Callback;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.hardware.sensormanager.SemStepLevelSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemStepLevelSensorEvent;
import com.samsung.android.hardware.sensormanager.SemStepLevelSensorParam;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.aep;
import unnamed.agf;
import unnamed.fq;
import unnamed.kx;
import unnamed.lk;
import unnamed.md;
import unnamed.mg;
import unnamed.mi;
import unnamed.mm;
import unnamed.mn;
import unnamed.mo;
import unnamed.ow;
import unnamed.ox;
import unnamed.oy;
import unnamed.pc;
import unnamed.pd;
import unnamed.pn;
import unnamed.qa;
import unnamed.ry;

public class StepLevelSensor extends Sensor {
    private static final String TAG = "SEMP:StepLevelSensor";
    /**
     * Used as the location request interval (1000 ms) and the expiration window (60000 ms). The
     * window is added to SystemClock.elapsedRealtime when each request is built.
     */
    private static final long LOCATION_REQUEST_INTERVAL_MS = Duration.ofSeconds(1).toMillis();
    private static final long LOCATION_REQUEST_EXPIRATION_DURATION_MS = Duration.ofMinutes(1).toMillis();
    /**
     * Durations are in seconds, per the minute comments. They are only written to the sensor when
     * test mode is turned off after having been set.
     */
    private static final int DEFAULT_POWERWALK_DURATION = 600; // 10 minutes
    private static final int DEFAULT_POWERRUN_DURATION = 180; // 3 minutes
    private static final int DEFAULT_HEALTHYPACE_TIMER = 420; // 7 minutes
    private static final String LOCATION_PRIORITY_CONFIG_KEY = "location_priority";
    /**
     * Running totals from the last parsed event, used as the baseline for the next delta.
     * resetCaches sets them to zero, so the first event after a reset reports its whole total.
     */
    private int lastStep;
    private float lastCalorie;
    private float lastDistance;
    /**
     * Set on the first HEALTHY_PACE START while detecting, so later STARTs do not re-report ACTIVE
     * or the exercise type until END clears it.
     */
    private boolean startedActivity;
    /**
     * Package-private so the config callback in onStart can tell whether a location re-request is
     * needed.
     */
    boolean detectingActivity;
    private pd fusedLocationClient;
    private Configuration$Callback configCallback;
    /**
     * -1 means unset. While all three stay -1, updateDetectConfiguration sends no attribute.
     */
    private int powerWalkDuration = -1;
    private int healthyPaceTimerDuration = -1;
    private int powerRunDuration = -1;
    /**
     * 102 is also the fallback in locationPriorityFromConfig. requestLocationData passes any value
     * other than 100, 102, 104 or 105 to a check with the message "illegal priority".
     */
    int currentLocationPriority = 102;
    /**
     * Filled by locationCallback, emptied by getLocationDataPoints and resetCaches.
     */
    final ArrayList<DataPoint> locationDataPoints = new ArrayList<>();
    private final pn locationCallback =
            new pn() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Use the most recent location of the result.
                    List<Location> locations = locationResult.b;
                    // Only the last location in the result is kept; an empty result yields null
                    // and adds nothing.
                    Location location = locations.size() == 0 ? null : locations.get(locations.size() - 1);
                    if (location == null) {
                        return;
                    }
                    // Altitude is included only when the fix has one. The timestamp is the fix's
                    // elapsed-realtime nanoseconds converted to a Duration.
                    if (location.hasAltitude()) {
                        locationDataPoints.add(DataPoints.location(
                                location.getLatitude(),
                                location.getLongitude(),
                                location.getAltitude(),
                                Duration.ofNanos(location.getElapsedRealtimeNanos())));
                    } else {
                        locationDataPoints.add(DataPoints.location(
                                location.getLatitude(),
                                location.getLongitude(),
                                Duration.ofNanos(location.getElapsedRealtimeNanos())));
                    }
                }
            };

    protected StepLevelSensor() {
        // Passes sensor type 9 and the four data types that parseData emits.
        super(9,
                ImmutableSet.of(
                        DataType.ACTIVE_EXERCISE_DURATION,
                        DataType.STEPS,
                        DataType.TOTAL_CALORIES,
                        DataType.DISTANCE));
    }

    /**
     * A missing TEST_MODE bundle leaves the durations as they are. A flag of 1 sets 60, 60 and 120
     * seconds. Any other flag restores the defaults, but only if a duration was set before, so a
     * device never put in test mode keeps -1 and sends nothing.
     */
    final void checkTestMode() {
        Bundle testModeBundle =
                getContext().getConfiguration().getConfiguration(TrackerProfileManager$ConfigType.TEST_MODE);
        if (testModeBundle != null) {
            Byte enabled = testModeBundle.getByte("test_mode_enabled", (byte) 0);
            if (enabled == (byte) 1) {
                Log.w(TAG, "Enabling test mode");

                powerWalkDuration = 60; // 1 minute
                powerRunDuration = 60; // 1 minute
                healthyPaceTimerDuration = 120; // 2 minutes

                updateDetectConfiguration();
            } else if (powerWalkDuration != -1 || powerRunDuration != -1 || healthyPaceTimerDuration != -1) {
                Log.w(TAG, "Disabling test mode");
                powerWalkDuration = DEFAULT_POWERWALK_DURATION;
                powerRunDuration = DEFAULT_POWERRUN_DURATION;
                healthyPaceTimerDuration = DEFAULT_HEALTHYPACE_TIMER;

                updateDetectConfiguration();
            }
        }
    }

    public static StepLevelSensor create() {
        return new StepLevelSensor();
    }

    /**
     * Any stored integer is returned as is; the range is checked in requestLocationData.
     */
    final int locationPriorityFromConfig() {
        Bundle config = getContext().getConfiguration()
                .getConfiguration(TrackerProfileManager$ConfigType.CUSTOM_AUTO_EXERCISE_PARAMS);
        return config != null && config.containsKey(LOCATION_PRIORITY_CONFIG_KEY)
                ? config.getInt(LOCATION_PRIORITY_CONFIG_KEY)
                : 102;
    }

    /**
     * Example: the event timestamp converts to 50000 ms elapsed and its duration is 20000 ms,
     * giving the interval [30000, 50000]. With lastStep 120 and step 150, STEPS is 30. Calories
     * and distance are subtracted the same way. Active duration is the event duration in whole
     * seconds, truncated: 20500 ms gives 20.
     */
    private void parseData(SemStepLevelSensorEvent sensorEvent, ParserContext context) {
        Duration startTime =
                Duration.ofMillis(convertToElapsedMs(sensorEvent.getTimestamp()) - sensorEvent
                        .getDuration());
        Duration endTime = Duration.ofMillis(convertToElapsedMs(sensorEvent.getTimestamp()));
        Bundle additionalData = new Bundle();
        additionalData.putInt("source", getSensorType());
        context.addDataPoint(DataPoint.createInterval(DataType.STEPS, Value.ofLong
                (sensorEvent.getStep() - lastStep), startTime, endTime, additionalData));
        context.addDataPoint(DataPoint.createInterval(DataType.TOTAL_CALORIES,
                Value.ofDouble
                        (sensorEvent.getCalorie() - lastCalorie),
                startTime, endTime, additionalData));
        context.addDataPoint(DataPoints.distance(sensorEvent.getDistance() - lastDistance, startTime, endTime,
                additionalData));
        context.addDataPoint(DataPoint.createSample(DataType.ACTIVE_EXERCISE_DURATION,
                Value.ofLong
                        (sensorEvent.getDuration() / 1000),
                endTime, additionalData));

        // The baselines are updated only after all four points are added, so the next event's
        // deltas are measured from this one.
        lastStep = sensorEvent.getStep();
        lastCalorie = sensorEvent.getCalorie();
        lastDistance = sensorEvent.getDistance();
    }

    private void parseRemainTimeToFinishEvent(
            SemStepLevelSensorEvent sensorEvent, ParserContext context) {
        // PAUSE maps to AUTO_PAUSED and RESUME to ACTIVE. Any other pause status leaves the
        // detection status unchanged.
        SemStepLevelSensorParam.PauseStatus status = sensorEvent.getPauseStatus();
        switch (status) {
            case PAUSE:
                context.setAutoDetectionStatus(TrackerProfileStatus.AUTO_PAUSED);
                break;
            case RESUME:
                context.setAutoDetectionStatus(TrackerProfileStatus.ACTIVE);
                break;
        }
    }

    final void requestLocationData() {
        // The template values are then replaced: the priority, a 1000 ms interval, c as interval/6
        // unless d is set (1000/6.0 truncates to 166), e as the expiration time, and f as 1.
        LocationRequest locationRequest =
                new LocationRequest(102,
                        3600000L,
                        600000L,
                        false,
                        Long.MAX_VALUE,
                        Integer.MAX_VALUE,
                        0.0f,
                        0L,
                        true);
        int priority = currentLocationPriority;
        fq.F(priority == 100 || priority == 102 || priority == 104 || priority == 105,
                "illegal priority: %d", priority);
        locationRequest.a = priority;
        long intervalMs = LOCATION_REQUEST_INTERVAL_MS;
        fq.F(intervalMs >= 0L, "illegal interval: %d", intervalMs);
        locationRequest.b = intervalMs;
        if (!locationRequest.d) {
            locationRequest.c = (long) (intervalMs / 6.0);
        }
        long expirationDurationMs = LOCATION_REQUEST_EXPIRATION_DURATION_MS;
        long expirationElapsedMs = Long.MAX_VALUE;
        long nowElapsedMs = SystemClock.elapsedRealtime();
        // Overflow guard: if now plus 60000 would pass Long.MAX_VALUE, Long.MAX_VALUE is stored.
        // Otherwise the sum is stored, e.g. now 5000000 gives 5060000.
        if (expirationDurationMs > Long.MAX_VALUE - nowElapsedMs) {
            locationRequest.e = Long.MAX_VALUE;
        } else {
            expirationElapsedMs = expirationDurationMs + nowElapsedMs;
            locationRequest.e = expirationElapsedMs;
        }
        // A negative result is clamped to 0.
        if (expirationElapsedMs < 0L) {
            locationRequest.e = 0L;
        }
        locationRequest.f = 1;

        // Register the location callback on the current looper.
        pd client = fusedLocationClient;
        Looper looper = Looper.myLooper();
        qa request = new qa(locationRequest, ImmutableList.of(), null, false, false, false, null, false, false,
                null, Long.MAX_VALUE);
        // The calling thread must have a Looper or this throws IllegalStateException. onParse and
        // the config callback both call this method, so they need one.
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException();
            }
        }
        String listenerType = pn.class.getSimpleName();
        fq.K(locationCallback, "Listener must not be null");
        fq.K(looper, "Looper must not be null");
        fq.K(listenerType, "Listener type must not be null");
        // The holder is built from locationCallback and the pn simple class name. onStop and
        // onResume build their removal request from the same callback and name.
        mi holder = new mi(looper, locationCallback, listenerType);
        pc unregisterFunction = new pc(holder);
        oy registerFunction = new oy(client, unregisterFunction, holder, request);
        mo builder = new mo();
        builder.a = registerFunction;
        builder.b = unregisterFunction;
        builder.d = holder;
        builder.e = 2436;
        fq.E(builder.a != null, "Must set register function");
        fq.E(builder.b != null, "Must set unregister function");
        fq.E(builder.d != null, "Must set holder");
        fq.K(builder.d.b, "Key must not be null");
        mn registration = new mn(builder, builder.d, builder.e);
        agf unregistration = new agf(builder);
        Runnable runnable = builder.c;
        fq.K(registration.a(), "Listener has already been released.");
        md manager = client.h;
        ry taskSource = new ry((byte[]) null);
        manager.g(taskSource, registration.b, client);
        lk registerTask = new lk(new aep(registration, unregistration, runnable, null, null, null), taskSource,
                null, null);
        Handler handler = manager.l;
        // Registration is finished by posting a message to the manager's handler, so this method
        // returns before it completes. Each call posts another registration, and onParse calls it
        // on every HEALTHY_PACE_TIMER event while detecting.
        handler.sendMessage(handler.obtainMessage(8, new mm(registerTask, manager.j.get(), client)));
    }

    /**
     * Called from onStart, onPause and onStop. It drops the delta baselines and any undrained
     * locations.
     */
    private void resetCaches() {
        lastStep = 0;
        lastCalorie = 0.0f;
        lastDistance = 0.0f;
        locationDataPoints.clear();
    }

    /**
     * Enabling the healthy-pace timer duration also turns on its timer control.
     */
    private void updateDetectConfiguration() {
        SemStepLevelSensorAttribute attribute = new SemStepLevelSensorAttribute();
        // Only write the durations that are set; -1 means unset.
        if (powerWalkDuration != -1) {
            attribute.setPowerWalkDuration(powerWalkDuration);
        }
        if (healthyPaceTimerDuration != -1) {
            attribute.setHealthyPaceTimerDuration(healthyPaceTimerDuration);
            attribute.setHealthyPaceTimerControl(true);
        }
        if (powerRunDuration != -1) {
            attribute.setPowerRunDuration(powerRunDuration);
        }
        if (powerWalkDuration != -1 || powerRunDuration != -1 || healthyPaceTimerDuration != -1) {
            setAttribute(attribute);
        }
    }

    /**
     * The list is copied before it is cleared, so each buffered location is returned once and the
     * caller gets a list the callback cannot change.
     */
    public List<DataPoint> getLocationDataPoints() {
        ImmutableList<DataPoint> result = ImmutableList.copyOf(locationDataPoints);
        locationDataPoints.clear();
        return result;
    }

    public boolean hasLocationData() {
        return !locationDataPoints.isEmpty();
    }

    @Override
    public void onFlush() {
        // Order: mark the flush as pending, send a flush attribute to the sensor, then report the
        // flush done with null.
        setWaitForFlush();
        SemStepLevelSensorAttribute attribute = new SemStepLevelSensorAttribute();
        attribute.flush();
        setAttribute(attribute);
        setFlushDone(null);
    }

    @Override
    public void onParse(ParserContext context) {
        SemStepLevelSensorEvent sensorEvent = (SemStepLevelSensorEvent) context.getEvent();
        SemStepLevelSensorParam.Mode mode = sensorEvent.getMode();
        SemStepLevelSensorParam.Status status = sensorEvent.getStatus();
        String.valueOf(mode).length();
        String.valueOf(status).length();
        // Outside detection, a HEALTHY_PACE_TIMER event opens the window and reports DETECTING. A
        // HEALTHY_PACE START also opens it, but without setting DETECTING.
        if (!detectingActivity) {
            if (mode ==
                    SemStepLevelSensorParam.Mode.HEALTHY_PACE_TIMER) {
                // The detection window has started.
                detectingActivity = true;
                context.setAutoDetectionStatus(TrackerProfileStatus.DETECTING);
                String.valueOf(status).length();
            }
            if (mode == SemStepLevelSensorParam.Mode.HEALTHY_PACE) {
                // A HEALTHY_PACE start also opens a detection window.
                if (status == SemStepLevelSensorParam.Status.START) {
                    detectingActivity = true;
                }
                String.valueOf(status).length();
            }
        }
        // Example: START with activity type RUN reports ACTIVE and RUNNING once, and any other
        // type reports WALKING. END reports STOPPED and clears both flags, so the next window
        // needs a new opening event. Other statuses do nothing here.
        if (mode == SemStepLevelSensorParam.Mode.HEALTHY_PACE && detectingActivity) {
            switch (status) {
                case START:
                    if (!startedActivity) {
                        startedActivity = true;
                        String.valueOf(sensorEvent.getActivityType()).length();
                        context.setAutoDetectionStatus(TrackerProfileStatus.ACTIVE);
                        if (sensorEvent.getActivityType() == SemStepLevelSensorParam.ActivityType.RUN) {
                            context.setDetectedExerciseType(ExerciseType.RUNNING);
                        } else {
                            context.setDetectedExerciseType(ExerciseType.WALKING);
                        }
                    }
                    break;
                case END:
                    context.setAutoDetectionStatus(TrackerProfileStatus.STOPPED);
                    startedActivity = false;
                    detectingActivity = false;
                    break;
            }
        }
        // Runs whether or not detection is on. A HEALTHY_PACE_TIMER event never yields data
        // points, and every mode except it and REMAIN_TIME_TO_FINISH, HEALTHY_PACE included, goes
        // to parseData.
        switch (mode) {
            case REMAIN_TIME_TO_FINISH:
                parseRemainTimeToFinishEvent(sensorEvent, context);
                return;
            case HEALTHY_PACE_TIMER:
                if (detectingActivity) {
                    // Looking for an exercise, request GPS data.
                    requestLocationData();
                }
                return;
            default:
                parseData(sensorEvent, context);
                return;
        }
    }

    @Override
    public void onPause() {
        // Only the caches are reset; the sensor, location callback and config callback stay
        // registered.
        resetCaches();
    }

    @Override
    public void onResume() {
        // Re-runs full start-up: a new location client, cleared caches, sensor registration,
        // test-mode check and a fresh config callback. The earlier registrations are released first.
        if (fusedLocationClient != null) {
            getContext().getConfiguration().unregisterCallback(configCallback);
            // Removes the old location callback from the old client before onStart replaces the
            // client.
            fusedLocationClient.c(new mg(locationCallback, pn.class.getSimpleName()), 2418).a(ox.a, ow.a);
        }
        onStart();
    }

    @Override
    public void onStart() {
        // requestLocationData is called when this StepLevelSensor finds that the user may be doing an
        // exercise (power walking or running).
        fusedLocationClient = new pd(getContext().getAndroidContext());
        resetCaches();
        registerSensor();
        // Runs after registerSensor, so any test-mode durations go through setAttribute after
        // registration.
        checkTestMode();

        // Get the location priority from the config for auto-exercise detection
        currentLocationPriority = locationPriorityFromConfig();

        // Kept as a member so it can be unregistered in onStop.
        configCallback = getContext().getConfiguration().registerCallback(
                new Configuration$Callback() {
                    @Override
                    public void onChangeConfiguration(TrackerProfileManager$ConfigType type, Bundle config) {
                        // TEST_MODE changes are acted on only when the bundle has the flag key. A
                        // new location priority leads to a new request only while detecting, and
                        // an unchanged priority does nothing.
                        if (type == TrackerProfileManager$ConfigType.TEST_MODE) {
                            if (config.containsKey("test_mode_enabled")) {
                                checkTestMode();
                            }
                        } else if (type == TrackerProfileManager$ConfigType.CUSTOM_AUTO_EXERCISE_PARAMS) {
                            int nextLocationPriority = StepLevelSensor.this.locationPriorityFromConfig();
                            if (currentLocationPriority != nextLocationPriority) {
                                currentLocationPriority = nextLocationPriority;
                                if (StepLevelSensor.this.detectingActivity) {
                                    // Request location data again with the new priority.
                                    requestLocationData();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        // The sensor is unregistered only from the STARTED state.
        if (getSensorState() == Sensor$SensorState.STARTED) {
            unregisterSensor();
        }
        resetCaches();
        getContext().getConfiguration().unregisterCallback(configCallback);
        // Remove the location callback.
        kx client = fusedLocationClient;
        String listenerType = pn.class.getSimpleName();
        fq.K(locationCallback, "Listener must not be null");
        fq.K(listenerType, "Listener type must not be null");
        fq.J(listenerType, "Listener type must not be empty");
        client.c(new mg(locationCallback, listenerType), 2418).a(ox.a, ow.a);
        // A null client tells onResume that nothing needs releasing before it restarts.
        fusedLocationClient = null;
        detectingActivity = false;
        startedActivity = false;
    }

    @Override
    public String getSensorId() {
        return "StepLevelSensor";
    }
}
