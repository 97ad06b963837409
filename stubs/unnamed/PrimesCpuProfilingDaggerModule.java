// Stand-in for a Dagger module of Primes, Google's internal performance library (not served by any
// registry): the app component's builder names it only as the type of a deprecated setter.
package unnamed;

public final class PrimesCpuProfilingDaggerModule {}
