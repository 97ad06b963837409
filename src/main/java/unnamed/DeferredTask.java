/*
 * Runs one of many small callbacks chosen by an integer id, so one Runnable class serves
 * action-bar animations, popup and toolbar menus, touch forwarding, auto-scrolling, connection,
 * job and startup-timing work. The constructor stores an owner object and the id; run() switches
 * on the id, casts the owner to the type that branch expects and works on its fields. Ids 0 to 19
 * have their own branches and every other id falls to the first-draw default. Only the auto-scroll
 * branch reposts this same instance, once per animation frame, so one object may run many times.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeferredTask implements Runnable {
    /**
     * Chooses the branch of run(); fixed at construction, so an instance always repeats the same
     * action.
     */
    private final int taskId;
    /**
     * Each branch casts this to its own type, so an id paired with the wrong kind of object throws
     * ClassCastException when run.
     */
    final Object target;

    public DeferredTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;

        switch (taskId) {
            case 0: { // ActionBarOverlayLayout async hide
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.a();
                // Slides b up by its own height, e.g. a 56-pixel bar ends at translationY -56; a()
                // is called before the new animator replaces c.
                layout.c = layout.b.animate().translationY(-layout.b.getHeight()).setListener(layout.d);
                return;
            }
            case 1: { // ActionBarOverlayLayout async show
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.a();
                // Returns b to translationY 0, undoing the hide branch's offset.
                layout.c = layout.b.animate().translationY(0.0F).setListener(layout.d);
                return;
            }
            case 2: { // ListPopupView clear selected view
                ListPopupView view = (ListPopupView) this.target;
                view.selectedView = null;
                view.drawableStateChanged();
                return;
            }
            case 3: { // ForwardingListener2 disallow parent intercept
                ViewParent parent = ((ForwardingListener2) this.target).view.getParent();
                // The request is skipped when the view has no parent.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            case 4: { // ForwardingListener2 dispatch/cancel on long press
                ForwardingListener2 listener = (ForwardingListener2) this.target;
                listener.onForward();

                View view = listener.view;
                if (view.isEnabled()) {
                    // Forwarding starts only for an enabled view that does not handle long clicks
                    // itself and only when canForward() agrees; onForward() has already run either
                    // way.
                    if (!view.isLongClickable() && listener.canForward()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        long time = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL, so the view drops its own press
                        // handling before the forwarding flag marks the gesture as taken over.
                        MotionEvent event = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                        view.onTouchEvent(event);
                        event.recycle();
                        listener.forwarding = true;
                    }
                }
                return;
            }
            case 5: { // PopupHelper delayed popup
                ((PopupHelper) this.target).update();
                return;
            }
            case 6: { // PopupHelper re-show
                PopupHelper helper = (PopupHelper) this.target;
                ListPopupView list = helper.listView;
                if (list != null) {
                    // Re-shows only while attached and holding more items than laid-out children,
                    // e.g. 20 items against 8 child views.
                    if (list.isAttachedToWindow() && helper.listView.getCount() > helper.listView.getChildCount()) {
                        helper.listView.getChildCount();
                        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show() so the
                        // re-shown popup does not need to interact with the input method.
                        helper.popupWindow.setInputMethodMode(2);
                        helper.show();
                    }
                }
                return;
            }
            case 7: { // Toolbar clear and rebuild menu
                Toolbar toolbar = (Toolbar) this.target;
                List items = toolbar.p;
                int i = 0;

                // Removes by id the items the previous run recorded in p, so rebuilt items are not
                // added twice.
                for (int size = items.size(); i < size; i++) {
                    MenuItem item = (MenuItem) items.get(i);
                    toolbar.f().removeItem(item.getItemId());
                }

                Menu menu = toolbar.f();
                // Snapshot taken before the providers run, so the difference below is what they
                // added.
                ArrayList currentVisible = toolbar.i();
                ServiceHolder holder = toolbar.s;
                MenuInflater inflater = toolbar.g();

                for (GenderConverter listener : (CopyOnWriteArrayList<GenderConverter>) holder.delegate) {
                    listener.onCreateMenu(menu, inflater);
                }

                // Only items that appeared across the providers' onCreateMenu calls are kept in p,
                // so the next run removes exactly those.
                ArrayList finalVisible = toolbar.i();
                finalVisible.removeAll(currentVisible);
                toolbar.p = finalVisible;
                return;
            }
            case 8: { // Toolbar show menu
                ActionMenuView menuView = ((Toolbar) this.target).a_2;
                if (menuView != null) {
                    MenuViewPresenter presenter = menuView.d;
                    if (presenter != null) {
                        presenter.showMenu();
                    }
                }
                return;
            }
            case 9: { // AutoScroller frame
                AutoScroller scroller = (AutoScroller) this.target;

                if (!scroller.running) {
                    return;
                }

                // First frame after start: times are set to now, and finishTime -1 keeps the
                // time-out test below off until a finish time is set.
                if (scroller.needsInit) {
                    scroller.needsInit = false;
                    ScrollerState state = scroller.state;
                    long current = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = current;
                    state.finishTime = -1L;
                    state.lastTime = current;
                    state.velocity = 0.5F;
                }

                ScrollerState state = scroller.state;

                // Stops once the finish time plus duration has passed, e.g. finishTime 1000 with
                // duration 500 stops after 1500, or when shouldContinue() returns false.
                if (state.finishTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.finishTime + state.duration
                        || !scroller.shouldContinue()) {
                    scroller.running = false;
                    return;
                }

                // A pending cancel is sent once as ACTION_CANCEL so the view's own touch handling
                // lets go.
                if (scroller.needsCancel) {
                    scroller.needsCancel = false;
                    long time = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                    scroller.view.onTouchEvent(event);
                    event.recycle();
                }

                if (state.lastTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }

                long current = AnimationUtils.currentAnimationTimeMillis();
                float raw = state.interpolate(current);
                // 4r - 4r² is 0 at r 0 and 1 and peaks at 1 when r is 0.5; e.g. r 0.5, 16 ms since
                // the last frame and scale 2 give 32 pixels.
                float factor = (-4.0F * raw * raw + raw * 4.0F) * (float) (current - state.lastTime) * state.scale;
                state.lastTime = current;
                // The int cast truncates toward zero, so a delta under one pixel scrolls nothing
                // while lastTime still moves on.
                scroller.scrollTarget.scrollListBy((int) factor);
                // reading the field makes sure the helper class is initialized
                ViewAnimationImpl animationImpl = ViewAnimationHelper.INSTANCE;
                // Reposting keeps the loop going once per animation frame until a check above
                // returns early.
                scroller.view.postOnAnimation(this);
                return;
            }
            case 10: { // ConnectionManager disconnect
                ((ConnectionManager) this.target).disconnectAll();
                return;
            }
            case 11: { // ClientWrapper log signed out
                BaseClient client = ((ConnectionManager) ((ClientWrapper) this.target).connectionManager).client;
                String className = client.getClass().getName();
                // Presized to the name length plus 48, room for the 41-char suffix.
                client.log((new StringBuilder(className.length() + 48)).append(className).append(" disconnecting because it was signed out.").toString());
                return;
            }
            case 12: { // EventChannel post command
                ((EventChannel) this.target).messenger.post(new CommandMessage(4));
                return;
            }
            case 13: { // SyncHolder run task
                synchronized (((SyncHolder) this.target).lock) {
                    ((SyncTask) ((SyncHolder) this.target).task).execute();
                }
                return;
            }
            case 14: { // AppDoctorRestartUtil restart/kill
                try {
                    // 60 × 10000 = 600000 ms, a ten-minute wait.
                    Thread.sleep(Math.max(0L, 60L * 10000L));
                } catch (InterruptedException ex) {
                    Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", ex);
                    // Restores the interrupt flag cleared by the exception; the restart then
                    // happens without finishing the wait.
                    Thread.currentThread().interrupt();
                }

                // The restart is requested before processes are killed, and needs the target to be
                // a Context.
                AppDoctorRestartUtil.restart((Context) this.target);
                AppDoctorRestartUtil.killProcesses();
                return;
            }
            case 15: { // JobContext scheduleJob
                JobContext context = (JobContext) this.target;
                JobRequest request = new JobRequest(context.holder, JobTrigger.PERIODIC);
                ((JobExecutor) context.holder.executor).schedule(request);
                return;
            }
            case 16: { // ForegroundMonitor notify resumed
                ForegroundMonitor monitor = (ForegroundMonitor) this.target;
                ClassNames activityClass = monitor.lastActivityClass;
                // getClass() throws NullPointerException on a null field, so the branch stops
                // before any listener is called.
                activityClass.getClass();

                // Listeners hear of the activity only when the resumed count is 0; notifyIfIdle()
                // below runs either way.
                if (monitor.resumedCount == 0) {
                    monitor.needsResumeNotify = true;

                    for (ForegroundListener listener : (Set<ForegroundListener>) monitor.listeners) {
                        listener.onActivityChanged(activityClass);
                    }
                }

                monitor.lastActivityClass.getClass();
                monitor.notifyIfIdle();
                return;
            }
            case 17: { // Initializer init
                ((Initializer) this.target).init();
                return;
            }
            case 18: { // StartupTimings update ready
                StartupTimings timings = (StartupTimings) this.target;
                timings.ready = timings.createdState.value != null;
                return;
            }
            case 19: { // StartupTimings mark stage 0
                StartupTimings timings = (StartupTimings) this.target;
                timings.markStage(0);
                return;
            }
            // Any id outside 0 to 19, negatives included, lands here.
            default: { // LaunchTimingCallbacks first draw
                int firstDrawFlag = DrawTracker.FIRST_DRAW_FLAG;
                ThreadPolicyHelper.allowAll();
                LaunchTimingCallbacks callbacks = (LaunchTimingCallbacks) this.target;

                // firstFrame is set once; later runs return as soon as it is non-null.
                if (callbacks.timings.firstFrame != null) {
                    return;
                }

                callbacks.timings.firstFrame = DefaultFactory.create();
            }
        }
    }

    /**
     * Same as the two-argument constructor; the byte array is ignored.
     */
    public DeferredTask(Object target, int taskId, byte[] unused) {
        this.taskId = taskId;
        this.target = target;
    }
}
