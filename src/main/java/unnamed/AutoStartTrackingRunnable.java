/*
 * Starts auto-start tracking for an exercise. It turns an exercise type and a set of data types
 * into HalControlAction objects and hands them to OwlTrackerProfileManager.doHalActions. Under
 * ActiveRequestManager.lock it refuses to start while any active or astaRequests entry exists, or
 * when the exercise type has no id. Otherwise it records id 4107 and each data type id in
 * astaRequests and sets astaExerciseType. Ids that another request set already holds are sent with
 * code 2 and the rest with code 1; both actions share one TrackingConfig, built after the lock is
 * released. Each refusal still calls doHalActions, with an empty list.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds its four constructor arguments until run() is executed, on whatever thread runs it.
 */
public final /* synthetic */ class AutoStartTrackingRunnable implements Runnable {
    public final OwlTrackerProfileManager profileManager;

    /**
     * When false, the boolean passed to buildTrackingConfig is false whatever the manager's
     * ambient state.
     */
    public final boolean autoStartAllowed;

    public final ExerciseType2 exerciseType;

    /**
     * Data types to track with the exercise; each is mapped to an id through
     * SystemHealthServiceUtils.getDataTypeId.
     */
    public final DataTypeSet dataTypes;

    public AutoStartTrackingRunnable(OwlTrackerProfileManager owlTrackerProfileManager, ExerciseType2 exerciseType, DataTypeSet dataTypeSet, boolean z) {
        this.profileManager = owlTrackerProfileManager;
        this.exerciseType = exerciseType;
        this.dataTypes = dataTypeSet;
        this.autoStartAllowed = z;
    }

    @Override
    public void run() {
        ImmutableList r;
        // arrayList collects ids to start fresh (HalControlAction code 1); arrayList2 collects ids
        // that another request already holds (code 2).
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        OwlTrackerProfileManager owlTrackerProfileManager = this.profileManager;
        ActiveRequestManager activeRequestManager = owlTrackerProfileManager.requestFactory;
        ExerciseType2 exerciseType = this.exerciseType;
        DataTypeSet dataTypeSet = this.dataTypes;
        buildActions: {
            // The refusal tests and the recording into astaRequests run as one step for any other
            // code that takes this lock.
            synchronized (activeRequestManager.lock) {
                if (!activeRequestManager.activeRequests.isEmpty()) {
                    ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "startAutoStartTracking", 931, "ActiveRequestManager.java")).log("An active exercise is in progress!");
                    r = EmptyImmutableList.EMPTY;
                    break buildActions;
                }
                // Only one auto-start session at a time: a second start is refused while
                // astaRequests still holds ids, and nothing is changed.
                if (!activeRequestManager.astaRequests.isEmpty()) {
                    ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "startAutoStartTracking", 935, "ActiveRequestManager.java")).log("Already tracking data types for ASTA!");
                    r = EmptyImmutableList.EMPTY;
                    break buildActions;
                }
                if (SystemHealthServiceUtils.getExerciseTypeId(exerciseType) == -1) {
                    ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "startAutoStartTracking", 968, "ActiveRequestManager.java")).log("Trying to start unknown ExerciseType: %s", exerciseType);
                    r = EmptyImmutableList.EMPTY;
                    break buildActions;
                }
                // Once the checks pass, 4107 is the first entry in both collections, so a
                // successful start always builds a code-1 action.
                arrayList.add(4107);
                activeRequestManager.astaRequests.add(4107);
                Iterator iterator = dataTypeSet.elementIterator();
                while (iterator.hasNext()) {
                    DataType dataType = (DataType) iterator.next();
                    int dataTypeId = SystemHealthServiceUtils.getDataTypeId(dataType);
                    // An unknown data type (id -1) stops the whole start. Ids added to
                    // astaRequests before this point are removed, and the exercise type is not
                    // recorded.
                    if (dataTypeId == -1) {
                        ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "startAutoStartTracking", 946, "ActiveRequestManager.java")).log("Unknown requested exercise DataType! %s", dataType);
                        activeRequestManager.astaRequests.clear();
                        r = EmptyImmutableList.EMPTY;
                        break buildActions;
                    }
                    activeRequestManager.astaRequests.add(dataTypeId);
                    // An id goes to arrayList2 when any of the three other request sets holds it,
                    // and to arrayList otherwise; in both cases it is already recorded in
                    // astaRequests. For example, ids 10 (already continuous) and 20 (not
                    // requested) give arrayList [4107, 20] and arrayList2 [10].
                    if (activeRequestManager.continuousRequests.contains(dataTypeId) || activeRequestManager.batchedRequests.contains(dataTypeId) || activeRequestManager.passiveRequests.contains(dataTypeId)) {
                        arrayList2.add(dataTypeId);
                    } else {
                        arrayList.add(dataTypeId);
                    }
                }
                // Reached only when every data type id resolved.
                activeRequestManager.astaExerciseType = exerciseType;
            }
            // This check runs after the lock is released. An unknown exercise type was already
            // refused inside the lock, before astaRequests and astaExerciseType were updated.
            int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(exerciseType);
            if (exerciseTypeId == -1) {
                ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "startAutoStartTracking", 968, "ActiveRequestManager.java")).log("Trying to start unknown ExerciseType: %s", exerciseType);
                r = EmptyImmutableList.EMPTY;
            } else {
                boolean z = this.autoStartAllowed;
                GoalListBuilder goalListBuilder = new GoalListBuilder();
                boolean z2 = true;
                // z2 is true only when autoStartAllowed and activeRequestManager.ambient are both
                // true.
                if (!z || !activeRequestManager.ambient) {
                    z2 = false;
                }
                DataPointBuilder dataPointBuilder = activeRequestManager.trackingHelper;
                // One config serves both actions; its first duration is Duration.ZERO in
                // lowPowerMode and MAX_INTERVAL otherwise.
                TrackingConfig u = DataPointBuilder.buildTrackingConfig(exerciseTypeId, z2, activeRequestManager.lowPowerMode ? Duration.ZERO : ActiveRequestManager.MAX_INTERVAL, ActiveRequestManager.ONE_SECOND_INTERVAL, false);
                // An empty collection produces no action, so a successful start yields one or two
                // actions.
                if (!arrayList.isEmpty()) {
                    goalListBuilder.add(new HalControlAction(1, Collection$_EL.stream(arrayList).mapToInt(new UnboxingIntMapper(9)).toArray(), u));
                }
                if (!arrayList2.isEmpty()) {
                    goalListBuilder.add(new HalControlAction(2, Collection$_EL.stream(arrayList2).mapToInt(new UnboxingIntMapper(10)).toArray(), u));
                }
                r = goalListBuilder.build();
            }
        }
        // Runs outside the lock; after a refusal r is the empty list.
        owlTrackerProfileManager.doHalActions(r);
    }
}
