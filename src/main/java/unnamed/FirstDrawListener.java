/*
 * One-shot draw hook for an activity's content view that posts launch-timing tasks to the main
 * thread on the first draw. Only the first onDraw gets the view from the AtomicReference; later
 * calls see null and return.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public static final int FIRST_DRAW_FLAG = 0;
    final LaunchTimingCallbacks owner;
    private final AtomicReference viewRef;

    public FirstDrawListener(LaunchTimingCallbacks launchTimingCallbacks, View view) {
        this.owner = launchTimingCallbacks;
        this.viewRef = new AtomicReference<>(view);
    }

    @Override
    public final void onDraw() {
        View view = (View) this.viewRef.getAndSet(null);
        if (view != null) {
            try {
                Handler handler = ThreadPolicyHelper.mainHandler();
                LaunchTimingCallbacks launchTimingCallbacks = this.owner;
                // Posted at the front of the main queue so it runs ahead of messages already
                // waiting.
                handler.postAtFrontOfQueue(new IndexedTask(launchTimingCallbacks, 20, null));
                LaunchTimingCallbacks launchTimingCallbacks2 = this.owner;
                // Task 1 records the end timestamp once and unregisters the lifecycle callbacks.
                ThreadPolicyHelper.postToMain(new TaskRunner(launchTimingCallbacks2, 1));
                ThreadPolicyHelper.postToMain(new PairedTask(this, view, 16));
            } catch (RuntimeException unused) {
            }
        }
    }
}
