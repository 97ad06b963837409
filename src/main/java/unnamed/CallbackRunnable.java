package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.flogger.GoogleLogger;

/**
 * Completes the given future with a null value when run.
 */
public final /* synthetic */ class CallbackRunnable implements Runnable {
    public final SettableFuture callback;

    public CallbackRunnable(SettableFuture blockingFuture) {
        this.callback = blockingFuture;
    }

    @Override
    public void run() {
        GoogleLogger logger2 = OwlTrackerProfileManager.logger;
        this.callback.set(null);
    }
}
