package com.google.common.time;

import java.time.Duration;

/**
 * An abstraction used to put current thread to sleep.
 *
 * <p>This abstraction can avoid series (and error prone) interaction with {@link Thread} in
 * production code and to easily "mock" the Sleeper in test code, e.g. instead of giving up and
 * letting test code actually sleep, you can just record the fact sleep has been called.
 */
public interface Sleeper {

  /**
   * Sleep for the given duration.
   *
   * <p>The duration should not be negative.
   */
  void sleep(Duration duration) throws InterruptedException;

  /**
   * Returns default Sleeper. The returned sleeper will use current thread to sleep when requested.
   *
   * <p>Note: current thread means the thread that calls the sleep method, not the thread that calls
   * defaultSleeper().
   */
  static Sleeper defaultSleeper() {
    // A shared instance that blocks whichever thread calls sleep.
    return Sleepers.DefaultSleeper.INSTANCE;
  }

  /**
   * Returns a no-op Sleeper that does not sleep the requested duration but instead just validates
   * the argument.
   */
  static Sleeper noOpSleeper() {
    // Runs the same negative-duration check as the default sleeper, so a bad duration fails in
    // tests too.
    return Sleepers.NoOpSleeper.INSTANCE;
  }
}
