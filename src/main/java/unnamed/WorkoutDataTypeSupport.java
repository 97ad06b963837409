/*
 * Answers two questions about health data types: whether a type is supported at all, checked
 * against one fixed set, and whether a type is available for a given exercise. The second maps the
 * exercise to a TrackingProfile and then looks up that profile and type pair in a profile-to-types
 * multimap. All three tables are static finals built once in the static initializer, so every
 * instance shares them and they are complete before any method can run. isSupported and
 * isAvailable read separate tables and never consult each other.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

public final class WorkoutDataTypeSupport implements DataTypeSupport {
    /**
     * Maps each listed ExerciseType2 to one TrackingProfile; many exercises share a profile, for
     * example nine map to CYCLING_GPS.
     */
    private static final AggregateMap EXERCISE_TO_PROFILE;
    /**
     * Holds, for each TrackingProfile, the data types it allows; one key carries many values.
     */
    private static final MultiValueMap PROFILE_DATA_TYPES;
    /**
     * The 12 data types isSupported accepts, whatever the exercise.
     */
    private static final DataTypeSet SUPPORTED_DATA_TYPES;

    @Override
    public final boolean isAvailable(ExerciseType2 exerciseType2, DataType dataType) {
        // An exercise not put into EXERCISE_TO_PROFILE falls back to UNKNOWN_TRACKING_PROFILE,
        // which is given no data types below, so the next line finds no entry for it.
        TrackingProfile trackingProfile = (TrackingProfile) EXERCISE_TO_PROFILE.getOrDefault(exerciseType2, TrackingProfile.UNKNOWN_TRACKING_PROFILE);
        // Worked example: WORKOUT_REPS_EXERCISE_3 maps to WORKOUT_REPS, whose values are
        // DataType.m, f and r, so DataType.r gives true while DataType.d gives false.
        return PROFILE_DATA_TYPES.containsEntry(trackingProfile, dataType);
    }

    @Override
    public final boolean isSupported(DataType dataType) {
        // Only set membership counts here; DataType.x is supported even though no profile list
        // below contains it.
        return SUPPORTED_DATA_TYPES.contains(dataType);
    }

    static {
        // The three tables are built from separate builders and none reads another, so their order
        // in this block does not affect the results.
        DataTypeSetBuilder immutableSetBuilder = new DataTypeSetBuilder();
        immutableSetBuilder.add(DataType.d);
        immutableSetBuilder.add(DataType.m);
        immutableSetBuilder.add(DataType.f);
        immutableSetBuilder.add(DataType.i);
        immutableSetBuilder.add(DataType.a_3);
        immutableSetBuilder.add(DataType.b);
        immutableSetBuilder.add(DataType.e);
        immutableSetBuilder.add(DataType.x);
        immutableSetBuilder.add(DataType.z);
        immutableSetBuilder.add(DataType.B);
        immutableSetBuilder.add(DataType.y);
        immutableSetBuilder.add(DataType.A);
        // DataType.g, c, h, j, k, l, n, q and r appear in profile lists below but not in this set,
        // so isSupported returns false for them while isAvailable can return true.
        SUPPORTED_DATA_TYPES = immutableSetBuilder.build();
        // Every profile list below includes DataType.m and DataType.f, so isAvailable returns true
        // for these two on any exercise that maps to a listed profile.
        MultiValueMapBuilder immutableMapBuilder = new MultiValueMapBuilder();
        // WORKOUT, WORKOUT_LAPS and CYCLING_NO_GPS all hold the same two-type list, so isAvailable
        // gives identical answers for their exercises.
        immutableMapBuilder.putAll(TrackingProfile.WORKOUT, new DataType[]{DataType.m, DataType.f});
        immutableMapBuilder.putAll(TrackingProfile.WORKOUT_LAPS, new DataType[]{DataType.m, DataType.f});
        immutableMapBuilder.putAll(TrackingProfile.WORKOUT_GPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.g});
        // WORKOUT_REPS is the only profile that lists DataType.r.
        immutableMapBuilder.putAll(TrackingProfile.WORKOUT_REPS, new DataType[]{DataType.m, DataType.f, DataType.r});
        // DataType.a_3, b and c always appear together: every list that has one of them has all
        // three.
        immutableMapBuilder.putAll(TrackingProfile.WORKOUT_ELEVATION, new DataType[]{DataType.m, DataType.f, DataType.a_3, DataType.b, DataType.c});
        // WALKING_GPS, WALKING_GPS_ENDURANCE and RUNNING_GPS_LAPS carry the identical 12-type
        // list; a change meant for all three must be repeated on each of their lines.
        immutableMapBuilder.putAll(TrackingProfile.WALKING_GPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.i, DataType.j, DataType.h, DataType.a_3, DataType.b, DataType.c, DataType.g, DataType.e, DataType.n});
        // The WALKING_GPS list plus DataType.l, 13 types in all; no other profile lists
        // DataType.l.
        immutableMapBuilder.putAll(TrackingProfile.WALKING_GPS_GOLF, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.i, DataType.j, DataType.h, DataType.a_3, DataType.b, DataType.c, DataType.g, DataType.e, DataType.n, DataType.l});
        immutableMapBuilder.putAll(TrackingProfile.WALKING_GPS_ENDURANCE, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.i, DataType.j, DataType.h, DataType.a_3, DataType.b, DataType.c, DataType.g, DataType.e, DataType.n});
        immutableMapBuilder.putAll(TrackingProfile.RUNNING_GPS_LAPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.i, DataType.j, DataType.h, DataType.a_3, DataType.b, DataType.c, DataType.g, DataType.e, DataType.n});
        // Keeps the first six types of the running list, d, m, f, i, j and h, but none of a_3, b,
        // c, g, e or n.
        immutableMapBuilder.putAll(TrackingProfile.RUNNING_NO_GPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.i, DataType.j, DataType.h});
        // CYCLING_GPS has a_3, b and c but not n; CYCLING_GPS_NO_ELEVATION swaps these, with n and
        // without a_3, b and c; CYCLING_GPS_LAPS is the no-elevation list plus a_3, b and c, 9
        // types.
        immutableMapBuilder.putAll(TrackingProfile.CYCLING_GPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.h, DataType.a_3, DataType.b, DataType.c, DataType.g});
        immutableMapBuilder.putAll(TrackingProfile.CYCLING_GPS_NO_ELEVATION, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.h, DataType.n, DataType.g});
        immutableMapBuilder.putAll(TrackingProfile.CYCLING_GPS_LAPS, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.h, DataType.n, DataType.a_3, DataType.b, DataType.c, DataType.g});
        immutableMapBuilder.putAll(TrackingProfile.CYCLING_NO_GPS, new DataType[]{DataType.m, DataType.f});
        // DataType.k appears only in the two swimming lists and DataType.q only in SWIMMING_POOL;
        // open water is the pool list with q replaced by g.
        immutableMapBuilder.putAll(TrackingProfile.SWIMMING_POOL, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.h, DataType.n, DataType.q, DataType.k});
        immutableMapBuilder.putAll(TrackingProfile.SWIMMING_OPEN_WATER, new DataType[]{DataType.d, DataType.m, DataType.f, DataType.g, DataType.h, DataType.n, DataType.k});
        // The multimap is built with 16 profile keys, and UNKNOWN_TRACKING_PROFILE is not one of
        // them.
        PROFILE_DATA_TYPES = immutableMapBuilder.build();
        // Each ExerciseType2 below is put exactly once, and each of the 16 profiles above receives
        // at least one exercise.
        AggregateMapBuilder aggregateListBuilder = new AggregateMapBuilder();
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_EXERCISE_1, TrackingProfile.WALKING_GPS);
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_EXERCISE_2, TrackingProfile.WALKING_GPS);
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_GOLF_EXERCISE, TrackingProfile.WALKING_GPS_GOLF);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_NO_ELEVATION_EXERCISE_1, TrackingProfile.CYCLING_GPS_NO_ELEVATION);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_NO_ELEVATION_EXERCISE_2, TrackingProfile.CYCLING_GPS_NO_ELEVATION);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_NO_ELEVATION_EXERCISE_3, TrackingProfile.CYCLING_GPS_NO_ELEVATION);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_NO_ELEVATION_EXERCISE_4, TrackingProfile.CYCLING_GPS_NO_ELEVATION);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_1, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_2, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_3, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_4, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_5, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_6, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_7, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_8, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_EXERCISE_9, TrackingProfile.CYCLING_GPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_LAPS_EXERCISE_1, TrackingProfile.CYCLING_GPS_LAPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_LAPS_EXERCISE_2, TrackingProfile.CYCLING_GPS_LAPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_LAPS_EXERCISE_3, TrackingProfile.CYCLING_GPS_LAPS);
        aggregateListBuilder.put(ExerciseType2.CYCLING_GPS_LAPS_EXERCISE_4, TrackingProfile.CYCLING_GPS_LAPS);
        // This exercise reaches only the base pair m and f, unlike the GPS cycling profiles above.
        aggregateListBuilder.put(ExerciseType2.CYCLING_NO_GPS_EXERCISE, TrackingProfile.CYCLING_NO_GPS);
        aggregateListBuilder.put(ExerciseType2.RUNNING_GPS_LAPS_EXERCISE, TrackingProfile.RUNNING_GPS_LAPS);
        aggregateListBuilder.put(ExerciseType2.RUNNING_NO_GPS_EXERCISE, TrackingProfile.RUNNING_NO_GPS);
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_ENDURANCE_EXERCISE_1, TrackingProfile.WALKING_GPS_ENDURANCE);
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_ENDURANCE_EXERCISE_2, TrackingProfile.WALKING_GPS_ENDURANCE);
        aggregateListBuilder.put(ExerciseType2.WALKING_GPS_ENDURANCE_EXERCISE_3, TrackingProfile.WALKING_GPS_ENDURANCE);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_ELEVATION_EXERCISE, TrackingProfile.WORKOUT_ELEVATION);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_LAPS_EXERCISE_1, TrackingProfile.WORKOUT_LAPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_LAPS_EXERCISE_2, TrackingProfile.WORKOUT_LAPS);
        // WORKOUT_REPS gathers 21 exercises, numbered 1 to 21 in the lines that follow.
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_1, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_2, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_3, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_4, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_5, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_6, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_7, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_8, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_9, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_10, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_11, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_12, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_13, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_14, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_15, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_16, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_17, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_18, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_19, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_20, TrackingProfile.WORKOUT_REPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_REPS_EXERCISE_21, TrackingProfile.WORKOUT_REPS);
        // WORKOUT is the largest group, 26 exercises, all limited to DataType.m and f.
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_1, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_2, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_3, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_4, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_5, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_6, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_7, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_8, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_9, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_10, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_11, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_12, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_13, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_14, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_15, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_16, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_17, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_18, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_19, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_20, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_21, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_22, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_23, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_24, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_25, TrackingProfile.WORKOUT);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_EXERCISE_26, TrackingProfile.WORKOUT);
        // WORKOUT_GPS takes 15 exercises, each allowing d, m, f and g.
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_1, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_2, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_3, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_4, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_5, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_6, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_7, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_8, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_9, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_10, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_11, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_12, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_13, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_14, TrackingProfile.WORKOUT_GPS);
        aggregateListBuilder.put(ExerciseType2.WORKOUT_GPS_EXERCISE_15, TrackingProfile.WORKOUT_GPS);
        // Each swimming profile has exactly one exercise mapped to it.
        aggregateListBuilder.put(ExerciseType2.SWIMMING_POOL_EXERCISE, TrackingProfile.SWIMMING_POOL);
        aggregateListBuilder.put(ExerciseType2.SWIMMING_OPEN_WATER_EXERCISE, TrackingProfile.SWIMMING_OPEN_WATER);
        // An ExerciseType2 added later needs a put above; without one, isAvailable treats it as
        // UNKNOWN_TRACKING_PROFILE and matches no data type.
        EXERCISE_TO_PROFILE = aggregateListBuilder.build();
    }
}
