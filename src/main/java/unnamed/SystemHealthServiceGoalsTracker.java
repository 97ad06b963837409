/*
 * Mirrors exercise and passive goals into the system health service and remembers the id the
 * service assigns to each, so the goal can later be removed by id. An add converts the goal to a
 * DataTypeGoal proto, registers it under the lock, and records the id in a map that can also be
 * read in reverse. Each data type keeps one passive goal and four exercise-goal slots, chosen by
 * whether field d is -2 and whether the goal is decreasing. Removal uses the recorded id when
 * there is one and otherwise removes by proto. RemoteExceptions from the service are logged, not
 * thrown.
 */
package unnamed;

import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;

import j$.util.Map$_EL;
import j$.util.Optional;

public final class SystemHealthServiceGoalsTracker {

    private final SystemHealthServiceManager manager;
    /**
     * Guards all four maps: adds hold it across the service registration and map updates, and
     * removes hold it while looking up ids.
     */
    public final Object lock = new Object();
    /**
     * Maps service goal id to PassiveGoal; inverse() finds the id from the goal.
     */
    public final CacheMap passiveGoalIds = new CacheMapImpl();
    /**
     * Maps service goal id to ExerciseGoal; removal reads it in reverse, by goal.
     */
    public final CacheMap exerciseGoalIds = new CacheMapImpl();
    /**
     * Maps a data type to the single passive goal active for it.
     */
    private final CacheMap passiveGoalsByType = new CacheMapImpl();
    /**
     * Maps a data type to a TwoSlotHolder of up to four exercise goals, created on first use.
     */
    private final CacheMap exerciseGoalsByType = new CacheMapImpl();
    private static final Logger logger = Logger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker");

    public SystemHealthServiceGoalsTracker(SystemHealthServiceManager manager) {
        this.manager = manager;
    }

    /**
     * Only when HealthServicesLibVersion reports above 2 is the service-assigned id returned; on
     * older versions, or on RemoteException, the result is empty and the caller records nothing.
     */
    private Optional addClockworkGoal(DataTypeGoal goalProto) {
        try {
            if (HealthServicesLibVersion.getVersion() > 2) {
                return Optional.of(this.manager.addGoalWithId(goalProto));
            }
            this.manager.addGoal(goalProto);
        } catch (RemoteException remoteException) {
            logger.atSevere()
                .withCause(remoteException)
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "addClockworkGoal",
                   154,
                   "SystemHealthServiceGoalsTracker.java")
                .log("failed to add goal, dataType=%s", goalProto.dataType);
        }
        return Optional.empty();
    }

    /**
     * Removes a goal by its proto, used when no id was recorded; a RemoteException is logged and
     * swallowed.
     */
    private void removeClockworkGoal(DataTypeGoal dataTypeGoal) {
        int dataType = dataTypeGoal.dataType;
        try {
            this.manager.removeGoal(dataTypeGoal);
            return;
        } catch (RemoteException remoteException) {
            logger.atSevere()
                .withCause(remoteException)
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "removeClockworkGoal",
                   253,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Problem connecting to SystemHealthServiceManager");
            return;
        }
    }

    /**
     * Removes a goal by its service id; failures are logged, not rethrown.
     */
    private void removeGoalById(int goalId) {
        try {
            this.manager.removeGoalById(goalId);
            return;
        } catch (RemoteException remoteException) {
            logger.atSevere()
                .withCause(remoteException)
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "removeGoal",
                   264,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Problem connecting to SystemHealthServiceManager");
            return;
        }
    }

    /**
     * The goal is converted before the lock is taken; a goal that cannot be converted is logged
     * and dropped.
     */
    public void addExerciseGoal(ExerciseGoal exerciseGoal) {
        DataTypeGoal goal = SystemHealthServiceUtils.exerciseGoalToProto(exerciseGoal);
        if (goal == null) {
            logger.atSevere()
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "addExerciseGoal",
                   69,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Unsupported exercise goal!? %s", exerciseGoal);
            return;
        }
        Object lockObject = this.lock;
        synchronized (lockObject) {
            // The service call happens under the lock, so a concurrent removeExerciseGoal cannot
            // look up the id before it is stored.
            Optional optional = this.addClockworkGoal(goal);
            // An empty result (old library or failure) leaves the goal untracked, so a later
            // remove falls back to proto removal.
            if (optional.isEmpty()) {
                return;
            }
            // Fetches or creates the holder for the data type found at field b.a.
            TwoSlotHolder twoSlotHolder = (TwoSlotHolder) Map$_EL.computeIfAbsent(this.exerciseGoalsByType, exerciseGoal.b.a, new MappingFunction(19));
            // Each data type keeps one goal per slot; the goal it replaces loses its id mapping.
            Object exerciseGoal2;
            // Choosing a slot: for example, d == -2 with a decreasing goal goes to firstKey, while
            // d != -2 with a non-decreasing goal goes to second.
            if (exerciseGoal.d == -2) {
                if (GoalThresholds.isDecreasingGoal(exerciseGoal)) {
                    exerciseGoal2 = twoSlotHolder.firstKey;
                    twoSlotHolder.firstKey = exerciseGoal;
                } else {
                    exerciseGoal2 = twoSlotHolder.first;
                    twoSlotHolder.first = exerciseGoal;
                }
            } else if (GoalThresholds.isDecreasingGoal(exerciseGoal)) {
                exerciseGoal2 = twoSlotHolder.secondKey;
                twoSlotHolder.secondKey = exerciseGoal;
            } else {
                exerciseGoal2 = twoSlotHolder.second;
                twoSlotHolder.second = exerciseGoal;
            }
            if (exerciseGoal2 != null) {
                this.exerciseGoalIds.inverse().remove(exerciseGoal2);
            }
            // The new id maps to the new goal, so a later removal can find it through inverse().
            this.exerciseGoalIds.put(optional.get(), exerciseGoal);
            return;
        }
    }

    /**
     * Follows the same flow as addExerciseGoal, except that each data type holds a single passive
     * goal.
     */
    public void addPassiveGoal(PassiveGoal passiveGoal) {
        DataTypeGoal dataTypeGoal = SystemHealthServiceUtils.passiveGoalToProto(passiveGoal);
        if (dataTypeGoal == null) {
            logger.atSevere()
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "addPassiveGoal",
                   116,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Unsupported passive goal!? %s", passiveGoal);
            return;
        }
        Object lockObject = this.lock;
        synchronized (lockObject) {
            Optional optional = this.addClockworkGoal(dataTypeGoal);
            if (optional.isEmpty()) {
                return;
            }
            // put returns the goal previously held for this data type (field a_3.a), and that
            // goal's id mapping is then dropped.
            PassiveGoal passiveGoal2 = (PassiveGoal)this.passiveGoalsByType.put(passiveGoal.a_3.a, passiveGoal);
            if (passiveGoal2 != null) {
                this.passiveGoalIds.inverse().remove(passiveGoal2);
            }
            this.passiveGoalIds.put(optional.get(), passiveGoal);
            return;
        }
    }

    /**
     * Looks up and removes the recorded id under the lock and removes the goal by id. It then
     * checks the slots in the order firstKey, first, secondKey, second and clears only the first
     * one holding an equal goal.
     */
    public void removeExerciseGoal(ExerciseGoal exerciseGoal) {
        Object lockObject = this.lock;
        synchronized (lockObject) {
            Integer goalId = (Integer) this.exerciseGoalIds.inverse().remove(exerciseGoal);
            if (goalId != null) {
                this.removeGoalById(goalId);
                DataType dataType = exerciseGoal.b.a;
                TwoSlotHolder twoSlotHolder = (TwoSlotHolder)this.exerciseGoalsByType.get(dataType);
                // An id with no holder is only logged as a warning; the removal by id has already
                // been sent to the service.
                if (twoSlotHolder == null) {
                    logger.atWarning()
                        .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                           "removeExerciseGoal",
                           173,
                           "SystemHealthServiceGoalsTracker.java")
                        .log("removeExerciseGoal: Found ID but no active goal! %s", dataType);
                    return;
                }
                if (exerciseGoal.equals(twoSlotHolder.firstKey)) {
                    twoSlotHolder.firstKey = null;
                    return;
                }
                if (exerciseGoal.equals(twoSlotHolder.first)) {
                    twoSlotHolder.first = null;
                    return;
                }
                if (exerciseGoal.equals(twoSlotHolder.secondKey)) {
                    twoSlotHolder.secondKey = null;
                    return;
                }
                if (!exerciseGoal.equals(twoSlotHolder.second)) return;
                twoSlotHolder.second = null;
                return;
            }
        }
        // Reached only when no id was recorded: the goal is removed by its converted proto,
        // outside the lock.
        DataTypeGoal dataTypeGoal = SystemHealthServiceUtils.exerciseGoalToProto(exerciseGoal);
        if (dataTypeGoal == null) {
            logger.atSevere()
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "removeExerciseGoal",
                   200,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Unsupported exercise goal!? %s", exerciseGoal);
            return;
        }
        this.removeClockworkGoal(dataTypeGoal);
    }

    /**
     * Drops the goal from both maps under the lock, then removes it by id when one was recorded,
     * otherwise by proto outside the lock.
     */
    public void removePassiveGoal(PassiveGoal passiveGoal) {
        DataTypeGoal dataTypeGoal;
        Object lockObject = this.lock;
        synchronized (lockObject) {
            // The entry is removed through the inverse, by value, because the goal is at hand but
            // its data type key is not.
            this.passiveGoalsByType.inverse().remove(passiveGoal);
            Integer goalId = (Integer)this.passiveGoalIds.inverse().remove(passiveGoal);
            if (goalId != null) {
                this.removeGoalById(goalId);
                return;
            }
        }
        dataTypeGoal = SystemHealthServiceUtils.passiveGoalToProto(passiveGoal);
        if (dataTypeGoal == null) {
            logger.atSevere()
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/goals/SystemHealthServiceGoalsTracker",
                   "removePassiveGoal",
                   224,
                   "SystemHealthServiceGoalsTracker.java")
                .log("Unsupported passive goal!? %s", passiveGoal);
            return;
        }
        this.removeClockworkGoal(dataTypeGoal);
    }
}
