/*
 * Runs one of twenty actions, kinds 0 to 19 plus a default branch, chosen by the kind fixed at
 * construction and applied to the accepted value together with the stored target. Several kinds
 * change an ActiveExercise's config in the same way: they copy it into an ExerciseConfigBuilder,
 * alter one part and assign the rebuilt config back. Other kinds forward the value to a director,
 * dispatcher, logger, listener or passive monitoring request, or link and unlink binder death
 * recipients. Each kind must be paired with a target and value of the types its branch casts to,
 * or accept throws ClassCastException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveMonitoringUpdate;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.function.Consumer$_CC;
import j$.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that runs one of several exercise and passive monitoring actions on the accepted
 * value; {@code kind} selects the action and {@code target} is the object it works with.
 */
public final class ExerciseEventConsumer implements Consumer {
  /**
   * Selects the branch in accept: values 0 to 19 have their own cases, and every other value takes
   * the default branch.
   */
  private final int kind;
  /**
   * Its expected type depends on kind, for example an ExerciseDirector for 0, a DebouncedGoal for
   * 4 and 5, and an ExerciseGoal for 6.
   */
  public final Object target;

  public ExerciseEventConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    switch (kind) {
      case 0:
        String packageName = (String) o;
        ExerciseDirector director = (ExerciseDirector) target;
        // The exercise is ended in the store before the dispatcher is notified.
        director.exerciseStore.endCurrentExercise();

        director.dispatcher.notifyExerciseEnded();
        break;
      case 1:
        ExerciseGoalRequest goalRequest = (ExerciseGoalRequest) o;
        // Records the target's delta metrics into the goal request's own recorder, passing true.
        goalRequest
            .recorder
            .record(((AggregateMetricsUpdate) target).deltaMetrics, true);
        break;
      case 2:
        DataLogger dataLogger = ((ExerciseManager) target).backgroundExecutor;
        ExerciseSnapshot exerciseSnapshot = (ExerciseSnapshot) o;
        // Nothing is logged while the writer is disabled.
        if (!dataLogger.writer.isEnabled()) {
          break;
        }

        WallClock clock = dataLogger.timeSource;
        Instant start = dataLogger.startTime;
        Instant checkpointTime = clock.now();
        // Elapsed time runs from the logger's start time to now, so a start 60 s before now gives
        // 60 s. The checkpoint and elapsed time then go into a DataLoggerTask of kind 3, run on
        // the store's executor.
        Duration e = Duration.between(start, checkpointTime);
        dataLogger.store.execute(
            new DataLoggerTask(dataLogger, exerciseSnapshot, checkpointTime, e, 3));
        break;
      case 3:
        ExerciseSnapshot exerciseSnapshot1 = (ExerciseSnapshot) o;
        ((ExerciseUpdateDispatcher) target).enqueueExerciseUpdate(exerciseSnapshot1);
        break;
      case 4:
        ActiveExercise activeExercise = (ActiveExercise) o;
        ExerciseConfig newConfig = activeExercise.config;
        Object debouncedGoal = target;
        Goal currentGoal = ((DebouncedGoal) debouncedGoal).goal;
        boolean isFlaky = currentGoal.isFlaky;
        DataType dataType = currentGoal.dataType;
        ComparisonType comparisonType = currentGoal.comparisonType;

        // Keeps the config.n entries that pass a predicate built from the current goal's data
        // type, flaky flag and comparison type. The target itself is then appended, and the list
        // is installed as the debounced goals.
        Stream otherGoalsStream =
            Collection$_EL.stream(newConfig.n)
                .filter(new DataTypeMatchPredicate(dataType, isFlaky, comparisonType));
        int listConstant = bqg.d;
        bqg otherDataConfigs = (bqg) otherGoalsStream.collect(boi.a);

        bqb aggregateDataListBuilder = new bqb();
        aggregateDataListBuilder.h(otherDataConfigs);
        aggregateDataListBuilder.g(debouncedGoal);
        bqg newGoals = aggregateDataListBuilder.f();

        ExerciseConfigBuilder exerciseConfigBuilder = DataPointBuilder.toConfigBuilder(newConfig);
        exerciseConfigBuilder.setDebouncedGoals(newGoals);
        activeExercise.config = exerciseConfigBuilder.build();
        break;
      case 5:
        ActiveExercise activeExercise1 = (ActiveExercise) o;
        activeExercise1.removeGoals((DebouncedGoal) target);
        break;
      case 6:
        ActiveExercise activeExercise2 = (ActiveExercise) o;
        ExerciseConfig newConfig1 = activeExercise2.config;
        Stream stream = Collection$_EL.stream(newConfig1.e);
        Object newGoal = target;
        ExerciseConfig newConfig2 = newConfig1;
        // The goal is appended only when no existing exercise goal matches KeyMatcher(newGoal,
        // 20); otherwise the config is reassigned unchanged.
        if (!stream.anyMatch(new KeyMatcher(newGoal, 20))) {
          int listConstant1 = bqg.d;
          bqb aggregateDataListBuilder1 = new bqb();
          aggregateDataListBuilder1.h(newConfig1.e);
          aggregateDataListBuilder1.g(newGoal);
          bqg newGoals1 = aggregateDataListBuilder1.f();
          ExerciseConfigBuilder exerciseConfigBuilder1 = DataPointBuilder.toConfigBuilder(newConfig1);
          exerciseConfigBuilder1.setExerciseGoals(newGoals1);
          newConfig2 = exerciseConfigBuilder1.build();
        }
        activeExercise2.config = newConfig2;
        ExerciseGoal goal = (ExerciseGoal) newGoal;
        // A milestone goal also gets an ExerciseGoalRequest keyed by the goal, started at the
        // current instant and active elapsed time, with data types taken from the updated config.
        // Map.put replaces any request already stored for an equal goal.
        if (goal.a_3 == GoalSettings.MILESTONE) {
          Instant now = activeExercise2.now();
          Map milestones = activeExercise2.milestones;
          ActiveTimeKeeper activeTimer = activeExercise2.activeTimer;
          WallClock clock1 = activeExercise2.clock;
          bqw newDataTypes = bqw.n(activeExercise2.config.c);
          Duration elapsed = activeExercise2.activeTimer.getElapsed(now);
          bqm aggregateMap = bsn.a;
          milestones.put(newGoal, new ExerciseGoalRequest(goal, activeTimer, clock1, newDataTypes, now, elapsed, aggregateMap));
        }
        break;
      case 7:
        ActiveExercise activeExercise3 = (ActiveExercise) o;

        ExerciseRunState runState = ExerciseRunState.ENDED;
        activeExercise3.state = runState;
        // The run state becomes ENDED and counter is set to 5 before the change is logged with
        // false and the owner package.
        activeExercise3.counter = 5;

        String packageName2 = activeExercise3.ownerPackage;
        ((ExerciseManager) target).analytics.logStateChange(false, runState, packageName2);
        break;
      case 8:
        ActiveExercise activeExercise4 = (ActiveExercise) o;
        ExerciseConfig exerciseConfig = activeExercise4.config;
        ExerciseConfigBuilder exerciseConfigBuilder2 = DataPointBuilder.toConfigBuilder(exerciseConfig);
        // The rebuilt segment config keeps the old enabled flag and gains the target listener.
        // That listener is also wrapped in a ListenerAdapter and set as the config's listener.
        boolean isEnabled = exerciseConfig.h.enabled;
        SegmentBuilder segmentBuilder = new SegmentBuilder();
        segmentBuilder.enabled = isEnabled;
        ExerciseListener2 exerciseListener2 = (ExerciseListener2) target;
        segmentBuilder.addListener(exerciseListener2);
        exerciseConfigBuilder2.setSegmentConfig(segmentBuilder.build());
        ListenerAdapter exerciseListener = new ListenerAdapter(exerciseListener2);
        exerciseConfigBuilder2.listener = exerciseListener;
        activeExercise4.config = exerciseConfigBuilder2.build();
        break;
      case 9:
        ActiveExercise activeExercise5 = (ActiveExercise) o;
        ExerciseConfig config3 = activeExercise5.config;
        Stream stream1 = Collection$_EL.stream(config3.e);
        Object newGoal1 = target;
        // Keeps only the exercise goals that pass KeyMatcher(target, 19) and installs them as the
        // new goal list.
        Stream filteredGoals = stream1.filter(new KeyMatcher(newGoal1, 19));
        int listConstant2 = bqg.d;
        List oldParallelGoals = (List) filteredGoals.collect(boi.a);
        ExerciseConfigBuilder exerciseConfigBuilder3 = DataPointBuilder.toConfigBuilder(config3);
        exerciseConfigBuilder3.setExerciseGoals(oldParallelGoals);
        activeExercise5.config = exerciseConfigBuilder3.build();
        break;
      case 10:
        ExerciseSnapshot exerciseSnapshot2 = (ExerciseSnapshot) o;
        ((ExerciseManager) target).updateActiveExerciseState(exerciseSnapshot2);
        break;
      case 11:
        ActiveExercise activeExercise6 = (ActiveExercise) o;
        ExerciseConfig oldConfig = activeExercise6.config;

        ExerciseConfigBuilder exerciseConfigBuilder4 = DataPointBuilder.toConfigBuilder(oldConfig);
        // Replaces the data types with the target set; the rest of the config is copied unchanged.
        exerciseConfigBuilder4.setDataTypes((Set) target);
        activeExercise6.config = exerciseConfigBuilder4.build();
        break;
      case 12:
        String passiveMonitoringType = (String) o;
        // getClass() throws NullPointerException for a null type before the request is touched.
        passiveMonitoringType.getClass();

        ceq builder = (ceq) target;
        if (!builder.b.A()) {
          builder.l();
        }
        PassiveMonitoringRequest request = (PassiveMonitoringRequest) builder.b;
        PassiveMonitoringRequest defaultInstance = PassiveMonitoringRequest.DEFAULT_INSTANCE;
        request.getMutableItems().remove(passiveMonitoringType);
        break;
      case 13:
        // The items are walked through a read-only view, with each entry handed to
        // DumpWriter(target, 3).
        Map map = DesugarCollections.unmodifiableMap(((PassiveMonitoringRequest) o).items);
        Map$_EL.forEach(map, new DumpWriter(target, 3));
        break;
      case 14:
        SensorDataPoint dataPoint = (SensorDataPoint) o;
        ((bqb) target).g(dataPoint);
        break;
      case 15:
        bqg dataPoints = (bqg) o;
        int listConstant3 = bqg.d;
        // Pairs the data points with bsi.a as the passive goals in one update sent to the
        // dispatcher.
        bqg passiveGoals = bsi.a;
        PassiveMonitoringUpdate passiveMonitoringUpdate = new PassiveMonitoringUpdate(dataPoints, passiveGoals);
        ((PassiveDataDispatcher) target).sendUpdate(passiveMonitoringUpdate);
        break;
      case 16:
        ((ExerciseListener) o).stopExercise((bqg) target);
        break;
      case 17:
        ((ExerciseListener) o).endExercise((bqg) target);
        break;
      case 18:
        ((ExerciseListener) o).submitGoal((PassiveGoal) target);
        break;
      case 19:
        PassiveMonitoringCallbackProxy callback = (PassiveMonitoringCallbackProxy) o;
        ((PassiveMonitoringCallbackDispatcher) target).unlinkFromDeath(callback);
        break;
      default:
        // Any kind outside 0 to 19 registers the target as a death recipient on the callback's
        // binder, with flags 0.
        BinderHolder binderHolder = (PassiveMonitoringCallbackProxy) o;
        try {
          binderHolder.binder.linkToDeath((IBinder.DeathRecipient) target, 0);
        } catch (RemoteException e1) {
          ((btk)
                  ((btk)
                          ((btk) PassiveMonitoringCallbackDispatcher.logger.c())
                              .g(e1))
                      .h(
                          "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher",
                          "linkToDeath",
                          58,
                          "PassiveMonitoringCallbackDispatcher.java"))
              .o("Passive monitoring callback registration failed: dead listener");
          // linkToDeath throws RemoteException when the binder's process is already dead. In that
          // case the failure is logged and the dispatcher is cleared instead of the exception
          // being rethrown.
          PassiveMonitoringCallbackDispatcher dispatcher = (PassiveMonitoringCallbackDispatcher) target;
          dispatcher.clear();
        }
        break;
    }
  }

  /**
   * Every kind returns the same composed consumer, which runs this consumer's accept and then the
   * given consumer's.
   */
  @Override
  public final Consumer andThen(Consumer consumer) {
    switch (kind) {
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
      case 8:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 9:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 10:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 11:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 12:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 13:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 14:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 15:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 16:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 17:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 18:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 19:
        return Consumer$_CC.$default$andThen(this, consumer);
      default:
        return Consumer$_CC.$default$andThen(this, consumer);
    }
  }
}
