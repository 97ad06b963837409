/*
 * A single Consumer class whose behaviour is chosen by caseId: cases 0 and 1 add data types to a
 * set builder, 2 and 3 drop a request id from callback bookkeeping, 4 appends goal lists, and 5
 * stores an aggregation config under a lock. Case 6 starts tracking for a client registration, 7
 * forwards an exercise goal, and any other id forwards a lap to OwlTrackerProfileManager. target
 * is cast to whatever type the chosen case expects, so pairing a target with the wrong caseId
 * fails with ClassCastException.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
  private final int caseId;
  public final Object target;

  public SwitchConsumer(Object obj, int caseId) {
    this.caseId = caseId;
    this.target = obj;
  }

  /**
   * Every case composes the same way, so caseId has no effect on andThen.
   */
  @Override
  public final Consumer andThen(Consumer consumer) {
    switch (this.caseId) {
      case 0:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 1:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 2:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 3:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 4:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 5:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 6:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 7:
        return Consumer$_CC.$default$andThen(this, consumer);
    }
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  @Override
  public final void accept(Object obj) {
    switch (this.caseId) {
      case 0:
        // Disabled entries add nothing; an enabled entry whose count has no DataTypeId still adds
        // the types for DATA_TYPE_UNKNOWN.
        ExerciseGoal2 proto = (ExerciseGoal2) obj;
        if (proto.enabled) {
          DataTypeId dataTypeId = DataTypeId.fromValue(proto.count);
          if (dataTypeId == null) {
            dataTypeId = DataTypeId.DATA_TYPE_UNKNOWN;
          }
          Object typesBuilder = this.target;
          DataTypeSet typesFor = DataTypeCapabilities.typesFor(dataTypeId);
          ((ImmutableSetBuilder) typesBuilder).addAll(typesFor);
          return;
        }
        return;

      case 1:
        DataTypeSet capabilities = DataTypeCapabilities.typesFor((DataTypeId) obj);
        ((ImmutableSetBuilder) this.target).addAll(capabilities);
        return;

      // Cases 2 and 3 run identical steps: the id leaves the pending goals manager when one
      // exists, then the tracker and then the registry.
      case 2:
        Integer id = (Integer) obj;
        HealthServiceCallbackManager target = (HealthServiceCallbackManager) this.target;
        ExerciseGoalsManager pending = target.pendingCallback;
        if (pending != null) {
          pending.removeGoalsById(id);
        }
        target.requestTracker.remove(id);
        target.requestRegistry.remove(id);
        return;

      case 3:
        Integer id2 = (Integer) obj;
        HealthServiceCallbackManager target2 = (HealthServiceCallbackManager) this.target;
        ExerciseGoalsManager pending2 = target2.pendingCallback;
        if (pending2 != null) {
          pending2.removeGoalsById(id2);
        }
        target2.requestTracker.remove(id2);
        target2.requestRegistry.remove(id2);
        return;

      case 4:
        ImmutableList goals = (ImmutableList) obj;
        ((GoalListBuilder) this.target).addAll(goals);
        return;

      case 5:
        AggregationConfigWithStartInfo config = (AggregationConfigWithStartInfo) obj;
        Object target3 = this.target;
        // Assigning under the shared lock makes the new config visible to any code that reads it
        // while holding the same lock.
        synchronized (((ActiveRequestManager) target3).lock) {
          ((ActiveRequestManager) target3).aggregationConfig = config;
        }
        return;

      case 6:
        ClientRegistration registration = (ClientRegistration) obj;
        String packageName = registration.name;
        DeviceSettings settings = registration.config;
        DataTypeSet passive = registration.inputs;
        DataTypeSet active = registration.outputs;
        Optional max = registration.lowerBound;
        Optional min = registration.upperBound;
        // Tracking starts with the registration's lowerBound and upperBound passed in that order,
        // and the goal and lap replays below run only after startTrackingImpl returns.
        Object target4 = this.target;
        ((OwlTrackerProfileManager) target4).startTrackingImpl(packageName, settings, passive, active, max, min);
        Collection$_EL.stream(registration.passiveTypes).forEach(new SwitchConsumer(target4, 7));
        // caseId 8 has no case of its own and lands in the default branch, so each active type is
        // fed to onLapCompleted.
        Collection$_EL.stream(registration.activeTypes).forEach(new SwitchConsumer(target4, 8));
        return;
      case 7:
        ExerciseGoal exerciseGoal = (ExerciseGoal) obj;
        ((OwlTrackerProfileManager) this.target).onExerciseGoalAdded(exerciseGoal);
        return;
      default:
        DebouncedGoal lap = (DebouncedGoal) obj;
        ((OwlTrackerProfileManager) this.target).onLapCompleted(lap);
        return;
    }
  }
}
