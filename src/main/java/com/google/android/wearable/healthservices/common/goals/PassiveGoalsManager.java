package com.google.android.wearable.healthservices.common.goals;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.Value;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;


import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Handles Tracking/Untracking passive goals provided by clients. Two passive goals are not allowed
 * to be tracked concurrently if they are for the same data type. A new goal with a later threshold
 * will wait for the current goal to be achieved. If a new goal has a threshold that is earlier than
 * one that is currently being tracked, it is put an active tracking slot, and the previous one,
 * which is more ambitious, will be queued.
 */
public final class PassiveGoalsManager {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager");
  private static final PassiveGoalsComparator goalsComparator = new PassiveGoalsComparator();
  /**
   * At most one tracked goal per data type. Neither map is guarded by a lock.
   */
  private final Map<DataType, PassiveGoal> activelyTrackedGoals = new HashMap<>();
  /**
   * Per data type, goals waiting for the slot, lowest threshold at the head.
   */
  private final Map<DataType, PriorityQueue<PassiveGoal>> goalsQueue = new HashMap<>();
  /**
   * Must be set through setPassiveGoalsTracker before any goal is submitted or removed; it is
   * called without a null check.
   */
  private PassiveGoalsTracker goalsTracker;

  /**
   * Only data type, threshold and comparison type are compared; goals differing in anything else
   * count as the same goal.
   */
  private boolean areGoalsEquivalent(PassiveGoal goal1, PassiveGoal goal2) {
    DataTypeCondition condition1 = goal1.getDataTypeCondition();
    DataTypeCondition condition2 = goal2.getDataTypeCondition();
    return condition1.getDataType().equals(condition2.getDataType())
        && condition1.getThreshold().equals(condition2.getThreshold())
        && condition1.getComparisonType().equals(condition2.getComparisonType());
  }

  private void startTrackingGoal(PassiveGoal goal) {
    logger.atInfo().log("startTrackingGoal: %s", goal);
    activelyTrackedGoals.put(goal.getDataTypeCondition().getDataType(), goal);
    goalsTracker.addPassiveGoalToTrack(goal);
  }

  public PassiveGoalsManager() {
  }

  /**
   * A new Goal to be tracked. If a previous goal exists, for the same {@link
   * DataType}, then one of the two goals will be queued up while the other is actively tracked. The
   * queued one will wait until the actively tracked goal is either achieved or cleared by the
   * client.
   */
  public void submitGoal(PassiveGoal goal) {
    logger.atInfo().log("submit passive Goal: %s", goal);
    // Throws NullPointerException when the condition has no data type.
    DataType goalDataType = checkNotNull(goal.getDataTypeCondition().getDataType());
    PassiveGoal currentActiveGoal = activelyTrackedGoals.get(goalDataType);
    // The queue must exist before the equivalence check below streams over it; it is created even
    // if the goal is never queued.
    goalsQueue.putIfAbsent(goalDataType, new PriorityQueue<>(new PassiveGoalsComparator()));

    // Skip goals whose equivalent is already queued.
    if (goalsQueue.get(goalDataType).stream()
        .anyMatch(queuedGoal -> areGoalsEquivalent(queuedGoal, goal))) {
      logger.atWarning().log("Equivalent of %s is already being tracked. Skipping goal.", goal);
    } else if (currentActiveGoal == null) {
      logger.atInfo().log("Submitting goal for tracking");
      startTrackingGoal(goal);
    } else if (areGoalsEquivalent(currentActiveGoal, goal)) {
      logger.atWarning().log("Equivalent of %s is already being tracked. Skipping goal.", goal);
    } else if (goalsComparator.compare(goal, currentActiveGoal) < 0) {
      // Currently active goal is more ambitious ... queue it and track this goal.
      logger.atInfo().log("Swapping with active goal: %s", currentActiveGoal);
      // A negative compare means a lower threshold. Example: active 10000 steps, new 5000; the
      // 5000 goal takes the slot and 10000 waits.
      goalsQueue.get(goalDataType).add(currentActiveGoal);
      startTrackingGoal(goal);
    } else {
      logger.atInfo().log("Just adding to queue");
      // Equal or higher thresholds wait, including an equal threshold with a different comparison
      // type.
      goalsQueue.get(goalDataType).add(goal);
    }
  }

  /**
   * Registers a goal as having been achieved. This will result in unregistering that goal from the
   * active tracking slot, and moving one from the queue (if present) to the active tracking slot.
   */
  public void onGoalAchieved(PassiveGoal goal) {
    // Only the goal in the slot, matched by equivalence, is processed; queued or unknown goals are
    // ignored.
    if (!isActivelyTracked(goal)) {
      return;
    }
    logger.atInfo().log("onGoalAchieved: %s", goal);
    // Regardless whether if this goal was more ambitious than the previous one in the queue we
    // still need to replace it with the current goal.
    DataType dataType = goal.getDataTypeCondition().getDataType();
    activelyTrackedGoals.remove(dataType);

    // With nothing queued the slot for this type stays empty.
    PriorityQueue<PassiveGoal> goals = goalsQueue.get(dataType);
    if (goals == null || goals.isEmpty()) {
      return;
    }

    logger.atInfo().log("Grabbing next goal off queue for: %s", dataType);
    // The goal with the lowest threshold is at the head of the queue.
    startTrackingGoal(checkNotNull(goals.poll()));
  }

  /**
   * De-registers a Goal that was previously submitted. If the goal is being actively tracked (and
   * not in queue), it will be removed from the active slot and the one from the queue will be moved
   * to the active slot.
   */
  public void removeGoal(PassiveGoal goal) {
    DataType dataType = goal.getDataTypeCondition().getDataType();
    PriorityQueue<PassiveGoal> goals = goalsQueue.get(dataType);
    if (!isActivelyTracked(goal)) {
      logger.atInfo().log("removeGoal(%s): goal was not actively tracked.", goal);
      if (goals == null) {
        logger.atWarning().log("removeGoal(%s): no queue found for the goal type.", goal);
        return;
      }
      // Removes every queued goal equivalent to the one given, not just one.
      ImmutableList<PassiveGoal> matchingGoals = goals.stream()
        .filter(queuedGoal -> areGoalsEquivalent(queuedGoal, goal))
        .collect(ImmutableList.toImmutableList());
      if (!matchingGoals.isEmpty()) {
        goals.removeAll(matchingGoals);
        logger.atInfo().log("removeGoal(%s): successfully removed goal from queue.", goal);
      } else {
        logger.atWarning().log("removeGoal(%s): goal not found in queue.", goal);
      }
      return;
    }
    logger.atInfo().log("removeGoal(%s): goal was actively tracked.", goal);
    // Regardless whether if this goal was more ambitious than the previous one in the queue we
    // still need to replace it with the current goal.
    activelyTrackedGoals.remove(dataType);

    // The tracker is told to stop only when the slot stays empty; otherwise the next queued goal
    // takes it.
    if (goals == null || goals.isEmpty()) {
      goalsTracker.removePassiveGoalFromTracking(goal);
      return;
    }
    logger.atInfo().log("Grabbing next goal off queue for: %s", dataType);
    startTrackingGoal(checkNotNull(goals.poll()));
  }

  /** Sets the tracker used to start and stop tracking PassiveGoals. */
  public void setPassiveGoalsTracker(PassiveGoalsTracker tracker) {
    this.goalsTracker = tracker;
  }

  /** Returns {@code true} if the given Goal is actively being tracked. */
  public boolean isActivelyTracked(PassiveGoal goal) {
    DataType dataType = goal.getDataTypeCondition().getDataType();
    // Matches by equivalence, so a separate but equal goal object counts as tracked.
    return activelyTrackedGoals.containsKey(dataType)
        && areGoalsEquivalent(activelyTrackedGoals.get(dataType), goal);
  }

  /** Returns the currently actively tracked goals for this client. */
  public ImmutableMap<DataType, PassiveGoal> getActivelyTrackedGoals() {
    return ImmutableMap.copyOf(activelyTrackedGoals);
  }

  /** Returns a DataType's Pending Goals for this client. */
  public PriorityQueue<PassiveGoal> getPendingGoals(DataType dataType) {
    // Creates an empty queue if absent and returns the stored queue itself, so changes to it
    // affect this manager.
    goalsQueue.putIfAbsent(dataType, new PriorityQueue<>(new PassiveGoalsComparator()));
    return goalsQueue.get(dataType);
  }

  /**
   * A comparator that can be used in a {@link java.util.PriorityQueue} so that passive
   * {@link PassiveGoal}s with lower thresholds end up at the head of the queue.
   */
  static final class PassiveGoalsComparator implements Comparator<PassiveGoal> {
    /**
     * Compares thresholds only; equal thresholds give 0 and PriorityQueue leaves their order
     * unspecified.
     */
    @Override
    public int compare(PassiveGoal goal1, PassiveGoal goal2) {
      // Note: Triggers for different data points cannot be compared.
      return Value.compare(goal1.getDataTypeCondition().getThreshold(),
          goal2.getDataTypeCondition().getThreshold()
      );
    }
  }

  /** Lifecycle interface for {@link PassiveGoal} events. */
  public interface PassiveGoalsTracker {
    /** Starts tracking the given {@link PassiveGoal}. */
    void addPassiveGoalToTrack(PassiveGoal goal);

    /** Stops tracking the given {@link PassiveGoal}. */
    void removePassiveGoalFromTracking(PassiveGoal goal);
  }
}
