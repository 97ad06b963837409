/*
 * Handles one batch of achieved goals on the callback's executor. It matches each reported goal to
 * a passive or exercise goal the manager knows and passes the match to requestPassiveGoal or
 * requestExerciseGoals. The whole batch runs under the manager's startLock and a partial wake lock
 * bounded by WAKE_LOCK_TIMEOUT, inside two nested trace sections that close in reverse order at
 * the end. With library version 3 or later goals are matched by goalId; older versions match by
 * the goal's data type and threshold value. Goals that cannot be matched are logged and skipped.
 */
package unnamed;

import android.os.PowerManager;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AchievedGoal;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;

import j$.util.Optional;

import java.util.Map;

/**
 * Built by HealthServiceCallback.onGoalAchieved, which queues it on its executor.
 */
public final class AchievedGoalsTask implements Runnable {
    /**
     * Supplies both the tracer and the HealthServiceCallbackManager whose state this task reads
     * and updates.
     */
    public final HealthServiceCallback callback;
    /**
     * Processed in array order. An empty array still takes and releases the wake lock and the
     * trace sections.
     */
    public final AchievedGoal[] goals;

    public AchievedGoalsTask(HealthServiceCallback callback, AchievedGoal[] goals) {
        this.callback = callback;
        this.goals = goals;
    }

    @Override
    public final void run() {
        AchievedGoal[] achievedGoals;
        DebouncedGoal debouncedGoal;
        Optional passiveOptional;
        Optional exerciseOptional;
        HealthServiceCallback healthServiceCallback = this.callback;
        // Two sections open here: the callback's tracer first, then the manager's trace logger.
        // They close at the end in the opposite order.
        healthServiceCallback.tracer.beginSection("HSCB", "OnGoalAchieved");
        HealthServiceCallbackManager healthServiceCallbackManager = healthServiceCallback.manager;
        healthServiceCallbackManager.traceLogger.beginSection("HSCM", "handleAchievedGoals");
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU on while the batch is
        // handled. The timeout frees it even if the release at the end is not reached.
        PowerManager.WakeLock wakeLock = healthServiceCallbackManager.powerManager.newWakeLock(1, "WearHealthServices::Goals");
        wakeLock.acquire(HealthServiceCallbackManager.WAKE_LOCK_TIMEOUT.toMillis());
        achievedGoals = this.goals;
        // Holding startLock across the whole loop serialises the lookups and registry marks of a
        // batch with any other block synchronised on the same lock.
        synchronized (healthServiceCallbackManager.startLock) {
            for (AchievedGoal achievedGoal : achievedGoals) {
                boolean equals;
                Map goals;
                DataPointBuilder dataPointBuilder = healthServiceCallbackManager.dataPointBuilder;
                // From version 3 on, goals are resolved by achievedGoal.goalId. Earlier versions
                // take the data-type branch further down, which needs achievedGoal.goal to be
                // non-null.
                if (HealthServicesLibVersion.getVersion() >= 3) {
                    int goalId = achievedGoal.goalId;
                    // A debounced goal takes precedence: when the tracker returns one for this id,
                    // the passive and exercise lookups are skipped entirely.
                    debouncedGoal = healthServiceCallbackManager.requestTracker.getDebouncedGoal(achievedGoal.goalId);
                    if (debouncedGoal != null) {
                        // With a goalController, the flush is posted to it under a new wake lock
                        // bounded by DebounceTimeouts.FLUSH_TIMEOUT. Otherwise it runs on
                        // callbackExecutor under a lock bounded by WAKE_LOCK_TIMEOUT. Either way
                        // the new lock is handed to the DispatchRunnable, so it can outlive this
                        // task's own lock.
                        if (healthServiceCallbackManager.goalController != null) {
                            PowerManager.WakeLock goalFlushWakeLock = healthServiceCallbackManager.powerManager.newWakeLock(1, "WearHealthServices::DebouncedGoalFlush");
                            goalFlushWakeLock.acquire(DebounceTimeouts.FLUSH_TIMEOUT.toMillis());
                            GoalPoster goalPoster = healthServiceCallbackManager.goalController;
                            goalPoster.getClass();
                            goalPoster.post(new DispatchRunnable((Object) healthServiceCallbackManager, (Object) debouncedGoal, (Object) goalFlushWakeLock, 12, (byte[]) null));
                        } else {
                            PowerManager.WakeLock callbackWakeLock = healthServiceCallbackManager.powerManager.newWakeLock(1, "WearHealthServices::DebouncedGoal");
                            callbackWakeLock.acquire(HealthServiceCallbackManager.WAKE_LOCK_TIMEOUT.toMillis());
                            healthServiceCallbackManager.callbackExecutor.execute(new DispatchRunnable((Object) healthServiceCallbackManager, (Object) debouncedGoal, (Object) callbackWakeLock, 11, (byte[]) null));
                        }
                    } else {
                        // Passive ids are checked before exercise ids, so an id present in both
                        // maps is handled as passive only. Each map is read under the tracker's
                        // lock and the result is wrapped in an Optional.
                        SystemHealthServiceGoalsTracker goalsTracker = healthServiceCallbackManager.healthPreferences;
                        synchronized (goalsTracker.lock) {
                            passiveOptional = Optional.ofNullable((PassiveGoal) goalsTracker.passiveGoalIds.get(goalId));
                        }
                        Optional<Object> passiveGoalId = passiveOptional;
                        if (passiveGoalId.isPresent()) {
                            PassiveGoal passiveGoal = (PassiveGoal) passiveGoalId.get();
                            ParcelableMessage activePassiveGoal = (PassiveGoal) healthServiceCallbackManager.exerciseSessionManager.getPassiveGoals().get(passiveGoal.a_3.dataType);
                            // If the session manager's current passive goal for the same data type
                            // equals the stored one, it is converted with getAchievedGoal and
                            // requested. Otherwise the registry is searched instead.
                            if (activePassiveGoal != null && activePassiveGoal.equals(passiveGoal)) {
                                healthServiceCallbackManager.requestPassiveGoal(healthServiceCallbackManager.exerciseSessionManager.getAchievedGoal(passiveGoal));
                            } else {
                                GoalList allPassiveGoals;
                                GoalStore goalStore = healthServiceCallbackManager.requestRegistry;
                                synchronized (goalStore.passiveLock) {
                                    // The registry's passive goals are copied under passiveLock,
                                    // so contains runs on a snapshot without holding that lock.
                                    allPassiveGoals = GoalList.copyOf(goalStore.passiveGoals.values());
                                }
                                if (allPassiveGoals.contains(passiveGoal)) {
                                    // The goal is marked achieved in the registry before it is
                                    // requested. A goal known neither to the session manager nor
                                    // to the registry is only logged.
                                    healthServiceCallbackManager.requestRegistry.markPassiveGoalAchieved(passiveGoal);
                                    healthServiceCallbackManager.requestPassiveGoal(passiveGoal);
                                } else {
                                    HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedGoalV3", 814, "HealthServiceCallbackManager.java").log("No active passive goal found for achieved goal %s", passiveGoal);
                                }
                            }
                        } else {
                            SystemHealthServiceGoalsTracker goalsTrackerHolder;
                            goalsTrackerHolder = healthServiceCallbackManager.healthPreferences;
                            synchronized (goalsTrackerHolder.lock) {
                                exerciseOptional = Optional.ofNullable((ExerciseGoal) goalsTrackerHolder.exerciseGoalIds.get(goalId));
                            }
                            Optional<Object> exerciseGoalId = exerciseOptional;
                            if (exerciseGoalId.isPresent()) {
                                ExerciseGoal exerciseGoal = (ExerciseGoal) exerciseGoalId.get();
                                ExerciseGoalsManager exerciseGoalsManager = healthServiceCallbackManager.exerciseGoalsManager;
                                // exerciseGoalsManager may be null. In that case, as when it does
                                // not list the goal, the lookup falls through to the registry's
                                // exercise goal maps.
                                if (exerciseGoalsManager != null && exerciseGoalsManager.getAllGoals().contains(exerciseGoal)) {
                                    healthServiceCallbackManager.requestExerciseGoals(healthServiceCallbackManager.exerciseGoalsManager.getGoals(exerciseGoal));
                                } else {
                                    GoalStore exerciseGoalStore = healthServiceCallbackManager.requestRegistry;
                                    int flags = GoalList.FLAGS;
                                    GoalListBuilder exerciseGoals = new GoalListBuilder();
                                    // The one-time, repeated, milestone and custom maps are
                                    // gathered under exerciseLock into one list, so a goal in any
                                    // of them counts as active.
                                    synchronized (exerciseGoalStore.exerciseLock) {
                                        exerciseGoals.addAll(exerciseGoalStore.oneTimeExerciseGoals.values());
                                        exerciseGoals.addAll(exerciseGoalStore.repeatedExerciseGoals.values());
                                        exerciseGoals.addAll(exerciseGoalStore.milestoneExerciseGoals.values());
                                        exerciseGoals.addAll(exerciseGoalStore.customExerciseGoals.values());
                                    }
                                    if (exerciseGoals.build().contains(exerciseGoal)) {
                                        healthServiceCallbackManager.requestRegistry.markExerciseGoalAchieved(exerciseGoal);
                                        healthServiceCallbackManager.requestExerciseGoals(GoalList.of(exerciseGoal));
                                    } else {
                                        HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedGoalV3", 840, "HealthServiceCallbackManager.java").log("No active exercise goal found for achieved goal %s", exerciseGoal);
                                    }
                                }
                            } else {
                                // Reached when the id was found in none of the debounced, passive
                                // or exercise lookups.
                                HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedGoalV3", 844, "HealthServiceCallbackManager.java").log("Unknown V3 AchievedGoal, is the ID not set? %s", achievedGoal);
                            }
                        }
                    }
                } else if (achievedGoal.goal != null) {
                    // This path is for versions before 3. The integer data type is resolved two
                    // ways: toDataType gives the passive match and getDataTypeById gives the
                    // exercise match. Passive wins if both resolve; if neither does, the id is
                    // tested against the device-private ranges.
                    int dataTypeId = achievedGoal.goal.dataType;
                    DataType phcDataType = SystemHealthServiceUtils.toDataType(achievedGoal.goal.dataType);
                    DataType readyDataType = SystemHealthServiceUtils.getDataTypeById(achievedGoal.goal.dataType);
                    if (phcDataType != null) {
                        // A match needs the session manager's passive goal for this data type and
                        // a reported value that meets its threshold. A missing goal or a failed
                        // meetsThreshold both leave goal null, which logs twice: once in the
                        // matching step and once more below.
                        DataValue achievedGoalValue = SystemHealthServiceUtils.toAchievedGoalValue(achievedGoal);
                        PassiveGoal goal = (PassiveGoal) healthServiceCallbackManager.exerciseSessionManager.getPassiveGoals().get(phcDataType);
                        if (goal != null) {
                            if (!GoalUtils.meetsThreshold(goal.a_3, achievedGoalValue)) {
                                GoalUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/GoalUtils", "getMatchingPassiveGoal", 69, "GoalUtils.java").log("The corresponding WHS goal %s for the goal %s:%sis not achieved.", goal, phcDataType, achievedGoalValue);
                                goal = null;
                            }
                        } else {
                            GoalUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/GoalUtils", "getMatchingPassiveGoal", 73, "GoalUtils.java").log("No corresponding WHS goal found for goal %s:%s", phcDataType, achievedGoalValue);
                            goal = null;
                        }
                        if (goal == null) {
                            HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedPassiveGoal", 884, "HealthServiceCallbackManager.java").log("No active passive goals matching achieved goal %s data type: %s", achievedGoal, phcDataType);
                        } else {
                            healthServiceCallbackManager.requestPassiveGoal(healthServiceCallbackManager.exerciseSessionManager.getAchievedGoal(goal));
                        }
                    } else if (readyDataType == null) {
                        int dataType = achievedGoal.goal.dataType;
                        DataPointBuilder dataPointBuilder4 = healthServiceCallbackManager.dataPointBuilder;
                        // Device-private ids are split by isInRange65536 and isInRange131072, both
                        // of which depend on the library version. The first range yields passive
                        // goals, the second exercise goals, and anything else is logged as severe.
                        if (SystemHealthServiceUtils.isInRange65536(dataType, HealthServicesLibVersion.getVersion())) {
                            DataType customDataType = SystemHealthServiceUtils.createDevicePrivateDataType(achievedGoal.goal.dataType);
                            DataValue goalValue = SystemHealthServiceUtils.toAchievedGoalValue(achievedGoal);
                            DataTypeGoal dataTypeGoal = achievedGoal.goal;
                            ComparisonType comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
                            // A device-private passive goal is accepted only with a GREATER_THAN
                            // comparison and valueType 5. Any other goal is logged and dropped
                            // without marking the registry.
                            if (!comparisonType.equals(ComparisonType.GREATER_THAN)) {
                                HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedOemPassiveGoal", 905, "HealthServiceCallbackManager.java").log("Skipping non-greater than custom OEM passive goal: %s", customDataType);
                            } else if (goalValue.valueType != 5) {
                                HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedOemPassiveGoal", 911, "HealthServiceCallbackManager.java").log("Incorrect threshold type for OEM passive goal %s", goalValue.valueType);
                            } else {
                                // The passive goal is rebuilt from the reported data type, value
                                // and comparison rather than looked up, then marked achieved and
                                // requested.
                                PassiveGoal config = new PassiveGoal(new GoalKey(customDataType, goalValue, comparisonType), 2);
                                healthServiceCallbackManager.requestRegistry.markPassiveGoalAchieved(config);
                                healthServiceCallbackManager.requestPassiveGoal(config);
                            }
                        } else if (SystemHealthServiceUtils.isInRange131072(achievedGoal.goal.dataType, HealthServicesLibVersion.getVersion())) {
                            DataType customDataType2 = SystemHealthServiceUtils.createDevicePrivateDataType(achievedGoal.goal.dataType);
                            DataValue goalValue2 = SystemHealthServiceUtils.toAchievedGoalValue(achievedGoal);
                            DataTypeGoal dataTypeGoal2 = achievedGoal.goal;
                            ComparisonType exerciseGoalValueEntry = SystemHealthServiceUtils.getComparisonType(dataTypeGoal2, HealthServicesLibVersion.getVersion());
                            GoalKey goalKey = new GoalKey(customDataType2, goalValue2, exerciseGoalValueEntry);
                            // The exercise goal is likewise built with GoalSettings.DEFAULT. No
                            // comparison check is made here, so any comparison type is accepted.
                            ExerciseGoal customConfig = new ExerciseGoal(GoalSettings.DEFAULT, goalKey, null, 0, 12);
                            healthServiceCallbackManager.requestRegistry.markExerciseGoalAchieved(customConfig);
                            healthServiceCallbackManager.requestExerciseGoals(GoalList.of(customConfig));
                        } else {
                            HealthServiceCallbackManager.LOGGER.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedGoalV1AndV2", 869, "HealthServiceCallbackManager.java").log("Unknown data type of goal %s", achievedGoal);
                        }
                    } else {
                        // Exercise goals on this path need exerciseGoalsManager; when it is null
                        // the goal is logged and dropped.
                        if (healthServiceCallbackManager.exerciseGoalsManager == null) {
                            HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedExerciseGoal", 973, "HealthServiceCallbackManager.java").log("Achieved exercise goal %s from HAL but exerciseGoalsManager is null", readyDataType);
                        } else {
                            ExerciseGoal exerciseGoal;
                            int version = HealthServicesLibVersion.getVersion();
                            // GREATER_THAN goals are looked up in untimedGoals and every other
                            // comparison in timedGoals, both keyed by the exercise DataType. For
                            // example, a GREATER_THAN goal whose data type exists only in
                            // timedGoals finds nothing and is logged.
                            if (SystemHealthServiceUtils.getComparisonType(achievedGoal.goal, version).equals(ComparisonType.GREATER_THAN)) {
                                equals = true;
                            } else {
                                equals = false;
                            }
                            DataValue availGoalValue = SystemHealthServiceUtils.toAchievedGoalValue(achievedGoal);
                            if (equals) {
                                ExerciseGoalsManager exerciseGoalsManager2 = healthServiceCallbackManager.exerciseGoalsManager;
                                exerciseGoalsManager2.getClass();
                                goals = exerciseGoalsManager2.untimedGoals.asMap();
                            } else {
                                ExerciseGoalsManager exerciseGoalsManager = healthServiceCallbackManager.exerciseGoalsManager;
                                exerciseGoalsManager.getClass();
                                goals = exerciseGoalsManager.timedGoals.asMap();
                            }
                            exerciseGoal = (ExerciseGoal) goals.get(readyDataType);
                            if (exerciseGoal != null) {
                                // The reported value must meet the stored goal's threshold in
                                // field b. If it does not, the goal is treated as not found.
                                if (!GoalUtils.meetsThreshold(exerciseGoal.b, availGoalValue)) {
                                    GoalUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/GoalUtils", "getMatchingExerciseGoal", 44, "GoalUtils.java").log("The corresponding WHS goal %s for goal %s:%sis not achieved.", exerciseGoal, readyDataType, availGoalValue);
                                    exerciseGoal = null;
                                }
                            } else {
                                GoalUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/GoalUtils", "getMatchingExerciseGoal", 48, "GoalUtils.java").log("No corresponding WHS goal found for goal %s:%s", readyDataType, availGoalValue);
                                exerciseGoal = null;
                            }
                            if (exerciseGoal == null) {
                                HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedExerciseGoal", 993, "HealthServiceCallbackManager.java").log("No active exercise goals matching achieved goal %s data type: %s", achievedGoal, readyDataType);
                            } else {
                                // The matched goal passes through getGoals before being requested,
                                // as in the version-3 path.
                                healthServiceCallbackManager.requestExerciseGoals(healthServiceCallbackManager.exerciseGoalsManager.getGoals(exerciseGoal));
                            }
                        }
                    }
                } else {
                    // A pre-version-3 report with no goal cannot be matched. It is logged and the
                    // loop moves on to the next goal.
                    HealthServiceCallbackManager.LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAchievedGoals", 772, "HealthServiceCallbackManager.java").log("achievedGoal.goal is unexpectedly null");
                }
            }
        }
        // The release happens only after the synchronized block exits.
        wakeLock.release();
        healthServiceCallback.manager.traceLogger.endSection();
        healthServiceCallback.tracer.endSection();
    }
}
