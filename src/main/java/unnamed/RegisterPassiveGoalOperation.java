/*
 * Supplies the checks and the action for a permission-checked operation that registers a passive
 * goal for a component; the base receives the component's package name and the completer.
 * isAccessAllowed rejects an empty component class name and any comparison other than greater-than
 * or greater-than-or-equal, and reports each rejection to the completer. getPermissions asks the
 * policy for the permissions of the goal's single data type. createInterface hands the component
 * and goal to the manager and reports success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

public final class RegisterPassiveGoalOperation extends PermissionCheckedOperation {

  private final ListenerManager manager;
  private final PassiveGoal goal;
  private final ComponentName component;
  private final OperationResponder completer;

  public RegisterPassiveGoalOperation(
      Context context,
      PermissionPolicy permissionPolicy,
      ListenerManager manager,
      PassiveGoal goal,
      ComponentName component,
      OperationResponder completer) {
    super(context, component.getPackageName(), permissionPolicy, completer);
    this.manager = manager;
    this.goal = goal;
    this.component = component;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    manager.registerPassiveGoal(component, goal);
    completer.onSuccess();
    return null;
  }

  @Override
  protected boolean isAccessAllowed() {
    // An empty class name fails here because the component must name a concrete class to be
    // registered.
    if (component.getClassName().isEmpty()) {
      completer.onError("Unable to register passive monitoring due to empty component class name");
      return false;
    }
    GoalComparisonType comparisonType = goal.dataTypeCondition.comparisonType;
    // Any other comparison type is reported to the completer as unsupported, and the method
    // returns false.
    if (!comparisonType.equals(GoalComparisonType.GREATER_THAN)
        && !comparisonType.equals(GoalComparisonType.GREATER_THAN_OR_EQUAL)) {
      completer.onError("passive goal comparison type not supported");
      return false;
    }
    return true;
  }

  @Override
  protected DataTypeSet getPermissions() {
    // Permissions come only from the goal condition's data type, wrapped alone in a
    // ScopedCapability.
    DataType dataType = goal.dataTypeCondition.dataType;
    ScopedCapability set = new ScopedCapability(dataType);
    return permissionPolicy.getPermissionsForDataTypes(set);
  }
}
