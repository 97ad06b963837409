// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry). The app's component constructs it for Primes bindings
// that nothing in the health services code or the app start reaches (see PrimesStandInFactory).
package unnamed;

public final class aqy extends PrimesStandInFactory {
  public aqy(Object... args) {
    super(args);
  }

  @Override
  protected Object serve() {
    return NOT_SERVED;
  }
}
