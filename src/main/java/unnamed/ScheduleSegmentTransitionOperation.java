/*
 * Forwards a segment transition from the calling package to the exercise director and reports the
 * outcome through the callback. If the director throws an OperationException, its message is
 * logged at info level and passed to the failure path. Otherwise success is reported.
 * createInterface always returns null.
 */
package unnamed;

import android.content.Context;

public final class ScheduleSegmentTransitionOperation extends BaseCallerBinder {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/ScheduleSegmentTransitionOperation");
    private final TraceSettings transition;
    private final OperationResponder callback;
    private final ExerciseDirector exerciseClient;
    /**
     * Passed through unchanged to the director.
     */
    private final boolean enabled;

    public ScheduleSegmentTransitionOperation(Context context, ScheduleTransitionRequest request, OperationResponder callback, ExerciseDirector exerciseClient, boolean enabled) {
        super(context, request.packageName);
        this.transition = request.transition;
        this.callback = callback;
        this.exerciseClient = exerciseClient;
        this.enabled = enabled;
    }

    @Override
    protected final Object createInterface() {
        try {
            if (false) {
                throw (OperationException) null;
            }
            // The director call made here is startExercise with the transition. Success is
            // reported only if that call returns without throwing.
            this.exerciseClient.startExercise(this.transition, this.packageName, this.enabled);
            this.callback.onSuccess();
        } catch (OperationException ex) {
            // Only the log line gets the longer wording. The callback receives the bare exception
            // message.
            String msg = String.format("Failed to Schedule segment transition with error: %s", ex.getMessage());
            LogRecord record = (LogRecord) LOG.atInfo();
            ((LogRecord) record.withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/ScheduleSegmentTransitionOperation", "execute", 45, "ScheduleSegmentTransitionOperation.java")).log("%s", msg);
            this.callback.onFailure(ex.getMessage());
        }
        return null;
    }
}
