// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry); see PrimesStandInFactory. Serves the executor decorator
// that the health services executors use and the Primes instance injected into the application.
package unnamed;

public final class aje extends PrimesStandInFactory {
  public aje(Object... args) {
    super(args);
  }

  @Override
  protected Object serve() {
    switch (kind) {
      case 1:
        // The executor decorator; the internal decorator option is bound absent.
        return new ExecutorDecorator();
      case 16: // the initialized Primes, from Primes
      case 17: // the Primes API, from its implementation
      case 18: // Primes, from the Primes API
        return dep(0);
      default:
        return NOT_SERVED;
    }
  }
}
