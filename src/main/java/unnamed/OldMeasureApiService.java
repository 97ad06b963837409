/*
 * Serves the measure client stub to binding clients through two hooks of its base service:
 * isValidAction admits only the measure client bind action, and createBinder returns the binder
 * field, which is assigned outside this class.
 */
package unnamed;

import android.os.Binder;

import unnamed.Logger2;
import unnamed.MeasureApiServiceBase;
import unnamed.MeasureApiServiceStub;

/** Service that hands out the measure client binder for the measure client bind action. */
public final class OldMeasureApiService extends MeasureApiServiceBase {
  public static final Logger2 logger =
      Logger2.forName("com/google/android/wearable/healthservices/measure/client/MeasureApiService");

  /**
   * Handed out unchanged by createBinder for every valid bind; stays null until assigned.
   */
  public MeasureApiServiceStub binder;

  @Override
  protected final boolean isValidAction(String action) {
    // Only this exact action matches; calling equals on the literal makes a null action return
    // false.
    return "hs.measureclient.BIND".equals(action);
  }

  @Override
  protected final Binder createBinder() {
    return binder;
  }
}
