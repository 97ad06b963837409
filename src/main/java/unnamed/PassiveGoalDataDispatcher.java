/*
 * Keeps a map from each registered PassiveGoal to the receiver component that asked for it, and
 * broadcasts an "hs.passivemonitoring.GOAL" intent to that component when a registered goal is
 * reported achieved. Delivery is allowed only when the component's package holds data-delivery
 * permission for the goal's type. Every access to the map is synchronized on the instance. A goal
 * whose b field equals 1 is removed after its first successful delivery, and any other goal stays
 * registered for later achievements.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.PassiveGoal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PassiveGoalDataDispatcher {

  private static final btm logger = btm.g(
      "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveGoalDataDispatcher");
  /**
   * Keys are goals and values are the components to notify; a later register for an equal goal
   * replaces the component.
   */
  private final Map goalReceivers;
  private final Context context;
  private final PermissionPolicy permissionChecker;

  public PassiveGoalDataDispatcher(Context context, PermissionPolicy permissionChecker) {
    this.goalReceivers = new HashMap<>();
    this.context = context;
    this.permissionChecker = permissionChecker;
  }

  private final synchronized void sendAchievedGoalIntent(PassiveGoal passiveGoal) {
    ComponentName componentName = (ComponentName) goalReceivers.get(passiveGoal);
    gj.x(componentName);
    Intent intent = new Intent();
    intent.putExtra("hs.passive_goal", passiveGoal);
    intent.setComponent(componentName);
    intent.setAction("hs.passivemonitoring.GOAL");
    context.sendBroadcast(intent);
  }

  private final synchronized boolean hasGoalPermissions(PassiveGoal passiveGoal) {
    ComponentName componentName = (ComponentName) goalReceivers.get(passiveGoal);
    gj.x(componentName);
    String packageName = componentName.getPackageName();
    gj.x(packageName);
    return permissionChecker.hasPermissionsForDataDelivery(
        context, new bsu(passiveGoal.a_3.a), packageName);
  }

  public final synchronized bqw getRegisteredGoals() {
    return bqw.n(goalReceivers.keySet());
  }

  public final synchronized boolean dispatchAchievedGoal(PassiveGoal passiveGoal) {
    // Checks membership against a snapshot copy of the registered goals; an unregistered goal is
    // treated as nothing to do and returns true.
    if (!getRegisteredGoals().contains(passiveGoal)) {
      return true;
    }
    if (!hasGoalPermissions(passiveGoal)) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveGoalDataDispatcher",
              "dispatchAchievedGoal", 73, "PassiveGoalDataDispatcher.java")
          .q("Not enough permissions to dispatch %s", passiveGoal);
      // On missing permission, the goal stays registered and no intent is sent.
      return false;
    }
    sendAchievedGoalIntent(passiveGoal);
    Set removedKeys = new HashSet<>();
    // Only goals with b equal to 1 are removed after firing, so other goals keep receiving
    // intents.
    if (passiveGoal.b == 1) {
      removedKeys.add(passiveGoal);
    }
    goalReceivers.keySet().removeAll(removedKeys);
    return true;
  }

  public final boolean register(PassiveGoal passiveGoal, ComponentName componentName) {
    synchronized (this) {
      // Returns true only when an earlier component for the same goal was replaced.
      return goalReceivers.put(passiveGoal, componentName) != null;
    }
  }

  public final boolean unregister(PassiveGoal passiveGoal) {
    Object removed;
    synchronized (this) {
      // Unknown goals are logged and reported as false, without changing the map.
      if (!goalReceivers.containsKey(passiveGoal)) {
        logger.c().h(
                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveGoalDataDispatcher",
                "unregister", 51, "PassiveGoalDataDispatcher.java")
            .o("Attempted to unregister a non-existent passiveGoal");
        return false;
      }
      removed = goalReceivers.remove(passiveGoal);
    }
    return removed != null;

  }
}
