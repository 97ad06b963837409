/*
 * Feeds activity lifecycle events into the owning ForegroundMonitor's counters: resume and pause
 * move resumedCount, start and stop move startedCount. The first resume while needsResumeNotify is
 * set passes the activity's class to each listener. Any other first resume cancels the pending
 * delayed task. The last pause records the activity class and posts that task 700 ms later.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.Iterator;

final class LifecycleCallbacks extends ActivityCallbacksBase {
    final ForegroundMonitor owner;

    public LifecycleCallbacks(ForegroundMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ForegroundMonitor foregroundMonitor = this.owner;
        foregroundMonitor.resumedCount--;
        if (foregroundMonitor.resumedCount == 0) {
            foregroundMonitor.lastActivityClass = ClassNames.of(activity.getClass());
            Handler handler = this.owner.handler;
            Preconditions.checkNotNull(handler);
            Runnable runnable = this.owner.delayedTask;
            Preconditions.checkNotNull(runnable);
            // The delay lets a quick pause followed by a resume (resumedCount going 1, 0, 1 while
            // switching between two of the app's activities) remove the task in onActivityResumed
            // before it runs.
            handler.postDelayed(runnable, 700L);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ForegroundMonitor foregroundMonitor = this.owner;
        foregroundMonitor.resumedCount++;
        if (foregroundMonitor.resumedCount == 1) {
            if (foregroundMonitor.needsResumeNotify) {
                Iterator it = foregroundMonitor.listeners.iterator();
                while (it.hasNext()) {
                    ((ForegroundListener) it.next()).onForeground(ClassNames.of(activity.getClass()));
                }
                // Returning here skips removeCallbacks, so on this path a task that was already
                // posted stays queued.
                this.owner.needsResumeNotify = false;
                return;
            }
            Handler handler = foregroundMonitor.handler;
            Preconditions.checkNotNull(handler);
            Runnable runnable = this.owner.delayedTask;
            Preconditions.checkNotNull(runnable);
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ForegroundMonitor foregroundMonitor = this.owner;
        foregroundMonitor.startedCount++;
        // Only the first started activity enters this loop, and only while needsStartNotify is
        // set; clearing the flag afterwards makes later starts skip the loop.
        if (foregroundMonitor.startedCount == 1 && foregroundMonitor.needsStartNotify) {
            Iterator it = foregroundMonitor.listeners.iterator();
            while (it.hasNext()) {
                it.next();
                ClassNames.of(activity.getClass());
            }
            this.owner.needsStartNotify = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ForegroundMonitor foregroundMonitor = this.owner;
        foregroundMonitor.startedCount--;
        ClassNames.of(activity.getClass());
        foregroundMonitor.notifyIfIdle();
    }
}
