/*
 * Keeps a heart-rate nanoapp supplied with the user's age and resting heart rate and, when
 * tracking starts, an exercise category, by handing them to NanoAppManager. Each entry point that
 * pushes data (a configuration update, a tracking start, a nanoapp restart) first goes through
 * registerWithContextHub. That call registers with ChreManager and installs this object as
 * NanoAppManager's data provider, so outgoing messages come back through sendMessageToNanoApp. The
 * registered flag is the shared state: it makes registration happen once, blocks sending until
 * registration succeeds, and is cleared on a nanoapp restart to force a fresh registration.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfoUtil;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderProperties;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import com.google.android.wearable.healthservices.common.time.Clock;
import unnamed.FitbitExerciseType;
import unnamed.HeartRateConfiguration;

/** This provides the heart rate configuration to the Heart Rate nanoapp. */
final class HeartRateConfigurationDataProvider
        implements NanoAppDataProvider, ChreManager.NanoAppCallback {

    static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/HeartRateConfigurationDataProvider");
    /**
     * Used both to register with the context hub and as the value of getNanoAppId, so the two
     * always agree.
     */
    private static final long HEARTRATE_NANOAPP_ID = 5147455389092024373L;
    /**
     * Maps exercise-type IDs to coarser categories, several types sharing one: RUNNING and
     * RUNNING_TREADMILL both give RUN, and HIKING and GOLF give WALK. ImmutableMap.of throws on
     * duplicate keys, so each ID may appear only once here.
     */
    private static final ImmutableMap<Integer, FitbitExerciseType> EXERCISE_TYPE_ID_TO_FITBIT_EXERCISE =
            ImmutableMap.of(
                    ExerciseType.BIKING.getId(), FitbitExerciseType.BIKE,
                    ExerciseType.HIGH_INTENSITY_INTERVAL_TRAINING.getId(), FitbitExerciseType.INTERVAL_RUN,
                    ExerciseType.RUNNING.getId(), FitbitExerciseType.RUN,
                    ExerciseType.RUNNING_TREADMILL.getId(), FitbitExerciseType.RUN,
                    ExerciseType.WALKING.getId(), FitbitExerciseType.WALK,
                    ExerciseType.HIKING.getId(), FitbitExerciseType.WALK,
                    ExerciseType.GOLF.getId(), FitbitExerciseType.WALK
            );

    private final DataProviderProperties dataProviderProperties;

    /**
     * Runs the send-result callbacks of sendMessageToNanoApp one at a time, off the caller's
     * thread.
     */
    private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();

    private final ChreManager chreManager;
    private final NanoAppManager nanoAppManager;
    private final ProfileStorage profile;
    private final Clock clock;

    /**
     * True once ChreManager accepted registration; it gates sendMessageToNanoApp and is reset only
     * by a nanoapp restart.
     */
    private boolean registered = false;

    @Inject
    public HeartRateConfigurationDataProvider(
            ChreManager chreManager,
            NanoAppManager nanoAppManager,
            ProfileStorage profile,
            Clock clock) {
        this.chreManager = chreManager;
        this.nanoAppManager = nanoAppManager;
        this.profile = profile;
        this.clock = clock;
        dataProviderProperties = new DataProviderProperties(true);
    }

    /**
     * For example, BIKING's ID yields BIKE, while any ID not in the map yields WORKOUT.
     */
    private FitbitExerciseType getFitbitExerciseType(ExerciseType exerciseType) {
        return EXERCISE_TYPE_ID_TO_FITBIT_EXERCISE.getOrDefault(
                exerciseType.getId(), FitbitExerciseType.WORKOUT);
    }

    private HeartRateConfiguration getHeartRateConfigurationFromProfile(
            ProfileInfo profileInfo) {
        HeartRateConfiguration.Builder configBuilder = HeartRateConfiguration.newBuilder();
        // The time comes from the injected clock and is converted to the system default zone, so
        // the age depends on the local date.
        LocalDateTime now =
                Instant.ofEpochMilli(clock.currentTimeMillis())
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime();
        // The helper returns an object built from the birthday and the current local time, and
        // only its age is sent.
        int age =
                ProfileInfoUtil.getAgeOrDefault(profileInfo.getUserProfile().getBirthdayDate(), now).getAge();
        configBuilder.setAge(age);
        int rhr = ProfileInfoUtil.getRestingHeartRateOrDefault(profileInfo);
        configBuilder.setRestingHeartRate(rhr);
        return configBuilder.build();
    }

    /** Returns {@code true} if the contexthub registration was successful. */
    private boolean registerWithContextHub() {
        // After the first success, later calls return true without contacting ChreManager again.
        if (registered) {
            return true;
        }
        // On failure nothing is changed, so the next configuration update or tracking start
        // retries registration.
        if (!chreManager.registerWithContextHub(HEARTRATE_NANOAPP_ID, this)) {
            logger.atWarning().log("Failed to register with ContextHub");
            return false;
        }
        // Setting the flag before setDataProvider means sendMessageToNanoApp already accepts
        // messages by the time NanoAppManager holds this provider.
        registered = true;
        nanoAppManager.setDataProvider(this);
        return true;
    }

    @Override
    public DataProviderProperties getDataProviderProperties() {
        return dataProviderProperties;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // No exercise data types are offered; this provider only pushes configuration to the
        // nanoapp.
        return ImmutableSet.of();
    }

    @Override
    public ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.HOMIE);
    }

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate update) {
        // Any update triggers registration, even one without a profile change; if registration
        // fails, the update is dropped, not queued.
        if (!registerWithContextHub()) {
            return;
        }
        // Once registered with the ContextHub, send the heart rate configuration when the profile
        // has changed.
        if (update.getTypeList().contains(TrackerConfigurationUpdate.Type.PROFILE)) {
            // The new age and resting heart rate are in place before NanoAppManager processes the
            // update; updates without PROFILE never reach NanoAppManager.
            nanoAppManager.setHeartRateConfiguration(
                    getHeartRateConfigurationFromProfile(update.getTrackerConfiguration().getProfileInfo()));
            nanoAppManager.processTrackerConfigurationUpdate(update);
        }
    }

    @Override
    public void onNanoAppStarted(boolean restart) {
        // Only a restart is handled; the first start needs nothing here.
        if (!restart) {
            return;
        }
        logger.atWarning().log("Heart Rate nanoapp restarted!");
        // Unregistering and clearing the flag make registerWithContextHub register anew instead of
        // returning early on the stale flag.
        chreManager.unregister();
        registered = false;
        if (!registerWithContextHub()) {
            logger.atWarning().log("Failed to register with context hub!");
            return;
        }
        // The profile comes from the local cache because no update is at hand, and it is set
        // before configureNanoAppOnRestart runs.
        nanoAppManager.setHeartRateConfiguration(
                getHeartRateConfigurationFromProfile(profile.getProfileInfoFromLocalCache()));
        nanoAppManager.configureNanoAppOnRestart();
    }

    @Override
    public void sendMessageToNanoApp(NanoAppMessage message) {
        // Messages sent before registration, or after a failed re-registration following a
        // restart, are logged and dropped.
        if (!registered) {
            logger.atInfo().log("Failed to send message to nano-app. Data Provider is not registered.");
            return;
        }
        // The future's Boolean is the send result; false and exceptions are only logged, with no
        // retry.
        ListenableFuture<Boolean> messageReceipt =
                chreManager.sendMessageToNanoApp(message);
        Futures.addCallback(
                messageReceipt,
                new FutureCallback<Boolean>() {

                    @Override
                    public void onFailure(Throwable t) {
                        logger.atSevere().withCause(t).log("Failed to send message with exception");
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (!result) {
                            logger.atWarning().log("Failed to send message to nano-app!");
                        }
                    }
                },
                sendMessageExecutor);
    }

    /**
     * Incoming nanoapp messages are ignored.
     */
    @Override
    public void handleNanoAppMessage(int messageType, byte[] messageContent) {
    }

    @Override
    public Source source() {
        return Source.CONTEXT_HUB_MANAGER;
    }

    @Override
    public void startTracking(TrackerConfiguration trackerConfiguration) {
        // If registration fails, tracking does not start and NanoAppManager is left untouched.
        if (!registerWithContextHub()) {
            return;
        }
        logger.atInfo().log("HeartRateConfigurationDataProvider has called start Tracking");
        nanoAppManager.setHeartRateConfiguration(
                getHeartRateConfigurationFromProfile(profile.getProfileInfoFromLocalCache()));

        // The enum number of the configured exercise type is used as the ExerciseType ID; for
        // example, RUNNING's ID ends up as RUN.
        ExerciseType exerciseType = ExerciseType.fromId(trackerConfiguration.getExerciseType().getNumber());
        nanoAppManager.setFitbitExerciseType(getFitbitExerciseType(exerciseType));
        nanoAppManager.startTracking(trackerConfiguration);
    }

    @Override
    public void stopTracking() {
        // Stopping checks NanoAppManager's tracking state rather than the registered flag, so
        // repeated stops do nothing.
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }
        logger.atInfo().log("HeartRateConfigurationDataProvider has called stop Tracking");
        nanoAppManager.stopTracking();
    }

    @Override
    public void pauseTracking() {
    }

    @Override
    public void resumeTracking() {
    }

    @Override
    public void flushExercise() {}

    @Override
    public void warmUp() {
    }

    @Override
    public void stopWarmUp() {
    }

    @Override
    public long getNanoAppId() {
        return HEARTRATE_NANOAPP_ID;
    }

    @Override
    public boolean shouldBeFlushed() {
        return false;
    }

    @Override
    public void setPassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public void removePassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public boolean requiresCalibration() {
        return false;
    }

    @Override
    public void startPassiveTracking() {
    }

    @Override
    public void stopPassiveTracking() {
    }

    @Override
    public void flushPassive() {}
}
