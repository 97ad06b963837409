/*
 * Maps integer wire codes to named data-type constants and back, implementing protobuf's
 * Internal.EnumLite so lite messages can carry the enum as its number. Each constant stores its
 * code in value, getNumber and toString both expose that code, and fromValue does the reverse
 * lookup with an explicit switch. Codes sit in separate numeric bands: small codes for the passive
 * constants, 4096 upward for exercise constants, 20480 upward for sample and stats constants,
 * 40960 upward for detection constants, and three deprecated base codes at 65536, 131072 and
 * 196608.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Adding a constant takes both a constructor code and a matching fromValue case; without the case,
 * fromValue returns null for that constant's own code.
 */
public enum DataTypeId implements Internal.EnumLite {
    DATA_TYPE_UNKNOWN(0),
    PASSIVE_STEP_COUNT(1),
    PASSIVE_DISTANCE(2),
    PASSIVE_ALL_CALORIES(3),
    PASSIVE_FLOORS(6),
    PASSIVE_ELEVATION_GAIN(7),
    PASSIVE_WHEELCHAIR_PUSHES(17),

    /**
     * Codes within a band have gaps, e.g. 4099, 4100 and 4109 to 4114 have no constant, so the
     * codes cannot be treated as a dense range.
     */
    EXERCISE_STEP_COUNT(4096),
    EXERCISE_DISTANCE(4097),
    EXERCISE_ALL_CALORIES(4098),
    EXERCISE_FLOORS(4101),
    EXERCISE_ELEVATION_GAIN(4102),
    EXERCISE_ELEVATION_LOSS(4103),
    EXERCISE_WHEELCHAIR_PUSHES(4104),
    EXERCISE_SWIM_LAP_COUNT(4105),
    EXERCISE_SWIMMING_STROKE_COUNT(4106),
    EXERCISE_ACTIVE_DURATION(4107),
    EXERCISE_RESTING_DURATION(4108),
    EXERCISE_REP_COUNT(4115),

    ABSOLUTE_ELEVATION(20480),
    LOCATION(20481),
    HEART_RATE_BPM(20482),
    SPEED(20483),
    PACE(20492),
    STEPS_PER_MINUTE(20496),
    HEART_RATE_BPM_STATS(20501),
    SPEED_STATS(20502),
    PACE_STATS(20503),
    STEPS_PER_MINUTE_STATS(20504),
    ABSOLUTE_ELEVATION_STATS(20505),

    @Deprecated
    FALL_DETECTION(40960),

    @Deprecated
    ABNORMAL_HR_DETECTION(40961),

    @Deprecated
    SLEEP_DETECTION(40962),
    GOLF_SHOT_DETECTION_TYPE_UNCLASSIFIED(40966),
    GOLF_SHOT_DETECTION_TYPE_CLASSIFIED(40967),

    @Deprecated
    DEVICE_PRIVATE_BASE(65536),

    @Deprecated
    DEVICE_PRIVATE_EXERCISE_BASE(131072),

    @Deprecated
    DEVICE_PRIVATE_MEASURE_BASE(196608);


    /**
     * Public and final, so callers may read the code directly as well as through getNumber.
     */
    public final int value;

    private DataTypeId(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup of value: an unmatched code such as 5, 4099 or any negative number yields
     * null rather than an exception, so callers must null-check. Case order differs from
     * declaration order but has no effect on the result.
     */
    public static DataTypeId fromValue(int value) {
        return switch (value) {
            case 40967 -> GOLF_SHOT_DETECTION_TYPE_CLASSIFIED;
            case 40966 -> GOLF_SHOT_DETECTION_TYPE_UNCLASSIFIED;
            case 40962 -> SLEEP_DETECTION;
            case 40961 -> ABNORMAL_HR_DETECTION;
            case 40960 -> FALL_DETECTION;
            case 20505 -> ABSOLUTE_ELEVATION_STATS;
            case 20504 -> STEPS_PER_MINUTE_STATS;
            case 20503 -> PACE_STATS;
            case 20502 -> SPEED_STATS;
            case 20501 -> HEART_RATE_BPM_STATS;
            case 20496 -> STEPS_PER_MINUTE;
            case 20492 -> PACE;
            case 20483 -> SPEED;
            case 20482 -> HEART_RATE_BPM;
            case 20481 -> LOCATION;
            case 20480 -> ABSOLUTE_ELEVATION;
            case 196608 -> DEVICE_PRIVATE_MEASURE_BASE;
            case 131072 -> DEVICE_PRIVATE_EXERCISE_BASE;
            case 65536 -> DEVICE_PRIVATE_BASE;
            case 4115 -> EXERCISE_REP_COUNT;
            case 4108 -> EXERCISE_RESTING_DURATION;
            case 4107 -> EXERCISE_ACTIVE_DURATION;
            case 4106 -> EXERCISE_SWIMMING_STROKE_COUNT;
            case 4105 -> EXERCISE_SWIM_LAP_COUNT;
            case 4104 -> EXERCISE_WHEELCHAIR_PUSHES;
            case 4103 -> EXERCISE_ELEVATION_LOSS;
            case 4102 -> EXERCISE_ELEVATION_GAIN;
            case 4101 -> EXERCISE_FLOORS;
            case 4098 -> EXERCISE_ALL_CALORIES;
            case 4097 -> EXERCISE_DISTANCE;
            case 4096 -> EXERCISE_STEP_COUNT;
            case 17 -> PASSIVE_WHEELCHAIR_PUSHES;
            case 7 -> PASSIVE_ELEVATION_GAIN;
            case 6 -> PASSIVE_FLOORS;
            case 3 -> PASSIVE_ALL_CALORIES;
            case 2 -> PASSIVE_DISTANCE;
            case 1 -> PASSIVE_STEP_COUNT;
            case 0 -> DATA_TYPE_UNKNOWN;
            default -> null;
        };
    }

    /**
     * Protobuf lite reads the enum's number through this method, so this code is what a message
     * stores for the field.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns the numeric code, not the constant name: HEART_RATE_BPM prints as "20482"; use
     * name() for the label.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
