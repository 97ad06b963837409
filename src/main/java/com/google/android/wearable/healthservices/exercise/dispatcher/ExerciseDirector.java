/*
 * Checks client requests against the current exercise and then hands the work to two
 * collaborators. ExerciseManager holds the in-memory exercise state and the client listeners.
 * Tracker runs the sensor-side tracking. Requests that act on a running exercise first confirm
 * that the calling package owns the active exercise, and throw IllegalExerciseOperationException
 * if it does not. Starting or preparing passes this director to the manager as its callback, so
 * expiry, permission-loss and listener-absence events come back here and end in stopExercise.
 * Every method except onPrepareExpired and the constructor is synchronized on the instance, so an
 * ownership check and the dispatch that follows it do not interleave with other synchronized
 * calls.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.WarmUpConfig;
import androidx.health.services.client.impl.IExerciseUpdateListener;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator.ValidationResult;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import javax.inject.Inject;

/**
 * Logic for initiating and interacting with exercises, including checks for validity of
 * operations, dispatching work to the tracker, and receiving callbacks.
 */
public final class ExerciseDirector implements ExerciseManager$ActiveExerciseClientStateListener {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /**
     * Created in the constructor from the capability builder, not injected, and used only to check
     * goals and auto-pause overrides before they are applied.
     */
    private final ExerciseOperationValidator validator;
    /** Used for physical sensor data retrieval and active exercise updates. */
    private final Tracker tracker;
    /** Used to change the state of in-memory exercise. */
    private final ExerciseManager exerciseManager;

    /** Starts tracking an exercise for the given configuration. */
    public synchronized void startExercise(ExerciseConfig config, String ownerPackage) {
        // Any existing active exercise is ended first, whichever package owns it, including the
        // caller. A new start therefore replaces a running exercise instead of being rejected.
        // Manager termination comes before the tracker stop.
        exerciseManager.getActiveExerciseOwnerPackage().ifPresent(activeExercisePackage -> {
            logger.atInfo().log("Attempting to start exercise while another active exercise "
                    + "is running. Overriding the previous exercise.");
            exerciseManager.initiateTermination();
            tracker.stopExercise();
        });
        logger.atInfo().log("Starting exercise for %s", ownerPackage);
        // The manager records the exercise before the tracker starts. This director is the
        // listener that receives the manager's callbacks below.
        exerciseManager.startExercise(config, /* callback= */ this, ownerPackage);
        tracker.startExercise(config, ownerPackage);
    }

    /** Prepares exercise for the given configuration. */
    public synchronized void prepareExercise(WarmUpConfig config, String ownerPackage)
            throws IllegalExerciseOperationException {
        Optional<String> activeExerciseOwnerPackage = exerciseManager.getActiveExerciseOwnerPackage();
        // Only a prepare from the package that already owns the active exercise is refused.
        // Another package may prepare while it runs, and with no active exercise any package may
        // prepare.
        if (activeExerciseOwnerPackage.isPresent() && activeExerciseOwnerPackage.get().equals(ownerPackage)) {
            logger.atSevere().log("Received a prepare request from: %s, when it already is tracking"
                    + " an active exercise.", ownerPackage);
            throw new IllegalExerciseOperationException(
                    "Cannot prepare as an active exercise is already in progress for this app.");
        }

        logger.atInfo().log("Preparing exercise for %s", ownerPackage);
        exerciseManager.prepareExercise(config, /* callback= */ this, ownerPackage);
        // The tracker gets only the warm-up config; the owning package is known only to the
        // manager.
        tracker.prepareExercise(config);
    }

    /** Pauses the active exercise. */
    public synchronized void pauseExercise(String ownerPackage)
            throws IllegalExerciseOperationException {
        // Throws before the tracker is touched when the caller is not the owner, so one package
        // cannot pause another's exercise.
        checkActiveExerciseForClient(ownerPackage);
        tracker.pauseExercise();
    }

    /** Resumes the active exercise that is currently paused. */
    public synchronized void resumeExercise(String ownerPackage)
            throws IllegalExerciseOperationException {
        checkActiveExerciseForClient(ownerPackage);
        tracker.resumeExercise();
    }

    /** Stops preparing or active exercise for the given package. */
    public synchronized void stopExercise(String ownerPackage)
            throws IllegalExerciseOperationException {
        // Stop prepare if prepare exists.
        if (exerciseManager.stopPrepareExercise(ownerPackage)) {
            // A true result means this package had a preparing exercise, and only that prepare is
            // stopped. Ownership of an active exercise is checked only otherwise, so a package
            // with neither gets the exception.
            tracker.stopPrepareExercise();
        } else {
            // Stop exercise if prepare doesn't exist.
            checkActiveExerciseForClient(ownerPackage);
            // On this path only the tracker is told to stop; the manager is not called here.
            tracker.stopExercise();
        }
    }

    /** Ends the current lap of the exercise and starts another. */
    public synchronized void markLap(String ownerPackage)
            throws IllegalExerciseOperationException {
        checkActiveExerciseForClient(ownerPackage);
        // Laps go to the manager only; the tracker is not involved.
        exerciseManager.markLap();
    }

    /** Flushes the in-memory data of the current exercise. */
    public synchronized void flushExercise(String ownerPackage)
            throws IllegalExerciseOperationException {
        checkActiveExerciseForClient(ownerPackage);
        tracker.flushExercise();
    }

    /** Overrides the auto-pause-resume feature mode. */
    public synchronized void overrideAutoPauseResumeEnabled(boolean enabled, String ownerPackage)
            throws IllegalExerciseOperationException {
        // Validation runs before any change, so a rejected override leaves both the tracker and
        // the manager untouched.
        checkOverridingAutoPausedAllowed(ownerPackage);
        tracker.overrideAutoPauseAndResume(enabled);
        exerciseManager.onAutoPauseAndResumeUpdated(enabled);
    }

    /** Adds an {@link ExerciseGoal} to the current exercise. */
    public synchronized void addGoalToActiveExercise(ExerciseGoal exerciseGoal, String ownerPackage)
            throws IllegalExerciseOperationException {
        // Throws if the goal does not fit the active exercise's config, before either collaborator
        // is updated.
        checkAddingGoalAllowed(exerciseGoal, ownerPackage);
        tracker.addExerciseGoal(exerciseGoal);
        exerciseManager.onExerciseGoalAdded(exerciseGoal);
    }

    /** Removes an {@link ExerciseGoal} from the current exercise. */
    public synchronized void removeGoalFromActiveExercise(
            ExerciseGoal exerciseGoal, String ownerPackage)
            throws IllegalExerciseOperationException {
        // Removal checks only ownership; the goal itself is not validated.
        checkActiveExerciseForClient(ownerPackage);
        tracker.removeExerciseGoal(exerciseGoal);
        exerciseManager.onExerciseGoalRemoved(exerciseGoal);
    }

    /** Registers an {@link IExerciseUpdateListener} for receiving updates about the exercise. */
    public synchronized void setListener(IExerciseUpdateListener exerciseUpdateListener,
            int exerciseUpdateCapabilitiesVersion, String ownerPackage) {
        logger.atFine().log(
                "setListener() (%s, version=%s)", ownerPackage, exerciseUpdateCapabilitiesVersion);
        // No ownership check: any package may register, and the manager keys the listener and its
        // capabilities version by package.
        exerciseManager.setListener(
                exerciseUpdateListener, exerciseUpdateCapabilitiesVersion, ownerPackage);
    }

    /** Returns an {@link ExerciseInfo}. */
    public synchronized ExerciseInfo getExerciseInfo(String ownerPackage) {
        // No ownership check here; what a non-owning package receives is up to the manager.
        return exerciseManager.getExerciseInfo(ownerPackage);
    }

    /** Returns an {@link ExerciseUpdate} if one is being tracked. */
    public synchronized Optional<ExerciseUpdate> getExerciseUpdate(String ownerPackage) {
        return exerciseManager.getFullyPopulatedExerciseUpdate(ownerPackage);
    }

    /** Clears the listener when client app unregisters. */
    public synchronized void clearListener(IExerciseUpdateListener listener, String ownerPackage) {
        exerciseManager.clearListener(listener, ownerPackage);
    }

    @Override
    public synchronized void syncActiveDuration(Duration duration) {
        logger.atInfo().log("Syncing active duration: %s", duration);
        tracker.setActiveDuration(duration);
    }

    /**
     * Runs when a prepare times out. It mirrors the prepare branch of stopExercise but only logs,
     * instead of throwing, when nothing is preparing.
     */
    @Override
    public void onPrepareExpired(String ownerPackage) {
        // Stop prepare if prepare exists else log a warning.
        if (exerciseManager.stopPrepareExercise(ownerPackage)) {
            tracker.stopPrepareExercise();
            logger.atInfo().log("Stopped prepare because prepare expired (%s)", ownerPackage);
        } else {
            logger.atWarning().log("Prepare expiration notice received, but no preparing exercise.");
        }
    }

    /**
     * Reuses stopExercise, so a pending prepare for this package is stopped in preference to an
     * active exercise. If the package has neither, the checked exception is caught and logged so
     * this callback never throws it.
     */
    @Override
    public synchronized void onClientLostDataDeliveryPermission(String ownerPackage) {
        logger.atFine().log("Client %s lost data delivery permission", ownerPackage);
        try {
            stopExercise(ownerPackage);
        } catch (IllegalExerciseOperationException e) {
            logger.atSevere().withCause(e).log("Failed to stop exercise although "
                    + "client's lack of permission has been detected.");
        }
    }

    @Override
    public synchronized void onExerciseUpdateListenerExpired(String ownerPackage) {
        logger.atInfo().log("Stopping exercise because client's listener has been absent "
                + "for long (%s)", ownerPackage);
        try {
            stopExercise(ownerPackage);
        } catch (IllegalExerciseOperationException e) {
            logger.atSevere().withCause(e).log("Failed to stop exercise although "
                    + "client's long absence has been detected.");
        }
    }

    @Override
    public synchronized void onClientLostActiveExercise(String ownerPackage) {
        logger.atFine().log("Client %s lost control of active exercise sensors", ownerPackage);
        // Runs only when ownerPackage owns the active exercise; another package's active exercise
        // is left running.
        exerciseManager.getActiveExerciseOwnerPackage().filter(ownerPackage::equals)
                .ifPresent(activeExercisePackage -> {
            try {
                // As in startExercise's override path, the manager begins termination before the
                // stop reaches the tracker.
                exerciseManager.initiateTermination();
                stopExercise(ownerPackage);
            } catch (IllegalExerciseOperationException e) {
                logger.atSevere().withCause(e).log("Failed to stop exercise although "
                        + "client was detected to have lost control of sensors.");
            }
        });
    }

    @Inject
    public ExerciseDirector(
            ExerciseCapabilityBuilder exerciseCapabilityBuilder,
            Tracker tracker,
            ExerciseManager exerciseManager) {
        this.tracker = tracker;
        this.exerciseManager = exerciseManager;
        validator = new ExerciseOperationValidator(exerciseCapabilityBuilder);
    }

    /**
     * Throws unless the package owns the active exercise. With owner "a" and caller "b", or no
     * active exercise at all, the message is "b doesn't have an active exercise."
     */
    private synchronized void checkActiveExerciseForClient(String ownerPackage)
            throws IllegalExerciseOperationException {
        Optional<String> activeExerciseOwnerPackage =
                exerciseManager.getActiveExerciseOwnerPackage();
        if (!activeExerciseOwnerPackage.isPresent()
                || !activeExerciseOwnerPackage.get().equals(ownerPackage)) {
            throw new IllegalExerciseOperationException(
                    String.format("%s doesn't have an active exercise.", ownerPackage));
        }
    }

    private synchronized void checkAddingGoalAllowed(
            ExerciseGoal exerciseGoal, String ownerPackage)
            throws IllegalExerciseOperationException {
        checkActiveExerciseForClient(ownerPackage);

        // Relies on the manager holding an update for the owning package once the ownership check
        // has passed. get() on an empty result throws the unchecked NoSuchElementException, not
        // IllegalExerciseOperationException.
        ExerciseConfig exerciseConfig =
                exerciseManager
                        .getFullyPopulatedExerciseUpdate(ownerPackage).map(ExerciseUpdate::getExerciseConfig)
                        .get();
        // The goal is judged against the whole config of the running exercise, and the validator's
        // message is passed on in the thrown exception.
        ValidationResult validationResult =
                validator.validateExerciseGoal(exerciseConfig, exerciseGoal);
        if (validationResult.hasError()) {
            throw new IllegalExerciseOperationException(
                    String.format(
                            "Failed to add exercise goal: %s", validationResult.getErrorMessage()));
        }
    }

    private synchronized void checkOverridingAutoPausedAllowed(String ownerPackage)
            throws IllegalExerciseOperationException {
        checkActiveExerciseForClient(ownerPackage);
        Optional<ExerciseConfig> exerciseConfig =
                exerciseManager
                        .getFullyPopulatedExerciseUpdate(ownerPackage).map(ExerciseUpdate::getExerciseConfig);
        // Only the exercise type decides whether auto-pause may be overridden; get() carries the
        // same precondition as in checkAddingGoalAllowed.
        ValidationResult validationResult =
                validator.validateAutoPause(exerciseConfig.get().getExerciseType());
        if (validationResult.hasError()) {
            throw new IllegalExerciseOperationException(
                    String.format(
                            "Failed to override auto-pause: %s", validationResult.getErrorMessage()));
        }
    }
}
