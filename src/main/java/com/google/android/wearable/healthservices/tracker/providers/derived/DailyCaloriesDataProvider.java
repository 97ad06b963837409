/*
 * Turns total-calorie passive batches into daily calorie data points. onPassiveData hands each
 * incoming batch, tagged as TOTAL_CALORIES, to the shared DailyMetricsManager and forwards
 * whatever list it returns to the DataProviderListener. A single boolean gate decides whether
 * batches are processed: startPassiveTracking sets it and stopPassiveTracking clears it. Passive
 * tracking therefore has to be started before any daily values flow. Every exercise, flush, goal
 * and availability callback here is empty and shouldBeFlushed is false, because the provider holds
 * no samples of its own.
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
 * Derives {@code DAILY_CALORIES} passive data from {@code TOTAL_CALORIES} data points and
 * supplies the daily DataPoints to the data provider listener.
 */
public class DailyCaloriesDataProvider implements DerivedDataProvider {

    /**
     * Computes the daily data points from each batch; this class keeps no running totals itself.
     */
    private final DailyMetricsManager dailyMetricsManager;

    /**
     * Gate for onPassiveData. It stays false until startPassiveTracking runs, so batches that
     * arrive earlier, or after stopPassiveTracking, are dropped rather than counted.
     */
    private boolean isPassivelyTracking = false;

    /**
     * Receives the daily data points produced by the manager; it is the only output of this
     * provider.
     */
    private final DataProviderListener dataProviderListener;

    public DailyCaloriesDataProvider(
            DataProviderListener dataProviderListener,
            DailyMetricsManager dailyMetricsManager) {
        this.dataProviderListener = dataProviderListener;
        this.dailyMetricsManager = dailyMetricsManager;
    }

    /**
     * Empty because DAILY_CALORIES is declared only as a passive type here, unlike the distance,
     * elevation and floors providers, which list their daily type as an exercise type.
     */
    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of();
    }

    @Override
    public ImmutableSet<DataType> getPassiveDataTypesSupported() {
        return ImmutableSet.of(DataType.DAILY_CALORIES);
    }

    /**
     * The input this provider depends on. onPassiveData passes the same TOTAL_CALORIES value to
     * the daily metrics manager, so the two must change together.
     */
    @Override
    public ImmutableSet<DataType> getBaseDataTypes() {
        return ImmutableSet.of(DataType.TOTAL_CALORIES);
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
    public void startTracking(TrackerConfiguration trackerConfiguration) {}

    @Override
    public void stopTracking() {}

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
        // Nothing is buffered here, because each passive batch is forwarded within onPassiveData
        // itself.
        return false;
    }

    @Override
    public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {
    }

    @Override
    public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    }

    @Override
    public void onEventTriggered(
            List<DataPoint> intervalData,
            TrackerProfileEvent event,
            Duration activeDuration) {
    }

    @Override
    public void onAutoPauseEvent(boolean pause, Duration activeDuration) {
    }

    /** When total calories passive data is received, the daily value is emitted to the data listener. */
    @Override
    public void onPassiveData(List<DataPoint> data) {
        // Batches that arrive while passive tracking is off are discarded, not kept for later, so
        // values from that window never reach the listener through this provider.
        if (!isPassivelyTracking) {
            return;
        }

        // The incoming list goes to the manager unfiltered, and its result is forwarded as-is,
        // even when that result is an empty list.
        dataProviderListener.onPassiveData(
                dailyMetricsManager.updateAndGetDailyDataPoints(data, DataType.TOTAL_CALORIES));
    }

    @Override
    public void startPassiveTracking() {
        // A repeated start call leaves the flag set. Stopping and then starting again resumes
        // forwarding without resetting anything in the manager from this class.
        if (isPassivelyTracking) {
            return;
        }
        isPassivelyTracking = true;
    }

    @Override
    public void stopPassiveTracking() {
        // Clearing the flag is all that stopping does: nothing is flushed and the manager is not
        // notified.
        isPassivelyTracking = false;
    }

    @Override
    public void onFlush(Set flushIds) {
    }

    @Override
    public void onPassiveFlush(Set flushIds) {
    }

    @Override
    public void setPassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public void removePassiveGoal(PassiveGoal passiveGoal) {
    }

    @Override
    public void onPassiveGoalAchieved(
            List completedGoals, PassiveGoal currentGoal) {
    }

    @Override
    public void onExerciseGoalAchieved(
            List completedGoals, ExerciseGoal currentGoal) {
    }
}
