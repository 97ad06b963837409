/*
 * Start-up steps that StartUpTask runs in an order chosen by the start-up mode. Every step except
 * scheduleRetry looks up AppComponent2 through ComponentLocator on each call instead of caching
 * it. The steps can clear the scheduler cache, run a listener data-store update, touch settings,
 * reset persistence, push exercise capabilities, schedule a delayed retry, or attach a profile
 * callback. startUpMode starts as UNKNOWN, and StartUpTask is the code that writes it.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.concurrent.TimeUnit;

public final class StartUpManager {

    public static final Logger2 logger = Logger2.create("com/google/android/wearable/healthservices/app/startup/StartUpManagerImpl");
    public final Context context;
    public final CustomConfigExecutor backgroundExecutor;
    private final ScheduledTaskExecutor scheduledExecutor;
    public final UserManager userManager;
    public StartUpMode startUpMode;

    public StartUpManager(Context context, CustomConfigExecutor backgroundExecutor, ScheduledTaskExecutor scheduledExecutor) {
        startUpMode = StartUpMode.UNKNOWN;
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
        userManager = context.getSystemService(UserManager.class);
    }

    public final void clearCache() {
        ((AppComponent2) ComponentLocator.get(context,
                AppComponent2.class)).getScheduler().clearCache();
    }

    public final void scheduleRegistrationUpdates() {
        AsyncDispatcher holder = ((AppComponent2) ComponentLocator.get(context,
                AppComponent2.class)).getListenerManager().asyncDispatcher;
        // Calls the data store's updateData with a ResultMapper using selector 10 and the
        // dispatcher's protoStore.
        holder
                .dataStore
                .updateData(new ResultMapper(10), holder.protoStore);
    }

    /**
     * Calls getSettings only for the effect of the call; the returned provider is discarded.
     */
    public final void initSettings() {
        ((AppComponent2) ComponentLocator.get(context,
                AppComponent2.class)).getSettings();
    }

    public final void resetState() {
        ((AppComponent2) ComponentLocator.get(context,
                AppComponent2.class)).resetPersistence();
    }

    public final void updateSettings() {

        AppComponent2 appComponent2 = (AppComponent2) ComponentLocator.get(context,
                AppComponent2.class);
        CapabilitiesProvider cap = appComponent2.getSettings();
        TrackingService scheduler = appComponent2.getScheduler();
        // Asks for exercise capabilities with the argument true and pushes them to the scheduler.
        scheduler.updateCapabilities(cap.getExerciseCapabilities(true));
    }

    /**
     * Runs a DelayedStartUpTask one minute later on the scheduled executor; StartUpTask calls this
     * at the end of every mode except FROM_DIRECT_BOOT.
     */
    public final void scheduleRetry() {
        DelayedStartUpTask task = new DelayedStartUpTask(context);
        scheduledExecutor.schedule(
                task,
                1L,
                TimeUnit.MINUTES
        );
    }

    public final void observeStatus() {
        ProfileManager manager = ((AppComponent2) ComponentLocator.get(context,
                AppComponent2.class)).getCapabilityManager();
        // Attaches profileCallback to the profile future, with DirectExecutor.INSTANCE as its
        // executor, without waiting for the future.
        Futures2.addCallback(manager.getProfile(), manager.profileCallback,
                DirectExecutor.INSTANCE);
    }
}
