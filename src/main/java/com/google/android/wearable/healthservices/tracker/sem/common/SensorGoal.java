/*
 * Holds one goal threshold for each of six data types: distance, calories, active duration, speed,
 * swimming laps and reps. A value equal to its default of 0 means no goal is set for that type.
 * The Builder fills values from ExerciseGoal objects through setGoal or directly through setters,
 * and removeGoal resets a type to its default; build then creates the immutable instance.
 * containsGoalForType applies the same zero-means-unset rule, so a goal set to 0 cannot be told
 * apart from no goal. toBuilder copies all six values so a goal can be changed without touching
 * the original.
 */
package com.google.android.wearable.healthservices.tracker.sem.common;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.common.flogger.GoogleLogger;

/** Container class holding the goal thresholds per data type of a workout. */
public final class SensorGoal {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Every threshold is at its default, so containsGoalForType returns false for every type; the
   * default constants below are compile-time constants, so their values are already in place here.
   */
  public static final SensorGoal EMPTY_GOAL = SensorGoal.builder().build();

  static final double DEFAULT_DISTANCE_GOAL = 0.0;
  static final double DEFAULT_CALORIE_GOAL = 0.0;
  static final long DEFAULT_DURATION_GOAL = 0;
  static final double DEFAULT_SPEED_GOAL = 0.0;
  static final long DEFAULT_LAP_GOAL = 0;
  static final long DEFAULT_REP_GOAL = 0;

  private final double distance;
  private final double calorie;
  private final long duration;
  private final double speed;
  private final long lap;
  private final long rep;

  SensorGoal(
      double distance, double calorie, long duration, double speed, long lap, long rep) {
    logger.atFine().log(
        "Creating goal(distance=%f,"
            + " calorie=%f, duration=%d, speed=%f, lap=%d, rep=%d)",
        distance, calorie, duration, speed, lap, rep);

    // Negative values are only logged, not rejected; the object is still built with them, and
    // containsGoalForType treats a negative value as a set goal.
    if (distance < 0 || calorie < 0 || duration < 0 || speed < 0 || lap < 0 || rep < 0) {
      logger.atWarning().log("One of the provided thresholds <0 !");
    }

    this.distance = distance;
    this.calorie = calorie;
    this.duration = duration;
    this.speed = speed;
    this.lap = lap;
    this.rep = rep;
  }

  public boolean containsGoalForType(DataType dataType) {
    if (dataType.equals(DataType.DISTANCE)) {
      // The comparison is exact: only 0.0 or -0.0 counts as no goal, while for example 0.0001
      // counts as a goal.
      return distance != DEFAULT_DISTANCE_GOAL;
    }
    if (dataType.equals(DataType.TOTAL_CALORIES)) {
      return calorie != DEFAULT_CALORIE_GOAL;
    }
    if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
      return duration != DEFAULT_DURATION_GOAL;
    }
    if (dataType.equals(DataType.SPEED)) {
      return speed != DEFAULT_SPEED_GOAL;
    }
    if (dataType.equals(DataType.SWIMMING_LAP_COUNT)) {
      return lap != DEFAULT_LAP_GOAL;
    }
    if (dataType.equals(DataType.REP_COUNT)) {
      return rep != DEFAULT_REP_GOAL;
    }
    // Any data type outside the six handled ones never reports a goal.
    return false;
  }

  /**
   * The copy starts from exactly this goal's six values, so build on an unmodified copy yields an
   * equal goal.
   */
  public Builder toBuilder() {
    Builder sensorGoalBuilder = new Builder();
    sensorGoalBuilder.setDistance(distance);
    sensorGoalBuilder.setCalorie(calorie);
    sensorGoalBuilder.setDuration(duration);
    sensorGoalBuilder.setSpeed(speed);
    sensorGoalBuilder.setLap(lap);
    sensorGoalBuilder.setRep(rep);

    return sensorGoalBuilder;
  }

  @Override
  public String toString() {
    return String.format(
        "SensorGoal={distance=%f, "
            + "calorie=%f, duration=%d, speed=%f, lap=%d, reps=%d}",
        distance, calorie, duration, speed, lap, rep);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Getters.
  public double getCalorie() {
    return calorie;
  }

  public double getDistance() {
    return distance;
  }

  public long getDuration() {
    return duration;
  }

  public long getLap() {
    return lap;
  }

  public long getRep() {
    return rep;
  }

  public double getSpeed() {
    return speed;
  }

  /** SensorGoal builder. */
  public static class Builder {
    /**
     * A type never given a value through setGoal or a setter reports no goal after build.
     */
    private double distance = DEFAULT_DISTANCE_GOAL;
    private double calorie = DEFAULT_CALORIE_GOAL;
    private long duration = DEFAULT_DURATION_GOAL;
    private double speed = DEFAULT_SPEED_GOAL;
    private long lap = DEFAULT_LAP_GOAL;
    private long rep = DEFAULT_REP_GOAL;

    public SensorGoal build() {
      return new SensorGoal(distance, calorie, duration, speed, lap, rep);
    }

    /**
     * Any other data type is ignored and leaves the builder unchanged.
     */
    public Builder removeGoal(DataType dataType) {
      if (dataType.equals(DataType.DISTANCE)) {
        distance = DEFAULT_DISTANCE_GOAL;
      } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
        calorie = DEFAULT_CALORIE_GOAL;
      } else if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
        duration = DEFAULT_DURATION_GOAL;
      } else if (dataType.equals(DataType.SPEED)) {
        speed = DEFAULT_SPEED_GOAL;
      } else if (dataType.equals(DataType.SWIMMING_LAP_COUNT)) {
        lap = DEFAULT_LAP_GOAL;
      } else if (dataType.equals(DataType.REP_COUNT)) {
        rep = DEFAULT_REP_GOAL;
      }
      return this;
    }

    /**
     * Each type reads the threshold in the form its field holds: asDouble for distance, calories
     * and speed, asLong for duration, laps and reps. Other data types are ignored without a log.
     * Setting a goal for the same type twice keeps the later threshold.
     */
    public Builder setGoal(ExerciseGoal goal) {
      DataTypeCondition activeGoalData = goal.getDataTypeCondition();
      DataType dataType = activeGoalData.getDataType();
      if (dataType.equals(DataType.DISTANCE)) {
        distance = activeGoalData.getThreshold().asDouble();
      } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
        calorie = activeGoalData.getThreshold().asDouble();
      } else if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
        duration = activeGoalData.getThreshold().asLong();
      } else if (dataType.equals(DataType.SPEED)) {
        speed = activeGoalData.getThreshold().asDouble();
      } else if (dataType.equals(DataType.SWIMMING_LAP_COUNT)) {
        lap = activeGoalData.getThreshold().asLong();
      } else if (dataType.equals(DataType.REP_COUNT)) {
        rep = activeGoalData.getThreshold().asLong();
      }
      return this;
    }

    public Builder setCalorie(double calorie) {
      this.calorie = calorie;
      return this;
    }

    public Builder setDistance(double distance) {
      this.distance = distance;
      return this;
    }

    public Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setLap(long lap) {
      this.lap = lap;
      return this;
    }

    public Builder setRep(long rep) {
      this.rep = rep;
      return this;
    }

    public Builder setSpeed(double speed) {
      this.speed = speed;
      return this;
    }
  }
}
