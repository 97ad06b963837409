package com.google.android.wearable.healthservices.tracker.profile;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;

/**
 * A {@link TrackerProfileManager} represents one particular type of Workout or Monitoring
 * configuration.
 */
public interface TrackerProfileManager {

  /** The types of configuration that the {@link TrackerProfileManager} supports. */
  ImmutableList<TrackerProfileType> getSupportedTrackerProfileTypes();

  /** Returns the set of data types supported for this tracker profile type. */
  ImmutableSet<DataType> getDataTypesSupported(TrackerProfileType trackerProfileType);

  /** Returns the passive goals that can be configured on this {@link TrackerProfileManager}. */
  ImmutableSet<DataType> getPassiveGoalsSupported();

  /**
   * Returns the exercise goals that can be configured on this {@link TrackerProfileManager},
   * with the comparison types supported for each data type.
   */
  ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseGoalsSupported(
      TrackerProfileType trackerProfileType);

  /**
   * Returns the exercise milestones that can be configured on this {@link TrackerProfileManager},
   * with the comparison types supported for each data type.
   */
  ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseMilestonesSupported(
      TrackerProfileType trackerProfileType);

  /** Returns valid sampling intervals. */
  ImmutableSet<Integer> getPassiveHrSamplingIntervalsSupported();

  /** Get {@link UserActivityState} types supported by this {@link TrackerProfileManager}. */
  ImmutableSet<UserActivityState> getUserActivityStatesSupported();

  /** Gets the {@link HealthEventType} supported by this {@link TrackerProfileManager}. */
  ImmutableSet<HealthEventType> getHealthEventTypesSupported();

  /** Gets the exercise types that have auto-pause enabled. */
  ImmutableSet<ExerciseType> getAutoPauseEnabledExerciseTypes();

  /**
   * Returns the set of OEM data types supported for passive monitoring. Empty by default.
   */
  default ImmutableSet<DataType> getPassiveOemDataTypesSupported() {
    // The returned set is immutable, so callers must copy it before adding types.
    return ImmutableSet.of();
  }

  /**
   * Returns the base data types of the specified data type. By default maps to itself.
   */
  default ImmutableSet<DataType> getBaseDataTypesForGivenDataType(DataType dataType) {
    // ImmutableSet rejects null, so a null dataType throws NullPointerException here.
    return ImmutableSet.of(dataType);
  }

  /** Begins preparing sources/sensors for the given profile type. */
  void prepare(TrackerProfileType trackerProfileType, WarmUpConfig warmUpConfig);

  /**
   * Stops preparing the sources for this {@link #prepare(TrackerProfileType, WarmUpConfig)}
   */
  void stopPrepare();

  /**
   * Begins sending live data.
   *
   * @param packageName Package name of the client
   * @param trackerConfiguration Configuration for the tracker profile
   * @param dataTypesToTrack Set of {@link DataType} that should be tracked
   */
  void start(
      String packageName,
      TrackerConfiguration trackerConfiguration,
      ImmutableSet<DataType> dataTypesToTrack);

  /**
   * Resumes sending live data.
   */
  void resume();

  /** Flushes passive data. */
  void flushPassiveMonitoring();

  /** Flushes on-going workout data. */
  void flushExercise();

  /** Starts passive monitoring of the given {@link DataType}. */
  void startPassiveMonitoring(DataType dataType);

  /** Stops sensor listeners from {@link #startPassiveMonitoring(DataType)}. */
  void stopPassiveMonitoring(DataType dataType);

  /** Starts listeners for given datatype {@link DataType}. */
  void startMeasure(DataType dataType);

  /** Stops listeners for given datatype {@link DataType}. */
  void stopMeasure(DataType dataType);

  /** Sets the active {@link Duration} of the exercise. */
  void setActiveDuration(Duration activeDuration);

  /** Adds Exercise Goals on the current workout profile. */
  void addExerciseGoal(ExerciseGoal exerciseGoal);

  /** Removes Exercise Goals on the current workout profile. */
  void removeExerciseGoal(ExerciseGoal exerciseGoal);

  /** Adds Passive Goals on the current passive profile. */
  void addPassiveGoal(PassiveGoal passiveGoal);

  /** Removes Passive Goals on the current passive profile. */
  void removePassiveGoal(PassiveGoal passiveGoal);

  /**
   * Pauses sending live data.
   */
  void pause();

  /**
   * Release resources used by the {@link TrackerProfileManager}. In particular, sensor listener
   * must be unregistered.
   */
  void stop();

  /**
   * Set configuration data for the manager based on a custom config type. This will have various
   * configs for every custom type.
   */
  void setConfiguration(ConfigType configType, Bundle bundle);

  /**
   * Returns this manager's current configuration data for a requested config type.
   */
  Bundle getConfiguration(ConfigType configType);

  /**
   * Start monitoring and reporting user activity state.
   */
  void startPassivelyMonitoringUserActivityState();

  /**
   * Stop monitoring and reporting user activity state.
   */
  void stopPassivelyMonitoringUserActivityState();

  /**
   * Start monitoring health events.
   */
  void startTrackingHealthEvent(HealthEventType event);

  /**
   * Stop monitoring health events.
   */
  void stopTrackingHealthEvent(HealthEventType event);

  /**
   * Notifies the profile manager that the user is awake. Does nothing by default.
   */
  default void notifyUserAwake() {}

  /** Set of Config types to be handled by the provider. */
  public enum ConfigType {
    /**
     * Selects which configuration a Bundle carries in setConfiguration and getConfiguration. Its
     * keys are the ConfigConstants names.
     */
    EXERCISE_TYPE,
    AUTO_PAUSE_OVERRIDE,
    CUSTOM_EXERCISE_PARAMS,
    PROFILE,
    LOW_HR_ALERT,
    ELEVATED_HR_ALERT,
    CONTINUOUS_HR,
    TEST_MODE,
    SLEEP_TEST_MODE,
    RESET_STEP_CALIBRATION,
    RESET_ELEVATION_CONFIGURATION,
    AZM_THRESHOLD,
  }
}
