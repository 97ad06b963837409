/*
 * Turns floors passive batches into daily floors data points. onPassiveData runs only while
 * passive tracking is on; it hands each batch, tagged as FLOORS, to the shared DailyMetricsManager
 * and forwards the returned list to the DataProviderListener. startPassiveTracking and
 * stopPassiveTracking only set and clear that gate. All exercise, flush, goal and availability
 * callbacks are empty, since this provider works purely from data other providers have already
 * produced.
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
 * Derives daily floors from {@code FLOORS} passive data points and supplies the daily DataPoints
 * to the data provider listener.
 */
public class DailyFloorsDataProvider implements DerivedDataProvider {

    /**
     * Computes the daily points from each batch; no per-day totals are held in this class.
     */
    private final DailyMetricsManager dailyMetricsManager;
    /**
     * Starts false, so every batch is ignored until startPassiveTracking runs.
     */
    private boolean isPassivelyTracking = false;
    /**
     * Receives each daily result; this is the only place output goes.
     */
    private final DataProviderListener dataProviderListener;

    public DailyFloorsDataProvider(
            DataProviderListener dataProviderListener,
            DailyMetricsManager dailyMetricsManager) {
        this.dataProviderListener = dataProviderListener;
        this.dailyMetricsManager = dailyMetricsManager;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // DAILY_FLOORS is declared as an exercise type, yet it is produced only through the
        // passive path in onPassiveData.
        return ImmutableSet.of(DataType.DAILY_FLOORS);
    }

    @Override
    public ImmutableSet<DataType> getBaseDataTypes() {
        // Must match the FLOORS argument given to the manager in onPassiveData.
        return ImmutableSet.of(DataType.FLOORS);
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
        // Nothing is queued here, so there is never anything to flush.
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

    /**
     * Emits the manager's updated daily floors for each batch, but only while passive tracking is
     * on.
     */
    @Override
    public void onPassiveData(List<DataPoint> data) {
        // Batches arriving while tracking is off are dropped, not stored for later delivery.
        if (!isPassivelyTracking) {
            return;
        }

        // The batch is passed through whole, and the manager's result, even an empty list, is
        // forwarded unchanged.
        dataProviderListener.onPassiveData(
                dailyMetricsManager.updateAndGetDailyDataPoints(data, DataType.FLOORS));
    }

    @Override
    public void startPassiveTracking() {
        // Repeated calls leave the flag true and have no other effect.
        isPassivelyTracking = true;
    }

    @Override
    public void stopPassiveTracking() {
        // Only stops forwarding; nothing in the manager is reset from here.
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
