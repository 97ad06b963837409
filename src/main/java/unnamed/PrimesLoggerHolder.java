package unnamed;

public final class PrimesLoggerHolder {

  public static final Logger LOGGER = Logger.forClassName("com/google/android/libraries/performance/primes/PrimesLoggerHolder");

  private PrimesLoggerHolder() {}
}
