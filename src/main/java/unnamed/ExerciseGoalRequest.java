/*
 * Pairs an ExerciseGoal with an AggregateMetricsProvider that tracks metrics for it. The provider
 * is built from the data types, ActiveTimeKeeper, clock, start time and goal duration given at
 * construction, and is seeded with an initial AggregateMap.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.time.Instant;

/** Holds an {@link ExerciseGoal} together with the recorder of its metrics. */
public final class ExerciseGoalRequest {
  public final ExerciseGoal goal;
  public final Clock clock;
  public final DataTypeSet dataTypes;
  /**
   * Not final, like startTime and goalDuration, so holders can replace it after construction while
   * the other inputs stay fixed.
   */
  public AggregateMetricsProvider recorder;
  public final ActiveTimeKeeper calculator;

  public Instant startTime;
  public Duration goalDuration;

  public ExerciseGoalRequest(
      ExerciseGoal goal,
      ActiveTimeKeeper calculator,
      Clock clock,
      DataTypeSet dataTypes,
      Instant startTime,
      Duration goalDuration,
      AggregateMap aggregates) {
    // Fails before any field is set unless the goal's a_3 equals GoalSettings.SUPPORTED.
    Checks.checkArgument(goal.a_3 == GoalSettings.SUPPORTED);
    this.goal = goal;
    this.calculator = calculator;
    this.clock = clock;
    this.dataTypes = dataTypes;
    this.startTime = startTime;
    this.goalDuration = goalDuration;
    this.recorder =
        AggregateMetricsProvider.create(
            dataTypes, calculator, clock, startTime, goalDuration, aggregates);
  }
}
