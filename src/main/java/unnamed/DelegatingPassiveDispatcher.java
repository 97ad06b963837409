/*
 * Forwards each ExerciseListener call to the listener held in the public exerciseListener
 * Optional. Each method packs its arguments and an int selector into an ExerciseEventHandler or
 * ExerciseEventConsumer and passes that to ifPresent. While no listener is stored, every call does
 * nothing.
 */
package unnamed;

import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;

/** Forwards each call to the listener once one has been set. */
public final class DelegatingPassiveDispatcher implements ExerciseListener {

    /**
     * Public so it can be assigned from outside, and it starts empty. Optional is immutable, so
     * setting a listener means replacing this field.
     */
    public Optional exerciseListener;

    public DelegatingPassiveDispatcher() {
        this.exerciseListener = Optional.empty();
    }

    @Override
    public final void startExercise(ki exerciseType, Optional permissionStatus, Duration activeDuration) {
        exerciseListener.ifPresent(new ExerciseEventHandler(exerciseType, permissionStatus, activeDuration, 3));
    }

    @Override
    public final void stopExercise(bqg dataPointsGroupedByDataType) {
        exerciseListener.ifPresent(new ExerciseEventConsumer(dataPointsGroupedByDataType, 16));
    }

    @Override
    public final void updateExerciseConfig(List passiveGoals, jq samplingRates, Duration flushInterval) {
        exerciseListener.ifPresent(
                new ExerciseEventHandler(passiveGoals, samplingRates, flushInterval, 4));
    }

    @Override
    public final void submitGoal(PassiveGoal passiveGoal) {
        exerciseListener.ifPresent(new ExerciseEventConsumer(passiveGoal, 18));
    }

    @Override
    public final void endExercise(bqg exerciseClaimedPermissions) {
        exerciseListener.ifPresent(new ExerciseEventConsumer(exerciseClaimedPermissions, 17));
    }
}
