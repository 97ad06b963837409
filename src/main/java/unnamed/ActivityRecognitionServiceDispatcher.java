/*
 * Holds what an activity-recognition delivery needs: the application context for permission checks
 * and binding, the permission policy, and the power manager for wake locks. It also defines the
 * shared logger and the five-second wake-lock timeout.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import j$.time.Duration;

public final class ActivityRecognitionServiceDispatcher {
   public static final Logger LOG = Logger.forClassName("com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher");
   public static final Duration WAKE_LOCK_TIMEOUT = Duration.ofSeconds(5L);
   public final Context appContext;
   public final PermissionPolicy permissionPolicy;
   public final PowerManager powerManager;

   public ActivityRecognitionServiceDispatcher(Context context, PermissionPolicy permissionPolicy, PowerManager powerManager) {
      // Keeps the application context, not the caller's context, so a short-lived context passed
      // in is not retained here.
      this.appContext = context.getApplicationContext();
      this.permissionPolicy = permissionPolicy;
      this.powerManager = powerManager;
   }
}
