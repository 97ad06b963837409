/*
 * Supplies the passive monitoring client stub to a bound-service base class through two hooks:
 * isValidAction accepts only the exact passive client bind action, and createBinder returns the
 * public binder field, which nothing in this class assigns.
 */
package unnamed;

import android.os.Binder;

import unnamed.Logger2;
import unnamed.PassiveMonitoringApiStub;
import unnamed.PassiveMonitoringServiceBase;

/**
 * Service that hands out the passive monitoring client binder for the passive client bind action.
 */
public class LegacyPassiveMonitoringApiService extends PassiveMonitoringServiceBase {
  public static final Logger2 logger =
      Logger2.forName(
          "com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService");

  /**
   * Handed out unchanged by createBinder for every valid bind; stays null until assigned.
   */
  public PassiveMonitoringApiStub binder;

  @Override
  protected final boolean isValidAction(String action) {
    // Only this exact action matches; a null action returns false rather than throwing.
    return "hs.passiveclient.BIND".equals(action);
  }

  @Override
  protected final Binder createBinder() {
    return binder;
  }
}
