/*
 * Records the owner of an exercise start, its config, an optional start payload and the current
 * StartStage. The stage is the only field that can change after construction.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseConfig;

import j$.util.Optional;

final class StartExerciseSetting {
    public final String owner;
    public final ExerciseConfig config;
    public StartStage exerciseStartStage;
    public final Optional startPayload;

    public StartExerciseSetting(String str, ExerciseConfig exerciseConfig, Optional optional, StartStage startStage) {
        this.owner = str;
        this.config = exerciseConfig;
        this.exerciseStartStage = startStage;
        this.startPayload = optional;
    }

    /**
     * Logs a warning when the new stage's rank is not exactly one above the current rank, but
     * stores the new stage anyway. For example, PRE_START (0) to ACTIVE (2) is logged and still
     * applied.
     */
    final void setExerciseStartStage(StartStage startStage) {
        if (startStage.rank != this.exerciseStartStage.rank + 1) {
            ((btk) ((btk) ExerciseManager.LOG.c()).h("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager$StartExerciseSetting", "setExerciseStartStage", 179, "ExerciseManager.java")).r("inconsistent change of exerciseStartStage: %s to %s", this.exerciseStartStage, startStage);
        }
        this.exerciseStartStage = startStage;
    }
}
