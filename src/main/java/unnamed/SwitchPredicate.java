/*
 * A single Predicate type whose test behavior is chosen by kind, a number fixed at construction.
 * Each case of test casts its input to the type that case expects: a DataPoint, DataType,
 * Optional, ExerciseGoal, wrapper, DebouncedGoal, Segment or map entry. Passing an input of
 * another type throws ClassCastException. and, negate and or delegate to the Predicate$_CC default
 * implementations for every kind. Kinds 18 and above, as well as negative kinds, fall to the
 * default case.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    private final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns the same default composition, so the result does not depend on kind.
     */
    public Predicate and(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            case 7:
                return Predicate$_CC.$default$and(this, other);
            case 8:
                return Predicate$_CC.$default$and(this, other);
            case 9:
                return Predicate$_CC.$default$and(this, other);
            case 10:
                return Predicate$_CC.$default$and(this, other);
            case 11:
                return Predicate$_CC.$default$and(this, other);
            case 12:
                return Predicate$_CC.$default$and(this, other);
            case 13:
                return Predicate$_CC.$default$and(this, other);
            case 14:
                return Predicate$_CC.$default$and(this, other);
            case 15:
                return Predicate$_CC.$default$and(this, other);
            case 16:
                return Predicate$_CC.$default$and(this, other);
            case 17:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Every branch gives the default or composition.
     */
    public Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            case 3:
                return Predicate$_CC.$default$or(this, other);
            case 4:
                return Predicate$_CC.$default$or(this, other);
            case 5:
                return Predicate$_CC.$default$or(this, other);
            case 6:
                return Predicate$_CC.$default$or(this, other);
            case 7:
                return Predicate$_CC.$default$or(this, other);
            case 8:
                return Predicate$_CC.$default$or(this, other);
            case 9:
                return Predicate$_CC.$default$or(this, other);
            case 10:
                return Predicate$_CC.$default$or(this, other);
            case 11:
                return Predicate$_CC.$default$or(this, other);
            case 12:
                return Predicate$_CC.$default$or(this, other);
            case 13:
                return Predicate$_CC.$default$or(this, other);
            case 14:
                return Predicate$_CC.$default$or(this, other);
            case 15:
                return Predicate$_CC.$default$or(this, other);
            case 16:
                return Predicate$_CC.$default$or(this, other);
            case 17:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    /**
     * Cases that come in pairs, such as 8 and 9, 10 and 11, and 14 and 15, are exact complements
     * of each other.
     */
    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            case 0:
                DataPoint point = (DataPoint) input;
                // Delegates to HealthUtil.isValidPoint.
                return HealthUtil.isValidPoint(point);
            case 1:
                DataType type1 = (DataType) input;
                // True only for data types outside AutoStartManager.TRACKED_DATA_TYPES.
                return !AutoStartManager.TRACKED_DATA_TYPES.contains(type1);
            case 2:
                DataType type2 = (DataType) input;
                Duration duration2 = AutoStartMetricsModel.retentionWindow;
                // The negation of case 13; the retentionWindow read does not affect the result.
                return !ExerciseConfigUtils.isCacheableType(type2);
            case 3:
                DataType type3 = ((DataPoint) input).dataType;
                Duration duration3 = AutoStartMetricsModel.retentionWindow;
                // Tests a point's data type rather than a bare DataType.
                // AutoStartMetricsModel.recordEntries uses this case to decide which points update
                // latestByType.
                return ExerciseConfigUtils.isCacheableType(type3);
            case 4:
                // Used in AutoStartMetricsModel's flush to drop empty Optionals.
                return ((Optional) input).isPresent();
            case 5:
                ExerciseGoal goal5 = (ExerciseGoal) input;
                // Cases 5 and 6 run the same test using equals, while case 7 compares the wrapped
                // goal's a_3 by reference.
                return goal5.a_3.equals(GoalStatusKey.SECONDARY);
            case 6:
                ExerciseGoal goal6 = (ExerciseGoal) input;
                return goal6.a_3.equals(GoalStatusKey.SECONDARY);
            case 7:
                ExerciseGoalWrapper wrapper7 = (ExerciseGoalWrapper) input;
                return wrapper7.goal.a_3 == GoalStatusKey.PRIMARY;
            case 8:
                ExerciseGoal goal8 = (ExerciseGoal) input;
                // Cases 14 and 15 repeat these two tests exactly; their id locals do not take
                // part.
                return goal8.d == -2;
            case 9:
                ExerciseGoal goal9 = (ExerciseGoal) input;
                return goal9.d != -2;
            case 10:
                DebouncedGoal goal10 = (DebouncedGoal) input;
                return goal10.index == -2;
            case 11:
                DebouncedGoal goal11 = (DebouncedGoal) input;
                return goal11.index != -2;
            case 12:
                Segment segment12 = (Segment) input;
                // Example: a segment with no values and no events is kept only when its kind
                // equals SegmentKind.ALWAYS_KEEP.
                return !segment12.values.isEmpty() || !segment12.events.isEmpty() || segment12.kind.equals(SegmentKind.ALWAYS_KEEP);
            case 13:
                DataType type13 = (DataType) input;
                return ExerciseConfigUtils.isCacheableType(type13);
            case 14:
                ExerciseGoal goal14 = (ExerciseGoal) input;
                int id14 = ExerciseConfigValidator.NO_SEGMENT_ID;
                return goal14.d == -2;
            case 15:
                ExerciseGoal goal15 = (ExerciseGoal) input;
                int id15 = ExerciseConfigValidator.NO_SEGMENT_ID;
                return goal15.d != -2;
            case 16:
                DataType type16 = (DataType) input;
                // True when either check passes.
                return HealthDataPoints.isFirstFormatType(type16) || ExerciseConfigUtils.isCacheableType(type16);
            case 17:
                Map.Entry entry17 = (Map.Entry) input;
                // Rejects entries whose key a.j matches against SettingsMapper.EXCLUDED_KEY.
                return !a.j(entry17.getKey(), SettingsMapper.EXCLUDED_KEY);
            default:
                DataPoint point0 = (DataPoint) input;
                btm logger = HealthServiceCallbackManager.LOGGER;
                // True only when the point's data type is neither a key of DATA_TYPE_MAP nor
                // cacheable.
                return !SystemHealthServiceUtils.DATA_TYPE_MAP.keySet().contains(point0.dataType)
                        && !ExerciseConfigUtils.isCacheableType(point0.dataType);
        }
    }
}
