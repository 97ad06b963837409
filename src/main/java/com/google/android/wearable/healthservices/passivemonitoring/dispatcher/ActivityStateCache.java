/*
 * Snapshot of the last user activity state, its optional exercise info and its start time from
 * boot; ListenerManager replaces it on each activity change and replays it to newly registered
 * dispatchers.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import androidx.health.services.client.data.UserActivityState;

import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;

import java.time.Duration;
import java.util.Optional;

/** Holds the last known user activity state. */
class ActivityStateCache {
  final UserActivityState activityState;
  final Optional<ExerciseActivityInfo> exerciseActivityInfo;
  /**
   * ListenerManager's constructor sets this from the clock's elapsed-realtime nanoseconds before
   * any activity change arrives.
   */
  final Duration startDurationFromBoot;

  public ActivityStateCache(
      UserActivityState activityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration startDurationFromBoot) {
    this.activityState = activityState;
    this.exerciseActivityInfo = exerciseActivityInfo;
    this.startDurationFromBoot = startDurationFromBoot;
  }
}
