// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry); see PrimesStandInFactory. Serves the battery metric service
// Tracker records with, the main-process check, and the process initializer runner the application
// runs with its uncaught-exception-handler initializer.
package unnamed;

import android.content.Context;
import com.google.common.base.Optional;
import java.util.Map;
import java.util.Set;

public final class ajh extends PrimesStandInFactory {
  public ajh(Object... args) {
    super(args);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Object serve() {
    switch (kind) {
      case 5:
        // The battery metric service when battery configurations are bound.
        return ((Optional<?>) dep(0)).isPresent() ? dep(1) : NOT_SERVED;
      case 18:
        return new bhn((Context) dep(0));
      case 19:
        return new atx((Map<atu, atv>) dep(1));
      case 20:
        return new auc((Set<Thread.UncaughtExceptionHandler>) dep(0));
      default:
        return NOT_SERVED;
    }
  }
}
