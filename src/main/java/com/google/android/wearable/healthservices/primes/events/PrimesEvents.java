package com.google.android.wearable.healthservices.primes.events;

import unnamed.PrimesEvent;

/** Static factory class for PrimesEvents. */
public final class PrimesEvents {

  /** Indicator for when an exercise starts */
  public static final PrimesEvent START_EXERCISE = PrimesEvent.create("ExerciseActivityStart");
  /** Indicator for when an exercise stops */
  public static final PrimesEvent STOP_EXERCISE = PrimesEvent.create("ExerciseActivityStop");

  /**
   * Holds only constants; the private constructor keeps the class from being instantiated.
   */
  private PrimesEvents() {}
}
