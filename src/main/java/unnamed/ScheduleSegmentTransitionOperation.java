package unnamed;

import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.common.flogger.GoogleLogger;
import android.content.Context;

/**
 * Hands a segment transition to the exercise director for the calling package and reports the
 * outcome through the responder.
 */
public final class ScheduleSegmentTransitionOperation extends BaseCallerBinder {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/exercise/operations/ScheduleSegmentTransitionOperation");
    private final TraceSettings transition;
    private final IStatusCallback callback;
    private final ExerciseDirector exerciseClient;
    private final boolean enabled;

    public ScheduleSegmentTransitionOperation(Context context, ScheduleTransitionRequest request, IStatusCallback callback, ExerciseDirector exerciseClient, boolean enabled) {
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
            this.exerciseClient.startExercise(this.transition, this.packageName, this.enabled);
            this.callback.onSuccess();
        } catch (OperationException ex) {
            String msg = String.format("Failed to Schedule segment transition with error: %s", ex.getMessage());
            GoogleLogger.Api record = (GoogleLogger.Api) LOG.atInfo();
            ((GoogleLogger.Api) record.withInjectedLogSite("com/google/android/wearable/healthservices/exercise/operations/ScheduleSegmentTransitionOperation", "execute", 45, "ScheduleSegmentTransitionOperation.java")).log("%s", msg);
            this.callback.onFailure(ex.getMessage());
        }
        return null;
    }
}
