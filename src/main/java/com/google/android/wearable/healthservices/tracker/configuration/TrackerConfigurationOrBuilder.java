package com.google.android.wearable.healthservices.tracker.configuration;

import androidx.health.services.client.proto.DataProto$ExerciseType;

import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * For a field that is not set, the getter returns that field's default value. Use the matching has
 * method to tell an unset field from one explicitly set to its default, such as useGps false or
 * samplingFrequencyId 0.
 */
public interface TrackerConfigurationOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the activeDuration field is set.
   */
  boolean hasActiveDuration();
  /**
   * @return The activeDuration.
   */
  ActiveDurationProto getActiveDuration();

  /**
   * @return Whether the trackerProfileType field is set.
   */
  boolean hasTrackerProfileType();
  /**
   * @return The trackerProfileType.
   */
  TrackerProfileType getTrackerProfileType();

  /**
   * @return Whether the exerciseType field is set.
   */
  boolean hasExerciseType();
  /**
   * @return The exerciseType.
   */
  DataProto$ExerciseType getExerciseType();

  /**
   * @return Whether the samplingFrequencyId field is set.
   */
  boolean hasSamplingFrequencyId();
  /**
   * @return The samplingFrequencyId.
   */
  int getSamplingFrequencyId();

  /**
   * @return Whether the useGps field is set.
   */
  boolean hasUseGps();
  /**
   * @return The useGps.
   */
  boolean getUseGps();

  /**
   * @return Whether the testMode field is set.
   */
  boolean hasTestMode();
  /**
   * @return The testMode.
   */
  boolean getTestMode();

  /**
   * @return Whether the azmThresholds field is set.
   */
  boolean hasAzmThresholds();
  /**
   * @return The azmThresholds.
   */
  AzmThresholds getAzmThresholds();

  /**
   * @return Whether the profileInfo field is set.
   */
  boolean hasProfileInfo();
  /**
   * @return The profileInfo.
   */
  ProfileInfo getProfileInfo();

  /**
   * @return Whether the sleepTestMode field is set.
   */
  boolean hasSleepTestMode();
  /**
   * @return The sleepTestMode.
   */
  boolean getSleepTestMode();

  /**
   * @return Whether the ambientMode field is set.
   */
  boolean hasAmbientMode();
  /**
   * @return The ambientMode.
   */
  boolean getAmbientMode();

  /**
   * @return Whether the autoPauseEnabled field is set.
   */
  boolean hasAutoPauseEnabled();
  /**
   * @return The autoPauseEnabled.
   */
  boolean getAutoPauseEnabled();
}
