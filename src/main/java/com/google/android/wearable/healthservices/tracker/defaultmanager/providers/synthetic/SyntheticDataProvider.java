/*
 * Runs a repeating loop on the given executor that calls the subclass's update(). The loop runs
 * every 2 seconds during warm-up or active tracking and every 30 seconds during passive-only
 * tracking, and per-data-type availability is reported to the listener. The tracking flags decide
 * which rate runs: start and stop calls cancel the current loop, call reset(), and start a new
 * loop when some mode is still on. Subclasses read the reading window from the shared clock and
 * sampling rate, and send data and availability through the same listener. The start and stop
 * methods are synchronized on the instance.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.android.concurrent.ScheduledRepeatingTaskScheduler;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import java.util.concurrent.TimeUnit;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Base class for synthetic data providers, handles android service scheduling and availability
 * logic. {@link SyntheticDataProvider} are run on emulated environments.
 */
abstract class SyntheticDataProvider implements DataProvider {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
    // Synthetic data samplings in seconds.
    static final Duration DEFAULT_SAMPLING_RATE = Duration.ofSeconds(30);
    static final Duration HIGH_FREQUENCY_SAMPLING_RATE = Duration.ofSeconds(2);
    /**
     * Maps each of the two sampling frequencies to its loop period: FASTEST to 2 seconds,
     * LOW_POWER to 30 seconds.
     */
    protected static final ImmutableMap<SamplingFrequency, Duration> SAMPLING_FREQUENCY_MAP =
            ImmutableMap.of(
                    SamplingFrequency.FASTEST, HIGH_FREQUENCY_SAMPLING_RATE,
                    SamplingFrequency.LOW_POWER, DEFAULT_SAMPLING_RATE);
    private final Clock clock;
    private final ListeningScheduledExecutorService executorService;
    private final DataProviderListener dataProviderListener;
    /**
     * Future of the running loop. It is null until the first start and is replaced on every
     * restart, so only one loop is live.
     */
    private ListenableFuture<?> trackerLoop;
    /**
     * The last value sent for each data type. A notification goes out only when a new value
     * differs from it.
     */
    private final Map<DataType, TrackerMetricAvailability> availabilityByDataType = new HashMap<>();
    private boolean isPassivelyTracking = false;
    private boolean isActivelyTracking = false;
    private boolean isWarmingUp = false;
    /**
     * Period of the loop now running; subclasses use it as the length of each reading window.
     */
    protected Duration currentSamplingRate = DEFAULT_SAMPLING_RATE;

    protected SyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            Clock clock,
            DataProviderListener dataProviderListener) {
        this.executorService = executorService;
        this.clock = clock;
        this.dataProviderListener = dataProviderListener;
    }

    /**
     * Applies one availability to every supported exercise data type. A provider with none, such
     * as the sleep provider, sends nothing.
     */
    private void updateAvailability(TrackerMetricAvailability availability) {
        for (DataType dataType : getExerciseDataTypesSupported()) {
            updateAvailabilityIfChanged(dataType, availability);
        }
    }

    protected final synchronized Duration getCurrentReadingEndElapsed() {
        return Duration.ofNanos(clock.elapsedRealtimeNanos());
    }

    protected final synchronized Duration getCurrentReadingStartElapsed() {
        // Example: with the clock at 100 s elapsed and a 2 s rate, the window runs from 98 s to
        // 100 s. The clock is read again here, so a start and an end taken one after the other can
        // differ slightly.
        return Duration.ofNanos(clock.elapsedRealtimeNanos()).minus(currentSamplingRate);
    }

    @Override
    public final ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.EMULATOR);
    }

    @Override
    public final Source source() {
        return Source.SYNTHETIC;
    }

    /**
     * Starts the tracking loop at the lower sampling rate for passive data, unless active tracking
     * is already running.
     */
    @Override
    public final synchronized void startPassiveTracking() {
        // Repeated calls are ignored, so one stop undoes any number of starts.
        if (isPassivelyTracking) {
            return;
        }

        isPassivelyTracking = true;

        // While active tracking runs, its faster loop keeps going and only the flag changes;
        // subclasses check the flag to also send passive data.
        if (!isActivelyTracking) {
            startTrackingLoop(DEFAULT_SAMPLING_RATE);
            logger.atInfo().log("Started passive tracking for %s.", getExerciseDataTypesSupported());
        }
    }

    @Override
    public final synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
        // ACQUIRING is sent unless warm-up is on and active tracking already runs; repeats are
        // filtered out by updateAvailabilityIfChanged.
        if (!isWarmingUp || !isActivelyTracking) {
            updateAvailability(TrackerMetricAvailability.ACQUIRING);
        }

        if (isActivelyTracking) {
            return;
        }

        isActivelyTracking = true;

        // The passive 30 second loop is cancelled and reset() clears the subclass baselines, so
        // the first high-rate tick does not diff against a count from the slower loop.
        if (isPassivelyTracking) {
            trackerLoop.cancel(true);
            reset();
        }

        startTrackingLoop(HIGH_FREQUENCY_SAMPLING_RATE);
        logger.atInfo().log("Started tracking for %s.", getExerciseDataTypesSupported());

        // Every supported type is marked AVAILABLE at once, except in a location-only provider,
        // which stays ACQUIRING.
        if (!getExerciseDataTypesSupported().equals(ImmutableSet.of(DataType.LOCATION))) {
            updateAvailability(TrackerMetricAvailability.AVAILABLE);
        }
    }

    protected final synchronized void startTrackingLoop(Duration samplingRate) {
        // Only one loop may run at a time.
        if (trackerLoop != null) {
            trackerLoop.cancel(true);
        }
        // Set before scheduling, so the first update() already sees the new window length.
        currentSamplingRate = samplingRate;
        // The period is the rate in milliseconds; for example, 2 s becomes 2000.
        trackerLoop =
                ScheduledRepeatingTaskScheduler.scheduleRepeating(
                        this::update,
                        0,
                        samplingRate.toMillis(),
                        TimeUnit.MILLISECONDS,
                        clock,
                        executorService);
    }

    @Override
    public final synchronized void stopPassiveTracking() {
        isPassivelyTracking = false;

        // Active tracking owns the loop, so it keeps running; when stopTracking runs later, it
        // sees the passive flag is off and starts no passive loop.
        if (isActivelyTracking) {
            return;
        }

        trackerLoop.cancel(true);
        reset();
    }

    @Override
    public final synchronized void stopTracking() {
        logger.atInfo().log("Stopped tracking for %s.", getExerciseDataTypesSupported());
        // Cancelled before the flag changes. If passive tracking is still on, a fresh 30 second
        // loop takes over, starting from a reset baseline.
        trackerLoop.cancel(true);
        reset();

        isActivelyTracking = false;
        if (isPassivelyTracking) {
            startTrackingLoop(DEFAULT_SAMPLING_RATE);
        }
        // Reported even when a passive loop resumes, so exercise availability reads STOPPED while
        // passive data continues.
        updateAvailability(TrackerMetricAvailability.STOPPED);
    }

    public void updateAvailabilityIfChanged(
            DataType dataType, TrackerMetricAvailability trackerMetricAvailability) {
        // A type with no stored value counts as UNKNOWN, so reporting UNKNOWN first sends nothing.
        // Example: ACQUIRING, ACQUIRING, AVAILABLE for one type gives two listener calls.
        if (availabilityByDataType
                .getOrDefault(dataType, TrackerMetricAvailability.UNKNOWN)
                .equals(trackerMetricAvailability)) {
            return;
        }
        logger.atInfo().log(
                "updateAvailabilityIfChanged: %s to %s",
                getExerciseDataTypesSupported(), trackerMetricAvailability);
        availabilityByDataType.put(dataType, trackerMetricAvailability);
        dataProviderListener.onAvailability(dataType, trackerMetricAvailability);
    }

    @Override
    public final synchronized void warmUp() {
        // Sent on every call, before the repeat check, though unchanged values are filtered out.
        updateAvailability(TrackerMetricAvailability.ACQUIRING);
        if (isWarmingUp) {
            return;
        }

        isWarmingUp = true;

        // Starts the 2 second loop, then startTracking marks active tracking. If passive tracking
        // was on, startTracking cancels this loop, resets, and starts another at the same rate.
        startTrackingLoop(HIGH_FREQUENCY_SAMPLING_RATE);
        logger.atInfo().log("Started warmUp tracking for %s.", getExerciseDataTypesSupported());

        TrackerConfiguration$Builder configuration = TrackerConfiguration.newBuilder();
        configuration.setSamplingFrequencyId(SamplingFrequency.FASTEST.ordinal());
        startTracking(configuration.build());
    }

    /**
     * Method called in the update loop to receive any new data. Implementers should send real or
     * synthetic sensor data out on this method. See {@link
     * DataProviderListener#onData(ImmutableList)}
     */
    protected void update() {}

    /**
     * Called when tracker stops. Optional method where implementers can include clean up logic when
     * tracking has stopped.
     */
    protected void reset() {}

    @Override
    public void stopWarmUp() {}

    @Override
    public void setPassiveGoal(PassiveGoal passiveGoal) {}

    @Override
    public void removePassiveGoal(PassiveGoal passiveGoal) {}

    @Override
    public boolean shouldBeFlushed() {
        return false;
    }

    @Override
    public void flushExercise() {}

    @Override
    public void flushPassive() {}

    public boolean isActivelyTracking() {
        return isActivelyTracking;
    }

    public boolean isPassivelyTracking() {
        return isPassivelyTracking;
    }

    public boolean isWarmingUp() {
        return isWarmingUp;
    }

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {}

    @Override
    public void pauseTracking() {}

    @Override
    public void resumeTracking() {}
}
