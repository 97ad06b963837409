/*
 * Maps integer codes 0 to 95 to named exercise-type constants and back, implementing protobuf's
 * Internal.EnumLite so lite messages can carry the enum as its number. Each constant keeps its
 * code in value; getNumber and toString expose it, and fromValue turns a code back into a constant
 * through one switch case per code. The codes are contiguous, so a code resolves to a constant
 * exactly when it lies between 0 and 95.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Constants are declared in code order, so ordinal() happens to equal value for every one; the
 * methods still read value explicitly, so moving a declaration leaves the codes unchanged.
 */
public enum ExerciseType implements Internal.EnumLite {
    /**
     * Code 0 is the protobuf default for an enum field, so an unset field reads back as
     * EXERCISE_TYPE_NONE.
     */
    EXERCISE_TYPE_NONE(0),
    WALKING(1),
    RUNNING(2),
    RUNNING_TREADMILL(3),
    BIKING(4),
    BIKING_STATIONARY(5),
    INDOOR_SWIMMING(6),
    OUTDOOR_SWIMMING(7),
    WORKOUT(8),
    ALPINE_SKIING(9),
    BACKPACKING(10),
    BACK_EXTENSION(11),
    BADMINTON(12),
    BARBELL_SHOULDER_PRESS(13),
    BASEBALL(14),
    BASKETBALL(15),
    BENCH_PRESS(16),
    BENCH_SIT_UP(17),
    BOOT_CAMP(18),
    BOXING(19),
    BURPEE(20),
    CALISTHENICS(21),
    CRICKET(22),
    CROSS_COUNTRY_SKIING(23),
    CRUNCH(24),
    DANCING(25),
    DEADLIFT(26),
    DUMBBELL_CURL_RIGHT_ARM(27),
    DUMBBELL_CURL_LEFT_ARM(28),
    DUMBBELL_FRONT_RAISE(29),
    DUMBBELL_LATERAL_RAISE(30),
    DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM(31),
    DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM(32),
    DUMBBELL_TRICEPS_EXTENSION_TWO_ARM(33),
    ELLIPTICAL(34),
    EXERCISE_CLASS(35),
    FENCING(36),
    FRISBEE_DISC(37),
    FOOTBALL_AMERICAN(38),
    FOOTBALL_AUSTRALIAN(39),
    FORWARD_TWIST(40),
    GOLF(41),
    GUIDED_BREATHING(42),
    HORSE_RIDING(43),
    GYMNASTICS(44),
    HANDBALL(45),
    HIGH_INTENSITY_INTERVAL_TRAINING(46),
    HIKING(47),
    ICE_HOCKEY(48),
    ICE_SKATING(49),
    INLINE_SKATING(50),
    JUMP_ROPE(51),
    JUMPING_JACK(52),
    LAT_PULL_DOWN(53),
    LUNGE(54),
    MARTIAL_ARTS(55),
    MEDITATION(56),
    MOUNTAIN_BIKING(57),
    ORIENTEERING(58),
    PADDLING(59),
    PARA_GLIDING(60),
    PILATES(61),
    PLANK(62),
    RACQUETBALL(63),
    ROCK_CLIMBING(64),
    ROLLER_HOCKEY(65),
    ROLLER_SKATING(66),
    ROWING(67),
    ROWING_MACHINE(68),
    RUGBY(69),
    SAILING(70),
    SCUBA_DIVING(71),
    SKATING(72),
    SKIING(73),
    SNOWBOARDING(74),
    SNOWSHOEING(75),
    SOCCER(76),
    SOFTBALL(77),
    SQUASH(78),
    SQUAT(79),
    STAIR_CLIMBING(80),
    STAIR_CLIMBING_MACHINE(81),
    STRENGTH_TRAINING(82),
    STRETCHING(83),
    SURFING(84),
    TABLE_TENNIS(85),
    TENNIS(86),
    /**
     * Changing an existing number changes what getNumber writes and what fromValue returns for
     * previously stored codes; add new constants with new numbers instead.
     */
    UPPER_TWIST(87),
    VOLLEYBALL(88),
    WATER_POLO(89),
    WEIGHTLIFTING(90),
    YACHTING(91),
    YOGA(92),
    WHEELCHAIR_INDOOR(93),
    WHEELCHAIR_OUTDOOR(94),

    /**
     * Still listed in fromValue, so code 95 keeps resolving despite the deprecation.
     */
    @Deprecated
    PREPARING(95);


    /**
     * Public and final, so callers may read the code directly as well as through getNumber.
     */
    public final int value;

    private ExerciseType(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup of value: 0 to 95 each return their constant, while anything else, e.g. 96 or
     * -1, returns null rather than throwing, so callers must null-check. A new constant needs its
     * own case here, or its code comes back as null.
     */
    public static ExerciseType fromValue(int value) {
        return switch (value) {
            case 0 -> EXERCISE_TYPE_NONE;
            case 1 -> WALKING;
            case 2 -> RUNNING;
            case 3 -> RUNNING_TREADMILL;
            case 4 -> BIKING;
            case 5 -> BIKING_STATIONARY;
            case 6 -> INDOOR_SWIMMING;
            case 7 -> OUTDOOR_SWIMMING;
            case 8 -> WORKOUT;
            case 9 -> ALPINE_SKIING;
            case 10 -> BACKPACKING;
            case 11 -> BACK_EXTENSION;
            case 12 -> BADMINTON;
            case 13 -> BARBELL_SHOULDER_PRESS;
            case 14 -> BASEBALL;
            case 15 -> BASKETBALL;
            case 16 -> BENCH_PRESS;
            case 17 -> BENCH_SIT_UP;
            case 18 -> BOOT_CAMP;
            case 19 -> BOXING;
            case 20 -> BURPEE;
            case 21 -> CALISTHENICS;
            case 22 -> CRICKET;
            case 23 -> CROSS_COUNTRY_SKIING;
            case 24 -> CRUNCH;
            case 25 -> DANCING;
            case 26 -> DEADLIFT;
            case 27 -> DUMBBELL_CURL_RIGHT_ARM;
            case 28 -> DUMBBELL_CURL_LEFT_ARM;
            case 29 -> DUMBBELL_FRONT_RAISE;
            case 30 -> DUMBBELL_LATERAL_RAISE;
            case 31 -> DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM;
            case 32 -> DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM;
            case 33 -> DUMBBELL_TRICEPS_EXTENSION_TWO_ARM;
            case 34 -> ELLIPTICAL;
            case 35 -> EXERCISE_CLASS;
            case 36 -> FENCING;
            case 37 -> FRISBEE_DISC;
            case 38 -> FOOTBALL_AMERICAN;
            case 39 -> FOOTBALL_AUSTRALIAN;
            case 40 -> FORWARD_TWIST;
            case 41 -> GOLF;
            case 42 -> GUIDED_BREATHING;
            case 43 -> HORSE_RIDING;
            case 44 -> GYMNASTICS;
            case 45 -> HANDBALL;
            case 46 -> HIGH_INTENSITY_INTERVAL_TRAINING;
            case 47 -> HIKING;
            case 48 -> ICE_HOCKEY;
            case 49 -> ICE_SKATING;
            case 50 -> INLINE_SKATING;
            case 51 -> JUMP_ROPE;
            case 52 -> JUMPING_JACK;
            case 53 -> LAT_PULL_DOWN;
            case 54 -> LUNGE;
            case 55 -> MARTIAL_ARTS;
            case 56 -> MEDITATION;
            case 57 -> MOUNTAIN_BIKING;
            case 58 -> ORIENTEERING;
            case 59 -> PADDLING;
            case 60 -> PARA_GLIDING;
            case 61 -> PILATES;
            case 62 -> PLANK;
            case 63 -> RACQUETBALL;
            case 64 -> ROCK_CLIMBING;
            case 65 -> ROLLER_HOCKEY;
            case 66 -> ROLLER_SKATING;
            case 67 -> ROWING;
            case 68 -> ROWING_MACHINE;
            case 69 -> RUGBY;
            case 70 -> SAILING;
            case 71 -> SCUBA_DIVING;
            case 72 -> SKATING;
            case 73 -> SKIING;
            case 74 -> SNOWBOARDING;
            case 75 -> SNOWSHOEING;
            case 76 -> SOCCER;
            case 77 -> SOFTBALL;
            case 78 -> SQUASH;
            case 79 -> SQUAT;
            case 80 -> STAIR_CLIMBING;
            case 81 -> STAIR_CLIMBING_MACHINE;
            case 82 -> STRENGTH_TRAINING;
            case 83 -> STRETCHING;
            case 84 -> SURFING;
            case 85 -> TABLE_TENNIS;
            case 86 -> TENNIS;
            case 87 -> UPPER_TWIST;
            case 88 -> VOLLEYBALL;
            case 89 -> WATER_POLO;
            case 90 -> WEIGHTLIFTING;
            case 91 -> YACHTING;
            case 92 -> YOGA;
            case 93 -> WHEELCHAIR_INDOOR;
            case 94 -> WHEELCHAIR_OUTDOOR;
            case 95 -> PREPARING;
            // null marks any code outside 0 to 95.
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
     * Returns the numeric code, not the name: RUNNING prints as "2"; use name() for the label.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
