// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the Primes instance the app's component injects into the application. The stand-in collects and
// sends no metric.
package unnamed;

public final class ajk {
  ajk() {}
}
