package unnamed;

import android.os.Binder;

import unnamed.ExerciseApiServiceStub;
import unnamed.ExerciseService;
import com.google.common.flogger.GoogleLogger;

/**
 * Bound service that hands out the exercise client binder to clients binding with the exercise
 * client bind action.
 */
public final class OldExerciseApiService extends ExerciseService {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/exercise/client/ExerciseApiService");

    public ExerciseApiServiceStub exerciseBinder;

    @Override
    protected final boolean isValidAction(String action) {
        return "hs.exerciseclient.BIND".equals(action);
    }

    @Override
    protected final Binder createBinder() {
        return exerciseBinder;
    }
}
