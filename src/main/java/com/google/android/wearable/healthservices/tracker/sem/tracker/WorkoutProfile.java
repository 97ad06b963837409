/*
 * Sets up a workout tracker profile whose sensor list and profile type depend on the chosen
 * workout type, and for the GPS type also streams platform GPS fixes as LOCATION data points. The
 * constructor picks the sensors once, and the lifecycle overrides drive location updates: they
 * start on start when the configuration asks for GPS and LOCATION is registered, stop on pause and
 * stop, and restart on resume only if they were running before the pause. Two fields are shared
 * across these calls: isLocationRequestActive and the last LOCATION availability. Each fix becomes
 * a data point sent to the context's data listener, with a status taken from the tracker state.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.LocationAccuracy;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorVersioning;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseCalorieSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.ExerciseSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.RepCountSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.Sensor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.time.Duration;

/** Profile for handling a workout. */
public class WorkoutProfile extends TrackerProfile {

    static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/sem/tracker/WorkoutProfile");

    /**
     * Minimum time between GPS fixes given to the location manager; the minimum distance passed
     * beside it is 0, so only time limits the update rate.
     */
    private static final Duration MIN_TIME_BETWEEN_UPDATES = Duration.ofSeconds(1);

    /**
     * Fixed at construction; only GPS turns on location handling, through hasLocationSupport.
     */
    private final Type activeType;
    /**
     * Looked up each time updates start and stays null until the first start, which is why
     * stopping checks it first.
     */
    private LocationManager locationManager;

    /**
     * True while location updates are wanted; onPause puts it back after stopping so that onResume
     * can restart them.
     */
    private boolean isLocationRequestActive = false;
    /**
     * Last availability reported for LOCATION; it starts as UNKNOWN, so the first report of any
     * other value is always passed on.
     */
    private TrackerMetricAvailability locationAvailability = TrackerMetricAvailability.UNKNOWN;

    /** Types of workout profile to create. A workout may or may not have specific attributes. */
    public enum Type {
        /** Generic workout type. */
        GENERIC,
        /** Workout type with GPS-enabled. */
        GPS,
        /** Workout type with rep data. */
        REPS,
        /** Workout type with lap data. */
        LAPS,
        /** Workout type with elevation data. */
        ELEVATION
    }

    /**
     * Callbacks arrive on the main looper, as passed in startLocationUpdates.
     */
    private final LocationListener locationListener = new LocationListener(){
        @Override
        public void onLocationChanged(Location location) {
            logger.atFine().log("onLocationChanged: %s", location);

            // A fix means location is acquired, and later fixes report nothing more because of the
            // deduplication. In the point built below, a missing altitude or bearing becomes
            // Double.MAX_VALUE, and the time comes from the fix's elapsed-realtime nanos.
            updateAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);

            // Create DataPoint from Location
            DataPoint locationDataPoint = DataPoints.location(
                    location.getLatitude(),
                    location.getLongitude(),
                    location.hasAltitude() ? location.getAltitude() : Double.MAX_VALUE,
                    location.hasBearing() ? location.getBearing() : Double.MAX_VALUE,
                    Duration.ofNanos(location.getElapsedRealtimeNanos()),
                    new LocationAccuracy(location.getAccuracy(), location.getVerticalAccuracyMeters())
            );

            logger.atFine().log("Sending location data point: (%s)", locationDataPoint);

            // Each fix goes out at once as a one-element list, with a status translated from the
            // current tracker state.
            getContext().getDataListener().onDataWithStatus(
                    ImmutableList.of(locationDataPoint),
                    ParserContext.translateStatus(getContext().getTrackerState())
            );
        }

        @Override
        public void onProviderEnabled(String provider) {
            logger.atFine().log("Location provider enabled");

            // A re-enabled provider goes back to ACQUIRING until the next fix arrives.
            updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
        }

        @Override
        public void onProviderDisabled(String provider) {
            logger.atFine().log("Location provider disabled");

            updateAvailabilityIfChanged(TrackerMetricAvailability.LOCATION_DISABLED);
        }
    };

    /**
     * Constructs a WorkoutProfile.
     */
    public WorkoutProfile(Type type, Context context) {
        super(context);

        activeType = type;
        // GENERIC, GPS and LAPS get the same calorie sensor and differ only in profile type; REPS
        // adds a rep counter, and ELEVATION uses a single exercise sensor instead.
        switch (type) {
            case GENERIC: {
                initialize(
                        TrackerProfileType.WORKOUT,
                        ImmutableList.of(
                                ExerciseCalorieSensor.create(context)
                        )
                );
                break;
            }
            case GPS: {
                initialize(
                        TrackerProfileType.WORKOUT_GPS,
                        ImmutableList.of(
                                ExerciseCalorieSensor.create(context)
                        )
                );
                break;
            }
            case REPS: {
                initialize(
                        TrackerProfileType.WORKOUT_REPS,
                        ImmutableList.of(
                                ExerciseCalorieSensor.create(context),
                                RepCountSensor.create(context)
                        )
                );
                break;
            }
            case LAPS: {
                initialize(
                        TrackerProfileType.WORKOUT_LAPS,
                        ImmutableList.of(
                                ExerciseCalorieSensor.create(context)
                        )
                );
                break;
            }
            case ELEVATION: {
                // Defaults to OTHERS; the rock climbing type is used only when the SEM version
                // reports that it supports it.
                SemExerciseSensorParam.ExerciseType exerciseType =
                        SemExerciseSensorParam.ExerciseType.OTHERS;
                final String semVersion = SemSensorManager.getVersion();
                if (SensorVersioning.supportsRockClimbingExerciseSensor(semVersion)) {
                    exerciseType = SemExerciseSensorParam.ExerciseType.ROCK_CLIMBING;
                }

                // One exercise sensor delivers elevation gain, absolute elevation and total
                // calories for this profile.
                initialize(
                        TrackerProfileType.WORKOUT_ELEVATION,
                        ImmutableList.of(
                                ExerciseSensor.create(
                                        exerciseType,
                                        ImmutableSet.of(
                                                DataType.ELEVATION_GAIN,
                                                DataType.ABSOLUTE_ELEVATION,
                                                DataType.TOTAL_CALORIES
                                        ),
                                        context
                                )
                        )
                );
                break;
            }
        }
    }

    @Override
    protected ImmutableSet<DataType> onSupportedDataTypes(ImmutableSet<DataType> dataTypesIn) {
        // Only the GPS type adds LOCATION; every other type returns its input unchanged.
        if (!hasLocationSupport())
            return dataTypesIn;

        // Add in Location Data Type
        final ImmutableSet.Builder<DataType> enhancedDataTypesBuilder = new ImmutableSet.Builder<>();
        // A new set is built only when LOCATION is absent, for example {TOTAL_CALORIES} becomes
        // {TOTAL_CALORIES, LOCATION}; otherwise the input set is returned as is.
        if (!dataTypesIn.contains(DataType.LOCATION)) {
            enhancedDataTypesBuilder.addAll(dataTypesIn);
            enhancedDataTypesBuilder.add(DataType.LOCATION);
            return enhancedDataTypesBuilder.build();
        }

        return dataTypesIn;
    }


    private boolean hasLocationSupport() {
        return (activeType == Type.GPS);
    }

    private void startLocationUpdates() {
        logger.atFine().log("Requesting Location Updates");

        // The flag and the ACQUIRING report are set before the request, so availability shows
        // ACQUIRING until the first fix.
        isLocationRequestActive = true;
        updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);

        // Requests GPS provider fixes at most once per 1000 ms with no distance threshold, and
        // delivers callbacks on the main looper.
        locationManager = getContext().getAndroidContext().getSystemService(LocationManager.class);
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MIN_TIME_BETWEEN_UPDATES.toMillis(),
                0.0f,
                locationListener,
                Looper.getMainLooper()
        );
    }

    /**
     * If updates never started, locationManager is null, so only the availability report and the
     * flag change.
     */
    private void stopAllLocationUpdates() {
        // De-register location updates from Location Manager
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);

        // STOPPED is reported on every call, but the deduplication sends it only once.
        updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
        isLocationRequestActive = false;
    }

    /**
     * Sends the new value to the availability manager only when it differs, by equals, from the
     * last one sent, and remembers it.
     */
    final void updateAvailabilityIfChanged(TrackerMetricAvailability newAvail) {
        if (locationAvailability.equals(newAvail)) return;
        locationAvailability = newAvail;
        getContext().getAvailabilityManager().onAvailability(DataType.LOCATION, newAvail);
    }

    @Override public Sensor getAutoPauseResumeSensor() { return getSensor(2); }

    /**
     * Stopping clears the flag, so the earlier value is saved and restored to let onResume know
     * whether to restart.
     */
    @Override public void onPause() { boolean wasActive = isLocationRequestActive; stopAllLocationUpdates(); isLocationRequestActive = wasActive; }

    /**
     * Restarts only for the GPS type and only if a request was active when paused.
     */
    @Override public void onResume() { if (hasLocationSupport() && isLocationRequestActive) startLocationUpdates(); }

    /**
     * Starts GPS only when the type is GPS, the configuration enables GPS, and LOCATION is among
     * the registered data types.
     */
    @Override public void onStart(TrackerConfiguration config, ImmutableSet<DataType> registeredDataTypes) {
        // If GPS is enabled/available, then use GPS on start of HS tracking
        if (hasLocationSupport() && config.getUseGps() && registeredDataTypes.contains(DataType.LOCATION))
            startLocationUpdates();
    }

    /**
     * Unlike onPause, the flag stays cleared, so a later onResume will not restart updates.
     */
    @Override public void onStop() { stopAllLocationUpdates(); }
}
