/*
 * Completion callback whose kind, set at construction, picks which of three update results it
 * handles: data store, consent or profile. Failures are logged with their cause and a fixed call
 * site. Successes only cast the result and record nothing.
 */
package unnamed;

import com.google.android.wearable.healthservices.profile.ProfileReceiver;

public final class LoggingCallback implements CompletionCallback {
  private final int kind;

  public LoggingCallback(int i) {
    this.kind = i;
  }

  @Override
  public final void onFailure(Throwable th) {
    // Kinds 0 and 1 select their own logger and message. Any other value, negative included, falls
    // to the profile failure log.
    switch (this.kind) {
      case 0:
        ((LogApi) ((LogApi) ((LogApi) DailyMetricsDataStore.LOGGER.atLevel()).withCause(th)).withSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore$2", "onFailure", 903, "DailyMetricsDataStore.java")).log("Failed to update data store.");
        return;
      case 1:
        ((LogApi) ((LogApi) ((LogApi) BugreportLogLevelProvider.logger.atLevel()).withCause(th)).withSite("com/google/android/wearable/healthservices/background/bugreport/BugreportLogLevelProvider$1", "onFailure", 121, "BugreportLogLevelProvider.java")).log("Failed to update user consent.");
        return;
      default:
        ((LogApi) ((LogApi) ((LogApi) ProfileReceiver.logger.atLevel()).withCause(th)).withSite("com/google/android/wearable/healthservices/profile/ProfileReceiver$1", "onFailure", 219, "ProfileReceiver.java")).log("Failed to update profile.");
        return;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    // The casts are the only work done. Kind 0 and the default expect a Void, which can only be
    // null; kind 1 expects an Integer. A result of another type throws ClassCastException.
    switch (this.kind) {
      case 0:
        Void storeResult = (Void) obj;
        return;
      case 1:
        Integer consent = (Integer) obj;
        AppLogger logger = BugreportLogLevelProvider.logger;
        return;
      default:
        Void profileResult = (Void) obj;
        return;
    }
  }
}
