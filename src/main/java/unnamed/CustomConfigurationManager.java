package unnamed;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.common.flogger.GoogleLogger;

/**
 * Holds the SystemHealthServiceManager and DataPointBuilder passed at construction; neither can be
 * replaced afterwards.
 */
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
}
