/*
 * Runs one of several deferred tasks for OwlTrackerProfileManager or ListenerRegistry, chosen by
 * switching_field at construction. Cases 0 and 2 add and remove a one-shot sensor request for a
 * DataTypeKey, keeping oneShotRequests and retainedRequests in step, and send the resulting
 * HalControlAction list to doHalActions. Cases 1 and 5 add goals, or store them on the pending
 * stop action. Case 3 resubmits a Runnable to the manager's executor, and case 4 flushes the
 * active data types with a Runnable. Any other value removes a listener from a ListenerRegistry.
 * Which of target and payload holds the manager depends on the constructor used.
 */
package unnamed;

import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;

public final /* synthetic */ class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run() and must match the constructor: the first constructor pairs with
     * the default branch, the third with cases 3 and 4, and the second with the rest.
     */
    private final int switching_field;
    public final Object target;

    public final Object payload;

    public DispatchRunnable2(ListenerRegistry listenerRegistry, RegisteredListener registeredListener, int i) {
        this.switching_field = i;
        this.target = listenerRegistry;
        this.payload = registeredListener;
    }

    public DispatchRunnable2(OwlTrackerProfileManager owlTrackerProfileManager, Object obj, int i) {
        this.switching_field = i;
        this.target = owlTrackerProfileManager;
        this.payload = obj;
    }

    /**
     * Stores the manager in payload and the Runnable in target, the reverse of the constructor
     * above; cases 3 and 4 read them in this order.
     */
    public DispatchRunnable2(OwlTrackerProfileManager owlTrackerProfileManager, Runnable runnable, int i) {
        this.switching_field = i;
        this.payload = owlTrackerProfileManager;
        this.target = runnable;
    }

    @Override
    public void run() {
        // Request id used for the two shared keys; PRIMARY and the other keys overwrite it.
        int i = 40961;
        switch (this.switching_field) {
            // Registers a one-shot request for the key. Example: registering SHARED_FIRST while no
            // shared key is retained requests 40961; registering SHARED_SECOND afterwards only
            // retains the key and sends nothing.
            case 0:
                DataTypeKey dataTypeKey = (DataTypeKey) this.payload;
                boolean equals = dataTypeKey.equals(DataTypeKey.PRIMARY);
                OwlTrackerProfileManager owlTrackerProfileManager = (OwlTrackerProfileManager) this.target;
                ActiveRequestManager activeRequestManager = owlTrackerProfileManager.requestFactory;
                ImmutableList q;
                register: {
                    if (equals) {
                        i = 40960;
                    } else if (!dataTypeKey.equals(DataTypeKey.SHARED_SECOND) && !dataTypeKey.equals(DataTypeKey.SHARED_FIRST)) {
                        int id = dataTypeKey.id;
                        DataPointBuilder dataPointBuilder = activeRequestManager.trackingHelper;
                        // A key whose id fails isInRange262144 for the running library version is
                        // ignored: no state changes and an empty list is sent.
                        if (!SystemHealthServiceUtils.isInRange262144(id, HealthServicesLibVersion.getVersion())) {
                            q = EmptyImmutableList.EMPTY;
                            break register;
                        }
                        i = dataTypeKey.id;
                    } else {
                        synchronized (activeRequestManager.lock) {
                            // Both shared keys use the same sensor request; register it only once.
                            if (activeRequestManager.retainedRequests.contains(DataTypeKey.SHARED_FIRST) || activeRequestManager.retainedRequests.contains(DataTypeKey.SHARED_SECOND)) {
                                activeRequestManager.retainedRequests.add(dataTypeKey);
                                q = EmptyImmutableList.EMPTY;
                                break register;
                            }
                        }
                    }
                    // The id and key are recorded before the action is sent, so a later unregister
                    // in case 2 can find them.
                    synchronized (activeRequestManager.lock) {
                        activeRequestManager.oneShotRequests.add(i);
                        activeRequestManager.retainedRequests.add(dataTypeKey);
                    }
                    DataPointBuilder dataPointBuilder2 = activeRequestManager.trackingHelper;
                    // One-shot requests use exercise type 0, a false flag, Duration.ZERO and
                    // TEN_SECOND_INTERVAL, independent of the current exercise settings.
                    TrackingConfig config = DataPointBuilder.buildTrackingConfig(0, false, Duration.ZERO, ActiveRequestManager.TEN_SECOND_INTERVAL, false);
                    q = ImmutableList.of(new HalControlAction(1, new int[]{i}, config));
                }
                owlTrackerProfileManager.doHalActions(q);
                return;
            // While a stop is pending, the goal is kept in the pending registration's activeTypes
            // instead of going to dataCollector.
            case 1:
                OwlTrackerProfileManager owlTrackerProfileManager2 = (OwlTrackerProfileManager) this.target;
                if (owlTrackerProfileManager2.pendingStopAction.isPresent()) {
                    ((ClientRegistration) owlTrackerProfileManager2.pendingStopAction.get()).activeTypes.add((DebouncedGoal) this.payload);
                    return;
                } else {
                    owlTrackerProfileManager2.dataCollector.addGoal((DebouncedGoal) this.payload);
                    return;
                }
            // Reverse of case 0. Example: with both shared keys retained, unregistering
            // SHARED_FIRST only drops that key. Unregistering SHARED_SECOND later finds one shared
            // key left, removes 40961 from oneShotRequests and sends the one-argument
            // HalControlAction for it.
            case 2:
                DataTypeKey dataTypeKey2 = (DataTypeKey) this.payload;
                boolean equals2 = dataTypeKey2.equals(DataTypeKey.PRIMARY);
                OwlTrackerProfileManager owlTrackerProfileManager3 = (OwlTrackerProfileManager) this.target;
                ActiveRequestManager activeRequestManager2 = owlTrackerProfileManager3.requestFactory;
                ImmutableList q2;
                unregister: {
                    if (equals2) {
                        i = 40960;
                    } else if (!dataTypeKey2.equals(DataTypeKey.SHARED_SECOND) && !dataTypeKey2.equals(DataTypeKey.SHARED_FIRST)) {
                        int id2 = dataTypeKey2.id;
                        DataPointBuilder dataPointBuilder3 = activeRequestManager2.trackingHelper;
                        if (!SystemHealthServiceUtils.isInRange262144(id2, HealthServicesLibVersion.getVersion())) {
                            q2 = EmptyImmutableList.EMPTY;
                            break unregister;
                        }
                        i = dataTypeKey2.id;
                    } else {
                        synchronized (activeRequestManager2.lock) {
                            // Keep the shared sensor request while the other shared key still needs it.
                            if (activeRequestManager2.retainedRequests.contains(DataTypeKey.SHARED_FIRST) && activeRequestManager2.retainedRequests.contains(DataTypeKey.SHARED_SECOND)) {
                                activeRequestManager2.retainedRequests.remove(dataTypeKey2);
                                q2 = EmptyImmutableList.EMPTY;
                                break unregister;
                            }
                        }
                    }
                    synchronized (activeRequestManager2.lock) {
                        activeRequestManager2.oneShotRequests.remove(i);
                        activeRequestManager2.retainedRequests.remove(dataTypeKey2);
                    }
                    q2 = ImmutableList.of(new HalControlAction(new int[]{i}));
                }
                owlTrackerProfileManager3.doHalActions(q2);
                return;
            // Resubmits the Runnable to the manager's executor instead of running it on the
            // current thread.
            case 3:
                ((OwlTrackerProfileManager) this.payload).executor.execute((Runnable) this.target);
                return;
            // Flushes every active data type id, passing the Runnable to trackerClient.flush. On
            // RemoteException the failure is logged and this code does not run the Runnable.
            case 4:
                Object obj = this.target;
                Object obj2 = this.payload;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((OwlTrackerProfileManager) obj2).trackerClient.flush(SystemHealthServiceUtils.toIntArray(((OwlTrackerProfileManager) obj2).requestFactory.getActiveDataTypes()), 1, (Runnable) obj);
                    return;
                } catch (RemoteException e) {
                    ((LogRecord) ((LogRecord) ((LogRecord) OwlTrackerProfileManager.logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "flushExerciseThenExecute", 2257, "OwlTrackerProfileManager.java")).log("Problem connecting to SystemHealthServiceManager");
                    return;
                }
            // Adds an ExerciseGoal. While a stop is pending, the goal is stored in passiveTypes;
            // with no session it is only logged and dropped.
            case 5:
                OwlTrackerProfileManager owlTrackerProfileManager4 = (OwlTrackerProfileManager) this.target;
                if (owlTrackerProfileManager4.pendingStopAction.isPresent()) {
                    ((ClientRegistration) owlTrackerProfileManager4.pendingStopAction.get()).passiveTypes.add(this.payload);
                    return;
                }
                if (owlTrackerProfileManager4.session != null) {
                    ExerciseGoal goal = (ExerciseGoal) this.payload;
                    // Goals of local types go to localGoalTracker under its lock and notify its
                    // listener; they skip the threshold check below.
                    if (ExerciseConfigUtils.isLocalGoalType(goal.dataTypeCondition.dataType)) {
                        LocalGoalTracker localGoalTracker = owlTrackerProfileManager4.localGoalTracker;
                        DataType goalDataType = goal.dataTypeCondition.dataType;
                        synchronized (localGoalTracker.lock) {
                            localGoalTracker.goalsFor(goal).put(goalDataType, goal);
                            localGoalTracker.listener.onGoalAdded(goal);
                            return;
                        }
                    }
                    ExerciseGoalsManager session = owlTrackerProfileManager4.session;
                    GoalCondition condition = goal.dataTypeCondition;
                    DataType conditionDataType = condition.dataType;
                    GoalTypeKey goalType = goal.exerciseGoalType;
                    // A goal is rejected only when a minimum is recorded for both its data type
                    // and its goal type and its threshold compares below that minimum; with no
                    // recorded minimum, any threshold is accepted.
                    if (session.minThresholds.containsKey(conditionDataType) && ((ThresholdMap) session.minThresholds.get(conditionDataType)).containsKey(goalType)
                            && ThresholdValue.compare(condition.threshold, (ThresholdValue) ((ThresholdMap) session.minThresholds.get(conditionDataType)).get(goalType)) < 0) {
                        ((LogRecord) ((LogRecord) ExerciseGoalsManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager", "submitGoal", 113, "ExerciseGoalsManager.java")).log("unsupported threshold for goal: %s", goal);
                        return;
                    }
                    // goalKind -2 selects the unbound lists and every other kind the bound lists;
                    // in both, GoalClassifier.isRecurring picks the recurring or one-time list.
                    if (goal.goalKind == -2) {
                        if (GoalClassifier.isRecurring(goal)) {
                            session.unboundRecurringGoals.add(goal);
                            return;
                        }
                        session.unboundGoals.add(goal);
                        return;
                    }
                    if (GoalClassifier.isRecurring(goal)) {
                        session.recurringGoals.add(goal);
                        return;
                    }
                    session.oneTimeGoals.add(goal);
                    return;
                }
                ((LogRecord) ((LogRecord) OwlTrackerProfileManager.logger.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "addExerciseGoal", 1621, "OwlTrackerProfileManager.java")).log("Trying to set a goal when not in an active exercise! %s", this.payload);
                return;
            // Any switching value other than 0 to 5 removes payload from the registry's listeners.
            default:
                ((ListenerRegistry) this.target).listeners.remove(this.payload);
                return;
        }
    }
}
