// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the order in which the process initializers run.
package unnamed;

public enum atu {
  STARTUP_LISTENERS,
  UNCAUGHT_EXCEPTION_HANDLER
}
