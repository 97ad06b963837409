/*
 * Immutable holder that bundles a kc request, a BlockingFuture and a Runnable, so the three can be
 * passed around as one object.
 */
package unnamed;

final class ExerciseTask {
    final kc request;
    final BlockingFuture listener;
    final Runnable onComplete;

    public ExerciseTask(kc exerciserequest, BlockingFuture blockingfuture, Runnable runnable) {
        this.request = exerciserequest;
        this.listener = blockingfuture;
        this.onComplete = runnable;
    }
}
