/*
 * Answers, for one of twenty-one fixed value sets, whether an integer is a known enum number. Each
 * static instance stores a kind from 0 to 20, and isInRange switches on that kind to pick a check.
 * The checks are inline tables for events and exercise goal types, two plain ranges, or lookups on
 * other types whose result counts as known when non-null, non-zero or true. The constructor is
 * private, so the static fields are the only instances; EventList passes eventTypeVerifier and
 * Goal2 passes goalTypeVerifier into their message info.
 */
package unnamed;

public final class ConditionVerifier implements EnumVerifier {
    /**
     * Kind 20 has no case of its own in isInRange, so it falls to the default branch and runs the
     * same lookupOrdinal test as kind 18.
     */
    public static final EnumVerifier genericVerifier = new ConditionVerifier(20);
    public static final EnumVerifier verifier19 = new ConditionVerifier(19);
    public static final EnumVerifier verifier18 = new ConditionVerifier(18);
    public static final EnumVerifier verifier17 = new ConditionVerifier(17);
    public static final EnumVerifier verifier16 = new ConditionVerifier(16);
    public static final EnumVerifier verifier15 = new ConditionVerifier(15);
    public static final EnumVerifier verifier14 = new ConditionVerifier(14);
    public static final EnumVerifier verifier13 = new ConditionVerifier(13);
    public static final EnumVerifier verifier12 = new ConditionVerifier(12);
    public static final EnumVerifier verifier11 = new ConditionVerifier(11);
    public static final EnumVerifier verifier10 = new ConditionVerifier(10);
    public static final EnumVerifier verifier9 = new ConditionVerifier(9);
    public static final EnumVerifier verifier8 = new ConditionVerifier(8);
    public static final EnumVerifier verifier7 = new ConditionVerifier(7);
    public static final EnumVerifier verifier6 = new ConditionVerifier(6);
    public static final EnumVerifier verifier5 = new ConditionVerifier(5);
    public static final EnumVerifier verifier4 = new ConditionVerifier(4);
    public static final EnumVerifier verifier3 = new ConditionVerifier(3);
    public static final EnumVerifier verifier2 = new ConditionVerifier(2);
    static final EnumVerifier goalTypeVerifier = new ConditionVerifier(1);
    static final EnumVerifier eventTypeVerifier = new ConditionVerifier(0);
    // Selects which value set isInRange checks against.
    private final int kind;

    /**
     * Private, so kind stays within the 0 to 20 set created by the static fields above.
     */
    private ConditionVerifier(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isInRange(int value) {
        EventType goalType;
        switch (this.kind) {
            // Event numbers 0 to 3 map to an EventType constant and pass; for example 3 gives
            // FALL_DETECTED and true, while 4 or -1 reach default, give null and return false.
            case 0:
                switch (value) {
                    case 0:
                        goalType = EventType.UNKNOWN_EVENT_TYPE;
                        break;
                    case 1:
                        goalType = EventType.LOW_HR_DETECTED;
                        break;
                    case 2:
                        goalType = EventType.ELEVATED_HR_DETECTED;
                        break;
                    case 3:
                        goalType = EventType.FALL_DETECTED;
                        break;
                    default:
                        goalType = null;
                        break;
                }
                return goalType != null;
            // Only 0, 1 and 2 pass, matching the three ExerciseGoalType constants; any other value
            // yields null and false.
            case 1:
                ExerciseGoalType goalType2;
                switch (value) {
                    case 0:
                        goalType2 = ExerciseGoalType.UNKNOWN_EXERCISE_GOAL_TYPE;
                        break;
                    case 1:
                        goalType2 = ExerciseGoalType.ONE_TIME_GOAL;
                        break;
                    case 2:
                        goalType2 = ExerciseGoalType.MILESTONE;
                        break;
                    default:
                        goalType2 = null;
                        break;
                }
                return goalType2 != null;
            case 2:
                // Lookups that return an object count a value as known when the result is
                // non-null.
                return JobTrigger.fromValue(value) != null;
            case 3:
                // For int-returning lookups a zero result is read as unknown, so any value mapped
                // to 0 is rejected; kinds 15 and 16 repeat this exact test.
                return GenderConverter.mapValue(value) != 0;
            case 4:
                // Kinds 10 and 17 run this same boolean check, so those three kinds accept exactly
                // the same values.
                return GenderConverter.checkValue(value);
            case 5:
                return DataTypeId.fromValue(value) != null;
            case 6:
                return ExerciseType.fromValue(value) != null;
            case 7:
                return ExerciseOverride.forNumber(value) != null;
            case 8:
                return ValueCodeEnum.fromValue(value) != null;
            case 9:
                return GenderConverter.lookupTag(value);
            case 10:
                return GenderConverter.checkValue(value);
            case 11:
                // A plain range check: 0 to 10 inclusive pass, so 10 gives true and 11 or any
                // negative gives false.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return true;
                    default:
                        return false;
                }
            case 12:
                // Like kind 11 but one shorter: 0 to 9 pass and 10 is rejected.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return true;
                    default:
                        return false;
                }
            case 13:
                return CodeTable.forNumber(value) != 0;
            case 14:
                return NumberCodeEnum.fromValue(value) != null;
            case 15:
                return GenderConverter.mapValue(value) != 0;
            case 16:
                return GenderConverter.mapValue(value) != 0;
            case 17:
                return GenderConverter.checkValue(value);
            case 18:
                return GenderConverter.lookupOrdinal(value) != 0;
            case 19:
                return GenderConverter.lookupIndex(value) != 0;
            // Reached only by kind 20, the genericVerifier, because no instance with a kind
            // outside 0 to 20 can be constructed.
            default:
                return GenderConverter.lookupOrdinal(value) != 0;
        }
    }
}
