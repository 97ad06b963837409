/*
 * Callback contract for the exercise lifecycle: start with a capability and optional hints, stop
 * or end with collected stats, change goal configuration, and submit passive goals.
 */
package unnamed;

import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;

public interface ExerciseListener {

    public void startExercise(CapabilityKey capabilityKey, Optional hints, Duration minDelayForCarry);
    void endExercise(ImmutableList stats);
    public void stopExercise(ImmutableList stats);

    public void updateExerciseConfig(List goals, DataTypeKey dataTypeKey, Duration timeout);

    public void submitGoal(PassiveGoal passiveGoal);
}
