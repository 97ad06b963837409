/*
 * Declares what a passive subscriber exposes: accessors for pending data, requested and tracked
 * types, pending goals and per-type sampling periods, plus dispatch methods that each return a
 * boolean result. PassiveListenerCallbackDispatcher below implements it and returns false when
 * delivery is refused for permissions or fails.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Optional;

/**
 * Common interface for subscribers to deliver different types of updates (data/goal/activity updates) to the clients
 */
public interface PassiveCallbackDispatcher {

  bqg getPendingData();

  bqw getRequestedTypes();

  bqw getTrackedTypes();

  bqw getPendingGoals();

  Duration getSamplingPeriod(DataType dataType);

  boolean dispatchHealthEvent(HealthEvent event);

  /**
   * In the shown implementation, exactMatch is passed through to DataPointFilter when choosing
   * which points to deliver.
   */
  boolean dispatchDataPoints(bqg dataPoints, boolean exactMatch);

  @SuppressWarnings("GoodTime")
  boolean dispatchActivityState(ki state, Optional exerciseInfo,
                                Duration timestamp);

  @SuppressWarnings("GoodTime")
  boolean dispatchGoal(PassiveGoal passiveGoal);

  boolean isReady();

  boolean isActivityUpdatesEnabled();
}
