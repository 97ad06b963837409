// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// tells whether this is the app's main process (named as its package).
package unnamed;

import android.app.Application;
import android.content.Context;

public final class bhn {
  private final Context context;

  bhn(Context context) {
    this.context = context;
  }

  public boolean isMainProcess() {
    String processName = Application.getProcessName();
    return processName == null || processName.equals(context.getPackageName());
  }
}
