/*
 * Registers debounced goals with SystemHealthServiceManager and records, in goalsById, the
 * service-assigned id for each goal. Strict comparisons are turned into inclusive ones with a
 * shifted threshold before a goal is converted to a DataTypeGoal and sent. addGoal drops a
 * matching recorded goal, registers the new one and stores it under the returned id. removeGoal
 * finds that id through the inverse view and unregisters it, and resendActiveGoals registers every
 * recorded goal again. Each public method is synchronized on the instance, so the map and the
 * service calls are serialized.
 */
package unnamed;

import android.os.RemoteException;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.GoalThreshold;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class DebouncedGoalsManager {
    private static final Logger2 LOGGER =
            Logger2.forClassName("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager");
    /**
     * Comparison pairs treated as interchangeable when GoalMatcher looks for a goal to replace:
     * either greater-than form matches either greater-than form, the same holds for the less-than
     * forms, and EQUAL matches only itself.
     */
    public static final PairTable transitions;
    /**
     * Keyed by the id the service returned; inverse() gives goal-to-id lookups used by addGoal and
     * removeGoal.
     */
    final CacheMap goalsById = new CacheMapImpl();
    private final SystemHealthServiceManager healthService;

    static {
        PairTableBuilder builder = new PairTableBuilder();
        builder.put(GoalComparison.GREATER_THAN, GoalComparison.GREATER_THAN);
        builder.put(GoalComparison.GREATER_THAN, GoalComparison.GREATER_THAN_OR_EQUAL);
        builder.put(GoalComparison.GREATER_THAN_OR_EQUAL, GoalComparison.GREATER_THAN);
        builder.put(GoalComparison.GREATER_THAN_OR_EQUAL, GoalComparison.GREATER_THAN_OR_EQUAL);
        builder.put(GoalComparison.LESS_THAN, GoalComparison.LESS_THAN);
        builder.put(GoalComparison.LESS_THAN, GoalComparison.LESS_THAN_OR_EQUAL);
        builder.put(GoalComparison.LESS_THAN_OR_EQUAL, GoalComparison.LESS_THAN);
        builder.put(GoalComparison.LESS_THAN_OR_EQUAL, GoalComparison.LESS_THAN_OR_EQUAL);
        builder.put(GoalComparison.EQUAL, GoalComparison.EQUAL);
        transitions = builder.build();
    }

    public DebouncedGoalsManager(SystemHealthServiceManager systemHealthServiceManager) {
        this.healthService = systemHealthServiceManager;
    }

    /**
     * Returns the service-assigned id, or 0 when the goal cannot be converted or the remote call
     * throws; callers treat 0 as failure.
     */
    private final int addGoalImpl(DebouncedGoal debouncedGoal) {
        DebouncedGoal debouncedGoal2;
        DataTypeGoal dataTypeGoal;
        int statsTypeId;
        GoalComparison comparisonType2 = debouncedGoal.goal.comparison;
        // Inclusive comparisons pass through; a strict goal is rebuilt with its threshold shifted
        // by GoalUtils.adjustThreshold, e.g. GREATER_THAN 100 (long) becomes GREATER_THAN_OR_EQUAL
        // 101.
        if (comparisonType2.equals(GoalComparison.GREATER_THAN_OR_EQUAL) || comparisonType2.equals(GoalComparison.LESS_THAN_OR_EQUAL)) {
            debouncedGoal2 = debouncedGoal;
        } else {
            DataType dataType = debouncedGoal.goal.dataType;
            boolean z = debouncedGoal.goal.active;
            DataValue dataValue = debouncedGoal.goal.threshold;
            Goal goal = new Goal(dataType, GoalUtils.adjustThreshold(comparisonType2, dataValue),
                    comparisonType2.equals(GoalComparison.GREATER_THAN) ? GoalComparison.GREATER_THAN_OR_EQUAL : GoalComparison.LESS_THAN_OR_EQUAL,
                    debouncedGoal.goal.initialDelaySec, debouncedGoal.goal.durationAtThresholdSec, z);
            int i2 = debouncedGoal.goalId;
            if (i2 != -2) {
                debouncedGoal2 = new DebouncedGoal(goal, debouncedGoal.goalId);
            } else {
                debouncedGoal2 = new DebouncedGoal(goal, -2);
            }
        }
        DataType dataType2 = debouncedGoal2.goal.dataType;
        // Active goals use the stats type id and the others the plain data type id; -1 means the
        // type has no mapping and ends in the unsupported-goal log.
        if (debouncedGoal2.goal.active) {
            statsTypeId = SystemHealthServiceUtils.getStatsTypeId(dataType2);
        } else {
            statsTypeId = SystemHealthServiceUtils.getDataTypeId(dataType2);
        }
        dataTypeGoal = null;
        if (statsTypeId != -1) {
            DataTypeGoal newGoal = new DataTypeGoal();
            newGoal.dataType = statsTypeId;
            GoalThreshold goalThreshold = SystemHealthServiceUtils.toGoalThreshold(debouncedGoal2.goal.threshold);
            // A threshold with no GoalThreshold form also leaves dataTypeGoal null.
            if (goalThreshold != null) {
                newGoal.threshold = goalThreshold;
                newGoal.comparisonType = SystemHealthServiceUtils.toComparisonType(debouncedGoal2.goal.comparison);
                newGoal.initialDelaySec = debouncedGoal2.goal.initialDelaySec;
                newGoal.durationAtThresholdSec = debouncedGoal2.goal.durationAtThresholdSec;
                int goalId = debouncedGoal2.goalId;
                // -2 marks a goal with no aggregation; any other goalId is passed to
                // createAggregation.
                if (goalId != -2) {
                    newGoal.aggregation = SystemHealthServiceUtils.createAggregation(goalId);
                }
                dataTypeGoal = newGoal;
            }
        }
        if (dataTypeGoal != null) {
            try {
                return this.healthService.addGoalWithId(dataTypeGoal);
            } catch (RemoteException e) {
                LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "addDebouncedGoalImpl", 228, "DebouncedGoalsManager.java").log("Problem connecting to SystemHealthServiceManager");
            }
        } else {
            LOGGER.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "addDebouncedGoalImpl", 218, "DebouncedGoalsManager.java").log("Unsupported debounced goal!");
        }
        // Reached after a RemoteException or an unsupported goal.
        return 0;
    }

    /**
     * Removes and returns the goal stored under the service id.
     */
    public final synchronized DebouncedGoal takeGoal(int goalId) {
        this.goalsById.containsKey(goalId);
        return (DebouncedGoal) this.goalsById.remove(goalId);
    }

    /**
     * A recorded goal with the same data type, active flag and goalId, and a comparison paired
     * with the new one in transitions, is replaced. Only its local entry is dropped, by value
     * through the inverse view. The new goal is stored only if registration returns a nonzero id
     * not already in the map.
     */
    public final synchronized void addGoal(DebouncedGoal goal) {
        int i;
        Goal debouncedGoal = goal.goal;
        boolean active = debouncedGoal.active;
        DataType dataType = debouncedGoal.dataType;
        GoalComparison comparisonType = debouncedGoal.comparison;
        Optional findFirst = Collection$_EL.stream(this.goalsById.values()).filter(new GoalMatcher(dataType, active, comparisonType, goal.goalId)).findFirst();
        if (findFirst.isPresent()) {
            findFirst.get();
            this.goalsById.inverse().remove(findFirst.get());
        }
        i = addGoalImpl(goal);
        if (i == 0) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "addDebouncedGoal", 88, "DebouncedGoalsManager.java").log("Assigned goalId is 0!");
        } else if (this.goalsById.containsKey(i)) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "addDebouncedGoal", 92, "DebouncedGoalsManager.java").log(i, this.goalsById.get(i));
        } else {
            this.goalsById.put(i, goal);
        }
    }

    /**
     * Only the local map is cleared; no service call is made here.
     */
    public final synchronized void clearGoals() {
        this.goalsById.clear();
    }

    public final synchronized void removeGoal(DebouncedGoal goal) {
        int intValue;
        // Removing through the inverse view both yields the id and drops the entry in one step.
        Integer num = (Integer) this.goalsById.inverse().remove(goal);
        if (num != null) {
            intValue = num.intValue();
            try {
                this.healthService.removeGoalById(intValue);
            } catch (RemoteException e) {
                LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "removeDebouncedGoal", 127, "DebouncedGoalsManager.java").log("Problem connecting to SystemHealthServiceManager");
            }
        } else {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "removeDebouncedGoal", 116, "DebouncedGoalsManager.java").log("No goalId recorded for debounced goal %s!", goal);
        }
    }

    /**
     * Drops every entry whose goal carries goalId equal to reqId. Keys are collected first and
     * removed afterwards, so the map is not changed while it is being iterated.
     */
    public final synchronized void removeGoalsByRequest(int reqId) {
        HashSet hashSet = new HashSet();
        int goalId;
        Iterator it = new EntryIterator((EntrySetView) this.goalsById.entrySet());
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            goalId = ((DebouncedGoal) entry.getValue()).goalId;
            if (goalId == reqId) {
                hashSet.add((Integer) entry.getKey());
            }
        }
        hashSet.size();
        this.goalsById.keySet().removeAll(hashSet);
    }

    /**
     * Registers every recorded goal again and records it under the new id. The snapshot keeps the
     * loop unaffected by the puts. The first result of 0 or an id already in the map stops the
     * loop, and the remaining goals are not sent.
     */
    public final synchronized void resendActiveGoals() {
        FrozenList valuesList;
        int i;
        valuesList = FrozenList.copyOf(this.goalsById.values());
        int i2 = 0;
        while (i2 < valuesList.size()) {
            DebouncedGoal debouncedGoal = (DebouncedGoal) valuesList.get(i2);
            i2++;
            i = addGoalImpl(debouncedGoal);
            if (i == 0) {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "resendActiveGoals", 138, "DebouncedGoalsManager.java").log("Assigned goalId is 0!");
                return;
            }
            if (this.goalsById.containsKey(i)) {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/DebouncedGoalsManager", "resendActiveGoals", 142, "DebouncedGoalsManager.java").log(i, this.goalsById.get(i));
                return;
            }
            ((CacheMapImpl) this.goalsById).put(i, debouncedGoal, true);
        }
    }
}
