// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the provider of a binding (awh) that nothing in the health services code or the app start
// reaches (see PrimesStandInFactory).
package unnamed;

public final class awi extends PrimesStandInFactory {
  public static final awi a = new awi();

  private awi() {
    super(new Object[0]);
  }

  @Override
  protected Object serve() {
    return NOT_SERVED;
  }
}
