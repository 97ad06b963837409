/*
 * Turns elevation-gain passive batches into daily elevation gain data points. When passive
 * tracking is on, onPassiveData passes each batch, tagged as ELEVATION_GAIN, to the shared
 * DailyMetricsManager and forwards the returned list to the DataProviderListener.
 * startPassiveTracking and stopPassiveTracking only flip the boolean that gates this path. Every
 * other lifecycle, flush and goal callback is empty, and shouldBeFlushed reports false, since
 * nothing is buffered here.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;

import java.util.List;
import java.util.Set;

/**
 * Derives daily elevation gain from {@code ELEVATION_GAIN} passive data points and supplies the
 * daily DataPoints to the data provider listener.
 */
public class DailyElevationGainDataProvider implements DerivedDataProvider {

    /**
     * Does the per-day computation; this class keeps no running totals of its own.
     */
    private final DailyMetricsManager dailyMetricsManager;
    /**
     * False until startPassiveTracking runs, so onPassiveData ignores every batch that arrives
     * before that or after stopPassiveTracking.
     */
    private boolean isPassivelyTracking = false;
    /**
     * Sole output of the provider, receiving the manager's daily points.
     */
    private final DataProviderListener dataProviderListener;

    public DailyElevationGainDataProvider(
            DataProviderListener dataProviderListener,
            DailyMetricsManager dailyMetricsManager) {
        this.dataProviderListener = dataProviderListener;
        this.dailyMetricsManager = dailyMetricsManager;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // The daily type is listed as an exercise type even though it is produced only from
        // passive batches in onPassiveData.
        return ImmutableSet.of(DataType.DAILY_ELEVATION_GAIN);
    }

    @Override
    public ImmutableSet<DataType> getBaseDataTypes() {
        // Must stay in step with the ELEVATION_GAIN argument passed to the manager in
        // onPassiveData.
        return ImmutableSet.of(DataType.ELEVATION_GAIN);
    }

    @Override
    public ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL, Platform.HOMIE);
    }

    @Override
    public Source source() {
        return Source.DERIVED;
    }

    @Override
    public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
        // Nothing to start; this provider only derives data from other providers.
    }

    @Override
    public synchronized void stopTracking() {
        // Nothing to stop; this provider only derives data from other providers.
    }

    @Override
    public void pauseTracking() {}

    @Override
    public void resumeTracking() {}

    @Override
    public void warmUp() {}

    @Override
    public void stopWarmUp() {}

    @Override
    public void flushExercise() {}

    @Override
    public void onData(List<DataPoint> dataPoints) {}

    @Override
    public void flushPassive() {}

    @Override
    public boolean shouldBeFlushed() {
        // Always false, because each batch is passed on within onPassiveData itself.
        return false;
    }

    @Override
    public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {}

    @Override
    public void onEventTriggered(
            List<DataPoint> intervalData,
            TrackerProfileEvent event,
            Duration activeDuration) {
    }

    @Override
    public void onAutoPauseEvent(boolean pause, Duration activeDuration) {}

    /** Refresh the daily elevation gain count for current day and emit it to the data listener. */
    @Override
    public void onPassiveData(List<DataPoint> data) {
        // Batches received while tracking is off are discarded outright and are never replayed
        // later.
        if (!isPassivelyTracking) {
            return;
        }

        // The full batch is passed unfiltered, and the manager's result, even if empty, is
        // forwarded as-is.
        dataProviderListener.onPassiveData(
                dailyMetricsManager.updateAndGetDailyDataPoints(data, DataType.ELEVATION_GAIN));
    }

    @Override
    public void startPassiveTracking() {
        // Idempotent: a second call leaves the flag true and changes nothing else.
        isPassivelyTracking = true;
    }

    @Override
    public void stopPassiveTracking() {
        // Only closes the gate. The manager is not told, so no daily state is reset from this
        // class.
        isPassivelyTracking = false;
    }

    @Override
    public void onFlush(Set batchIds) {}

    @Override
    public void onPassiveFlush(Set batchIds) {}

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate config) {}

    @Override
    public void setPassiveGoal(PassiveGoal passiveGoal) {}

    @Override
    public void removePassiveGoal(PassiveGoal passiveGoal) {}

    @Override
    public void onPassiveGoalAchieved(
            List completedGoals, PassiveGoal currentGoal) { }

    @Override
    public void onExerciseGoalAchieved(
            List completedGoals, ExerciseGoal currentGoal) { }
}
