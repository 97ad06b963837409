/*
 * Updates an exercise-type config during an active exercise, acting only on configs that are
 * ListenerAdapter instances. Such a config is accepted only while the caller's active exercise is
 * GOLF. Its listener is then passed to the director as the metrics config and success is reported.
 * During any other exercise type the request is logged at severe and the callback gets a failure.
 */
package unnamed;

import android.content.Context;

public final class UpdateExerciseTypeConfigOperation extends BaseCallerBinder {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/UpdateExerciseTypeConfigOperation");
    private final OperationResponder callback;
    private final ExerciseDirector exerciseClient;
    private final ExerciseGoalConfig config;

    public UpdateExerciseTypeConfigOperation(Context context, ExerciseTypeConfigRequest request, OperationResponder callback, ExerciseDirector exerciseClient) {
        super(context, request.packageName);
        this.callback = callback;
        this.exerciseClient = exerciseClient;
        this.config = request.config;
    }

    @Override
    protected final Object createInterface() {
        ExerciseGoalConfig config2 = this.config;
        if (config2 instanceof ListenerAdapter) {
            // Looks up the active exercise for this package and compares its type with
            // ExerciseType2.GOLF using equals.
            if (!this.exerciseClient.getActiveExerciseInfo(this.packageName).exerciseType.equals(ExerciseType2.GOLF)) {
                String errMsg = "Cannot update GolfExerciseTypeConfig during non-GOLF exercise!";
                ((LogRecord) ((LogRecord) LOG.atSevere()).withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/UpdateExerciseTypeConfigOperation", "execute", 50, "UpdateExerciseTypeConfigOperation.java")).log("Client application attempts to update GolfExerciseTypeConfig during a non-GOLF exercise, discard request");
                this.callback.onFailure(errMsg);
            } else {
                // Only the adapter's listener reaches the director, not the adapter itself.
                ExerciseListener2 listener = ((ListenerAdapter) this.config).listener;
                this.exerciseClient.setMetricsConfig(listener);
                this.callback.onSuccess();
            }
        }
        return null;
    }
}
