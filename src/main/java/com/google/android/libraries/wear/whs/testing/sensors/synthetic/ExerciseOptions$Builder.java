package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import androidx.health.services.client.data.ExerciseType;

import java.time.Duration;

/** Builder for ExerciseOptions. */
public abstract class ExerciseOptions$Builder {
  /**
   * Set the {@link ExerciseType} for the simulated exercise.
   */
  public abstract ExerciseOptions$Builder setExerciseType(ExerciseType exerciseType);

  /** Set the target duration of the simulated exercise. */
  public abstract ExerciseOptions$Builder setDuration(Duration duration);

  /** Set the average movement speed of the simulated exercise. */
  public abstract ExerciseOptions$Builder setAverageSpeed(float averageSpeed);

  /**
   * Set the average heart rate of the user.
   */
  public abstract ExerciseOptions$Builder setAverageHeartRate(int averageHeartRate);

  /** Set {@code true} to simulate user location, or {@code false} to leave the user undetectable. */
  public abstract ExerciseOptions$Builder setUseLocation(boolean useLocation);

  /**
   * Set the maximum rate of elevation change.
   */
  public abstract ExerciseOptions$Builder setMaxElevationChangeRate(float maxElevationChangeRate);

  /** Construct an ExerciseOptions using the parameters set. */
  public abstract ExerciseOptions build();
}
