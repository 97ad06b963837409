/*
 * Bridges an auto-pause nanoapp running on the context hub to the tracker's DataProviderListener.
 * Tracking starts by registering once with ChreManager under the fixed nanoapp ID and handing this
 * provider to NanoAppManager, which then drives start and stop. Incoming PROTO_RESPONSE messages
 * are parsed and filtered to auto-pause entries, then turned into pause or resume calls on the
 * listener, with a flag suppressing repeated pauses until a resume. After a nanoapp restart the
 * provider re-registers and, if a session is active, asks NanoAppManager to reconfigure the
 * nanoapp. Outgoing messages go through ChreManager, and their outcomes are logged on a
 * single-thread executor.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AutoPauseEventType;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * {@code DataProvider} for handling auto-pause detection
 */
final class AutoPauseDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {
    /** Auto Pause nanoapp ID */
    private static final long AUTO_PAUSE_NANOAPP_ID = 5147455389092024372L;

    private final DataProviderListener dataProviderListener;
    private final ChreManager chreManager;
    private final NanoAppManager nanoAppManager;
    /**
     * Runs the result callbacks of sendMessageToNanoApp one at a time, in the order their futures
     * complete.
     */
    private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set only after ChreManager registration succeeds; while true, registerWithContextHub returns
     * early, and onNanoAppStarted clears it on restart so that registration runs again.
     */
    private boolean registered = false;

    /**
     * Whether the last event forwarded was a pause; it blocks a second PAUSE from reaching the
     * listener until a RESUME arrives, and startTracking and stopTracking reset it to false.
     */
    private boolean autoPausedEnabledPreviously = false;

    static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/AutoPauseDataProvider");

    public AutoPauseDataProvider(
            DataProviderListener dataProviderListener,
            ChreManager chreManager,
            NanoAppManager nanoAppManager) {
        this.dataProviderListener = dataProviderListener;
        this.chreManager = chreManager;
        this.nanoAppManager = nanoAppManager;
    }

    /** Callback that invoke relevant Auto Pause data provider related events */
    private void onAutoPauseData(AutoPauseEventType eventType, Duration timestamp) {
        logger.atSevere().log("onAutoPauseEvent called from Nanoapp ");
        // Example: the sequence PAUSE, PAUSE, RESUME gives listener calls (true), then nothing,
        // then (false). RESUME is forwarded even without a prior pause, and UNKNOWN or any other
        // type is dropped.
        if (eventType == AutoPauseEventType.PAUSE && !autoPausedEnabledPreviously) {
            dataProviderListener.onAutoPauseEvent(true, timestamp);
            autoPausedEnabledPreviously = true;
        } else if (eventType == AutoPauseEventType.RESUME) {
            dataProviderListener.onAutoPauseEvent(false, timestamp);
            autoPausedEnabledPreviously = false;
        }
    }

    private void onProtoResponse(bec response) {
        response.e.stream()
            // Value case 11 is the auto-pause payload
            .filter(e -> e.a == 11)
            .forEach(e -> {
                AutoPauseEventType eventType = AutoPauseEventType.fromNumber(e.getAutoPause().eventType);
                // fromNumber yields null for an unrecognised number; mapping that to UNKNOWN keeps
                // null out of onAutoPauseData, which then ignores the entry.
                if (eventType == null) {
                    eventType = AutoPauseEventType.UNKNOWN;
                }
                onAutoPauseData(eventType, Duration.ofNanos(e.c));
            });
    }

    /**
     * Returns true without registering again when already registered. Only a successful
     * ChreManager registration sets the flag and hands this provider to NanoAppManager, so a
     * failure leaves both unchanged and a later call retries.
     */
    private boolean registerWithContextHub() {
        if (registered) {
            return true;
        }
        if (!chreManager.registerWithContextHub(AUTO_PAUSE_NANOAPP_ID, this)) {
            logger.atWarning().log("Failed to register with ContextHub");
            return false;
        }
        registered = true;
        nanoAppManager.setDataProvider(this);
        return true;
    }

    @Override
    public Source source() {
        return Source.CONTEXT_HUB_MANAGER;
    }

    @Override
    public boolean shouldBeFlushed() {
        return false;
    }

    @Override
    public boolean requiresCalibration() {
        return false;
    }

    @Override
    public ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.HOMIE);
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {return ImmutableSet.of();}

    @Override
    public void startTracking(TrackerConfiguration config) {
        // When registration fails, the nanoapp is not started and no auto-pause events reach the
        // listener.
        if (!registerWithContextHub()) {
            return;
        }
        logger.atSevere().log("AutoPause Nanoapp has called start Tracking");
        nanoAppManager.startTracking(config);
        // Reset after starting so that the first PAUSE of the new session is forwarded even if the
        // previous session ended paused.
        autoPausedEnabledPreviously = false;
    }

    @Override
    public void startPassiveTracking() {}

    @Override
    public void stopTracking() {
        // If we are not tracking, then we don't need to do anything here
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }
        logger.atSevere().log("AutoPause Nanoapp has called stop Tracking");
        nanoAppManager.stopTracking();
        autoPausedEnabledPreviously = false;
    }

    /**
     * Sends nothing to NanoAppManager; only startTracking and stopTracking change nanoapp tracking
     * from this provider.
     */
    @Override
    public void pauseTracking() {
    }

    @Override
    public void resumeTracking() {

    }

    @Override
    public void stopPassiveTracking() {

    }

    @Override
    public long getNanoAppId() {
        return AUTO_PAUSE_NANOAPP_ID;
    }

    @Override
    public void handleNanoAppMessage(int messageType, byte[] payload) {
        // Only PROTO_RESPONSE payloads are processed; every other message type falls through and
        // is ignored.
        switch(messageType) {
            case PROTO_RESPONSE:
                try {
                    onProtoResponse(
                            bec.PARSER.parseFrom(
                                    payload,
                                    ExtensionRegistryLite.getEmptyRegistry()));
                } catch (InvalidProtocolBufferException parseException) {
                    // A malformed payload is logged and dropped, so no event reaches the listener
                    // and the pause flag stays as it was.
                    logger.atSevere()
                            .withCause(parseException)
                            .log("Unable to parse response message: %s", payload);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNanoAppStarted(boolean restart) {
        // The first start leaves registration and configuration unchanged.
        if (!restart) {
            return;
        }

        logger.atWarning().log("Auto Pause nanoapp restarted!");

        // We need to be re-registered
        chreManager.unregister();
        // Clearing the flag makes registerWithContextHub register again instead of returning
        // early.
        registered = false;
        if (!registerWithContextHub()) {
            logger.atWarning().log("Failed to register with context hub!");
            return;
        }
        // With no active session there is nothing to restore, and the nanoapp stays idle until
        // startTracking.
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }

        // Reconfigure the nanoApp.
        nanoAppManager.configureNanoAppOnRestart();
    }

    @Override
    public void flushExercise() {

    }

    @Override
    public void flushPassive() {

    }

    /**
     * The message type that handleNanoAppMessage parses as a protobuf response.
     */
    private static final int PROTO_RESPONSE = 5;

    /** Sends message to nanoApp; the result is logged on a dedicated executor. */
    @Override
    public void sendMessageToNanoApp(NanoAppMessage message) {
        // Both a false result and an exception are only logged, so callers get no failure signal
        // and the message is not retried.
        Futures.addCallback(chreManager.sendMessageToNanoApp(message), new FutureCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean requestSucceeded) {
                if (!requestSucceeded) {
                    logger.atWarning().log("Failed to send message to nano-app!");
                }
            }

            @Override
            public void onFailure(Throwable thrown) {
                logger.atSevere().withCause(thrown).log("Failed to send message with exception");
            }
        }, sendMessageExecutor);
    }


    @Override
    public ImmutableSet<TrackerProfileType> getAutoPauseTrackerProfilesSupported() {
        return ImmutableSet.of(
                TrackerProfileType.CYCLING_GPS,
                TrackerProfileType.CYCLING_GPS_NO_ELEVATION,
                TrackerProfileType.CYCLING_GPS_LAPS,
                TrackerProfileType.WALKING_GPS,
                TrackerProfileType.RUNNING_GPS_LAPS,
                TrackerProfileType.RUNNING_NO_GPS);
    }

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate config) {

    }

    @Override
    public void setPassiveGoal(PassiveGoal goal) {

    }

    @Override
    public void removePassiveGoal(PassiveGoal goal) {

    }

    @Override
    public void stopWarmUp() {

    }

    /**
     * Does nothing; registration and the nanoapp start happen only in startTracking.
     */
    @Override
    public void warmUp() {

    }
}
