/*
 * Writes activity lifecycle times into the shared StartupTimings: the first created activity fills
 * createdState and later ones fill resumedState. On each resume it also attaches one-shot draw and
 * pre-draw listeners to the content view, whose posted tasks record draw times and finally
 * unregister these callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

public final class LaunchTimingCallbacks implements Application.ActivityLifecycleCallbacks {
    public final StartupTimings timings;
    public final Application application;

    public LaunchTimingCallbacks(StartupTimings timings, Application application) {
        this.timings = timings;
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // createdState is used only while its createdTime is null, so a second or later creation
        // overwrites resumedState each time.
        ActivityState state = timings.createdState.createdTime == null ? timings.createdState : timings.resumedState;
        state.activityName = activity.getClass().getSimpleName();
        state.createdTime = Timestamp.now();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Until a second activity has been created, start and resume times go to createdState; the
        // null check below keeps the first value.
        ActivityState state = timings.resumedState.createdTime == null ? timings.createdState : timings.resumedState;
        if (state.resumedTime == null) {
            state.resumedTime = Timestamp.now();
        }
        try {
            // A missing content view makes getViewTreeObserver throw NullPointerException, which
            // the catch below swallows, so no listeners are added.
            View view = activity.findViewById(android.R.id.content);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnDrawListener(new FirstDrawListener(this, view));
            viewTreeObserver.addOnPreDrawListener(new FirstPreDrawListener(this, view));
        } catch (RuntimeException unused) {
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityState state = timings.resumedState.createdTime == null ? timings.createdState : timings.resumedState;
        if (state.startedTime == null) {
            state.startedTime = Timestamp.now();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
