/*
 * Checks whether an integer is one of the DataType2 wire numbers, 0 through 53. The single shared
 * instance goes into Range's message info, so one of Range's fields is validated through this
 * switch. Each case names the matching DataType2 constant, keeping a number and its constant
 * paired side by side.
 */
package unnamed;

import com.google.protobuf.Internal;

final class DataTypeVerifier implements Internal.EnumVerifier {
    /**
     * The only instance, since the constructor is private; callers share it and it holds no state.
     */
    static final Internal.EnumVerifier instance = new DataTypeVerifier();

    private DataTypeVerifier() {}

    @Override
    public final boolean isInRange(int value) {
        // Adding a DataType2 constant needs a matching case here; without one, isInRange returns
        // false for its number.
        switch (value) {
            case 0:
                // Enum constants are never null once the enum is initialized, so every listed case
                // returns true and the comparison only ties the number to its constant; for
                // example 0 reaches UNKNOWN_DATA_TYPE and passes.
                return DataType2.UNKNOWN_DATA_TYPE != null;
            case 1:
                return DataType2.ABSOLUTE_ELEVATION != null;
            case 2:
                return DataType2.CALORIES != null;
            case 3:
                return DataType2.CALORIES_DAILY != null;
            case 4:
                return DataType2.DECLINE_DISTANCE != null;
            case 5:
                return DataType2.DECLINE_DURATION != null;
            case 6:
                return DataType2.DISTANCE != null;
            case 7:
                return DataType2.DISTANCE_DAILY != null;
            case 8:
                return DataType2.ELEVATION_GAIN != null;
            case 9:
                return DataType2.ELEVATION_LOSS != null;
            case 10:
                return DataType2.FLAT_GROUND_DISTANCE != null;
            case 11:
                return DataType2.FLAT_GROUND_DURATION != null;
            case 12:
                return DataType2.FLOORS != null;
            case 13:
                return DataType2.FLOORS_DAILY != null;
            case 14:
                return DataType2.GOLF_SHOT_COUNT != null;
            case 15:
                return DataType2.HEART_RATE_BPM != null;
            case 16:
                return DataType2.INCLINE_DISTANCE != null;
            case 17:
                return DataType2.INCLINE_DURATION != null;
            case 18:
                return DataType2.LOCATION != null;
            case 19:
                return DataType2.PACE != null;
            case 20:
                return DataType2.REP_COUNT != null;
            case 21:
                return DataType2.RESTING_EXERCISE_DURATION != null;
            case 22:
                return DataType2.RUNNING_STEPS != null;
            case 23:
                return DataType2.SPEED != null;
            case 24:
                return DataType2.STEPS != null;
            case 25:
                return DataType2.STEPS_DAILY != null;
            case 26:
                return DataType2.STEPS_PER_MINUTE != null;
            case 27:
                return DataType2.SWIMMING_LAP_COUNT != null;
            case 28:
                return DataType2.SWIMMING_STROKES != null;
            case 29:
                return DataType2.VO2_MAX != null;
            case 30:
                return DataType2.WALKING_STEPS != null;
            // The numbers stay contiguous through 53, following the order in which DataType2
            // declares its constants.
            case 31:
                return DataType2.ABSOLUTE_ELEVATION_STATS != null;
            case 32:
                return DataType2.ACTIVE_EXERCISE_DURATION_TOTAL != null;
            case 33:
                return DataType2.CALORIES_TOTAL != null;
            case 34:
                return DataType2.DECLINE_DISTANCE_TOTAL != null;
            case 35:
                return DataType2.DECLINE_DURATION_TOTAL != null;
            case 36:
                return DataType2.DISTANCE_TOTAL != null;
            case 37:
                return DataType2.ELEVATION_GAIN_TOTAL != null;
            case 38:
                return DataType2.ELEVATION_LOSS_TOTAL != null;
            case 39:
                return DataType2.FLAT_GROUND_DISTANCE_TOTAL != null;
            case 40:
                return DataType2.FLAT_GROUND_DURATION_TOTAL != null;
            case 41:
                return DataType2.FLOORS_TOTAL != null;
            case 42:
                return DataType2.GOLF_SHOT_COUNT_TOTAL != null;
            case 43:
                return DataType2.HEART_RATE_BPM_STATS != null;
            case 44:
                return DataType2.INCLINE_DISTANCE_TOTAL != null;
            case 45:
                return DataType2.INCLINE_DURATION_TOTAL != null;
            case 46:
                return DataType2.PACE_STATS != null;
            case 47:
                return DataType2.REP_COUNT_TOTAL != null;
            case 48:
                return DataType2.RESTING_EXERCISE_DURATION_TOTAL != null;
            case 49:
                return DataType2.RUNNING_STEPS_TOTAL != null;
            case 50:
                return DataType2.SPEED_STATS != null;
            case 51:
                return DataType2.STEPS_PER_MINUTE_STATS != null;
            case 52:
                return DataType2.STEPS_TOTAL != null;
            case 53:
                // 53 is the highest accepted number and belongs to the last DataType2 constant.
                return DataType2.SWIMMING_STROKES_TOTAL != null;
            // Anything outside 0 to 53 is unknown: 54, 1000 or any negative number returns false.
            default:
                return false;
        }
    }
}
