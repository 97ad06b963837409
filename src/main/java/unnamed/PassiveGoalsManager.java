/*
 * Keeps at most one active passive goal per data type, queues the rest per type in priority order,
 * and remembers achieved goals. submitGoal normalizes strict comparisons to inclusive ones and
 * skips goals already achieved or already tracked. It then activates the goal, swaps it in ahead
 * of the current one, or queues it. onGoalAchieved retires the active goal for that type and
 * promotes the head of its queue. Every activation goes through activateGoal, which also reports
 * it to the tracker listener.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/* Manages active and queued passive goals. */
public final class PassiveGoalsManager {
    public static final Logger2 LOGGER = Logger2.forClassPath("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager");
    /**
     * Only goals on these four types, and only when goal.b is 2, are added to achievedGoals once
     * met.
     */
    public static final DataTypeSet PASSIVE_DATA_TYPES = DataTypeSet.ofFour(DataType.A, DataType.z, DataType.y, DataType.x);
    // a map from each passive [DataType] to currently active [PassiveGoal]
    public final Map<DataType, PassiveGoal> activeGoals = new HashMap<>();
    // a map from each [DataType] to queued [PassiveGoal] for each
    public final Map<DataType, PriorityQueue<PassiveGoal>> queuedGoals = new HashMap<>();
    // a list of PassiveGoal that have been met for the day
    public final List<PassiveGoal> achievedGoals = new ArrayList<>();
    // a map from each normalized [PassiveGoal] to the goal as it was submitted.
    // the cache entry lives until the goal is achieved.
    public final CacheMap pendingGoals = new CacheMapImpl();
    /**
     * Told about every goal that activateGoal makes active.
     */
    public final SystemHealthServiceGoalsTracker listener;

    /**
     * Returns true if {@code e1} and {@code e2} are equivalent goals.
     *
     * <ul>
     * <li>If both goals share the same DataType, Comparison Type, and Comparison Value, they are
     *     equivalent.
     * <li>If both goals share the same DataType, and between GT and GTE Comparison Types,
     *     the goal with GT Comparison Type is +1 on its value (GTE equivalent),
     *     both goals should be equivalent and return true.
     * </ul>
     */
    public static final boolean isEquivalent(PassiveGoal e1, PassiveGoal e2) {
        GoalKey e1Normalized = normalizeGoal(e1).a_3;
        GoalKey e2Normalized = normalizeGoal(e2).a_3;
        return e1Normalized.dataType.equals(e2Normalized.dataType) && e1Normalized.threshold.equals(e2Normalized.threshold) && e1Normalized.comparisonType.equals(e2Normalized.comparisonType);
    }

    /**
     * Inclusive goals come back unchanged. Otherwise a new goal with the same b is built:
     * GREATER_THAN becomes GREATER_THAN_OR_EQUAL and any other type becomes LESS_THAN_OR_EQUAL.
     * Long thresholds move by 1 and double thresholds by 0.01, up for GREATER_THAN and down
     * otherwise. For example, LESS_THAN 5 becomes LESS_THAN_OR_EQUAL 4, and GREATER_THAN 2.5
     * becomes GREATER_THAN_OR_EQUAL 2.51. A threshold that is neither long nor double keeps its
     * value.
     */
    private static PassiveGoal normalizeGoal(PassiveGoal goal) {
        GoalKey goalKey = goal.a_3;
        ComparisonType comparisonType = goalKey.comparisonType;
        if (comparisonType.equals(ComparisonType.GREATER_THAN_OR_EQUAL) || comparisonType.equals(ComparisonType.LESS_THAN_OR_EQUAL)) {
            return goal;
        }
        // Strict comparisons become inclusive ones with the threshold moved by one step.
        GoalKey goalKey2 = goal.a_3;
        DataType dataType = goalKey2.dataType;
        DataValue dataValue = goalKey2.threshold;
        if (!comparisonType.equals(ComparisonType.GREATER_THAN_OR_EQUAL) && !comparisonType.equals(ComparisonType.LESS_THAN_OR_EQUAL)) {
            long j = 1;
            if (dataValue.isLong()) {
                long d = dataValue.asLong();
                if (!comparisonType.equals(ComparisonType.GREATER_THAN)) {
                    j = -1;
                }
                dataValue = DataValues.ofLong(d + j);
            } else if (dataValue.isDouble()) {
                double a = dataValue.asDouble();
                double d2 = 0.01d;
                if (!comparisonType.equals(ComparisonType.GREATER_THAN)) {
                    d2 = -0.01d;
                }
                dataValue = DataValues.ofDouble(a + d2);
            }
        }
        return new PassiveGoal(new GoalKey(dataType, dataValue, comparisonType.equals(ComparisonType.GREATER_THAN) ? ComparisonType.GREATER_THAN_OR_EQUAL : ComparisonType.LESS_THAN_OR_EQUAL), goal.b);
    }

    public PassiveGoalsManager(SystemHealthServiceGoalsTracker listener) {
        this.listener = listener;
    }

    /**
     * The goal is looked up in pendingGoals, which submitGoal keys by normalized goal, and the
     * goal as the client submitted it is returned when found. An unknown goal comes back as given.
     * A known goal that is not equivalent to its type's active goal returns its submitted form and
     * changes nothing.
     */
    public final PassiveGoal onGoalAchieved(PassiveGoal goal) {
        if (!this.pendingGoals.containsKey(goal)) {
            ((LogRecord) ((LogRecord) LOGGER.newRecord()).withSource("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager", "onGoalAchieved", 274, "PassiveGoalsManager.java")).logArg("onGoalAchieved(%s): not in record", goal);
            return goal;
        }
        PassiveGoal passiveGoal = (PassiveGoal) this.pendingGoals.get(goal);
        if (!isActivelyTracked(goal)) {
            ((LogRecord) ((LogRecord) LOGGER.newRecord()).withSource("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager", "onGoalAchieved", 282, "PassiveGoalsManager.java")).logArg("onGoalAchieved(%s): not actively tracking", goal);
            return passiveGoal;
        }
        GoalKey goalKey = goal.a_3;
        DataType dataType = goalKey.dataType;
        this.activeGoals.remove(dataType);
        // Clearing the pending entry means a second report of the same goal takes the
        // not-in-record path.
        this.pendingGoals.remove(goal);
        // Remembered goals make submitGoal skip equivalent submissions from then on.
        if (goal.b == 2) {
            GoalKey goalKey2 = goal.a_3;
            if (PASSIVE_DATA_TYPES.contains(goalKey2.dataType)) {
                this.achievedGoals.add(passiveGoal);
            }
        }
        PriorityQueue priorityQueue = (PriorityQueue) this.queuedGoals.get(dataType);
        if (priorityQueue != null && !priorityQueue.isEmpty()) {
            // The queue's GoalComparator decides which waiting goal is promoted. The promoted goal
            // already has its pendingGoals entry from when it was submitted.
            activateGoal((PassiveGoal) priorityQueue.poll());
        }
        return passiveGoal;
    }

    public final AggregateMap getActiveGoals() {
        return AggregateMap.copyOf(this.activeGoals);
    }

    /**
     * Overwrites any active goal of the same type without queuing it, so callers that still need
     * the old goal must queue it first, as submitGoal does.
     */
    public final void activateGoal(PassiveGoal goal) {
        this.activeGoals.put(goal.a_3.dataType, goal);
        this.listener.addPassiveGoal(goal);
    }

    /**
     * The achieved check below matches the goal as submitted, while the queue and active checks
     * use its normalized form.
     */
    public final void submitGoal(PassiveGoal passiveGoal) {
        PassiveGoal normalizedGoal = normalizeGoal(passiveGoal);
        DataType dataType = normalizedGoal.a_3.dataType;
        dataType.getClass();
        PassiveGoal currentActive = (PassiveGoal) this.activeGoals.get(dataType);
        if (Collection$_EL.stream(this.achievedGoals).anyMatch(new KeyMatcher(passiveGoal, 9))) {
            ((LogRecord) ((LogRecord) LOGGER.newRecord()).withSource("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager", "submitGoal", 127, "PassiveGoalsManager.java")).logArg("Equivalent of %s has already been achieved for today and will be reset at midnight. Skipping goal.", passiveGoal);
            return;
        }
        // Creates the type's queue on first use, so the later get calls for this type never return
        // null.
        Map$_EL.putIfAbsent(this.queuedGoals, dataType, new PriorityQueue(new GoalComparator(0)));
        PriorityQueue priorityQueue = (PriorityQueue) this.queuedGoals.get(dataType);
        if (Collection$_EL.stream(priorityQueue).anyMatch(new KeyMatcher(normalizedGoal, 10))) {
            ((LogRecord) ((LogRecord) LOGGER.newRecord()).withSource("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager", "submitGoal", 136, "PassiveGoalsManager.java")).logArg("Equivalent of %s is already being tracked. Skipping goal.", normalizedGoal);
        } else if (currentActive != null && isEquivalent(currentActive, normalizedGoal)) {
            ((LogRecord) ((LogRecord) LOGGER.newRecord()).withSource("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager", "submitGoal", 141, "PassiveGoalsManager.java")).logArg("Equivalent of %s is already being tracked. Skipping goal.", normalizedGoal);
        } else {
            // Stores the submitted form under the normalized key so onGoalAchieved can hand back
            // what the client sent. Skipped goals never get an entry.
            this.pendingGoals.put(normalizedGoal, passiveGoal);
            if (currentActive == null) {
                activateGoal(normalizedGoal);
            } else if (GoalComparator.comparePassive(normalizedGoal, currentActive) < 0) {
                PriorityQueue priorityQueue2 = (PriorityQueue) this.queuedGoals.get(dataType);
                priorityQueue2.getClass();
                priorityQueue2.add(currentActive);
                activateGoal(normalizedGoal);
            } else {
                PriorityQueue priorityQueue3 = (PriorityQueue) this.queuedGoals.get(dataType);
                priorityQueue3.getClass();
                priorityQueue3.add(normalizedGoal);
            }
        }
    }

    /**
     * True only when this goal's type has an active goal and the two are equivalent after
     * normalization.
     */
    public final boolean isActivelyTracked(PassiveGoal goal) {
        DataType dataType = goal.a_3.dataType;
        return this.activeGoals.containsKey(dataType) && isEquivalent((PassiveGoal) this.activeGoals.get(dataType), goal);
    }
}
