// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// a listener told when the application starts.
package unnamed;

public interface aud {
  void onApplicationStartup();
}
