/*
 * Operation that removes one passive goal for the calling package through the manager and then
 * reports success. Unlike registration, it defines no access or permission checks of its own.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.PassiveGoal;

public final class UnregisterPassiveGoalOperation extends BaseCallerBinder {
  private final ListenerManager manager;
  private final PassiveGoal goal;
  private final OperationResponder completer;

  public UnregisterPassiveGoalOperation(
      Context context,
      String packageName,
      ListenerManager manager,
      PassiveGoal goal,
      OperationResponder completer) {
    super(context, packageName);
    this.manager = manager;
    this.goal = goal;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    manager.unregisterPassiveGoal(packageName, goal);
    completer.onSuccess();
    return null;
  }
}
