/*
 * Pairs an exercise goal with its data points; the one-argument constructor starts from an empty
 * list, and the two-argument one copies the given list.
 */
package com.google.android.wearable.healthservices.tracker.sem.common;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.ExerciseGoal;

import java.util.ArrayList;
import java.util.List;

/** ExerciseGoal with the associated datapoints. */
public class ExerciseGoalDataPoint {
  private final ExerciseGoal exerciseGoal;
  private final List<DataPoint> dataPoints;

  public ExerciseGoalDataPoint(ExerciseGoal exerciseGoal) {
    this(exerciseGoal, new ArrayList<DataPoint>());
  }

  public ExerciseGoalDataPoint(ExerciseGoal exerciseGoal, List<DataPoint> dataPoints) {
    this.exerciseGoal = exerciseGoal;
    // Changes the caller later makes to its list are not seen here, but getDataPoints hands out
    // this copy itself, so callers can change what this object holds.
    this.dataPoints = new ArrayList<>(dataPoints);
  }

  public List<DataPoint> getDataPoints() {
    return dataPoints;
  }

  public ExerciseGoal getExerciseGoal() {
    return exerciseGoal;
  }
}
