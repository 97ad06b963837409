// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry); see PrimesStandInFactory. Serves the Primes API
// implementation behind the Primes instance injected into the application.
package unnamed;

public final class amd extends PrimesStandInFactory {
  public amd(Object... args) {
    super(args);
  }

  @Override
  protected Object serve() {
    // Kind 1: the Primes API implementation. The stand-in runs no metric service.
    return kind == 1 ? new ajk() : NOT_SERVED;
  }
}
