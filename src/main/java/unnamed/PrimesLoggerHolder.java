/*
 * Static holder for one logger given a fixed injected class name; never instantiated.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class PrimesLoggerHolder {

  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/performance/primes/PrimesLoggerHolder");

  private PrimesLoggerHolder() {}
}
