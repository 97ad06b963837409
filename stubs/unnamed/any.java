// Stand-in for a type of Primes, Google's internal performance library (not served by any
// registry), that the app's component names only as the type of its Primes bindings.
package unnamed;

public interface any {}
