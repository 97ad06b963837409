/*
 * Completes the held BlockingFuture by setting it to null when run.
 */
package unnamed;

public final /* synthetic */ class CallbackRunnable implements Runnable {
    public final BlockingFuture callback;

    public CallbackRunnable(BlockingFuture blockingFuture) {
        this.callback = blockingFuture;
    }

    @Override
    public void run() {
        Logger2 logger2 = OwlTrackerProfileManager.logger;
        this.callback.set(null);
    }
}
