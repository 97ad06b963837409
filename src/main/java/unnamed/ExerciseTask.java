package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Bundles a request with the future it reports to and the Runnable to run on completion.
 */
final class ExerciseTask {
    final kc request;
    final SettableFuture listener;
    final Runnable onComplete;

    public ExerciseTask(kc exerciserequest, SettableFuture blockingfuture, Runnable runnable) {
        this.request = exerciserequest;
        this.listener = blockingfuture;
        this.onComplete = runnable;
    }
}
