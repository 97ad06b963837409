/*
 * Declares the callbacks that carry tracker output to a receiver, plus a small value type naming
 * the exercise behind an activity state. Goal and event callbacks carry a latestMetrics list next
 * to the goal or event. MultiDataListener implements the same interface to fan one call out to
 * many receivers.
 */
package com.google.android.wearable.healthservices.common.listener;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** Receives what the trackers produce: data, goals reached, events and activity state. */
public interface DataListener {

  void onDataWithStatus(List<DataPoint> dataPoints, TrackerProfileStatus status);

  void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoints);

  void onExerciseGoalAchieved(List<DataPoint> latestMetrics, ExerciseGoal goal);

  void onPassiveGoalAchieved(List<DataPoint> latestMetrics, PassiveGoal goal);

  void onEventTriggered(List<DataPoint> latestMetrics, TrackerProfileEvent event, Duration stateInferenceTime);

  void onActivityStateChanged(
      UserActivityState userActivityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration stateInferenceAccuracy);

  void onNewExerciseStarted();

  /**
   * The exercise a tracker runs: the client that started it and its type. Two infos are equal when
   * both match.
   */
  final class ExerciseActivityInfo {
    /**
     * Final and public, and set only by the constructor; it may be null, because equals, hashCode
     * and toString all accept a null field.
     */
    public final String clientPackageId;
    /**
     * Also final and possibly null; it is the second half of the equality key.
     */
    public final ExerciseType exerciseType;

    public ExerciseActivityInfo(String clientPackageId, ExerciseType exerciseType) {
      this.clientPackageId = clientPackageId;
      this.exerciseType = exerciseType;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a cast.
      if (!(obj instanceof ExerciseActivityInfo)) {
        return false;
      }
      ExerciseActivityInfo other = (ExerciseActivityInfo) obj;
      // Objects.equals treats two null fields as equal, so two infos that are both empty in a
      // field still match.
      return Objects.equals(clientPackageId, other.clientPackageId)
          && Objects.equals(exerciseType, other.exerciseType);
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields that equals compares, so equal infos get equal hashes and can
      // key a HashMap or HashSet.
      return Objects.hash(clientPackageId, exerciseType);
    }

    @Override
    public String toString() {
      // A null field prints as "null", for example "ExerciseActivityInfo(clientPackageId=null,
      // exerciseType=...)".
      return "ExerciseActivityInfo(clientPackageId=" + clientPackageId + ", exerciseType=" + exerciseType + ")";
    }
  }
}
