package com.google.android.wearable.healthservices.common.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.Value;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Passive and exercise goals of common/goals evaluated on data points. */
@RunWith(RobolectricTestRunner.class)
public class GoalsEvaluationTest {

  @Test
  public void passiveDailyGoal_achievedOnceUntilReset() {
    long now = java.time.LocalDate.now().atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    Clock clock =
        new Clock() {
          @Override public long currentTimeMillis() { return now; }
          @Override public long elapsedRealtime() { return 60_000; }
          @Override public long elapsedRealtimeNanos() { return 60_000_000_000L; }
        };
    PassiveGoalsEvaluator evaluator = PassiveGoalsEvaluator_Factory.create(() -> clock).get();
    PassiveGoal daily =
        new PassiveGoal(
            new DataTypeCondition(DataType.DAILY_STEPS, Value.ofLong(1000), ComparisonType.GREATER_THAN_OR_EQUAL),
            2);
    evaluator.addPassiveGoal(daily);

    assertEquals(ImmutableSet.of(), evaluator.evaluateGoals(ImmutableList.of(dailySteps(900))));
    assertEquals(ImmutableSet.of(daily), evaluator.evaluateGoals(ImmutableList.of(dailySteps(1200))));
    // Parked until a point of its type fails the condition again (a new day's count).
    assertEquals(ImmutableSet.of(), evaluator.evaluateGoals(ImmutableList.of(dailySteps(1300))));
    evaluator.evaluateGoals(ImmutableList.of(dailySteps(10)));
    assertEquals(ImmutableSet.of(daily), evaluator.evaluateGoals(ImmutableList.of(dailySteps(1001))));
  }

  @Test
  public void exerciseMilestone_achievedAndAdvanced() {
    List<ExerciseGoal> tracked = new ArrayList<>();
    ExerciseGoalsManager manager =
        new ExerciseGoalsManager(
            new ExerciseGoalsManager$ExerciseGoalsEvaluator() {
              @Override public void addExerciseGoalToTrack(ExerciseGoal goal) { tracked.add(goal); }
              @Override public void removeExerciseGoalFromTracking(ExerciseGoal goal) { tracked.remove(goal); }
            },
            ImmutableMap.of(DataType.DISTANCE, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL)),
            ImmutableMap.of(DataType.DISTANCE, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL)),
            ImmutableMap.of(),
            ImmutableMap.of());
    ExerciseGoal milestone =
        ExerciseGoal.createMilestone(
            new DataTypeCondition(DataType.DISTANCE, Value.ofDouble(500), ComparisonType.GREATER_THAN_OR_EQUAL),
            Value.ofDouble(500));
    assertEquals(ExerciseGoalsManager$AddExerciseGoalResult.SUCCESS, manager.submitGoal(milestone));
    assertTrue(manager.isActivelyTracked(milestone));

    assertNull(GoalUtils.getMatchingExerciseGoal(manager.getActivelyTrackedGoals(), DataType.DISTANCE, Value.ofDouble(420)));
    ExerciseGoal achieved =
        GoalUtils.getMatchingExerciseGoal(manager.getActivelyTrackedGoals(), DataType.DISTANCE, Value.ofDouble(510));
    assertEquals(milestone, achieved);
    manager.onGoalAchieved(achieved);

    ExerciseGoal next = manager.getActivelyTrackedGoals().get(DataType.DISTANCE);
    assertEquals(1000, next.getDataTypeCondition().getThreshold().asDouble(), 0);
    assertEquals(next, tracked.get(tracked.size() - 1));
  }

  private static androidx.health.services.client.data.DataPoint dailySteps(long steps) {
    return DataPoints.dailySteps(steps, Duration.ofSeconds(10), Duration.ofSeconds(50));
  }
}
