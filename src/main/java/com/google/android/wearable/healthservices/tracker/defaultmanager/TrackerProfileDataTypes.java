/*
 * Answers, from one fixed table, whether a given tracker profile can report a given health data
 * type. The table is an immutable set multimap built once when the class loads: each key is a
 * TrackerProfileType and its values are the data types that profile may report. isDataTypeReported
 * looks up one profile-and-type pair, and isAnyDataTypeReported runs that lookup over a whole set.
 * PASSIVE_MONITORING has the widest list and is the only profile with the DAILY_ data types.
 * WORKOUT, WORKOUT_LAPS and CYCLING_NO_GPS list only TOTAL_CALORIES and HEART_RATE_BPM, two types
 * that every listed profile includes. Supporting a new profile or type here means adding or
 * extending a putAll entry; neither method has to change.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

/** Utility class to determine which {@link DataType}s can be populated for a given profile. */
public final class TrackerProfileDataTypes {
    /** Defines which data types can be reported for each profile. */
    private static final ImmutableSetMultimap<TrackerProfileType, DataType>
            TRACKER_PROFILE_TYPE_TO_DATA_TYPE =
                    new ImmutableSetMultimap.Builder<TrackerProfileType, DataType>()
                            .putAll(
                                    TrackerProfileType.PASSIVE_MONITORING,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.FLOORS,
                                    DataType.DAILY_STEPS,
                                    DataType.DAILY_CALORIES,
                                    DataType.DAILY_ELEVATION_GAIN,
                                    DataType.DAILY_FLOORS,
                                    DataType.DAILY_DISTANCE)
                            .putAll(
                                    TrackerProfileType.WORKOUT,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM)
                            .putAll(
                                    TrackerProfileType.WORKOUT_LAPS,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM)
                            .putAll(
                                    TrackerProfileType.WORKOUT_GPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.LOCATION)
                            .putAll(
                                    TrackerProfileType.WORKOUT_REPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.REP_COUNT)
                            .putAll(
                                    TrackerProfileType.WORKOUT_ELEVATION,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION)
                            .putAll(
                                    TrackerProfileType.WALKING_GPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION,
                                    DataType.FLOORS,
                                    DataType.PACE)
                            .putAll(
                                    TrackerProfileType.WALKING_GPS_GOLF,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION,
                                    DataType.FLOORS,
                                    DataType.PACE)
                            .putAll(
                                    TrackerProfileType.WALKING_GPS_ENDURANCE,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION,
                                    DataType.FLOORS,
                                    DataType.PACE)
                            .putAll(
                                    TrackerProfileType.RUNNING_GPS_LAPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION,
                                    DataType.FLOORS,
                                    DataType.PACE)
                            .putAll(
                                    TrackerProfileType.RUNNING_NO_GPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.STEPS,
                                    DataType.SPEED)
                            .putAll(
                                    TrackerProfileType.CYCLING_GPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION)
                            .putAll(
                                    TrackerProfileType.CYCLING_GPS_NO_ELEVATION,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.SPEED,
                                    DataType.LOCATION)
                            .putAll(
                                    TrackerProfileType.CYCLING_GPS_LAPS,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.SPEED,
                                    DataType.ELEVATION_GAIN,
                                    DataType.ELEVATION_LOSS,
                                    DataType.ABSOLUTE_ELEVATION,
                                    DataType.LOCATION)
                            .putAll(
                                    TrackerProfileType.CYCLING_NO_GPS,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM)
                            .putAll(
                                    TrackerProfileType.SWIMMING_POOL,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.REP_COUNT,
                                    DataType.SWIMMING_STROKES)
                            .putAll(
                                    TrackerProfileType.SWIMMING_OPEN_WATER,
                                    DataType.DISTANCE,
                                    DataType.TOTAL_CALORIES,
                                    DataType.HEART_RATE_BPM,
                                    DataType.LOCATION,
                                    DataType.PACE)
                            .build();

    /**
     * Returns true when at least one element of dataTypes is listed for profileType. For example,
     * WORKOUT with {STEPS, HEART_RATE_BPM} gives true, because STEPS is not listed for WORKOUT but
     * HEART_RATE_BPM is. CYCLING_NO_GPS with {LOCATION, SPEED} gives false, because neither type
     * is listed for it. The parameter is an ImmutableSet, so its elements cannot be null, and its
     * iteration order only decides which lookup finds the match first.
     */
    public static boolean isAnyDataTypeReported(
            TrackerProfileType profileType, ImmutableSet<DataType> dataTypes) {
        // anyMatch stops at the first listed data type, so the remaining elements are not checked
        // after a match. An empty set yields false. A null set fails with a NullPointerException
        // when stream() is called.
        return dataTypes.stream().anyMatch(dt -> isDataTypeReported(profileType, dt));
    }

    /**
     * True only if this exact profile-and-type pair was entered in the table; related profiles do
     * not share entries. For example, SWIMMING_POOL with SWIMMING_STROKES is true, but
     * SWIMMING_OPEN_WATER with SWIMMING_STROKES is false. RUNNING_NO_GPS with LOCATION is false,
     * even though RUNNING_GPS_LAPS with LOCATION is true. REP_COUNT is true only for WORKOUT_REPS
     * and SWIMMING_POOL.
     */
    public static boolean isDataTypeReported(TrackerProfileType profileType, DataType dataType) {
        // containsEntry checks the value set of that one key. A profile type with no putAll entry
        // therefore counts as reporting nothing: it returns false for every data type and does not
        // throw. The values under each key form a set, so listing a data type twice under one
        // profile would not change any result. The table is immutable, so the answer for a given
        // pair stays the same for the life of the process.
        return TRACKER_PROFILE_TYPE_TO_DATA_TYPE.containsEntry(profileType, dataType);
    }

    /**
     * Private and empty, so the class cannot be instantiated; everything it offers is reached
     * through the static methods and the static table.
     */
    private TrackerProfileDataTypes() {}
}
