/*
 * Hands the exercise client stub to binding clients: isValidAction accepts only the exact exercise
 * bind action and treats a null action as a mismatch, and createBinder returns the public
 * exerciseBinder field, which nothing here assigns.
 */
package unnamed;

import android.os.Binder;

import unnamed.ExerciseApiServiceStub;
import unnamed.ExerciseService;
import unnamed.Logger;

/**
 * Bound service that hands out the exercise client binder to clients binding with the exercise
 * client bind action.
 */
public final class OldExerciseApiService extends ExerciseService {
    public static final Logger logger =
            Logger.forName("com/google/android/wearable/healthservices/exercise/client/ExerciseApiService");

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
