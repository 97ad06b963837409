// Stand-in for Primes' device checks (Google's internal performance library, not served by any
// registry), with the member this tree calls.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Device facts Primes consults. */
public final class DeviceUtils {
  private DeviceUtils() {}

  /** True on a device driven by a test harness or the monkey, where Primes stays off. */
  public static boolean isTestDevice(Context context) {
    return ActivityManager.isRunningInUserTestHarness() || ActivityManager.isUserAMonkey();
  }
}
