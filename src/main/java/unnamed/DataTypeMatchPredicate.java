/*
 * Predicate over DebouncedGoal that rejects a goal exactly when its goal's data type equals
 * dataType, its flag equals expectedFlag, and DebouncedGoalsManager.transitions matches its
 * comparison against criteria; all other goals pass.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DataTypeMatchPredicate implements Predicate {
  public final DataType dataType;
  public final boolean expectedFlag;
  public final ComparisonType criteria;

  public DataTypeMatchPredicate(DataType dataType, boolean expectedFlag, ComparisonType criteria) {
    this.dataType = dataType;
    this.expectedFlag = expectedFlag;
    this.criteria = criteria;
  }

  /**
   * and, negate and or use the desugared default Predicate methods.
   */
  public final Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }

  public final boolean test(Object obj) {
    // Non-DebouncedGoal arguments throw ClassCastException.
    DebouncedGoal goal = (DebouncedGoal) obj;
    if (goal.goal.dataType.equals(this.dataType)
        && goal.goal.flag == this.expectedFlag
        && DebouncedGoalsManager.transitions.matches(
            (ComparisonType) goal.goal.comparison, this.criteria)) {
      return false;
    }
    return true;
  }
}
