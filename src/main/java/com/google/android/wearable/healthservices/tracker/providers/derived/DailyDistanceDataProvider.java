/*
 * Turns distance passive batches into daily distance data points. onPassiveData hands each
 * incoming batch, tagged as DISTANCE, to the shared DailyMetricsManager and sends the returned
 * list to the DataProviderListener, but only while the passive-tracking flag is set.
 * startPassiveTracking and stopPassiveTracking only toggle that flag. Every exercise lifecycle,
 * flush, goal and availability callback is empty, because the provider produces output solely from
 * data that other providers have already collected.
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
 * Derives daily distance from {@code DISTANCE} data points and supplies the daily DataPoints to
 * the data provider listener.
 */
public class DailyDistanceDataProvider implements DerivedDataProvider {

    /**
     * Produces the daily data points for each batch; this class stores no per-day totals of its
     * own.
     */
    private final DailyMetricsManager dailyMetricsManager;

    /**
     * Gate read by onPassiveData. It starts false, so passive batches are ignored until
     * startPassiveTracking runs.
     */
    private boolean isPassivelyTracking = false;
    /**
     * Destination of the daily data points; nothing else is emitted by this provider.
     */
    private final DataProviderListener dataProviderListener;

    public DailyDistanceDataProvider(
            DataProviderListener dataProviderListener,
            DailyMetricsManager dailyMetricsManager) {
        this.dataProviderListener = dataProviderListener;
        this.dailyMetricsManager = dailyMetricsManager;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // DAILY_DISTANCE is listed as an exercise type here, while the calories provider lists its
        // daily type as passive. The output still only flows through onPassiveData.
        return ImmutableSet.of(DataType.DAILY_DISTANCE);
    }

    @Override
    public ImmutableSet<DataType> getBaseDataTypes() {
        // Must match the DISTANCE type passed to the manager in onPassiveData, or the declared
        // dependency and the computed metric would differ.
        return ImmutableSet.of(DataType.DISTANCE);
    }

    @Override
    public ImmutableSet<Platform> getPlatformsSupported() {
        return ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL, Platform.HOMIE);
    }

    @Override
    public Source source() {
        return Source.DERIVED;
    }

    /**
     * Synchronized but empty, so the only effect of this method is briefly taking the instance
     * lock.
     */
    @Override
    public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {
    }

    @Override
    public synchronized void stopTracking() {
    }

    @Override
    public void pauseTracking() {
    }

    @Override
    public void resumeTracking() {
    }

    @Override
    public void warmUp() {
    }

    @Override
    public void stopWarmUp() {
    }

    @Override
    public void flushExercise() {
    }

    @Override
    public void onData(List<DataPoint> data) {
    }

    @Override
    public void flushPassive() {
    }

    @Override
    public boolean shouldBeFlushed() {
        // No samples are held back, because each batch is forwarded within onPassiveData.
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

    /** Refreshes the daily distance for the current day and emits it to the data listener. */
    @Override
    public void onPassiveData(List<DataPoint> data) {
        // Data that arrives while passive tracking is off is dropped, not queued, so it never
        // reaches the listener through this provider.
        if (!isPassivelyTracking) {
            return;
        }

        // Hands over the whole batch and forwards the manager's result unchanged, including an
        // empty list.
        dataProviderListener.onPassiveData(
                dailyMetricsManager.updateAndGetDailyDataPoints(data, DataType.DISTANCE));
    }

    @Override
    public void startPassiveTracking() {
        // Unconditional: repeated calls simply leave the flag true.
        isPassivelyTracking = true;
    }

    @Override
    public void stopPassiveTracking() {
        // Only stops forwarding. No state in the manager is cleared from here, so a later start
        // continues with whatever the manager returns.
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
