/*
 * Keeps goals in maps keyed by DataType under two locks. passiveLock guards the two passive maps
 * and exerciseLock guards the four exercise maps. goalMapFor chooses an exercise map by the same d
 * and decreasing split as ExerciseGoalsManager. Exercise removals also call the shared tracker
 * while the lock is held.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GoalStore {
    public final Object passiveLock;
    public final Object exerciseLock;
    public final Map idleGoals;
    public final Map idleTimedGoals;
    public final Map activeGoals;
    public final Map activeTimedGoals;
    public final Map passiveGoals;
    public final Map latestPassiveGoals;
    public final SystemHealthServiceGoalsTracker manager;

    public GoalStore(SystemHealthServiceGoalsTracker manager) {
        this.passiveLock = new Object();
        this.exerciseLock = new Object();
        this.idleGoals = new HashMap();
        this.idleTimedGoals = new HashMap();
        this.activeGoals = new HashMap();
        this.activeTimedGoals = new HashMap();
        this.passiveGoals = new HashMap();
        this.latestPassiveGoals = new HashMap();
        this.manager = manager;
    }

    /**
     * E.g. d = -2 with LESS_THAN_OR_EQUAL gives idleTimedGoals; d = 3 with GREATER_THAN gives
     * activeGoals.
     */
    public final Map goalMapFor(ExerciseGoal goal) {
        if (goal.d == -2) {
            if (GoalUtils.isDecreasingGoal(goal)) {
                return this.idleTimedGoals;
            } else {
                return this.idleGoals;
            }
        } else if (GoalUtils.isDecreasingGoal(goal)) {
            return this.activeTimedGoals;
        } else {
            return this.activeGoals;
        }
    }

    /**
     * Keyed by data type, so a newer passive goal replaces the latest one for that type.
     */
    public final void addPassiveGoal(PassiveGoal goal) {
        Object lock = this.passiveLock;
        DataType dataType = goal.a_3.dataType;
        synchronized (lock) {
            this.passiveGoals.remove(dataType);
            this.latestPassiveGoals.put(dataType, goal);
        }
    }

    /**
     * The map removal and the tracker call happen under one lock, so other exerciseLock holders
     * see both or neither.
     */
    public final void removeExerciseGoal(ExerciseGoal goal) {
        DataType dataType = goal.b.dataType;
        synchronized (this.exerciseLock) {
            goalMapFor(goal).remove(dataType);
            this.manager.removeExerciseGoal(goal);
        }
    }

    /**
     * Each active map is handled in two passes: entries that pass GoalFilter go to a sink that
     * fills foundIdsToRemove, and then a sink over the map is applied to each collected item.
     * Acting on the map only after the stream ends keeps the map unchanged while its entries are
     * streamed.
     */
    public final void removeGoalsById(int id) {
        synchronized (this.exerciseLock) {
            Set foundIdsToRemove = new HashSet();
            Stream aGoals = Collection$_EL.stream(this.activeGoals.entrySet());
            GoalFilter filter1 = new GoalFilter(id, 0);
            aGoals.filter(filter1).forEach(new ExerciseDataSink(foundIdsToRemove, 12));
            Map aGoulget = this.activeGoals;
            Collection$_EL.forEach(foundIdsToRemove, new ExerciseDataSink(aGoulget, 13));
            // Emptied so the timed pass starts without items from the first map.
            foundIdsToRemove.clear();
            Stream timedGoals = Collection$_EL.stream(this.activeTimedGoals.entrySet());
            GoalFilter filter2 = new GoalFilter(id, 2);
            timedGoals.filter(filter2).forEach(new ExerciseDataSink(foundIdsToRemove, 14));
            Map atGoal = this.activeTimedGoals;
            Collection$_EL.forEach(foundIdsToRemove, new ExerciseDataSink(atGoal, 13));
        }
    }
}
