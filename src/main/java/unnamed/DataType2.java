package unnamed;

import com.google.protobuf.Internal;

public enum DataType2 implements Internal.EnumLite {
    UNKNOWN_DATA_TYPE(0),

    /**
     * <code>ABSOLUTE_ELEVATION = 1;</code>
     */
    ABSOLUTE_ELEVATION(1),

    /**
     * <code>CALORIES = 2;</code>
     */
    CALORIES(2),

    /**
     * <code>CALORIES_DAILY = 3;</code>
     */
    CALORIES_DAILY(3),

    /**
     * <code>DECLINE_DISTANCE = 4;</code>
     */
    DECLINE_DISTANCE(4),

    /**
     * <code>DECLINE_DURATION = 5;</code>
     */
    DECLINE_DURATION(5),

    /**
     * <code>DISTANCE = 6;</code>
     */
    DISTANCE(6),

    /**
     * <code>DISTANCE_DAILY = 7;</code>
     */
    DISTANCE_DAILY(7),

    /**
     * <code>ELEVATION_GAIN = 8;</code>
     */
    ELEVATION_GAIN(8),

    /**
     * <code>ELEVATION_LOSS = 9;</code>
     */
    ELEVATION_LOSS(9),

    /**
     * <code>FLAT_GROUND_DISTANCE = 10;</code>
     */
    FLAT_GROUND_DISTANCE(10),

    /**
     * <code>FLAT_GROUND_DURATION = 11;</code>
     */
    FLAT_GROUND_DURATION(11),

    /**
     * <code>FLOORS = 12;</code>
     */
    FLOORS(12),

    /**
     * <code>FLOORS_DAILY = 13;</code>
     */
    FLOORS_DAILY(13),

    /**
     * <code>GOLF_SHOT_COUNT = 14;</code>
     */
    GOLF_SHOT_COUNT(14),

    /**
     * <code>HEART_RATE_BPM = 15;</code>
     */
    HEART_RATE_BPM(15),

    /**
     * <code>INCLINE_DISTANCE = 16;</code>
     */
    INCLINE_DISTANCE(16),

    /**
     * <code>INCLINE_DURATION = 17;</code>
     */
    INCLINE_DURATION(17),

    /**
     * <code>LOCATION = 18;</code>
     */
    LOCATION(18),

    /**
     * <code>PACE = 19;</code>
     */
    PACE(19),

    /**
     * <code>REP_COUNT = 20;</code>
     */
    REP_COUNT(20),

    /**
     * <code>RESTING_EXERCISE_DURATION = 21;</code>
     */
    RESTING_EXERCISE_DURATION(21),

    /**
     * <code>RUNNING_STEPS = 22;</code>
     */
    RUNNING_STEPS(22),

    /**
     * <code>SPEED = 23;</code>
     */
    SPEED(23),

    /**
     * <code>STEPS = 24;</code>
     */
    STEPS(24),

    /**
     * <code>STEPS_DAILY = 25;</code>
     */
    STEPS_DAILY(25),

    /**
     * <code>STEPS_PER_MINUTE = 26;</code>
     */
    STEPS_PER_MINUTE(26),

    /**
     * <code>SWIMMING_LAP_COUNT = 27;</code>
     */
    SWIMMING_LAP_COUNT(27),

    /**
     * <code>SWIMMING_STROKES = 28;</code>
     */
    SWIMMING_STROKES(28),

    /**
     * <code>VO2_MAX = 29;</code>
     */
    VO2_MAX(29),

    /**
     * <code>WALKING_STEPS = 30;</code>
     */
    WALKING_STEPS(30),

    /**
     * <code>ABSOLUTE_ELEVATION_STATS = 31;</code>
     */
    ABSOLUTE_ELEVATION_STATS(31),

    /**
     * <code>ACTIVE_EXERCISE_DURATION_TOTAL = 32;</code>
     */
    ACTIVE_EXERCISE_DURATION_TOTAL(32),

    /**
     * <code>CALORIES_TOTAL = 33;</code>
     */
    CALORIES_TOTAL(33),

    /**
     * <code>DECLINE_DISTANCE_TOTAL = 34;</code>
     */
    DECLINE_DISTANCE_TOTAL(34),

    /**
     * <code>DECLINE_DURATION_TOTAL = 35;</code>
     */
    DECLINE_DURATION_TOTAL(35),

    /**
     * <code>DISTANCE_TOTAL = 36;</code>
     */
    DISTANCE_TOTAL(36),

    /**
     * <code>ELEVATION_GAIN_TOTAL = 37;</code>
     */
    ELEVATION_GAIN_TOTAL(37),

    /**
     * <code>ELEVATION_LOSS_TOTAL = 38;</code>
     */
    ELEVATION_LOSS_TOTAL(38),

    /**
     * <code>FLAT_GROUND_DISTANCE_TOTAL = 39;</code>
     */
    FLAT_GROUND_DISTANCE_TOTAL(39),

    /**
     * <code>FLAT_GROUND_DURATION_TOTAL = 40;</code>
     */
    FLAT_GROUND_DURATION_TOTAL(40),

    /**
     * <code>FLOORS_TOTAL = 41;</code>
     */
    FLOORS_TOTAL(41),

    /**
     * <code>GOLF_SHOT_COUNT_TOTAL = 42;</code>
     */
    GOLF_SHOT_COUNT_TOTAL(42),

    /**
     * <code>HEART_RATE_BPM_STATS = 43;</code>
     */
    HEART_RATE_BPM_STATS(43),

    /**
     * <code>INCLINE_DISTANCE_TOTAL = 44;</code>
     */
    INCLINE_DISTANCE_TOTAL(44),

    /**
     * <code>INCLINE_DURATION_TOTAL = 45;</code>
     */
    INCLINE_DURATION_TOTAL(45),

    /**
     * <code>PACE_STATS = 46;</code>
     */
    PACE_STATS(46),

    /**
     * <code>REP_COUNT_TOTAL = 47;</code>
     */
    REP_COUNT_TOTAL(47),

    /**
     * <code>RESTING_EXERCISE_DURATION_TOTAL = 48;</code>
     */
    RESTING_EXERCISE_DURATION_TOTAL(48),

    /**
     * <code>RUNNING_STEPS_TOTAL = 49;</code>
     */
    RUNNING_STEPS_TOTAL(49),

    /**
     * <code>SPEED_STATS = 50;</code>
     */
    SPEED_STATS(50),

    /**
     * <code>STEPS_PER_MINUTE_STATS = 51;</code>
     */
    STEPS_PER_MINUTE_STATS(51),

    /**
     * <code>STEPS_TOTAL = 52;</code>
     */
    STEPS_TOTAL(52),

    /**
     * <code>SWIMMING_STROKES_TOTAL = 53;</code>
     */
    SWIMMING_STROKES_TOTAL(53);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    private DataType2(int value) {
        this.value = value;
    }
}
