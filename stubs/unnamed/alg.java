// Stand-in for the battery metric service factory of Primes, Google's internal performance library
// (not served by any registry); see PrimesStandInFactory. Its second dependency is the context.
package unnamed;

import android.content.Context;

public final class alg extends PrimesStandInFactory {
  public alg(Object... args) {
    super(args);
  }

  @Override
  protected Object serve() {
    return new BatteryMetricService((Context) dep(1));
  }
}
