/*
 * A single Function type whose behavior is chosen by the kind given at construction. The argument
 * field holds the captured value that case needs: an Instant, a map key, a provider, a set or a
 * dispatcher. The cases turn daily-metric messages and data points into points or start times, and
 * drop or clamp exercise data points recorded before the exercise start. Others build exercise
 * snapshots with or without milestone lap events, or forward data point lists to a passive
 * dispatcher. Composition ignores the kind and uses the default Function behavior.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public final class SwitchFunction implements Function {
  /**
   * Selects the branch in apply. The constructor does not check it, and values above 14 or below 0
   * use the service dispatcher branch.
   */
  private final int kind;
  /**
   * Its runtime type must match the kind, since each branch casts it; a mismatch throws
   * ClassCastException when apply runs, not at construction.
   */
  public final Object argument;

  public SwitchFunction(Object obj, int i) {
    this.kind = i;
    this.argument = obj;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0: {
        // Kinds 0, 3, 5, 7 and 9 all return the data point's start time, computed against the
        // captured Instant.
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return dataPoint.getStartTime((Instant) this.argument);
      }
      case 1: {
        // Kinds 1, 2, 4, 6 and 8 each pair one message type with its HealthUtil converter; passing
        // another message type throws ClassCastException.
        LongValueMessageA message = (LongValueMessageA) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return HealthUtil.floorsPoint(message, (Instant) this.argument);
      }
      case 2: {
        DoubleValueMessageC message = (DoubleValueMessageC) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return HealthUtil.metersPoint(message, (Instant) this.argument);
      }
      case 3: {
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return dataPoint.getStartTime((Instant) this.argument);
      }
      case 4: {
        DoubleValueMessage message = (DoubleValueMessage) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return HealthUtil.caloriesPoint(message, (Instant) this.argument);
      }
      case 5: {
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return dataPoint.getStartTime((Instant) this.argument);
      }
      case 6: {
        DoubleValueMessageB message = (DoubleValueMessageB) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return HealthUtil.distancePoint(message, (Instant) this.argument);
      }
      case 7: {
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return dataPoint.getStartTime((Instant) this.argument);
      }
      case 8: {
        LongValueMessageB message = (LongValueMessageB) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return HealthUtil.dailyStepsPoint(message, (Instant) this.argument);
      }
      case 9: {
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        AppLogger logger = DailyMetricsConverter.logger;
        return dataPoint.getStartTime((Instant) this.argument);
      }
      case 10: {
        AutoStartRegistrationPair pair = (AutoStartRegistrationPair) obj;
        DataTypeSet dataTypes = AutoStartRegistry.dataTypes;
        // The pair's holder must be a Client_Holder_Factory whose entries field is a Map, and the
        // captured argument serves as the lookup key.
        return (RegistrationEntry) ((Map) ((Client_Holder_Factory) pair.holder).entries).get(this.argument);
      }
      case 11: {
        // Drops data points recorded before the exercise started; an interval point that
        // begins at most one second early is moved to the exercise start instead.
        HealthDataPoint dataPoint = (HealthDataPoint) obj;
        DataType dataType = dataPoint.dataType;
        boolean isInterval = DataTypeUtils.isIntervalType(dataType);
        Object argument = this.argument;
        if (isInterval) {
          AggregateMetricsProvider provider = (AggregateMetricsProvider) argument;
          Instant instant = dataPoint.getStartTime(provider.bootTime);
          // Example with an exercise start of 10:00:00. An interval point starting 09:59:58 is
          // dropped. One starting 09:59:59.5 is kept, and so is one starting exactly 09:59:59,
          // since isBefore is strict. A point ending before 10:00:00 is dropped whatever its
          // start.
          if (dataPoint.getEndTime(provider.bootTime).isBefore(provider.startTime)
              || instant.isBefore(provider.startTime.minusSeconds(1L))) {
            LogApi logApi = (LogApi) ((LogApi) AggregateMetricsProvider.logger.atLevel())
                .withSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider",
                    "filterDataPointBasedOnTimestamp", 305, "AggregateMetricsProvider.java");
            Instant startTime = provider.startTime;
            logApi.log("Filtering out interval data point received before exercise start! DataPoint: %s StartTime: %s, startDurationFromBoot: %s",
                dataPoint, startTime, Duration.between(provider.bootTime, startTime));
            return Optional.empty();
          }
          if (instant.isBefore(provider.startTime)) {
            // The rebuilt point keeps its value, end, metadata and accuracy. Its start becomes the
            // exercise start expressed as a duration from boot, so the 09:59:59.5 point above now
            // begins at 10:00:00.
            return Optional.of(ContextUtils.intervalDataPoint(dataPoint.dataType, dataPoint.value,
                Duration.between(provider.bootTime, provider.startTime), dataPoint.endDurationFromBoot,
                dataPoint.metadata, dataPoint.accuracy));
          }
        } else if (DataTypeUtils.isSampleType(dataType)) {
          AggregateMetricsProvider provider = (AggregateMetricsProvider) argument;
          if (dataPoint.getEndTime(provider.bootTime).isBefore(provider.startTime)) {
            LogApi logApi = (LogApi) ((LogApi) AggregateMetricsProvider.logger.atLevel())
                .withSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider",
                    "filterDataPointBasedOnTimestamp", 335, "AggregateMetricsProvider.java");
            Instant startTime = provider.startTime;
            logApi.log("Filtering out sample data point received before exercise start! DataPoint: %s StartTime: %s, startDurationFromBoot: %s",
                dataPoint, startTime, Duration.between(provider.bootTime, startTime));
            return Optional.empty();
          }
        }
        // Points kept unchanged, and points whose type is neither interval nor sample, come back
        // wrapped; the empty Optional is the only drop signal.
        return Optional.of(dataPoint);
      }
      case 12: {
        // Builds a snapshot from the exercise's clock, active timer, config, details and state.
        // Every aggregate map, segment list and data point list is empty, and the argument set
        // goes in unchanged.
        ActiveExercise activeExercise = (ActiveExercise) obj;
        // now is read once, so the elapsed active time and the elapsed-since value refer to the
        // same instant.
        Instant now = activeExercise.now();
        Instant activeDataStart = activeExercise.activeDataStart;
        Duration elapsed = activeExercise.activeTimer.getElapsed(now);
        Duration elapsedSince = activeExercise.elapsedSince(now);
        AggregateMap aggregateMap = DataMaps.EMPTY;
        DefaultSegmentList defaultSegmentList = DefaultSegmentList.EMPTY;
        ExerciseConfig exerciseConfig = activeExercise.exerciseConfig;
        ExerciseDetails details = activeExercise.details;
        ExerciseStateInfo stateInfo = new ExerciseStateInfo(activeExercise.state, activeExercise.endReason);
        int listFlags = DataPointList.FLAGS;
        DataPointList emptyList = DataPointLists.EMPTY;
        return new ExerciseSnapshot(activeDataStart, elapsed, elapsedSince, aggregateMap,
            aggregateMap, defaultSegmentList, defaultSegmentList, exerciseConfig, details,
            stateInfo, emptyList, (Set) this.argument, null);
      }
      case 13: {
        // The argument is used as a Collection for the stream and as a DataTypeSet for iteration,
        // so it must be a DataTypeSet of ExerciseGoalWrapper values.
        ActiveExercise activeExercise2 = (ActiveExercise) obj;
        Instant now2 = activeExercise2.now();
        Object obj2 = this.argument;
        // Keeps only the elements accepted by SwitchPredicate(7); this filtered set reaches the
        // snapshot separately from the lap events.
        DataTypeSet dataTypeSet2 = (DataTypeSet) Collection$_EL.stream((Collection) obj2).filter(new SwitchPredicate(7)).collect(DataPointCollectors.TO_SET);
        ImmutableSetBuilder immutableSetBuilder = new ImmutableSetBuilder();
        Iterator it = ((DataTypeSet) obj2).elementIterator();
        while (it.hasNext()) {
          ExerciseGoal exerciseGoal = ((ExerciseGoalWrapper) it.next()).goal;
          // Only milestone goals produce laps. Every milestone key equivalent to a requested goal
          // yields its own event, so several equivalent keys give several laps in one call.
          if (exerciseGoal.goalType == GoalTypes.MILESTONE) {
            for (ExerciseGoal goal : (Set<ExerciseGoal>) activeExercise2.milestones.keySet()) {
              if (exerciseGoal.isEquivalentTo(goal)) {
                ExerciseGoalRequest exerciseGoalRequest = (ExerciseGoalRequest) activeExercise2.milestones.get(goal);
                // Throws NullPointerException if the matched key maps to null, before any event is
                // built or any state is reset.
                Objects.requireNonNull(exerciseGoalRequest);
                // Overshoot past the milestone: with goalDuration 5:00 and elapsed 5:03, the lap
                // records 3 seconds.
                Duration minus = exerciseGoalRequest.calculator.getElapsed(now2).minus(exerciseGoalRequest.goalDuration);
                ExerciseLapEvent exerciseLapEvent = new ExerciseLapEvent(exerciseGoalRequest.startTime, now2, minus, new ExerciseGoalWrapper(exerciseGoalRequest.goal), exerciseGoalRequest.recorder.getCurrentMetrics());
                // The event above is built first because it reads the old start time, goal
                // duration and recorder metrics. The reset then starts the next lap at now, sets
                // goalDuration to the current elapsed value and gives it a fresh recorder. A later
                // call at elapsed 10:00 therefore yields 10:00 minus 5:03, or 4:57. Calling apply
                // mutates the exercise's milestone requests, so repeated calls do not give the
                // same laps.
                exerciseGoalRequest.startTime = now2;
                exerciseGoalRequest.goalDuration = exerciseGoalRequest.calculator.getElapsed(now2);
                exerciseGoalRequest.recorder = new AggregateMetricsProvider(exerciseGoalRequest.dataTypes, exerciseGoalRequest.calculator, exerciseGoalRequest.clock, exerciseGoalRequest.startTime, exerciseGoalRequest.goalDuration);
                immutableSetBuilder.add(exerciseLapEvent);
              }
            }
          }
        }
        DataTypeSet build = immutableSetBuilder.build();
        dataTypeSet2.size();
        build.size();
        Instant activeDataStart2 = activeExercise2.activeDataStart;
        Duration elapsed2 = activeExercise2.activeTimer.getElapsed(now2);
        Duration elapsedSince2 = activeExercise2.elapsedSince(now2);
        AggregateMap aggregateMap2 = DataMaps.EMPTY;
        DataTypeSet lapEvents = immutableSetBuilder.build();
        ExerciseConfig exerciseConfig2 = activeExercise2.exerciseConfig;
        ExerciseDetails details2 = activeExercise2.details;
        ExerciseStateInfo stateInfo2 = new ExerciseStateInfo(activeExercise2.state, activeExercise2.endReason);
        int listFlags2 = DataPointList.FLAGS;
        DataPointList emptyList2 = DataPointLists.EMPTY;
        DefaultSegmentList defaultSegmentList2 = DefaultSegmentList.EMPTY;
        // The filtered goal set and the lap events fill the two slots that kind 12 fills with
        // empty segment lists.
        return new ExerciseSnapshot(activeDataStart2, elapsed2, elapsedSince2, aggregateMap2, aggregateMap2, dataTypeSet2,
            lapEvents, exerciseConfig2, details2, stateInfo2, emptyList2, defaultSegmentList2, null);
      }
      case 14:
        // Kind 14 sends the list through the intent path of the captured PassiveDataDispatcher,
        // and that call's return value is the function's result.
        return ((PassiveDataDispatcher) this.argument).sendViaIntentIfAllowed(
            (DataPointList) obj);
      default:
        return ((PassiveListenerServiceDispatcher) this.argument).sendViaServiceIfAllowed(
            (DataPointList) obj);
    }
  }

  /**
   * Every branch calls the same default helper, so composition ignores the kind: the returned
   * function runs this apply, then the given one.
   */
  public final Function andThen(Function function) {
    switch (this.kind) {
      case 0:
        return Function$_CC.$default$andThen(this, function);
      case 1:
        return Function$_CC.$default$andThen(this, function);
      case 2:
        return Function$_CC.$default$andThen(this, function);
      case 3:
        return Function$_CC.$default$andThen(this, function);
      case 4:
        return Function$_CC.$default$andThen(this, function);
      case 5:
        return Function$_CC.$default$andThen(this, function);
      case 6:
        return Function$_CC.$default$andThen(this, function);
      case 7:
        return Function$_CC.$default$andThen(this, function);
      case 8:
        return Function$_CC.$default$andThen(this, function);
      case 9:
        return Function$_CC.$default$andThen(this, function);
      case 10:
        return Function$_CC.$default$andThen(this, function);
      case 11:
        return Function$_CC.$default$andThen(this, function);
      case 12:
        return Function$_CC.$default$andThen(this, function);
      case 13:
        return Function$_CC.$default$andThen(this, function);
      case 14:
        return Function$_CC.$default$andThen(this, function);
      default:
        return Function$_CC.$default$andThen(this, function);
    }
  }

  /**
   * Likewise independent of the kind: the returned function applies the given function first and
   * feeds its result to this apply.
   */
  public final Function compose(Function function) {
    switch (this.kind) {
      case 0:
        return Function$_CC.$default$compose(this, function);
      case 1:
        return Function$_CC.$default$compose(this, function);
      case 2:
        return Function$_CC.$default$compose(this, function);
      case 3:
        return Function$_CC.$default$compose(this, function);
      case 4:
        return Function$_CC.$default$compose(this, function);
      case 5:
        return Function$_CC.$default$compose(this, function);
      case 6:
        return Function$_CC.$default$compose(this, function);
      case 7:
        return Function$_CC.$default$compose(this, function);
      case 8:
        return Function$_CC.$default$compose(this, function);
      case 9:
        return Function$_CC.$default$compose(this, function);
      case 10:
        return Function$_CC.$default$compose(this, function);
      case 11:
        return Function$_CC.$default$compose(this, function);
      case 12:
        return Function$_CC.$default$compose(this, function);
      case 13:
        return Function$_CC.$default$compose(this, function);
      case 14:
        return Function$_CC.$default$compose(this, function);
      default:
        return Function$_CC.$default$compose(this, function);
    }
  }
}
