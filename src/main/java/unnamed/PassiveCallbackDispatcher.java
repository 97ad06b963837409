package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;

import java.time.Duration;
import java.util.Optional;

/**
 * Common interface for subscribers to deliver different types of updates (data/goal/activity updates) to the clients
 */
public interface PassiveCallbackDispatcher {

  ImmutableList getPendingData();

  ImmutableSet getRequestedTypes();

  ImmutableSet getTrackedTypes();

  ImmutableSet getPendingGoals();

  Duration getSamplingPeriod(DataType dataType);

  /**
   * In PassiveListenerCallbackDispatcher these return false on a missing permission or a throwing
   * callback, and true when the input is ignored or delivered.
   */
  boolean dispatchHealthEvent(HealthEvent event);

  boolean dispatchDataPoints(ImmutableList dataPoints, boolean exactMatch);

  @SuppressWarnings("GoodTime")
  boolean dispatchActivityState(ki state, Optional exerciseInfo,
                                Duration timestamp);

  @SuppressWarnings("GoodTime")
  boolean dispatchGoal(PassiveGoal passiveGoal);

  boolean isReady();

  boolean isActivityUpdatesEnabled();
}
