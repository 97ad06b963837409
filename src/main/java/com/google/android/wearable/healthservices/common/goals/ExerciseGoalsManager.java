package com.google.android.wearable.healthservices.common.goals;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.Value;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.stream.Collectors;

/** Manages the submitted exercise goals, keeping one actively tracked goal per data type. */
public final class ExerciseGoalsManager {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * The comparator keeps no state, so one shared instance can order every per-type queue.
   */
  private static final ExerciseGoalsManager$ExerciseGoalsComparator goalsComparator =
      new ExerciseGoalsManager$ExerciseGoalsComparator();

  private final ExerciseGoalsManager$ExerciseGoalsEvaluator goalsEvaluator;

  /**
   * Maps data types to exercise goal types and their supported comparison types.
   *
   * <p>Currently, there are up to two {@link ExerciseGoalType} for each data type: {@link
   * ONE_TIME_GOAL} and {@link MILESTONE}.
   */
  private final ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, ImmutableSet<ComparisonType>>>
      supportedComparisons;

  /** Maps data types to exercise goal types and their quotas. */
  private final ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Integer>> quotas;

  /** Maps data types to exercise goal types and their minimum thresholds. */
  private final ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Value>> thresholds;

  /**
   * Pending goals per data type. The active goal is polled out of its queue, so it is never also
   * queued here.
   */
  private final Map<DataType, PriorityQueue<ExerciseGoal>> goalsQueue;
  private final Map<DataType, ExerciseGoal> activelyTrackedGoals = new HashMap<>();
  /**
   * Counts go up only when a goal enters a queue through submitGoalInternal, including an active
   * goal moved back by a swap. Nothing here lowers them, so a quota limits submissions over the
   * manager's life.
   */
  private final Map<DataType, Map<ExerciseGoalType, Integer>> numGoalsRequestedCounts;

  /**
   * Constructor that initializes the object with given data.
   *
   * @param goalsEvaluator Evaluates add/remove requests to watch certain goals.
   * @param supportedComparisons Immutable set of data type and their supported comparison types.
   * @param quotas Immutable map of exercise goal types.
   * @param thresholds Immutable map of data types to their thresholds.
   */
  public ExerciseGoalsManager(
      ExerciseGoalsManager$ExerciseGoalsEvaluator goalsEvaluator,
      ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, ImmutableSet<ComparisonType>>>
          supportedComparisons,
      ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Integer>> quotas,
      ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Value>> thresholds) {
    this.goalsEvaluator = goalsEvaluator;
    this.supportedComparisons = supportedComparisons;
    this.quotas = quotas;
    this.thresholds = thresholds;
    this.goalsQueue = new HashMap<>();
    this.numGoalsRequestedCounts = new HashMap<>();
    logger.atInfo().log(
        "Created with \n comparisons=%s \n thresholds=%s \n quotas = %s \n",
        supportedComparisons, thresholds, quotas);
  }

  /**
   * Constructor that initializes the object with given data.
   *
   * <p>Similar to {@link #ExerciseGoalsManager}, except it takes two separate maps for supported
   * {@link ExerciseGoalType}s.
   *
   * @param goalsEvaluator Evaluates add/remove requests to watch certain goals.
   * @param oneTimeGoalComparisons Supported comparisons for {@link ExerciseGoalType.ONE_TIME_GOAL}.
   * @param milestoneComparisons Supported comparisons for {@link ExerciseGoalType.MILESTONE}.
   * @param quotas Immutable map of exercise goal types.
   * @param thresholds Immutable map of data types to their thresholds.
   */
  public ExerciseGoalsManager(
      ExerciseGoalsManager$ExerciseGoalsEvaluator goalsEvaluator,
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> oneTimeGoalComparisons,
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> milestoneComparisons,
      ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Integer>> quotas,
      ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Value>> thresholds) {
    this(
        goalsEvaluator,
        buildSupportedComparisons(oneTimeGoalComparisons, milestoneComparisons),
        quotas,
        thresholds);
  }

  /**
   * Keys are the union of both maps. A data type in only one map gets only that goal type's entry.
   * Keys come from a set, so buildOrThrow cannot meet a duplicate.
   */
  private static ImmutableMap<
      DataType, ImmutableMap<ExerciseGoalType, ImmutableSet<ComparisonType>>>
      buildSupportedComparisons(
          ImmutableMap<DataType, ImmutableSet<ComparisonType>> oneTimeGoalComparisons,
          ImmutableMap<DataType, ImmutableSet<ComparisonType>> milestoneComparisons) {
    ImmutableMap.Builder<DataType, ImmutableMap<ExerciseGoalType, ImmutableSet<ComparisonType>>>
        supportedComparisons = ImmutableMap.builder();
    ImmutableSet.Builder<DataType> dataTypeSet = new ImmutableSet.Builder<>();
    dataTypeSet.addAll(oneTimeGoalComparisons.keySet());
    dataTypeSet.addAll(milestoneComparisons.keySet());
    for (DataType dataType : dataTypeSet.build()) {
      ImmutableSet<ComparisonType> oneTimeComparisons = oneTimeGoalComparisons.get(dataType);
      ImmutableSet<ComparisonType> milestoneComparisonsSet = milestoneComparisons.get(dataType);
      ImmutableMap.Builder<ExerciseGoalType, ImmutableSet<ComparisonType>> comparisons =
          ImmutableMap.builder();
      if (oneTimeComparisons != null) {
        comparisons.put(ExerciseGoalType.ONE_TIME_GOAL, oneTimeComparisons);
      }
      if (milestoneComparisonsSet != null) {
        comparisons.put(ExerciseGoalType.MILESTONE, milestoneComparisonsSet);
      }
      supportedComparisons.put(dataType, comparisons.buildOrThrow());
    }
    return supportedComparisons.buildOrThrow();
  }

  /** Returns a copy of the actively tracked goal for each data type. */
  public ImmutableMap<DataType, ExerciseGoal> getActivelyTrackedGoals() {
    return ImmutableMap.copyOf(activelyTrackedGoals);
  }

  /** Returns the goals queue corresponding to the data type. */
  public PriorityQueue<ExerciseGoal> getPendingGoals(DataType dataType) {
    // Creates an empty queue on first access. It returns the live queue, so a caller's changes
    // alter what gets tracked next.
    goalsQueue.putIfAbsent(dataType, new PriorityQueue<>(goalsComparator));
    return goalsQueue.get(dataType);
  }

  /**
   * Returns the number of exercise goals requested for the {@link DataType} and {@link
   * ExerciseGoalType} of the given goal.
   */
  private int getNumGoalsRequestedForCategory(ExerciseGoal exerciseGoal) {
    DataType dataType = exerciseGoal.getDataTypeCondition().getDataType();
    ExerciseGoalType goalType = exerciseGoal.getExerciseGoalType();
    // Inserts zero entries as a side effect. submitGoalInternal relies on the inner map existing
    // after this call.
    numGoalsRequestedCounts.putIfAbsent(dataType, new HashMap<>());
    numGoalsRequestedCounts.get(dataType).putIfAbsent(goalType, 0);
    return numGoalsRequestedCounts.get(dataType).get(goalType);
  }

  /** Returns {@code true} if the goal is currently tracked. */
  public boolean isActivelyTracked(ExerciseGoal exerciseGoal) {
    DataType dataType = exerciseGoal.getDataTypeCondition().getDataType();
    return activelyTrackedGoals.containsKey(dataType)
        && activelyTrackedGoals.get(dataType).isEquivalentTo(exerciseGoal);
  }

  public void removeGoal(ExerciseGoal goal) {
    DataType dataType = goal.getDataTypeCondition().getDataType();
    PriorityQueue<ExerciseGoal> queuedGoals = goalsQueue.get(dataType);

    // Removing the active goal promotes the head of the queue. The evaluator is told to stop only
    // when nothing is waiting.
    if (isActivelyTracked(goal)) {
      logger.atInfo().log("removeGoal(%s): goal was actively tracked.", goal);
      activelyTrackedGoals.remove(dataType);
      // If there are no queued up goals, stop tracking this goal.
      if (queuedGoals == null || queuedGoals.isEmpty()) {
        goalsEvaluator.removeExerciseGoalFromTracking(goal);
      } else {
        // Start tracking the next available goal.
        startTrackingNextGoal(dataType);
      }
    } else if (queuedGoals == null) {
      logger.atWarning().log("removeGoal(%s): no queue found for the goal type.", goal);
    } else {
      // Matches are collected first, so the queue is not changed while it is being streamed. Every
      // equivalent copy is removed.
      List<ExerciseGoal> goalsToRemove =
          queuedGoals.stream()
              .filter(queuedGoal -> queuedGoal.isEquivalentTo(goal))
              .collect(Collectors.toList());
      if (!goalsToRemove.isEmpty()) {
        queuedGoals.removeAll(goalsToRemove);
        logger.atInfo().log("removeGoal(%s): successfully removed goal from queue.", goal);
      } else {
        logger.atWarning().log("removeGoal(%s): goal not found in queue.", goal);
      }
    }
  }

  /**
   * Uses {@link #goalsComparator} to compare the goal of exercise to current active exercise. The
   * goal that sorts first will be active.
   */
  public ExerciseGoalsManager$AddExerciseGoalResult submitGoal(ExerciseGoal goal) {
    logger.atInfo().log("submitGoal: %s", goal);

    DataTypeCondition dataTypeCondition = goal.getDataTypeCondition();
    // A goal without a data type or goal type throws here instead of returning a result code.
    DataType dataType = checkNotNull(dataTypeCondition.getDataType());
    ExerciseGoalType exerciseGoalType = checkNotNull(goal.getExerciseGoalType());
    ImmutableMap<ExerciseGoalType, ImmutableSet<ComparisonType>> comparisons =
        supportedComparisons.get(dataType);

    if (comparisons == null) {
      logger.atSevere().log("unsupported data type for goal: %s", goal);
      return ExerciseGoalsManager$AddExerciseGoalResult.UNSUPPORTED_DATA_TYPE;
    }
    // A supported data type with no entry for this goal type throws NullPointerException rather
    // than returning UNSUPPORTED_COMPARISON_TYPE.
    if (!checkNotNull(comparisons.get(exerciseGoalType)).contains(dataTypeCondition.getComparisonType())) {
      logger.atSevere().log("unsupported comparison type for goal: %s", goal);
      return ExerciseGoalsManager$AddExerciseGoalResult.UNSUPPORTED_COMPARISON_TYPE;
    }

    // A minimum applies only when one is configured. A target equal to the minimum is accepted,
    // and only a strictly smaller one is rejected.
    if (thresholds.containsKey(dataType)
        && thresholds.get(dataType).containsKey(exerciseGoalType)
        && Value.compare(
                dataTypeCondition.getThreshold(), thresholds.get(dataType).get(exerciseGoalType))
            < 0) {
      logger.atSevere().log("unsupported threshold for goal: %s", goal);
      return ExerciseGoalsManager$AddExerciseGoalResult.TARGET_UNDER_THRESHOLD;
    }
    // With a quota of 3, the fourth submission in the same data type and goal type is rejected
    // once the count reaches 3.
    if (quotas.containsKey(dataType)
        && quotas.get(dataType).containsKey(exerciseGoalType)
        && getNumGoalsRequestedForCategory(goal) >= quotas.get(dataType).get(exerciseGoalType)) {
      logger.atSevere().log("quota reached for data type: goal: %s", goal);
      return ExerciseGoalsManager$AddExerciseGoalResult.QUOTA_REACHED;
    }

    // Read before the queue is created, so null here means nothing of this type is tracked.
    ExerciseGoal currentActiveGoal = activelyTrackedGoals.get(dataType);

    goalsQueue.putIfAbsent(dataType, new PriorityQueue<>(goalsComparator));

    // Check if goal is a duplicate
    if (goalsQueue.get(dataType).stream().anyMatch(rq -> rq.isEquivalentTo(goal))) {
      logger.atWarning().log("Equivalent of %s is already being tracked. Skipping goal.", goal);
      return ExerciseGoalsManager$AddExerciseGoalResult.DUPLICATE;
    }

    // Check if active goal is a duplicate
    if (currentActiveGoal != null) {
      if (currentActiveGoal.isEquivalentTo(goal)) {
        logger.atWarning().log("Equivalent of %s is already being tracked. Skipping goal.", goal);
        return ExerciseGoalsManager$AddExerciseGoalResult.DUPLICATE;
      }
      // If the new goal sorts before the active goal, track it and queue the active one.
      if (goalsComparator.compare(goal, currentActiveGoal) < 0) {
        logger.atInfo().log("Swapping with active goal: %s", currentActiveGoal);
        startTrackingGoal(goal);
        submitGoalInternal(currentActiveGoal);
      } else {
        logger.atInfo().log("Just adding to queue");
        submitGoalInternal(goal);
      }
    } else {
      // The goal is queued and the head is then polled, so the goal that starts is whichever sorts
      // first in the queue.
      submitGoalInternal(goal);
      logger.atInfo().log("Submitting goal for tracking");
      startTrackingNextGoal(dataType);
    }
    // SUCCESS covers both a goal that became active and one left waiting in the queue.
    return ExerciseGoalsManager$AddExerciseGoalResult.SUCCESS;
  }

  /**
   * Informs the {@link ExerciseGoalsManager} that a goal has been achieved.
   *
   * <p>If the goal achieved is the actively tracked one for the data type, that goal is removed and
   * {@link #startTrackingNextGoal} is called to signal WHS about any new goal.
   */
  public void onGoalAchieved(ExerciseGoal goal) {
    // Achievements reported for queued or unknown goals are ignored.
    if (!isActivelyTracked(goal)) {
      return;
    }

    logger.atInfo().log("onGoalAchieved: %s", goal);

    DataType dataType = goal.getDataTypeCondition().getDataType();

    // Remove the active goal.
    activelyTrackedGoals.remove(dataType);

    // Refresh the goal if this goal was a milestone so we track it again.
    if (goal.getExerciseGoalType().equals(ExerciseGoalType.MILESTONE)) {
      // The milestone is re-queued as returned by updateMilestone. This bypasses
      // submitGoalInternal, so it does not count against the quota.
      goalsQueue.putIfAbsent(
          dataType,
          new PriorityQueue<ExerciseGoal>(new ExerciseGoalsManager$ExerciseGoalsComparator()));
      goalsQueue.get(dataType).add(ExerciseGoalGenerator.updateMilestone(goal));
    }

    // Start tracking the next available goal.
    startTrackingNextGoal(dataType);
  }

  /**
   * Does nothing when the queue is missing or empty. In that case the data type is left with no
   * active goal and the evaluator is not called.
   */
  private void startTrackingNextGoal(DataType dataType) {
    logger.atInfo().log("startTrackingNextGoal for: %s", dataType);

    PriorityQueue<ExerciseGoal> goalPriorityQueue = goalsQueue.get(dataType);

    if (goalPriorityQueue == null || goalPriorityQueue.isEmpty()) {
      return;
    }

    ExerciseGoal nextGoal = goalPriorityQueue.poll();

    startTrackingGoal(checkNotNull(nextGoal));
  }

  /**
   * Replaces any active goal for the same data type. Callers must queue or drop the previous one
   * themselves.
   */
  private void startTrackingGoal(ExerciseGoal goal) {
    logger.atInfo().log("startTrackingGoal: %s", goal);
    goalsEvaluator.addExerciseGoalToTrack(goal);

    activelyTrackedGoals.put(goal.getDataTypeCondition().getDataType(), goal);
  }

  /**
   * Precondition: the queue for this data type already exists. submitGoal creates it before any
   * call here.
   */
  private void submitGoalInternal(ExerciseGoal goal) {
    logger.atInfo().log("submitGoalInternal: %s", goal);

    DataType dataType = goal.getDataTypeCondition().getDataType();
    PriorityQueue<ExerciseGoal> goals = goalsQueue.get(dataType);

    checkNotNull(goals);
    goals.add(goal);
    int goalsCountForType = getNumGoalsRequestedForCategory(goal);
    Map<ExerciseGoalType, Integer> goalCountPerDataTypeMap =
        checkNotNull(numGoalsRequestedCounts.get(dataType));
    goalCountPerDataTypeMap.put(goal.getExerciseGoalType(), goalsCountForType + 1);
  }
}
