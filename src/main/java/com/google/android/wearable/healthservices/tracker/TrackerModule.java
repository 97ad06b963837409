/*
 * Turns what a TrackerProfileManager reports into capability objects from the health services
 * client library. provideDeviceCapabilities walks the fixed exercise-type-to-profile map and, for
 * each supported profile, collects data types, goals, milestones and auto-pause.
 * provideMeasureCapabilities always reports heart rate alone. providePassiveMonitoringCapabilities
 * gates most passive fields on the PASSIVE_MONITORING profile, and
 * provideOemPassiveMonitoringCapabilities widens an existing passive result with the manager's OEM
 * data types. The remaining methods derive the exercise and auto-exercise views or return the
 * simple manager.
 */
package com.google.android.wearable.healthservices.tracker;

import android.content.Context;
import androidx.health.services.client.data.AutoExerciseCapabilities;
import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.ExerciseTypeCapabilities;
import androidx.health.services.client.data.MeasureCapabilities;
import androidx.health.services.client.data.PassiveMonitoringCapabilities;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileUtil;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

/**
 * Provides the exercise, measure and passive monitoring capabilities derived from the tracker
 * profile manager.
 */
abstract class TrackerModule {

  /**
   * Keys of the result are exercise types, not profiles. Several exercise types mapped to the same
   * supported profile each get their own entry, with the same data types, goals and milestones.
   */
  static ExerciseCapabilityBuilder provideDeviceCapabilities(
      TrackerProfileManager trackerProfileManager) {
    ImmutableList<TrackerProfileType> trackerProfileTypes =
        trackerProfileManager.getSupportedTrackerProfileTypes();
    ImmutableMap.Builder<ExerciseType, ExerciseTypeCapabilities> exerciseTypeCapabilities =
        ImmutableMap.builder();
    // Fetched once, before the loop. Membership is then checked for each exercise type, so
    // auto-pause is decided per exercise rather than per profile.
    ImmutableSet<ExerciseType> autoPauseExerciseTypes =
        trackerProfileManager.getAutoPauseEnabledExerciseTypes();

    for (Map.Entry<ExerciseType, TrackerProfileType> entry :
        TrackerProfileUtil.EXERCISE_TYPE_TO_TRACKER_PROFILE.entrySet()) {
      ExerciseType exerciseType = entry.getKey();

      // UNKNOWN is skipped even when its profile is supported, so it is never a key of the result.
      if (exerciseType == ExerciseType.UNKNOWN) {
        // Do not expose "UNKNOWN" exercise type.
        continue;
      }

      TrackerProfileType trackerProfileType = entry.getValue();
      // Example: if the map sends two exercise types to profile P and the manager's list lacks P,
      // neither type appears. An empty supported list yields empty exercise capabilities.
      if (!trackerProfileTypes.contains(trackerProfileType)) {
        // Skip profiles the tracker profile manager does not support.
        continue;
      }
      ImmutableSet<DataType> dataTypes =
          trackerProfileManager.getDataTypesSupported(trackerProfileType);
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> goals =
          trackerProfileManager.getExerciseGoalsSupported(trackerProfileType);
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> milestones =
          trackerProfileManager.getExerciseMilestonesSupported(trackerProfileType);
      boolean autoPause = autoPauseExerciseTypes.contains(exerciseType);
      // Auto-resume is reported as false for every exercise type, whatever the manager supports.
      boolean autoResume = false;

      exerciseTypeCapabilities.put(
          exerciseType,
          new ExerciseTypeCapabilities(dataTypes, goals, milestones, autoPause, autoResume));
    }

    // buildOrThrow throws IllegalArgumentException on a repeated key. The keys come from a Map's
    // entry set, so each exercise type is put at most once.
    return new ExerciseCapabilityBuilder(
        new ExerciseCapabilities(exerciseTypeCapabilities.buildOrThrow()));
  }

  static MeasureCapabilityBuilder provideMeasureCapabilities(
      TrackerProfileManager trackerProfileManager) {
    // The manager argument is not read: heart rate in BPM is the only measure data type, whatever
    // profiles are supported.
    ImmutableSet<DataType> supportedMeasureDataTypes = ImmutableSet.of(DataType.HEART_RATE_BPM);
    return new MeasureCapabilityBuilder(new MeasureCapabilities(supportedMeasureDataTypes));
  }

  static PassiveCapabilityBuilder providePassiveMonitoringCapabilities(
      TrackerProfileManager trackerProfileManager) {
    ImmutableList<TrackerProfileType> trackerProfileTypes =
        trackerProfileManager.getSupportedTrackerProfileTypes();
    // This flag gates the data types, heart-rate sampling intervals, health event types and user
    // activity states; without the profile, each of them is an empty set.
    boolean passiveMonitoringSupported =
        trackerProfileTypes.contains(TrackerProfileType.PASSIVE_MONITORING);

    ImmutableSet<DataType> supportedPassiveMonitoringDataTypes =
        passiveMonitoringSupported
            ? trackerProfileManager.getDataTypesSupported(TrackerProfileType.PASSIVE_MONITORING)
            : ImmutableSet.of();
    // Passive goals are read from the manager without the gate, so they can be non-empty even when
    // passive monitoring itself is unsupported.
    ImmutableSet<DataType> supportedPassiveGoalsDataTypes =
        trackerProfileManager.getPassiveGoalsSupported();
    ImmutableSet<Integer> supportedHrSamplingIntervals =
        passiveMonitoringSupported
            ? trackerProfileManager.getPassiveHrSamplingIntervalsSupported()
            : ImmutableSet.of();
    ImmutableSet supportedHealthEventTypes =
        passiveMonitoringSupported
            ? trackerProfileManager.getHealthEventTypesSupported()
            : ImmutableSet.of();
    ImmutableSet supportedUserActivityStates =
        passiveMonitoringSupported
            ? trackerProfileManager.getUserActivityStatesSupported()
            : ImmutableSet.of();

    return new PassiveCapabilityBuilder(
        new PassiveMonitoringCapabilities(
            supportedPassiveMonitoringDataTypes,
            supportedPassiveGoalsDataTypes,
            supportedHrSamplingIntervals,
            supportedHealthEventTypes,
            supportedUserActivityStates));
  }

  static PassiveCapabilityBuilder provideOemPassiveMonitoringCapabilities(
      PassiveCapabilityBuilder capabilityBuilder, TrackerProfileManager trackerProfileManager) {
    // Only the passive data types change; goals, sampling intervals, health event types and
    // activity states are carried over from the existing capabilities.
    var existingCapabilities = capabilityBuilder.getCapabilities();
    var passiveFromTrackerProfileManager = trackerProfileManager.getPassiveOemDataTypesSupported();
    var existingDataTypes = existingCapabilities.getSupportedDataTypesPassiveMonitoring();

    // ImmutableSet.Builder keeps first-insertion order and drops duplicates. Example: existing {A,
    // B} and OEM {B, C} give {A, B, C}.
    var dataTypes =
        ImmutableSet.<DataType>builder()
            .addAll(existingDataTypes)
            .addAll(passiveFromTrackerProfileManager)
            .build();
    var newPassiveMonitoringCapabilities =
        new PassiveMonitoringCapabilities(
            dataTypes,
            existingCapabilities.getSupportedDataTypesPassiveGoals(),
            existingCapabilities.getSupportedHrSamplingIntervalsSeconds(),
            existingCapabilities.getSupportedHealthEventTypes(),
            existingCapabilities.getSupportedUserActivityStates());

    // Returns a new builder; the input builder is only read, through getCapabilities.
    return new PassiveCapabilityBuilder(newPassiveMonitoringCapabilities);
  }

  /** The exercise capabilities of the tracker: those {@link #provideDeviceCapabilities} builds. */
  static ExerciseCapabilities provideTrackerCapabilities(
      TrackerProfileManager trackerProfileManager) {
    // Calls provideDeviceCapabilities again instead of sharing an earlier result, so the manager
    // is queried once more and a separate capabilities object is built.
    return provideDeviceCapabilities(trackerProfileManager).getExerciseCapabilities();
  }

  /**
   * The tracker's automatic exercise capabilities. The tracker profile manager offers no automatic
   * exercise detection, so these are the empty capabilities.
   */
  static AutoExerciseCapabilities provideAutoExerciseTrackerCapabilities(
      TrackerProfileManager trackerProfileManager) {
    return new AutoExerciseCapabilities();
  }

  /** The device's automatic exercise capabilities are those of its tracker. */
  static AutoExerciseCapabilities provideAutoExerciseDeviceCapabilities(
      AutoExerciseCapabilities trackerCapabilities) {
    return trackerCapabilities;
  }

  /**
   * The tracker profile manager of builds without the vendor sensor SDK: the simple manager, which
   * takes its data providers from the provider switch's current platform. (The vendor build's
   * manager comes from SemTrackerManagerModule.)
   */
  static TrackerProfileManager provideTrackerProfileManager(
      Context appContext,
      DataListener dataListener,
      AvailabilityManager availabilityManager,
      LocationModeMonitor locationModeMonitor,
      HsEventRecorder hsEventRecorder,
      ProviderSwitch providerSwitch,
      SimpleTrackerProfileManager simpleTrackerProfileManager) {
    // Every parameter except simpleTrackerProfileManager is ignored, and the provider switch is
    // not consulted here.
    return simpleTrackerProfileManager;
  }

  /**
   * A private constructor on an abstract class: no instance is ever made, and all members are used
   * statically.
   */
  private TrackerModule() {}
}
