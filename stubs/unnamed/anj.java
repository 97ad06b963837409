// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry); see PrimesStandInFactory. Serves the startup listener that
// registers the bound activity lifecycle callbacks on the application.
package unnamed;

import android.app.Application;
import android.content.Context;
import java.util.Set;

public final class anj extends PrimesStandInFactory {
  public anj(Object... args) {
    super(args);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Object serve() {
    if (kind != 5) {
      return NOT_SERVED;
    }
    Application application = (Application) ((Context) dep(0)).getApplicationContext();
    Set<Application.ActivityLifecycleCallbacks> callbacks =
        (Set<Application.ActivityLifecycleCallbacks>) dep(1);
    return (aud) () -> {
      for (Application.ActivityLifecycleCallbacks callback : callbacks) {
        application.registerActivityLifecycleCallbacks(callback);
      }
    };
  }
}
