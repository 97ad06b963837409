/*
 * One-shot pre-draw hook: the first onPreDraw takes the view, removes this listener from its tree
 * observer, and posts the tasks that record two timing points. It always returns true, so drawing
 * is never cancelled.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

final class FirstPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LaunchTimingCallbacks owner;
    private final AtomicReference viewRef;

    public FirstPreDrawListener(LaunchTimingCallbacks launchTimingCallbacks, View view) {
        this.owner = launchTimingCallbacks;
        this.viewRef = new AtomicReference<>(view);
    }

    @Override
    public final boolean onPreDraw() {
        View view = (View) this.viewRef.getAndSet(null);
        if (view != null) {
            try {
                ViewTreeObserver observer = view.getViewTreeObserver();
                observer.removeOnPreDrawListener(this);
                Handler handler = ThreadPolicyHelper.mainHandler();
                LaunchTimingCallbacks launchTimingCallbacks = this.owner;
                // Task 0 stores ttfddDone ahead of queued messages; task 2 below stores ttfddStart
                // after them.
                handler.postAtFrontOfQueue(new TaskRunner(launchTimingCallbacks, 0));
                LaunchTimingCallbacks launchTimingCallbacks2 = this.owner;
                ThreadPolicyHelper.postToMain(new TaskRunner(launchTimingCallbacks2, 2));
            } catch (RuntimeException unused) {
            }
        }
        return true;
    }
}
