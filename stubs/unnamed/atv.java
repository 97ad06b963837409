// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// a process initializer, run once when the application starts.
package unnamed;

public interface atv {
  void initialize();
}
