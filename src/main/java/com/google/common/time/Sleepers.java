/*
 * Provides the two Sleeper singletons: one blocks the calling thread for the requested duration,
 * the other only checks its argument and returns at once.
 */
package com.google.common.time;

import com.google.common.base.Verify;

import java.time.Duration;

/** Suppliers for {@link Sleeper}. */
final class Sleepers {

  private Sleepers() {}

  /** Default sleeper. */
  enum DefaultSleeper implements Sleeper {
    INSTANCE;

    @Override
    public void sleep(Duration duration) throws InterruptedException {
      Durations.checkNotNegative(duration);
      try {
        // toMillis truncates, so 1.5 ms gives 1 ms here and leaves 500_000 ns for Thread.sleep's
        // nanosecond argument; it throws ArithmeticException on overflow, which the catch turns
        // into the longest possible sleep.
        long millis = duration.toMillis();
        Duration remaining = duration.minusMillis(millis);
        Verify.verify(remaining.getSeconds() == 0);
        Thread.sleep(millis, remaining.getNano());
      } catch (ArithmeticException e) {
        // Too long to express in millis: sleep as long as possible.
        Thread.sleep(Long.MAX_VALUE);
      }
    }

    @Override
    public String toString() {
      return "Sleeper.defaultSleeper()";
    }
  }

  /** A noop sleeper. */
  enum NoOpSleeper implements Sleeper {
    INSTANCE;

    @Override
    public void sleep(Duration duration) {
      Durations.checkNotNegative(duration);
      // No-op.
    }

    @Override
    public String toString() {
      return "Sleeper.noOpSleeper()";
    }
  }
}
