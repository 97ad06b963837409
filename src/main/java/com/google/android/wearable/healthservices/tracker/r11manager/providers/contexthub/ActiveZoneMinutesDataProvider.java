/*
 * Connects a context-hub nano-app that reports active zone minutes to the tracker framework.
 * Incoming messages arrive through handleNanoAppMessage and are parsed into a bec response.
 * Matching entries become DataPoints after a timestamp check for each mode, and the points go to
 * the DataProviderListener. Start, stop, pause and configuration calls are forwarded to
 * NanoAppManager, and the start calls first try to register with the context hub. The class keeps
 * separate exercise and passive timestamps plus the last raw record of each mode; these are reset
 * or replayed when tracking starts or stops and when the nano-app restarts.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderProperties;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data.R11DataPoints;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data.R11DataType;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Collection;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import unnamed.bcg;
import unnamed.bda;
import unnamed.bdi;
import unnamed.beb;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Implements both the data provider contract and the nano-app callback; the constructor registers
 * it as a callback, so restarts reach onNanoAppStarted.
 */
final class ActiveZoneMinutesDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {

    // ID of the active zone minutes nano-app.
    static final long ACTIVE_ZONE_MINUTES_NANOAPP_ID = 5147455389092032512L;
    static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/ActiveZoneMinutesDataProvider");
    /**
     * Runs only the result callbacks of sendMessageToNanoApp, one at a time.
     */
    private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
    private final DataProviderProperties dataProviderProperties;
    private final FitbitNanoAppManager fitbitNanoAppManager;
    final NanoAppManager nanoAppManager;
    private final DataProviderListener dataProviderListener;
    /**
     * Start of the next exercise data point's interval and the lower bound for accepted exercise
     * timestamps. After a reset it is Duration.ZERO, so the first point after a start or restart
     * spans from zero.
     */
    private Duration latestExerciseAzmDataTimestamp = Duration.ZERO;
    private Duration latestPassiveAzmDataTimestamp = Duration.ZERO;

    /*
     * Last AZM data received for passive and exercise tracking. It is sent back to the nano-app
     * as AZM configuration when the nano-app restarts.
     */
    private beb lastAlwaysOnData = beb.d;
    /**
     * beb.d means nothing is stored: sendAzmConfiguration skips a mode whose record still equals
     * it, and the stop methods put it back.
     */
    private beb lastWorkoutData = beb.d;

    @Inject
    public ActiveZoneMinutesDataProvider(
            DataProviderListener dataProviderListener,
            FitbitNanoAppManager fitbitNanoAppManager,
            NanoAppManager nanoAppManager) {
        this.dataProviderListener = dataProviderListener;
        this.fitbitNanoAppManager = fitbitNanoAppManager;
        this.nanoAppManager = nanoAppManager;
        dataProviderProperties = new DataProviderProperties(/* hasBuiltInSensors= */ true);
        // Because registration happens here, restart callbacks can arrive before any tracking has
        // started; onNanoAppStarted guards against that by checking the tracking state.
        fitbitNanoAppManager.addNanoAppCallback(this);
        nanoAppManager.setRequesterId(bda.ZONE_MINUTES);
    }

    /**
     * Packs values into the eight-slot counter list: exercise data fills slots 0 to 3 and passive
     * data fills slots 4 to 7, with -1 in the half that does not apply. For example, exercise
     * values 1, 2, 3, 4 give [1, 2, 3, 4, -1, -1, -1, -1].
     */
    private List<Double> createAzmCounters(double... doubles) {
        return Arrays.stream(doubles).boxed().collect(Collectors.toList());
    }

    /**
     * Builds one exercise data point whose interval runs from the previous accepted exercise
     * timestamp to the new one. An equal timestamp is accepted and an earlier one is logged and
     * dropped. For example, with 5s stored, a valid record at 65s yields 5s to 65s and stores 65s;
     * a later record at 3s is rejected and 65s stays.
     */
    private Optional<DataPoint> onActiveZoneMinutesData(bdi azmData, Duration newExerciseAzmDataTimestamp) {
        // Prior timestamp must not be after `newExerciseAzmDataTimestamp` to update AZM values.
        if (newExerciseAzmDataTimestamp.compareTo(latestExerciseAzmDataTimestamp) >= 0) {
            // Only the lowest bit of a is tested. If it is clear, the record is dropped and the
            // timestamp is not advanced, so the next valid point's interval also covers this one.
            if ((azmData.a & 1) != 0) {
                // Count is valid. Will propagate it forward.
                Optional<DataPoint> dataPoint = Optional.of(
                        R11DataPoints.activeZoneMinutes(
                                createAzmCounters(
                                        azmData.b, azmData.c, azmData.d, azmData.e, -1, -1, -1, -1),
                                latestExerciseAzmDataTimestamp,
                                newExerciseAzmDataTimestamp));
                latestExerciseAzmDataTimestamp = newExerciseAzmDataTimestamp;
                return dataPoint;
            }
            // No valid count found. Don't propagate anything.
            return Optional.empty();
        }
        logger.atWarning().log(
                "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
                latestExerciseAzmDataTimestamp, newExerciseAzmDataTimestamp);
        return Optional.empty();
    }

    /**
     * Same checks as onActiveZoneMinutesData, but against the passive timestamp and with the
     * values in the passive half of the counter list.
     */
    private Optional<DataPoint> onPassiveActiveZoneMinutesData(
            bdi azmData, Duration newPassiveAzmDataTimestamp) {
        // Prior timestamp must not be after `newPassiveAzmDataTimestamp` to update AZM values.
        if (newPassiveAzmDataTimestamp.compareTo(latestPassiveAzmDataTimestamp) >= 0) {
            if ((azmData.a & 1) != 0) {
                // Count is valid. Will propagate it forward.
                Optional<DataPoint> dataPoint = Optional.of(
                        R11DataPoints.activeZoneMinutes(
                                createAzmCounters(
                                        -1, -1, -1, -1, azmData.b, azmData.c, azmData.d, azmData.e),
                                latestPassiveAzmDataTimestamp,
                                newPassiveAzmDataTimestamp));
                latestPassiveAzmDataTimestamp = newPassiveAzmDataTimestamp;
                return dataPoint;
            }
            // No valid count found. Don't propagate anything.
            return Optional.empty();
        }
        logger.atWarning().log(
                "Unexpected timestamp jump, previous_time: %s, received_time: %s. Skipping update.",
                latestPassiveAzmDataTimestamp, newPassiveAzmDataTimestamp);
        return Optional.empty();
    }

    /**
     * Does nothing unless some tracking mode is on. isPassiveResponse decides the mode for the
     * whole response, so every entry in one response updates the same timestamp and the same
     * stored record.
     */
    private void onProtoResponse(bec response) {
        if (!nanoAppManager.isActivelyTracking() && !nanoAppManager.isPassivelyTracking()) {
            return;
        }

        // Keep only the entries carrying zone minutes data.
        Stream<beb> processData =
                response.e.stream()
                        .filter(data -> data.a == 10);

        if (nanoAppManager.isPassiveResponse(response)) {
            ImmutableList<DataPoint> data =
                    processData
                            .map(
                                    alwaysOnData -> {
                                        Duration timestamp = Duration.ofNanos(alwaysOnData.c);
                                        // Stored before the validity and timestamp checks, so even
                                        // a rejected entry becomes the record replayed on restart.
                                        // The stream is lazy, so this runs during collect and the
                                        // last matching entry wins.
                                        lastAlwaysOnData = alwaysOnData;
                                        return onPassiveActiveZoneMinutesData(
                                                alwaysOnData.a == 10
                                                        ? (bdi) alwaysOnData.b
                                                        : bdi.f,
                                                timestamp);
                                    })
                            .flatMap(dataPoint -> dataPoint.map(Stream::of).orElseGet(Stream::empty))
                            .collect(ImmutableList.toImmutableList());
            // The listener is not called for a response that yielded no data points.
            if (data.isEmpty()) {
                return;
            }

            dataProviderListener.onPassiveData(data);
            return;
        }

        ImmutableList<DataPoint> data =
                processData
                        .map(
                                workoutData -> {
                                    Duration timestamp = Duration.ofNanos(workoutData.c);
                                    lastWorkoutData = workoutData;
                                    return onActiveZoneMinutesData(
                                            workoutData.a == 10 ? (bdi) workoutData.b : bdi.f,
                                            timestamp);
                                })
                        .flatMap(dataPoint -> dataPoint.map(Stream::of).orElseGet(Stream::empty))
                        .collect(ImmutableList.toImmutableList());
        if (data.isEmpty()) {
            return;
        }

        dataProviderListener.onPassiveData(data);
    }

    /**
     * Sets this provider on NanoAppManager first, even when registration then fails. Returns true
     * at once if already registered; otherwise it returns whatever the registration attempt
     * reports.
     */
    private boolean registerWithContextHub() {
        nanoAppManager.setDataProvider(this);
        if (fitbitNanoAppManager.isRegisteredWithContextHub()) {
            return true;
        }
        if (!fitbitNanoAppManager.registerWithContextHub()) {
            logger.atWarning().log("Failed to register with ContextHub");
            return false;
        }
        return true;
    }

    /**
     * Replays each mode's last stored record, wrapped in a bcg, to the nano-app. A mode still
     * holding beb.d is skipped, so nothing is sent for a mode that has had no data since it was
     * created or last stopped.
     */
    private void sendAzmConfiguration() {
        boolean shouldSendAlwaysOn = !Objects.equal(lastAlwaysOnData, beb.d);
        boolean shouldSendWorkout = !Objects.equal(lastWorkoutData, beb.d);

        if (shouldSendAlwaysOn) {
            GeneratedMessageLite.Builder builder = bcg.newBuilder();
            // The setter copies before it writes, so the shared default is never touched.
            bcg.Builder configuration = (bcg.Builder) builder;
            configuration.setB(lastAlwaysOnData);
            // The passive record is sent with isPassive true and the workout record below with
            // false.
            nanoAppManager.setAzmConfiguration((bcg) builder.build(), /* isPassive= */ true);
        }
        if (shouldSendWorkout) {
            GeneratedMessageLite.Builder builder = bcg.newBuilder();
            bcg.Builder configuration = (bcg.Builder) builder;
            configuration.setB(lastWorkoutData);
            nanoAppManager.setAzmConfiguration((bcg) builder.build(), /* isPassive= */ false);
        }
    }

    @Override
    public ImmutableSet<androidx.health.services.client.data.DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of();
    }

    @Override
    public ImmutableSet<androidx.health.services.client.data.DataType> getPassiveOemDataTypesSupported() {
        return ImmutableSet.of(R11DataType.ACTIVE_ZONE_MINUTES);
    }

    @Override
    public ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.HOMIE);
    }

    @Override
    public void handleNanoAppMessage(int typeId, byte[] messageBody) {
        // Message type 5 carries a tracker response.
        if (typeId == 5) {
            try {
                // Any other typeId is ignored. A parse failure is logged with the raw bytes and
                // produces no data.
                onProtoResponse(bec.parseFrom(bec.i, messageBody, ExtensionRegistryLite.getEmptyRegistry()));
            } catch (InvalidProtocolBufferException e) {
                logger.atSevere().withCause(e).log("unable to parse response message: %s", messageBody);
            }
        }
    }

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {
        // Updates are dropped entirely when no tracking is running.
        if (!nanoAppManager.isActivelyTracking() && !nanoAppManager.isPassivelyTracking()) {
            return;
        }

        if (configurationUpdate.getTypeList().contains(TrackerConfigurationUpdate.Type.AZM_THRESHOLD)) {
            logger.atInfo().log("Updating AZM thresholds.");
            // Saving is asynchronous; on success the latest calibration is sent to the nano-app.
            // The callback runs on whichever thread completes the save future, and
            // processTrackerConfigurationUpdate below runs without waiting for it.
            Futures.addCallback(
                    nanoAppManager.saveAzmThresholds(
                            configurationUpdate.getTrackerConfiguration().getAzmThresholds()),
                    new FutureCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            logger.atInfo().log("Successfully saved AZM thresholds.");
                            nanoAppManager.sendLatestCalibrationToNanoApp();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            logger.atWarning().withCause(t).log("Failed to save AZM thresholds.");
                        }
                    },
                    MoreExecutors.directExecutor());
        }

        // Send custom configuration to the native layer.
        nanoAppManager.processTrackerConfigurationUpdate(configurationUpdate);
    }

    @Override
    public void onNanoAppStarted(boolean isRestart) {
        logger.atInfo().log("nano-app started: restart=%b", isRestart);
        // Registration comes first; if it fails, nothing else is done, even when tracking is on.
        if (!registerWithContextHub()) {
            return;
        }
        // Order matters on restart: timestamps are zeroed so that new timestamps pass the >=
        // checks, then the calibration, the stored AZM records and the remaining configuration are
        // sent.
        if (!nanoAppManager.isActivelyTracking() && !nanoAppManager.isPassivelyTracking()) {
            return;
        }

        // We reset all the timestamp information since the nano-app has just restarted.
        latestExerciseAzmDataTimestamp = Duration.ZERO;
        latestPassiveAzmDataTimestamp = Duration.ZERO;

        // Send the latest calibration to the nano-app.
        nanoAppManager.sendLatestCalibrationToNanoApp();

        // Resend the last exercise and always-on AZM configurations.
        sendAzmConfiguration();

        // Configure the nano-app for the rest of the available configurations.
        nanoAppManager.configureNanoAppOnRestart();
    }

    @Override
    public void pauseTracking() {
        // Pause applies only to exercise tracking and is skipped when already paused.
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }

        if (!nanoAppManager.isPaused()) {
            nanoAppManager.pausetracking();
        }
    }

    @Override
    public void resumeTracking() {
        // Unlike pauseTracking, there is no isPaused check; resume is forwarded whenever exercise
        // tracking is on.
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }

        nanoAppManager.resumeTracking();
    }

    @Override
    public void sendMessageToNanoApp(NanoAppMessage message) {
        // A false result and an exception are both only logged, on sendMessageExecutor; the caller
        // gets no outcome.
        ListenableFuture<Boolean> nanoAppManagerResult =
                fitbitNanoAppManager.sendMessageToNanoApp(message);
        Futures.addCallback(
                nanoAppManagerResult,
                new FutureCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (!success) {
                            logger.atWarning().log("Failed to send message to nano-app!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        logger.atSevere().withCause(t).log("Failed to send message with exception");
                    }
                },
                sendMessageExecutor);
    }

    @Override
    public Source source() {
        return Source.CONTEXT_HUB_MANAGER;
    }

    @Override
    public void startPassiveTracking() {
        if (!registerWithContextHub()) {
            return;
        }
        // When passive tracking is already on, this returns without resetting the passive
        // timestamp, so a repeated start keeps the current interval chain.
        if (nanoAppManager.isPassivelyTracking()) {
            return;
        }

        // Zeroed before starting, so the first passive point spans from zero and any new timestamp
        // passes the >= check.
        latestPassiveAzmDataTimestamp = Duration.ZERO;
        nanoAppManager.sendLatestCalibrationToNanoApp();

        nanoAppManager.startPassiveTracking();
    }

    @Override
    public void startTracking(TrackerConfiguration trackerConfiguration) {
        // There is no already-tracking check here, unlike startPassiveTracking, so every call
        // resends calibration and resets the exercise timestamp.
        if (!registerWithContextHub()) {
            return;
        }

        nanoAppManager.sendLatestCalibrationToNanoApp();
        latestExerciseAzmDataTimestamp = Duration.ZERO;

        nanoAppManager.startTracking(trackerConfiguration);
    }

    @Override
    public void stopPassiveTracking() {
        // Runs without a tracking check. Clearing the stored record means a later restart sends no
        // passive configuration.
        nanoAppManager.stopPassiveTracking();
        lastAlwaysOnData = beb.d;
    }

    @Override
    public void stopTracking() {
        // The stop is forwarded and the stored workout record cleared only while exercise tracking
        // is on.
        if (!nanoAppManager.isActivelyTracking()) {
            return;
        }

        nanoAppManager.stopTracking();
        lastWorkoutData = beb.d;
    }

    /**
     * Flush requests do nothing, and shouldBeFlushed reports false.
     */
    @Override
    public void flushExercise() {
    }

    @Override
    public void flushPassive() {
    }

    @Override
    public DataProviderProperties getDataProviderProperties() {
        return dataProviderProperties;
    }

    @Override
    public long getNanoAppId() {
        return ACTIVE_ZONE_MINUTES_NANOAPP_ID;
    }

    /**
     * Passive goals are accepted and ignored.
     */
    @Override
    public void removePassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public boolean requiresCalibration() {
        // Reported true; this provider sends the latest calibration on every start and restart.
        return true;
    }

    @Override
    public void setPassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public boolean shouldBeFlushed() {
        return false;
    }

    /**
     * Warm-up calls are no-ops.
     */
    @Override
    public void stopWarmUp() {
    }

    @Override
    public void warmUp() {
    }
}
