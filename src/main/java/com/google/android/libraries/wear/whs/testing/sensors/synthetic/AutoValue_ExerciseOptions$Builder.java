/*
 * Collects the six ExerciseOptions values through chained setters and turns them into an immutable
 * AutoValue_ExerciseOptions in build. The two object fields are null-checked as they are set. The
 * four primitive fields record their assignment in the set$0 bit mask instead, because a primitive
 * has no null to mark it as unset. build refuses to construct until both objects are present and
 * all four bits are on, and it then reports every missing name at once. ExerciseOptions.builder()
 * calls all six setters, so a builder obtained there always passes these checks.
 */
package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import androidx.health.services.client.data.ExerciseType;

import java.time.Duration;

final class AutoValue_ExerciseOptions$Builder extends ExerciseOptions$Builder {

  private ExerciseType exerciseType;
  private Duration duration;
  private float averageSpeed;
  private int averageHeartRate;
  private boolean useLocation;
  private float maxElevationChangeRate;
  /** Bit set of primitive properties that have been assigned. */
  private byte set$0;

  public AutoValue_ExerciseOptions$Builder() {}

  @Override
  public ExerciseOptions$Builder setExerciseType(ExerciseType exerciseType) {
    // A null is rejected here, so build can treat a null field as meaning the setter was never
    // called.
    if (exerciseType == null) {
      throw new NullPointerException("Null exerciseType");
    }
    this.exerciseType = exerciseType;
    return this;
  }
  @Override
  public ExerciseOptions$Builder setDuration(Duration duration) {
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    return this;
  }
  @Override
  public ExerciseOptions$Builder setAverageSpeed(float averageSpeed) {
    this.averageSpeed = averageSpeed;
    // Bit 1 marks averageSpeed; the others use 2, 4 and 8. OR-ing an already set bit changes
    // nothing, so repeated calls are harmless and the last value wins.
    set$0 |= (byte) 1;
    return this;
  }
  @Override
  public ExerciseOptions$Builder setAverageHeartRate(int averageHeartRate) {
    this.averageHeartRate = averageHeartRate;
    set$0 |= (byte) 2;
    return this;
  }
  @Override
  public ExerciseOptions$Builder setUseLocation(boolean useLocation) {
    this.useLocation = useLocation;
    set$0 |= (byte) 4;
    return this;
  }
  @Override
  public ExerciseOptions$Builder setMaxElevationChangeRate(float maxElevationChangeRate) {
    this.maxElevationChangeRate = maxElevationChangeRate;
    set$0 |= (byte) 8;
    return this;
  }
  @Override
  public ExerciseOptions build() {
    // 15 is 1|2|4|8, meaning all four primitive bits are set. For example, set$0 = 11 (speed,
    // heart rate, elevation) fails this test, and the checks below add only " useLocation".
    if (set$0 != 15
        || this.exerciseType == null
        || this.duration == null) {
      StringBuilder missing = new StringBuilder();
      if (this.exerciseType == null) {
        missing.append(" exerciseType");
      }
      if (this.duration == null) {
        missing.append(" duration");
      }
      if ((set$0 & 1) == 0) {
        missing.append(" averageSpeed");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" averageHeartRate");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" useLocation");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" maxElevationChangeRate");
      }
      // The names follow the colon, each with a leading space, e.g. "Missing required properties:
      // duration averageSpeed".
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its fields after this, so build may be called again to get an equal,
    // separate instance.
    return new AutoValue_ExerciseOptions(
        this.exerciseType,
        this.duration,
        this.averageSpeed,
        this.averageHeartRate,
        this.useLocation,
        this.maxElevationChangeRate);
  }

}
