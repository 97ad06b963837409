/*
 * Translates each ExerciseType into the TrackerProfileType that decides how that exercise is
 * tracked, using one immutable table built when the class is initialized. Many exercise types
 * share a profile. Court and field sports go to WORKOUT_GPS. Repetition-based gym movements go to
 * WORKOUT_REPS. Wheeled, board, water and snow activities go to the CYCLING_* variants. Pool and
 * open-water swimming each map to a profile of the same name. The table is the only state, and
 * nothing can modify it after construction, so readers need no locking and no calls have to be
 * made in any order before a lookup.
 */
package com.google.android.wearable.healthservices.tracker.profile;

import androidx.health.services.client.data.ExerciseType;

import com.google.common.collect.ImmutableMap;

/**
 * Holds no instance state, only the static table. Calling get on the table returns null for any
 * ExerciseType that has no put below, so an exercise type missing from this list has no profile
 * until an entry is added. UNKNOWN is listed explicitly and maps to PASSIVE_MONITORING, so it does
 * not depend on the caller's null handling. Callers that want a fallback for other missing types
 * must use getOrDefault or check for null themselves.
 */
public final class TrackerProfileUtil {

    /**
     * buildOrThrow throws IllegalArgumentException if the same key is put twice. Because this runs
     * in the static initializer, a duplicated key makes the class fail to initialize on first
     * access, and then every lookup fails too. Many keys mapping to one profile is fine. Iteration
     * follows insertion order. Similar names can land in different profiles: RUNNING gives
     * RUNNING_GPS_LAPS but RUNNING_TREADMILL gives RUNNING_NO_GPS. BIKING gives CYCLING_GPS_LAPS
     * but BIKING_STATIONARY gives CYCLING_NO_GPS. ROWING gives CYCLING_GPS_NO_ELEVATION but
     * ROWING_MACHINE gives WORKOUT. The exercise type WORKOUT gives WORKOUT_GPS, not the WORKOUT
     * profile.
     */
    public static final ImmutableMap<ExerciseType, TrackerProfileType> EXERCISE_TYPE_TO_TRACKER_PROFILE =
            new ImmutableMap.Builder<ExerciseType, TrackerProfileType>()
                    .put(ExerciseType.UNKNOWN, TrackerProfileType.PASSIVE_MONITORING)
                    .put(ExerciseType.SNOWSHOEING, TrackerProfileType.WALKING_GPS)
                    .put(ExerciseType.WALKING, TrackerProfileType.WALKING_GPS)
                    .put(ExerciseType.GOLF, TrackerProfileType.WALKING_GPS_GOLF)
                    .put(ExerciseType.PADDLING, TrackerProfileType.CYCLING_GPS_NO_ELEVATION)
                    .put(ExerciseType.SAILING, TrackerProfileType.CYCLING_GPS_NO_ELEVATION)
                    .put(ExerciseType.SURFING, TrackerProfileType.CYCLING_GPS_NO_ELEVATION)
                    .put(ExerciseType.ROWING, TrackerProfileType.CYCLING_GPS_NO_ELEVATION)
                    .put(ExerciseType.ALPINE_SKIING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.CROSS_COUNTRY_SKIING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.HANG_GLIDING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.HORSE_RIDING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.INLINE_SKATING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.MOUNTAIN_BIKING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.PARA_GLIDING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.ROLLER_SKATING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.YACHTING, TrackerProfileType.CYCLING_GPS)
                    .put(ExerciseType.BIKING, TrackerProfileType.CYCLING_GPS_LAPS)
                    .put(ExerciseType.SKATING, TrackerProfileType.CYCLING_GPS_LAPS)
                    .put(ExerciseType.SKIING, TrackerProfileType.CYCLING_GPS_LAPS)
                    .put(ExerciseType.SNOWBOARDING, TrackerProfileType.CYCLING_GPS_LAPS)
                    .put(ExerciseType.BIKING_STATIONARY, TrackerProfileType.CYCLING_NO_GPS)
                    .put(ExerciseType.RUNNING, TrackerProfileType.RUNNING_GPS_LAPS)
                    .put(ExerciseType.RUNNING_TREADMILL, TrackerProfileType.RUNNING_NO_GPS)
                    .put(ExerciseType.BACKPACKING, TrackerProfileType.WALKING_GPS_ENDURANCE)
                    .put(ExerciseType.HIKING, TrackerProfileType.WALKING_GPS_ENDURANCE)
                    .put(ExerciseType.ORIENTEERING, TrackerProfileType.WALKING_GPS_ENDURANCE)
                    .put(ExerciseType.ROCK_CLIMBING, TrackerProfileType.WORKOUT_ELEVATION)
                    .put(ExerciseType.BOOT_CAMP, TrackerProfileType.WORKOUT_LAPS)
                    .put(
                            ExerciseType.HIGH_INTENSITY_INTERVAL_TRAINING,
                            TrackerProfileType.WORKOUT_LAPS)
                    .put(ExerciseType.BACK_EXTENSION, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.BARBELL_SHOULDER_PRESS, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.BENCH_PRESS, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.BENCH_SIT_UP, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.BURPEE, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.CRUNCH, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.DEADLIFT, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.DUMBBELL_CURL_LEFT_ARM, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.DUMBBELL_CURL_RIGHT_ARM, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.DUMBBELL_FRONT_RAISE, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.DUMBBELL_LATERAL_RAISE, TrackerProfileType.WORKOUT_REPS)
                    .put(
                            ExerciseType.DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM,
                            TrackerProfileType.WORKOUT_REPS)
                    .put(
                            ExerciseType.DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM,
                            TrackerProfileType.WORKOUT_REPS)
                    .put(
                            ExerciseType.DUMBBELL_TRICEPS_EXTENSION_TWO_ARM,
                            TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.FORWARD_TWIST, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.JUMPING_JACK, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.JUMP_ROPE, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.LAT_PULL_DOWN, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.LUNGE, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.SQUAT, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.UPPER_TWIST, TrackerProfileType.WORKOUT_REPS)
                    .put(ExerciseType.BOXING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.CALISTHENICS, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.DANCING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.ELLIPTICAL, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.EXERCISE_CLASS, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.FENCING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.GUIDED_BREATHING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.GYMNASTICS, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.HANDBALL, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.MARTIAL_ARTS, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.MEDITATION, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.PILATES, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.PLANK, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.RACQUETBALL, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.ROLLER_HOCKEY, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.ROWING_MACHINE, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.SCUBA_DIVING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.SQUASH, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.STAIR_CLIMBING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.STAIR_CLIMBING_MACHINE, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.STRENGTH_TRAINING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.STRETCHING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.TABLE_TENNIS, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.WATER_POLO, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.WEIGHTLIFTING, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.YOGA, TrackerProfileType.WORKOUT)
                    .put(ExerciseType.BASEBALL, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.BASKETBALL, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.BADMINTON, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.CRICKET, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.FOOTBALL_AMERICAN, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.FOOTBALL_AUSTRALIAN, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.FRISBEE_DISC, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.ICE_HOCKEY, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.ICE_SKATING, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.RUGBY, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.SOCCER, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.SOFTBALL, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.TENNIS, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.VOLLEYBALL, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.WORKOUT, TrackerProfileType.WORKOUT_GPS)
                    .put(ExerciseType.SWIMMING_POOL, TrackerProfileType.SWIMMING_POOL)
                    .put(ExerciseType.SWIMMING_OPEN_WATER, TrackerProfileType.SWIMMING_OPEN_WATER)
                    .buildOrThrow();

    /**
     * The private constructor blocks instantiation and, together with final, blocks subclassing,
     * so the static table is the only way to reach the mapping.
     */
    private TrackerProfileUtil() {}
}
