/*
 * Builds a passive goals evaluator on the app's clock with one goal of at least 1000 daily steps,
 * then feeds it single daily-steps points. The goal is reported the first time its condition holds
 * and not again while the condition keeps holding. It is reported again once a point below the
 * threshold has been seen.
 */
package com.google.android.wearable.healthservices.common.goals;

import static org.junit.Assert.assertEquals;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.Value;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.EntryPoints;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BugreportComponent;

/** A daily passive goal, evaluated on the app's clock, is achieved once a day. */
@RunWith(RobolectricTestRunner.class)
public class GoalsEvaluationTest {

  @Test
  public void passiveDailyGoal_achievedOnceUntilReset() {
    PassiveGoalsEvaluator evaluator =
        new PassiveGoalsEvaluator(EntryPoints.get(RuntimeEnvironment.getApplication(), BugreportComponent.class).getClock());
    PassiveGoal daily =
        new PassiveGoal(
            new DataTypeCondition(DataType.DAILY_STEPS, Value.ofLong(1000), ComparisonType.GREATER_THAN_OR_EQUAL),
            2);
    evaluator.addPassiveGoal(daily);

    assertEquals(ImmutableSet.of(), evaluator.evaluateGoals(dailySteps(900)));
    // 1200 meets GREATER_THAN_OR_EQUAL 1000, so the goal is returned; 900 did not meet it.
    assertEquals(ImmutableSet.of(daily), evaluator.evaluateGoals(dailySteps(1200)));
    // Parked until a point of its type fails the condition again (a new day's count).
    assertEquals(ImmutableSet.of(), evaluator.evaluateGoals(dailySteps(1300)));
    // 10 fails the condition and so makes the goal achievable again; the set returned here is not
    // checked, and 1001 then achieves the goal a second time.
    evaluator.evaluateGoals(dailySteps(10));
    assertEquals(ImmutableSet.of(daily), evaluator.evaluateGoals(dailySteps(1001)));
  }

  private static ImmutableList<androidx.health.services.client.data.DataPoint> dailySteps(long steps) {
    // Each point spans zero to one second after boot; only its value matters to these checks.
    return ImmutableList.of(DataPoints.dailySteps(steps, Duration.ZERO, Duration.ofSeconds(1)));
  }
}
