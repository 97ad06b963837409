/*
 * Holds the collaborators for passive health-event delivery as public final fields: a context,
 * permission policy, status logger and TrackerManager stored by the constructor, plus a lock
 * object and a callback HashMap.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PassiveHealthEventsDispatcher {

  public static final btm logger =
      btm.g("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveHealthEventsDispatcher");

  public final Context context;
  public final PermissionPolicy permissionChecker;
  public final ExerciseEventLogger statusReporter;
  public final Object lock = new Object();
  public final TrackerManager executorService;

  /**
   * HashMap does no synchronization of its own, so concurrent users must coordinate access
   * themselves.
   */
  public final Map callbacksByKey = new HashMap<>();

  public PassiveHealthEventsDispatcher(
      Context context,
      PermissionPolicy permissionChecker,
      ExerciseEventLogger statusReporter,
      TrackerManager executorService) {
    this.context = context;
    this.permissionChecker = permissionChecker;
    this.statusReporter = statusReporter;
    this.executorService = executorService;
  }

}
