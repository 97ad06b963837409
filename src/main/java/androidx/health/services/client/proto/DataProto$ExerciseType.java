/*
 * Gives each exercise type a fixed wire number: 0 through 92 without gaps, then 96. forNumber is
 * the single lookup from number to constant. The value map from internalGetValueMap and the
 * verifier from internalGetVerifier both delegate to it, so all three accept the same set of
 * numbers. getNumber maps back to the number, and toString prints that number instead of the
 * constant's name.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Exercise types by the id of the client ExerciseType. */
public enum DataProto$ExerciseType implements Internal.EnumLite {
    /**
     * The number in parentheses, not the position in this list, is what getNumber returns and what
     * forNumber matches. The two agree up to EXERCISE_TYPE_YOGA and then part ways.
     */
    EXERCISE_TYPE_UNKNOWN(0),
    EXERCISE_TYPE_WALKING(1),
    EXERCISE_TYPE_RUNNING(2),
    EXERCISE_TYPE_RUNNING_TREADMILL(3),
    EXERCISE_TYPE_BIKING(4),
    EXERCISE_TYPE_BIKING_STATIONARY(5),
    EXERCISE_TYPE_SWIMMING_POOL(6),
    EXERCISE_TYPE_SWIMMING_OPEN_WATER(7),
    EXERCISE_TYPE_WORKOUT(8),
    EXERCISE_TYPE_ALPINE_SKIING(9),
    EXERCISE_TYPE_BACKPACKING(10),
    EXERCISE_TYPE_BACK_EXTENSION(11),
    EXERCISE_TYPE_BADMINTON(12),
    EXERCISE_TYPE_BARBELL_SHOULDER_PRESS(13),
    EXERCISE_TYPE_BASEBALL(14),
    EXERCISE_TYPE_BASKETBALL(15),
    EXERCISE_TYPE_BENCH_PRESS(16),
    EXERCISE_TYPE_BENCH_SIT_UP(17),
    EXERCISE_TYPE_BOOT_CAMP(18),
    EXERCISE_TYPE_BOXING(19),
    EXERCISE_TYPE_BURPEE(20),
    EXERCISE_TYPE_CALISTHENICS(21),
    EXERCISE_TYPE_CRICKET(22),
    EXERCISE_TYPE_CROSS_COUNTRY_SKIING(23),
    EXERCISE_TYPE_CRUNCH(24),
    EXERCISE_TYPE_DANCING(25),
    EXERCISE_TYPE_DEADLIFT(26),
    /**
     * Within the dumbbell group the side order is not uniform. The curl puts the right arm first
     * (27, 28), while the triceps extension puts the left arm first (31, 32). Code must not derive
     * one side's number from the other's.
     */
    EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM(27),
    EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM(28),
    EXERCISE_TYPE_DUMBBELL_FRONT_RAISE(29),
    EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE(30),
    EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM(31),
    EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM(32),
    EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM(33),
    EXERCISE_TYPE_ELLIPTICAL(34),
    EXERCISE_TYPE_EXERCISE_CLASS(35),
    EXERCISE_TYPE_FENCING(36),
    /**
     * Numbers rise by one down the list even where names are out of alphabetical order, as
     * FRISBEE_DISC (37) before the FOOTBALL entries and HORSE_RIDING (43) before GYMNASTICS (44).
     * Look a type up by its name, never by its neighbours.
     */
    EXERCISE_TYPE_FRISBEE_DISC(37),
    EXERCISE_TYPE_FOOTBALL_AMERICAN(38),
    EXERCISE_TYPE_FOOTBALL_AUSTRALIAN(39),
    EXERCISE_TYPE_FORWARD_TWIST(40),
    EXERCISE_TYPE_GOLF(41),
    EXERCISE_TYPE_GUIDED_BREATHING(42),
    EXERCISE_TYPE_HORSE_RIDING(43),
    EXERCISE_TYPE_GYMNASTICS(44),
    EXERCISE_TYPE_HANDBALL(45),
    EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING(46),
    EXERCISE_TYPE_HIKING(47),
    EXERCISE_TYPE_ICE_HOCKEY(48),
    EXERCISE_TYPE_ICE_SKATING(49),
    EXERCISE_TYPE_INLINE_SKATING(50),
    EXERCISE_TYPE_JUMP_ROPE(51),
    EXERCISE_TYPE_JUMPING_JACK(52),
    EXERCISE_TYPE_LAT_PULL_DOWN(53),
    EXERCISE_TYPE_LUNGE(54),
    EXERCISE_TYPE_MARTIAL_ARTS(55),
    EXERCISE_TYPE_MEDITATION(56),
    EXERCISE_TYPE_MOUNTAIN_BIKING(57),
    EXERCISE_TYPE_ORIENTEERING(58),
    EXERCISE_TYPE_PADDLING(59),
    EXERCISE_TYPE_PARA_GLIDING(60),
    EXERCISE_TYPE_PILATES(61),
    EXERCISE_TYPE_PLANK(62),
    EXERCISE_TYPE_RACQUETBALL(63),
    EXERCISE_TYPE_ROCK_CLIMBING(64),
    EXERCISE_TYPE_ROLLER_HOCKEY(65),
    EXERCISE_TYPE_ROLLER_SKATING(66),
    EXERCISE_TYPE_ROWING(67),
    EXERCISE_TYPE_ROWING_MACHINE(68),
    EXERCISE_TYPE_RUGBY(69),
    EXERCISE_TYPE_SAILING(70),
    EXERCISE_TYPE_SCUBA_DIVING(71),
    EXERCISE_TYPE_SKATING(72),
    EXERCISE_TYPE_SKIING(73),
    EXERCISE_TYPE_SNOWBOARDING(74),
    EXERCISE_TYPE_SNOWSHOEING(75),
    EXERCISE_TYPE_SOCCER(76),
    EXERCISE_TYPE_SOFTBALL(77),
    EXERCISE_TYPE_SQUASH(78),
    EXERCISE_TYPE_SQUAT(79),
    EXERCISE_TYPE_STAIR_CLIMBING(80),
    EXERCISE_TYPE_STAIR_CLIMBING_MACHINE(81),
    EXERCISE_TYPE_STRENGTH_TRAINING(82),
    EXERCISE_TYPE_STRETCHING(83),
    EXERCISE_TYPE_SURFING(84),
    EXERCISE_TYPE_TABLE_TENNIS(85),
    EXERCISE_TYPE_TENNIS(86),
    EXERCISE_TYPE_UPPER_TWIST(87),
    EXERCISE_TYPE_VOLLEYBALL(88),
    EXERCISE_TYPE_WATER_POLO(89),
    EXERCISE_TYPE_WEIGHTLIFTING(90),
    EXERCISE_TYPE_YACHTING(91),
    EXERCISE_TYPE_YOGA(92),
    /**
     * Declared last with ordinal 93, but its number is 96. Numbers 93, 94 and 95 have no constant,
     * so forNumber returns null for them and the verifier rejects them.
     */
    EXERCISE_TYPE_HANG_GLIDING(96);

    /**
     * Compile-time copies of the constructor numbers, usable as switch case labels on raw ints.
     * Each must equal the number passed to its constant, or code comparing getNumber() against
     * these will disagree.
     */
    public static final int EXERCISE_TYPE_UNKNOWN_VALUE = 0;
    public static final int EXERCISE_TYPE_WALKING_VALUE = 1;
    public static final int EXERCISE_TYPE_RUNNING_VALUE = 2;
    public static final int EXERCISE_TYPE_RUNNING_TREADMILL_VALUE = 3;
    public static final int EXERCISE_TYPE_BIKING_VALUE = 4;
    public static final int EXERCISE_TYPE_BIKING_STATIONARY_VALUE = 5;
    public static final int EXERCISE_TYPE_SWIMMING_POOL_VALUE = 6;
    public static final int EXERCISE_TYPE_SWIMMING_OPEN_WATER_VALUE = 7;
    public static final int EXERCISE_TYPE_WORKOUT_VALUE = 8;
    public static final int EXERCISE_TYPE_ALPINE_SKIING_VALUE = 9;
    public static final int EXERCISE_TYPE_BACKPACKING_VALUE = 10;
    public static final int EXERCISE_TYPE_BACK_EXTENSION_VALUE = 11;
    public static final int EXERCISE_TYPE_BADMINTON_VALUE = 12;
    public static final int EXERCISE_TYPE_BARBELL_SHOULDER_PRESS_VALUE = 13;
    public static final int EXERCISE_TYPE_BASEBALL_VALUE = 14;
    public static final int EXERCISE_TYPE_BASKETBALL_VALUE = 15;
    public static final int EXERCISE_TYPE_BENCH_PRESS_VALUE = 16;
    public static final int EXERCISE_TYPE_BENCH_SIT_UP_VALUE = 17;
    public static final int EXERCISE_TYPE_BOOT_CAMP_VALUE = 18;
    public static final int EXERCISE_TYPE_BOXING_VALUE = 19;
    public static final int EXERCISE_TYPE_BURPEE_VALUE = 20;
    public static final int EXERCISE_TYPE_CALISTHENICS_VALUE = 21;
    public static final int EXERCISE_TYPE_CRICKET_VALUE = 22;
    public static final int EXERCISE_TYPE_CROSS_COUNTRY_SKIING_VALUE = 23;
    public static final int EXERCISE_TYPE_CRUNCH_VALUE = 24;
    public static final int EXERCISE_TYPE_DANCING_VALUE = 25;
    public static final int EXERCISE_TYPE_DEADLIFT_VALUE = 26;
    public static final int EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM_VALUE = 27;
    public static final int EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM_VALUE = 28;
    public static final int EXERCISE_TYPE_DUMBBELL_FRONT_RAISE_VALUE = 29;
    public static final int EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE_VALUE = 30;
    public static final int EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM_VALUE = 31;
    public static final int EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM_VALUE = 32;
    public static final int EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM_VALUE = 33;
    public static final int EXERCISE_TYPE_ELLIPTICAL_VALUE = 34;
    public static final int EXERCISE_TYPE_EXERCISE_CLASS_VALUE = 35;
    public static final int EXERCISE_TYPE_FENCING_VALUE = 36;
    public static final int EXERCISE_TYPE_FRISBEE_DISC_VALUE = 37;
    public static final int EXERCISE_TYPE_FOOTBALL_AMERICAN_VALUE = 38;
    public static final int EXERCISE_TYPE_FOOTBALL_AUSTRALIAN_VALUE = 39;
    public static final int EXERCISE_TYPE_FORWARD_TWIST_VALUE = 40;
    public static final int EXERCISE_TYPE_GOLF_VALUE = 41;
    public static final int EXERCISE_TYPE_GUIDED_BREATHING_VALUE = 42;
    public static final int EXERCISE_TYPE_HORSE_RIDING_VALUE = 43;
    public static final int EXERCISE_TYPE_GYMNASTICS_VALUE = 44;
    public static final int EXERCISE_TYPE_HANDBALL_VALUE = 45;
    public static final int EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING_VALUE = 46;
    public static final int EXERCISE_TYPE_HIKING_VALUE = 47;
    public static final int EXERCISE_TYPE_ICE_HOCKEY_VALUE = 48;
    public static final int EXERCISE_TYPE_ICE_SKATING_VALUE = 49;
    public static final int EXERCISE_TYPE_INLINE_SKATING_VALUE = 50;
    public static final int EXERCISE_TYPE_JUMP_ROPE_VALUE = 51;
    public static final int EXERCISE_TYPE_JUMPING_JACK_VALUE = 52;
    public static final int EXERCISE_TYPE_LAT_PULL_DOWN_VALUE = 53;
    public static final int EXERCISE_TYPE_LUNGE_VALUE = 54;
    public static final int EXERCISE_TYPE_MARTIAL_ARTS_VALUE = 55;
    public static final int EXERCISE_TYPE_MEDITATION_VALUE = 56;
    public static final int EXERCISE_TYPE_MOUNTAIN_BIKING_VALUE = 57;
    public static final int EXERCISE_TYPE_ORIENTEERING_VALUE = 58;
    public static final int EXERCISE_TYPE_PADDLING_VALUE = 59;
    public static final int EXERCISE_TYPE_PARA_GLIDING_VALUE = 60;
    public static final int EXERCISE_TYPE_PILATES_VALUE = 61;
    public static final int EXERCISE_TYPE_PLANK_VALUE = 62;
    public static final int EXERCISE_TYPE_RACQUETBALL_VALUE = 63;
    public static final int EXERCISE_TYPE_ROCK_CLIMBING_VALUE = 64;
    public static final int EXERCISE_TYPE_ROLLER_HOCKEY_VALUE = 65;
    public static final int EXERCISE_TYPE_ROLLER_SKATING_VALUE = 66;
    public static final int EXERCISE_TYPE_ROWING_VALUE = 67;
    public static final int EXERCISE_TYPE_ROWING_MACHINE_VALUE = 68;
    public static final int EXERCISE_TYPE_RUGBY_VALUE = 69;
    public static final int EXERCISE_TYPE_SAILING_VALUE = 70;
    public static final int EXERCISE_TYPE_SCUBA_DIVING_VALUE = 71;
    public static final int EXERCISE_TYPE_SKATING_VALUE = 72;
    public static final int EXERCISE_TYPE_SKIING_VALUE = 73;
    public static final int EXERCISE_TYPE_SNOWBOARDING_VALUE = 74;
    public static final int EXERCISE_TYPE_SNOWSHOEING_VALUE = 75;
    public static final int EXERCISE_TYPE_SOCCER_VALUE = 76;
    public static final int EXERCISE_TYPE_SOFTBALL_VALUE = 77;
    public static final int EXERCISE_TYPE_SQUASH_VALUE = 78;
    public static final int EXERCISE_TYPE_SQUAT_VALUE = 79;
    public static final int EXERCISE_TYPE_STAIR_CLIMBING_VALUE = 80;
    public static final int EXERCISE_TYPE_STAIR_CLIMBING_MACHINE_VALUE = 81;
    public static final int EXERCISE_TYPE_STRENGTH_TRAINING_VALUE = 82;
    public static final int EXERCISE_TYPE_STRETCHING_VALUE = 83;
    public static final int EXERCISE_TYPE_SURFING_VALUE = 84;
    public static final int EXERCISE_TYPE_TABLE_TENNIS_VALUE = 85;
    public static final int EXERCISE_TYPE_TENNIS_VALUE = 86;
    public static final int EXERCISE_TYPE_UPPER_TWIST_VALUE = 87;
    public static final int EXERCISE_TYPE_VOLLEYBALL_VALUE = 88;
    public static final int EXERCISE_TYPE_WATER_POLO_VALUE = 89;
    public static final int EXERCISE_TYPE_WEIGHTLIFTING_VALUE = 90;
    public static final int EXERCISE_TYPE_YACHTING_VALUE = 91;
    public static final int EXERCISE_TYPE_YOGA_VALUE = 92;
    /**
     * Matches the 96 given to EXERCISE_TYPE_HANG_GLIDING, not its ordinal of 93.
     */
    public static final int EXERCISE_TYPE_HANG_GLIDING_VALUE = 96;
    /**
     * Built once at class initialization; it holds no state and only forwards findValueByNumber to
     * forNumber.
     */
    private static final Internal.EnumLiteMap<DataProto$ExerciseType> internalValueMap = new DataProto$ExerciseType$1();
    /**
     * Fixed per constant by the constructor and never changed afterwards.
     */
    private final int value;

    /**
     * Enum constructors can only run for the constants declared above, so the set of numbers is
     * closed at compile time.
     */
    private DataProto$ExerciseType(int value) {
        this.value = value;
    }

    /**
     * Returns the wire number, not ordinal(). For EXERCISE_TYPE_RUNNING both are 2, but for
     * EXERCISE_TYPE_HANG_GLIDING ordinal() is 93 while this returns 96. Anything stored or sent
     * should use this value, since ordinals shift if constants are reordered.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$ExerciseType forNumber(int value) {
        // A direct switch from number to constant. For example, 2 gives EXERCISE_TYPE_RUNNING,
        // while 93 or -1 reach default and give null. A new constant needs its own case here as
        // well as in the list above, or forNumber, the value map and the verifier will all treat
        // its number as unknown.
        switch (value) {
            case 0:
                return EXERCISE_TYPE_UNKNOWN;
            case 1:
                return EXERCISE_TYPE_WALKING;
            case 2:
                return EXERCISE_TYPE_RUNNING;
            case 3:
                return EXERCISE_TYPE_RUNNING_TREADMILL;
            case 4:
                return EXERCISE_TYPE_BIKING;
            case 5:
                return EXERCISE_TYPE_BIKING_STATIONARY;
            case 6:
                return EXERCISE_TYPE_SWIMMING_POOL;
            case 7:
                return EXERCISE_TYPE_SWIMMING_OPEN_WATER;
            case 8:
                return EXERCISE_TYPE_WORKOUT;
            case 9:
                return EXERCISE_TYPE_ALPINE_SKIING;
            case 10:
                return EXERCISE_TYPE_BACKPACKING;
            case 11:
                return EXERCISE_TYPE_BACK_EXTENSION;
            case 12:
                return EXERCISE_TYPE_BADMINTON;
            case 13:
                return EXERCISE_TYPE_BARBELL_SHOULDER_PRESS;
            case 14:
                return EXERCISE_TYPE_BASEBALL;
            case 15:
                return EXERCISE_TYPE_BASKETBALL;
            case 16:
                return EXERCISE_TYPE_BENCH_PRESS;
            case 17:
                return EXERCISE_TYPE_BENCH_SIT_UP;
            case 18:
                return EXERCISE_TYPE_BOOT_CAMP;
            case 19:
                return EXERCISE_TYPE_BOXING;
            case 20:
                return EXERCISE_TYPE_BURPEE;
            case 21:
                return EXERCISE_TYPE_CALISTHENICS;
            case 22:
                return EXERCISE_TYPE_CRICKET;
            case 23:
                return EXERCISE_TYPE_CROSS_COUNTRY_SKIING;
            case 24:
                return EXERCISE_TYPE_CRUNCH;
            case 25:
                return EXERCISE_TYPE_DANCING;
            case 26:
                return EXERCISE_TYPE_DEADLIFT;
            case 27:
                return EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM;
            case 28:
                return EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM;
            case 29:
                return EXERCISE_TYPE_DUMBBELL_FRONT_RAISE;
            case 30:
                return EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE;
            case 31:
                return EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM;
            case 32:
                return EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM;
            case 33:
                return EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM;
            case 34:
                return EXERCISE_TYPE_ELLIPTICAL;
            case 35:
                return EXERCISE_TYPE_EXERCISE_CLASS;
            case 36:
                return EXERCISE_TYPE_FENCING;
            case 37:
                return EXERCISE_TYPE_FRISBEE_DISC;
            case 38:
                return EXERCISE_TYPE_FOOTBALL_AMERICAN;
            case 39:
                return EXERCISE_TYPE_FOOTBALL_AUSTRALIAN;
            case 40:
                return EXERCISE_TYPE_FORWARD_TWIST;
            case 41:
                return EXERCISE_TYPE_GOLF;
            case 42:
                return EXERCISE_TYPE_GUIDED_BREATHING;
            case 43:
                return EXERCISE_TYPE_HORSE_RIDING;
            case 44:
                return EXERCISE_TYPE_GYMNASTICS;
            case 45:
                return EXERCISE_TYPE_HANDBALL;
            case 46:
                return EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING;
            case 47:
                return EXERCISE_TYPE_HIKING;
            case 48:
                return EXERCISE_TYPE_ICE_HOCKEY;
            case 49:
                return EXERCISE_TYPE_ICE_SKATING;
            case 50:
                return EXERCISE_TYPE_INLINE_SKATING;
            case 51:
                return EXERCISE_TYPE_JUMP_ROPE;
            case 52:
                return EXERCISE_TYPE_JUMPING_JACK;
            case 53:
                return EXERCISE_TYPE_LAT_PULL_DOWN;
            case 54:
                return EXERCISE_TYPE_LUNGE;
            case 55:
                return EXERCISE_TYPE_MARTIAL_ARTS;
            case 56:
                return EXERCISE_TYPE_MEDITATION;
            case 57:
                return EXERCISE_TYPE_MOUNTAIN_BIKING;
            case 58:
                return EXERCISE_TYPE_ORIENTEERING;
            case 59:
                return EXERCISE_TYPE_PADDLING;
            case 60:
                return EXERCISE_TYPE_PARA_GLIDING;
            case 61:
                return EXERCISE_TYPE_PILATES;
            case 62:
                return EXERCISE_TYPE_PLANK;
            case 63:
                return EXERCISE_TYPE_RACQUETBALL;
            case 64:
                return EXERCISE_TYPE_ROCK_CLIMBING;
            case 65:
                return EXERCISE_TYPE_ROLLER_HOCKEY;
            case 66:
                return EXERCISE_TYPE_ROLLER_SKATING;
            case 67:
                return EXERCISE_TYPE_ROWING;
            case 68:
                return EXERCISE_TYPE_ROWING_MACHINE;
            case 69:
                return EXERCISE_TYPE_RUGBY;
            case 70:
                return EXERCISE_TYPE_SAILING;
            case 71:
                return EXERCISE_TYPE_SCUBA_DIVING;
            case 72:
                return EXERCISE_TYPE_SKATING;
            case 73:
                return EXERCISE_TYPE_SKIING;
            case 74:
                return EXERCISE_TYPE_SNOWBOARDING;
            case 75:
                return EXERCISE_TYPE_SNOWSHOEING;
            case 76:
                return EXERCISE_TYPE_SOCCER;
            case 77:
                return EXERCISE_TYPE_SOFTBALL;
            case 78:
                return EXERCISE_TYPE_SQUASH;
            case 79:
                return EXERCISE_TYPE_SQUAT;
            case 80:
                return EXERCISE_TYPE_STAIR_CLIMBING;
            case 81:
                return EXERCISE_TYPE_STAIR_CLIMBING_MACHINE;
            case 82:
                return EXERCISE_TYPE_STRENGTH_TRAINING;
            case 83:
                return EXERCISE_TYPE_STRETCHING;
            case 84:
                return EXERCISE_TYPE_SURFING;
            case 85:
                return EXERCISE_TYPE_TABLE_TENNIS;
            case 86:
                return EXERCISE_TYPE_TENNIS;
            case 87:
                return EXERCISE_TYPE_UPPER_TWIST;
            case 88:
                return EXERCISE_TYPE_VOLLEYBALL;
            case 89:
                return EXERCISE_TYPE_WATER_POLO;
            case 90:
                return EXERCISE_TYPE_WEIGHTLIFTING;
            case 91:
                return EXERCISE_TYPE_YACHTING;
            case 92:
                return EXERCISE_TYPE_YOGA;
            // Jumps from 92 straight to 96, mirroring the gap in the constant list.
            case 96:
                return EXERCISE_TYPE_HANG_GLIDING;
            // Covers the gap 93 to 95, everything above 96 and all negative numbers.
            default:
                return null;
        }
    }

    /**
     * Hands out the shared map, whose findValueByNumber(n) returns forNumber(n), so it reports
     * null for the same unknown numbers.
     */
    public static Internal.EnumLiteMap<DataProto$ExerciseType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The verifier's isInRange(n) is true exactly when forNumber(n) is not null: 0 through 92 and
     * 96.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$ExerciseType$ExerciseTypeVerifier.INSTANCE;
    }

    /**
     * Prints the number as decimal text, so EXERCISE_TYPE_RUNNING.toString() is "2" and
     * EXERCISE_TYPE_HANG_GLIDING.toString() is "96". Use name() when the constant's name is
     * needed.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
