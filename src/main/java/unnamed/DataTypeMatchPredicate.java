package unnamed;

import androidx.health.services.client.data.DataType;


import java.util.function.Predicate;

/**
 * Rejects only goals that match the data type, the flag and the comparison criteria. Every other
 * goal passes.
 */
public final class DataTypeMatchPredicate implements Predicate {
  public final DataType dataType;
  public final boolean expectedFlag;
  public final ComparisonType criteria;

  public DataTypeMatchPredicate(DataType dataType, boolean expectedFlag, ComparisonType criteria) {
    this.dataType = dataType;
    this.expectedFlag = expectedFlag;
    this.criteria = criteria;
  }

  public final Predicate and(Predicate other) {
    return Predicate.super.and(other);
  }

  public final Predicate negate() {
    return Predicate.super.negate();
  }

  public final Predicate or(Predicate other) {
    return Predicate.super.or(other);
  }

  public final boolean test(Object obj) {
    DebouncedGoal goal = (DebouncedGoal) obj;
    // All three must match for a goal to be rejected. The comparison is judged by
    // transitions.matches, not by equality.
    if (goal.goal.dataType.equals(this.dataType)
        && goal.goal.flag == this.expectedFlag
        && DebouncedGoalsManager.transitions.containsEntry(
            (ComparisonType) goal.goal.comparison, this.criteria)) {
      return false;
    }
    return true;
  }
}
