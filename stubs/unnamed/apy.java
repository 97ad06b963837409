// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// holds the default sampling binding (ajw), which nothing in the health services code or the app
// start reaches (see PrimesStandInFactory).
package unnamed;

public final class apy extends PrimesStandInFactory implements ajw {
  public static final ajw a = new apy();

  private apy() {
    super(new Object[0]);
  }

  @Override
  protected Object serve() {
    return NOT_SERVED;
  }
}
