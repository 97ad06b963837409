/*
 * Forwards one OEM custom configuration entry, an integer key with a byte payload, to the
 * SystemHealthServiceManager this object was built with. A RemoteException from that call is
 * logged at severe level and not rethrown, so the caller gets no sign that the configuration was
 * not applied.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.common.flogger.GoogleLogger;

public final class CustomConfigurationManager {
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationManager");
  public final SystemHealthServiceManager healthServices;
  public final DataPointBuilder helper;

  public CustomConfigurationManager(
      SystemHealthServiceManager healthServices, DataPointBuilder helper) {
    this.healthServices = healthServices;
    this.helper = helper;
  }

  /** Hands one OEM custom configuration to the platform; skipped with library version 1. */
  public void updateCustomConfiguration(int key, byte[] value) {
    if (HealthServicesLibVersion.getVersion() == 1) {
      return;
    }
    try {
      healthServices.setOemCustomConfiguration(key, value);
    } catch (RemoteException e) {
      // The log site records the method name handleCustomConfigurationUpdate, not
      // updateCustomConfiguration, so search log output for that name.
      LOGGER
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationManager",
              "handleCustomConfigurationUpdate",
              41,
              "CustomConfigurationManager.java")
          .log("Problem connecting to SystemHealthServiceManager");
    }
  }
}
