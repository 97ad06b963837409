// Stand-in for the battery metric service of Primes, Google's internal performance library (not
// served by any registry): the service Tracker_Factory hands to Tracker. It reads the battery from
// the platform's sticky ACTION_BATTERY_CHANGED broadcast and logs it against the event.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import com.google.common.flogger.GoogleLogger;

/** Logs the battery level and charging state at each recorded event. */
public class BatteryMetricService implements BatteryMetricServiceProvider {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context context;

  public BatteryMetricService(Context context) {
    this.context = context;
  }

  @Override
  public void recordEvent(PrimesEvent event) {
    // A null receiver only reads the last sticky broadcast; nothing is registered.
    Intent battery =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      logger.atWarning().log("No battery state for event %s", event);
      return;
    }
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    float percent = (level < 0 || scale <= 0) ? -1f : 100f * level / scale;
    logger.atInfo().log(
        "Battery at event %s: %.1f%%, plugged=%d, elapsedRealtime=%d",
        event, percent, plugged, SystemClock.elapsedRealtime());
  }
}
