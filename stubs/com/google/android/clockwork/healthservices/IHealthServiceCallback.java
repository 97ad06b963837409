// Stand-in for the watch platform's health service interface (these machines lack it):
// com.google.android.clockwork.healthservices.IHealthServiceCallback.
// Written from the project's implementation (unnamed/HealthServiceCallback extends Stub): exactly
// the methods it implements. In-process only: SystemHealthServiceManager calls it directly.
package com.google.android.clockwork.healthservices;

import com.google.android.clockwork.healthservices.types.AchievedGoal;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AutoExerciseEvent;
import com.google.android.clockwork.healthservices.types.AutoPauseEvent;
import com.google.android.clockwork.healthservices.types.AvailabilityUpdate;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.ExerciseEvent;
import com.google.android.clockwork.healthservices.types.HealthEvent;

/** What the platform's health service reports to the app. */
public interface IHealthServiceCallback {
  void onAutoExerciseEvent(AutoExerciseEvent autoExerciseEvent);

  void onAutoPauseEvent(AutoPauseEvent autoPauseEvent);

  void onAvailabilityUpdate(AvailabilityUpdate[] availabilityUpdates);

  void onDataUpdate(DataUpdate[] dataUpdates);

  void onExerciseEvent(ExerciseEvent[] exerciseEvents);

  void onFlushCompleted();

  void onFlushCompletedWithId(int flushId);

  void onGoalAchieved(AchievedGoal[] achievedGoals);

  void onHalServiceConnected();

  void onHalServiceDied();

  void onHealthEventDetected(HealthEvent healthEvent);

  void onNewAggregationStarted(AggregationConfigWithStartInfo[] aggregationConfigWithStartInfos);

  /** The base the app's callback extends. */
  abstract class Stub implements IHealthServiceCallback {}
}
