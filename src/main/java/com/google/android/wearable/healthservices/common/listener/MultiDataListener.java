/*
 * Fans each DataListener callback out to a fixed set of subscribers, so a producer holds one
 * listener while several receive. The set is copied once at creation into an ImmutableSet, which
 * keeps the given set's iteration order and ignores later changes to that set. Every callback then
 * walks the copy in that order and passes the same argument objects to each subscriber. A
 * subscriber that throws ends the walk, so the subscribers after it miss that call.
 */
package com.google.android.wearable.healthservices.common.listener;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/** One DataListener that hands every call to each subscriber, in the set's order. */
public final class MultiDataListener implements DataListener {
  /**
   * Fixed at construction; an empty set makes every callback a no-op.
   */
  private final ImmutableSet<DataListener> subscribers;

  private MultiDataListener(Set<DataListener> subscribers) {
    // ImmutableSet.copyOf throws NullPointerException for a null set or a null element, so a bad
    // subscriber fails at creation rather than at first delivery.
    this.subscribers = ImmutableSet.copyOf(subscribers);
  }

  /**
   * Typed as DataListener, so callers see only the interface and never the fan-out class.
   */
  public static DataListener create(Set<DataListener> subscribers) {
    return new MultiDataListener(subscribers);
  }

  @Override
  public void onDataWithStatus(List<DataPoint> dataPoints, TrackerProfileStatus status) {
    // Subscribers share the same list instance, so any change one subscriber makes to it is seen
    // by the ones after it.
    for (DataListener subscriber : subscribers) {
      subscriber.onDataWithStatus(dataPoints, status);
    }
  }

  @Override
  public void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoints) {
    for (DataListener subscriber : subscribers) {
      subscriber.onPassiveMonitoringData(dataPoints);
    }
  }

  @Override
  public void onExerciseGoalAchieved(List<DataPoint> latestMetrics, ExerciseGoal goal) {
    for (DataListener subscriber : subscribers) {
      subscriber.onExerciseGoalAchieved(latestMetrics, goal);
    }
  }

  @Override
  public void onPassiveGoalAchieved(List<DataPoint> latestMetrics, PassiveGoal goal) {
    for (DataListener subscriber : subscribers) {
      subscriber.onPassiveGoalAchieved(latestMetrics, goal);
    }
  }

  @Override
  public void onEventTriggered(
      List<DataPoint> latestMetrics, TrackerProfileEvent event, Duration stateInferenceTime) {
    for (DataListener subscriber : subscribers) {
      subscriber.onEventTriggered(latestMetrics, event, stateInferenceTime);
    }
  }

  @Override
  public void onActivityStateChanged(
      UserActivityState userActivityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration stateInferenceAccuracy) {
    for (DataListener subscriber : subscribers) {
      // The Optional is passed on as is; an empty one reaches every subscriber empty.
      subscriber.onActivityStateChanged(userActivityState, exerciseActivityInfo, stateInferenceAccuracy);
    }
  }

  @Override
  public void onNewExerciseStarted() {
    for (DataListener subscriber : subscribers) {
      subscriber.onNewExerciseStarted();
    }
  }
}
