/*
 * Implements a one-argument callback whose meaning is fixed by kind and by three captured objects.
 * Kind 0 registers a goal request on an active exercise. Kind 1 delivers an activity recognition
 * event to a bound listener and then releases a wake lock. Kind 2 forwards a filtered exercise
 * update to listeners under the manager's lock. Kind 3 calls a data listener with an update, and
 * any higher kind calls it with a batch. Each constructor stores its arguments into first, second
 * and third in a different order, so the constructor used must match the kind.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * An event handler for active exercises.
 */
public final class ExerciseEventHandler implements Consumer {

    private final int kind;

    /**
     * The three captured objects have types that depend on kind; the constructors below show which
     * argument lands in each field.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ExerciseGoal exerciseGoal = (ExerciseGoal) obj;
                ActiveExercise activeExercise = (ActiveExercise) first;
                Clock clock = (Clock) second;
                Set typeSet = ((ExerciseConfig) this.third).c;
                // The request is tracked from the exercise's start time with a zero offset and the
                // default map, and it is stored in milestones under its goal.
                ExerciseGoalRequest request = new ExerciseGoalRequest(exerciseGoal, activeExercise.activeTimer, clock,
                        DataTypeSet.of(typeSet), activeExercise.startTime, Duration.ZERO,
                        DataTypeMaps.defaultMap);
                activeExercise.milestones.put(exerciseGoal, request);
                return;
            case 1:
                IBinder iBinder = (IBinder) obj;
                AppLogger logger = ActivityRecognitionServiceDispatcher.LOG;
                Object event = first;
                ServiceProxy proxy;
                // A null binder means there is no listener to reach, so no event is sent. The wake
                // lock held in second is still released after the send attempt either way.
                if (iBinder == null) {
                    proxy = null;
                } else {
                    IInterface localInterface = iBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.IActivityRecognitionListenerService");
                    // When the binder belongs to this process, queryLocalInterface can return the
                    // local object, which is then used directly. Otherwise a new proxy wraps the
                    // remote binder.
                    if (localInterface instanceof ActivityRecognitionListenerProxy) {
                        proxy = (ActivityRecognitionListenerProxy) localInterface;
                    } else {
                        proxy = new ActivityRecognitionListenerProxy(iBinder);
                    }
                }
                if (proxy != null) {
                    try {
                        Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeTypedObject(parcel, (Parcelable) event);
                        // The call is one-way and does not wait for the listener. Any exception is
                        // logged together with the third object and does not stop the wake lock
                        // release that follows.
                        proxy.transactOneWay(2, parcel);
                    } catch (Exception e) {
                        ((LogEntry) ((LogEntry) ((LogEntry) ActivityRecognitionServiceDispatcher.LOG.atSevere())
                                .withCause(e)).withLocation(
                                "com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher",
                                "dispatch", 87, "ActivityRecognitionServiceDispatcher.java"))
                                .log("Error while attempting to deliver AR event to %s", third);
                    }
                }
                ((PowerManager.WakeLock) second).release();
                return;
            case 2:
                ActiveExercise updatedExercise = (ActiveExercise) obj;
                Object profile = first;
                Object update = second;
                Object manager = third;
                // The manager's monitor is held for the whole branch, so the state checks and the
                // dispatches below see one consistent manager state.
                synchronized (manager) {
                    Optional filtered = ((ExerciseManager) manager).getFilteredByState((ExerciseUpdateEvent) update);
                    if (filtered.isPresent()) {
                        ExerciseRunState exerciseRunState = ((ExerciseManager) manager).exerciseState;
                        Object exerciseState = ((ProfileStore) profile).state;
                        // The listener is called only when the manager and the profile agree.
                        // Either both are in a paused state (PAUSED or AUTO_PAUSED on each side),
                        // or both are AUTO_RESUMING. For example, manager PAUSED with profile
                        // AUTO_PAUSED passes, but manager PAUSED with profile AUTO_RESUMING does
                        // not.
                        if ((exerciseRunState == ExerciseRunState.PAUSED || exerciseRunState == ExerciseRunState.AUTO_PAUSED)
                                && (exerciseState == ExerciseState.PAUSED || exerciseState == ExerciseState.AUTO_PAUSED)
                                || exerciseRunState == ExerciseRunState.AUTO_RESUMING
                                && exerciseState == ExerciseState.AUTO_RESUMING) {
                            // The listener lock is nested inside the manager lock, so here the
                            // manager lock is always taken first.
                            synchronized (((ExerciseManager) manager).listenerLock) {
                                ((ExerciseManager) manager).exerciseListener.ifPresent(new DispatchConsumer(manager, filtered, 7));
                            }
                        }
                    }
                    // These two consumers run whenever the filter leaves an event, whether or not
                    // the state check above passed.
                    filtered.ifPresent(new ExerciseEventConsumer(manager, 10));
                    filtered.ifPresent(new ExerciseEventConsumer(manager, 2));
                    return;
                }
            case 3:
                ExerciseDataListener listener = (ExerciseDataListener) obj;
                // Kind 3 sends a single update, while the default kind sends a batch; both pass
                // the captured duration.
                listener.onUpdate((ExerciseStateInfo) third, (Optional) first, (Duration) second);
                return;
            default:
                ExerciseDataListener batchListener = (ExerciseDataListener) obj;
                batchListener.onBatch((List) first, (ExerciseSummaryInfo) third, (Duration) second);
        }
    }

    /**
     * Each kind returns the default composition: this callback runs first and the given one runs
     * second.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    /**
     * Layout for kind 0: exercise in first, clock in second, config in third.
     */
    public ExerciseEventHandler(ActiveExercise activeExercise, Clock clock, ExerciseConfig exerciseConfig, int kind) {
        this.kind = kind;
        this.first = activeExercise;
        this.second = clock;
        this.third = exerciseConfig;
    }

    /**
     * Stores the profile in first, the update in second and the manager in third, which is the
     * layout kind 2 reads.
     */
    public ExerciseEventHandler(ExerciseManager manager, ExerciseUpdateEvent update, ProfileStore profile, int kind) {
        this.kind = kind;
        this.third = manager;
        this.second = update;
        this.first = profile;
    }

    /**
     * Generic layout: obj goes to first, obj2 to third and obj3 to second. Kind 1 relies on this,
     * reading the event from first, the wake lock from second and the object named in the log from
     * third.
     */
    public ExerciseEventHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Stores the optional in first, the duration in second and the state info in third, as kind 3
     * reads them.
     */
    public ExerciseEventHandler(ExerciseStateInfo stateInfo, Optional optional, Duration duration, int kind) {
        this.kind = kind;
        this.third = stateInfo;
        this.first = optional;
        this.second = duration;
    }
}
