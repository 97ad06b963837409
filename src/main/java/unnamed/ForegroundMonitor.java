/*
 * Counts the app's started and resumed activities through lifecycle callbacks registered on the
 * Application, and keeps two flags so foreground listeners are notified at most once until a flag
 * is set again. A main-looper Handler holds a deferred task that LifecycleCallbacks posts after
 * the last pause and cancels on a quick resume.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public final class ForegroundMonitor {
    public ClassNames lastActivityClass;
    public int startedCount = 0;
    public int resumedCount = 0;
    public boolean needsResumeNotify = true;
    public boolean needsStartNotify = true;
    public Handler handler = null;
    public final Set listeners = new HashSet();
    public final Runnable delayedTask;

    public ForegroundMonitor(Context context) {
        // The handler uses the main looper, so the task posted from LifecycleCallbacks runs on the
        // UI thread.
        this.handler = new Handler(context.getMainLooper());
        this.delayedTask = new DeferredTask(this, 16, null);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }

    /**
     * Called after every stop; sets needsStartNotify again only when no activity remains started
     * and the resume notification is still pending.
     */
    public final void notifyIfIdle() {
        if (this.startedCount == 0 && this.needsResumeNotify) {
            // Listeners are walked but not notified here.
            for (ForegroundListener listener : (Set<ForegroundListener>) this.listeners) {
            }
            this.needsStartNotify = true;
        }
    }
}
