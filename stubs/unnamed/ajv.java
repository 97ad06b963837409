// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the provider of a binding (ajt) that nothing in the health services code or the app start
// reaches (see PrimesStandInFactory).
package unnamed;

public final class ajv extends PrimesStandInFactory {
  public static final ajv a = new ajv();

  private ajv() {
    super(new Object[0]);
  }

  @Override
  protected Object serve() {
    return NOT_SERVED;
  }
}
