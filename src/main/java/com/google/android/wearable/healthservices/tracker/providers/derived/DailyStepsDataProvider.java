/*
 * Turns passive step data into daily step totals. While passive tracking is on, each batch given
 * to onPassiveData goes through the daily metrics manager, and the daily data points it returns
 * are forwarded to the listener. startPassiveTracking and stopPassiveTracking toggle the one flag
 * that gates this, so batches that arrive before start or after stop are dropped. Exercise
 * tracking, goals, flushes and the other listener callbacks do nothing here. The provider only
 * declares STEPS as its input and DAILY_STEPS as its output.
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

public class DailyStepsDataProvider implements DerivedDataProvider {

  private final DataProviderListener dataProviderListener;
  private final DailyMetricsManager dailyMetricsManager;
  /**
   * Starts false, so passive batches are dropped until startPassiveTracking is called. Only the
   * passive start and stop methods change it.
   */
  private boolean isPassivelyTracking = false;

  @Override
  public ImmutableSet<DataType> getBaseDataTypes() {
    // STEPS is the one base type whose data this provider consumes.
    return ImmutableSet.of(DataType.STEPS);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    // DAILY_STEPS values reach the listener only through onPassiveData; the exercise callbacks in
    // this class do nothing.
    return ImmutableSet.of(DataType.DAILY_STEPS);
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL, Platform.HOMIE);
  }

  /** Sends all new daily sum data to the data provider listener. */
  @Override
  public void onPassiveData(List<DataPoint> passiveDataPoints) {
    if (isPassivelyTracking) {
      // The manager receives the whole batch together with DataType.STEPS and returns daily data
      // points. Whatever it returns, including an empty list, is forwarded unchanged.
      dataProviderListener.onPassiveData(
          dailyMetricsManager.updateAndGetDailyDataPoints(passiveDataPoints, DataType.STEPS));
    }
  }

  @Override
  public Source source() {
    return Source.DERIVED;
  }

  @Override
  public void flushPassive() {}

  @Override
  public synchronized void startTracking(TrackerConfiguration trackerConfiguration) {}

  @Override
  public boolean shouldBeFlushed() {
    // Returning false asks for no flush; flushPassive and flushExercise are empty in any case.
    return false;
  }

  @Override
  public synchronized void stopTracking() {}

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  @Override
  public void startPassiveTracking() {
    // After this call, every later passive batch is converted and forwarded until
    // stopPassiveTracking clears the flag.
    isPassivelyTracking = true;
  }

  @Override
  public void stopPassiveTracking() {
    isPassivelyTracking = false;
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate update) {}

  @Override
  public void warmUp() {}

  @Override
  public void onEventTriggered(
      List<DataPoint> dataPoints, TrackerProfileEvent event, Duration elapsedTime) {}

  @Override
  public void flushExercise() {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void stopWarmUp() {}

  @Override
  public void onAutoPauseEvent(boolean paused, Duration timestamp) {
    // No op.
  }

  /**
   * Both collaborators are stored as given: the listener receives the daily points, and the
   * manager computes them from each passive batch.
   */
  public DailyStepsDataProvider(
      DataProviderListener dataProviderListener, DailyMetricsManager dailyMetricsManager) {
    this.dataProviderListener = dataProviderListener;
    this.dailyMetricsManager = dailyMetricsManager;
  }

  @Override
  public void onData(List<DataPoint> dataPoints) {}

  @Override
  public void onAvailability(DataType dataType, TrackerMetricAvailability trackerMetricAvailability) {}

  @Override
  public void onExerciseGoalAchieved(List dataPoints, ExerciseGoal exerciseGoal) {}

  @Override
  public void onPassiveGoalAchieved(List dataPoints, PassiveGoal passiveGoal) {}

  @Override
  public void onFlush(Set flushes) {}

  @Override
  public void onPassiveFlush(Set flushes) {}
}
