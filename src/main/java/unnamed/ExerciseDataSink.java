/*
 * Applies one of many small actions to a captured target object, chosen by an integer kind fixed
 * at construction, so one Consumer class can be passed to forEach over sets, maps and collections.
 * Most kinds turn Health Services client values (event types, data types, exercise and passive
 * goals) into protobuf builder content or goal-list entries. Other kinds forward an element to a
 * manager, tracker, set or map. Kinds 2 and 3 nest, creating sinks of kinds 7 and 5 on the same
 * target. Those wrap each DataType in a TypeFlag, the same shape kind 9 consumes.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.util.Collection$_EL;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Raw Consumer: the element type differs per kind, so accept casts o itself, and an element of the
 * wrong type raises ClassCastException.
 */
public final class ExerciseDataSink implements Consumer {
  /**
   * Receiver of each action; its expected runtime type depends on kind, e.g. a ProtoBuilder for
   * kinds 0, 1, 6, 8, 9 and 19, and a GoalListBuilder for 2 to 5 and 7.
   */
  public final Object target;
  /**
   * Values 0 to 19 have their own case; every other value, negative ones included, falls to the
   * default branch.
   */
  private final int kind;

  public ExerciseDataSink(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // The kind selects which action is applied to the target.
  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0:
        {
          // Maps the EventType to its proto form and appends it to the builder; case 1 performs
          // the same steps.
          EventType eventType = (EventType) o;
          ((ProtoBuilder) this.target).addEventType(DataTypeMaps.getEventType(eventType));
          return;
        }
      case 1:
        {
          EventType eventType = (EventType) o;
          ((ProtoBuilder) this.target).addEventType(DataTypeMaps.getEventType(eventType));
          return;
        }
      case 2:
        {
          // Each DataType in the set goes through a kind-7 sink sharing this target, becoming a
          // TypeFlag with flag false; an empty set adds nothing.
          Set exerciseGoalMilestones = (Set) o;
          Collection$_EL.forEach(exerciseGoalMilestones, new ExerciseDataSink(this.target, 7));
          return;
        }
      case 3:
        {
          // Same as case 2 but through kind 5, so each entry is flagged true.
          Set passiveGoalMilestones = (Set) o;
          Collection$_EL.forEach(passiveGoalMilestones, new ExerciseDataSink(this.target, 5));
          return;
        }
      case 4:
        {
          PassiveGoal passiveGoal = (PassiveGoal) o;
          ((GoalListBuilder) this.target).addGoal(passiveGoal);
          return;
        }
      case 5:
        {
          DataType dataType = (DataType) o;
          TypeFlag typeFlag0 = new TypeFlag(dataType, true);
          ((GoalListBuilder) this.target).addGoal(typeFlag0);
          return;
        }
      case 6:
        {
          // Builds a Goal2 from the goal's range, comparison type, comparison value and period,
          // plus a threshold when c is set. Each write ORs its own bit (2, 1, 4, 8, 0x10) into
          // bitField, so a goal with a threshold ends with bitField 0x1F.
          ExerciseGoal exerciseGoal = (ExerciseGoal) o;
          ProtoBuilder protoBuilder17 = Goal2.defaultInstance.newBuilder();
          Range metricProto = DataTypeMaps.buildDataTypeProto(exerciseGoal.b.dataType);
          // Every field write below is preceded by this check, so the builder's message is made
          // mutable before it is changed.
          if (!protoBuilder17.message.isMutable()) {
            protoBuilder17.makeMutable();
          }
          Goal2 goal2 = (Goal2) protoBuilder17.message;
          // getClass() throws NullPointerException on a null reference, so a null proto is
          // rejected before it is stored; the later getClass() calls do the same.
          metricProto.getClass();
          goal2.range = metricProto;
          goal2.bitField = 2 | goal2.bitField;
          GoalKey goalKey = exerciseGoal.b;
          // Comparison types absent from the map fall back to UNKNOWN_COMPARISON_TYPE.
          ComparisonType2 comparisonType2 =
              (ComparisonType2)
                  DataTypeMaps.comparisonOperators.getOrDefault(
                      goalKey.comparisonType, ComparisonType2.UNKNOWN_COMPARISON_TYPE);
          if (!protoBuilder17.message.isMutable()) {
            protoBuilder17.makeMutable();
          }
          Goal2 goal3 = (Goal2) protoBuilder17.message;
          goal3.typeCode = comparisonType2.value;
          goal3.bitField = 1 | goal3.bitField;
          ProtoBuilder protoBuilder19 = DataTypeMaps.buildDataValue(exerciseGoal.b.value);
          if (!protoBuilder17.message.isMutable()) {
            protoBuilder17.makeMutable();
          }
          Goal2 goal4 = (Goal2) protoBuilder17.message;
          DataValueProto dataValueProto6 = (DataValueProto) protoBuilder19.build();
          dataValueProto6.getClass();
          goal4.comparison = dataValueProto6;
          goal4.bitField = 4 | goal4.bitField;
          GoalSettings goalSettings = exerciseGoal.a_3;
          // Goal settings absent from goalStatusTypes fall back to UNKNOWN_EXERCISE_GOAL_TYPE,
          // whose value goes into period.
          ExerciseGoalType exerciseGoalType =
              (ExerciseGoalType)
                  DataTypeMaps.goalStatusTypes.getOrDefault(
                      goalSettings, ExerciseGoalType.UNKNOWN_EXERCISE_GOAL_TYPE);
          if (!protoBuilder17.message.isMutable()) {
            protoBuilder17.makeMutable();
          }
          Goal2 goal5 = (Goal2) protoBuilder17.message;
          goal5.period = exerciseGoalType.value;
          goal5.bitField = 8 | goal5.bitField;
          DataValue dataValue = exerciseGoal.c;
          // With c null, threshold and bit 0x10 stay unset, leaving bitField 0x0F.
          if (dataValue != null) {
            ProtoBuilder protoBuilder20 = DataTypeMaps.buildDataValue(dataValue);
            if (!protoBuilder17.message.isMutable()) {
              protoBuilder17.makeMutable();
            }
            Goal2 goal6 = (Goal2) protoBuilder17.message;
            DataValueProto dataValueProto7 = (DataValueProto) protoBuilder20.build();
            dataValueProto7.getClass();
            goal6.threshold = dataValueProto7;
            goal6.bitField |= 0x10;
          }
          ((ProtoBuilder) this.target).addGoal(protoBuilder17);
          return;
        }
      case 7:
        {
          DataType dataType = (DataType) o;
          TypeFlag typeFlag1 = new TypeFlag(dataType, false);
          ((GoalListBuilder) this.target).addGoal(typeFlag1);
          return;
        }
      case 8:
        {
          // Like case 6 but from the PassiveGoal's a_3 key, with no period or threshold, so only
          // bits 2, 1 and 4 are set (bitField 7).
          PassiveGoal passiveGoal = (PassiveGoal) o;
          ProtoBuilder protoBuilder21 = Goal2.defaultInstance.newBuilder();
          Range metricProto2 = DataTypeMaps.buildDataTypeProto(passiveGoal.a_3.dataType);
          if (!protoBuilder21.message.isMutable()) {
            protoBuilder21.makeMutable();
          }
          Goal2 goal7 = (Goal2) protoBuilder21.message;
          metricProto2.getClass();
          goal7.range = metricProto2;
          goal7.bitField = 2 | goal7.bitField;
          GoalKey goalKey2 = passiveGoal.a_3;
          ComparisonType2 comparisonType22 =
              (ComparisonType2)
                  DataTypeMaps.comparisonOperators.getOrDefault(
                      goalKey2.comparisonType, ComparisonType2.UNKNOWN_COMPARISON_TYPE);
          if (!protoBuilder21.message.isMutable()) {
            protoBuilder21.makeMutable();
          }
          Goal2 goal8 = (Goal2) protoBuilder21.message;
          goal8.typeCode = comparisonType22.value;
          goal8.bitField = 1 | goal8.bitField;
          ProtoBuilder protoBuilder23 = DataTypeMaps.buildDataValue(passiveGoal.a_3.value);
          if (!protoBuilder21.message.isMutable()) {
            protoBuilder21.makeMutable();
          }
          ProtoBuilder goalBuilder = (ProtoBuilder) this.target;
          Goal2 goal9 = (Goal2) protoBuilder21.message;
          DataValueProto dataValueProto8 = (DataValueProto) protoBuilder23.build();
          dataValueProto8.getClass();
          goal9.comparison = dataValueProto8;
          goal9.bitField = 4 | goal9.bitField;
          goalBuilder.addGoal(protoBuilder21);
          return;
        }
      case 9:
        {
          // The flag chooses how the DataType becomes a Range: true builds one here, false
          // delegates to buildDataTypeProto.
          TypeFlag typeFlag = (TypeFlag) o;
          Range metric;
          if ((Boolean) typeFlag.flag) {
            DataType dataType = (DataType) typeFlag.type;
            ProtoBuilder protoBuilder = Range.defaultInstance.newBuilder();
            // Keyed by the DataType's C value, and unmapped values fall back to UNKNOWN_DATA_TYPE.
            // The mapped value goes into end with bit 1 in start. Then step becomes 2 with bit 2,
            // so start ends with both bits set.
            DataType2 dataType2 =
                (DataType2)
                    DataTypeMaps.statsMetricTypes.getOrDefault(
                        dataType.C, DataType2.UNKNOWN_DATA_TYPE);
            if (!protoBuilder.message.isMutable()) {
              protoBuilder.makeMutable();
            }
            Range metricProto = (Range) protoBuilder.message;
            metricProto.end = dataType2.value;
            metricProto.start |= 1;
            if (!protoBuilder.message.isMutable()) {
              protoBuilder.makeMutable();
            }
            Range metricProto2 = (Range) protoBuilder.message;
            metricProto2.step = 2;
            metricProto2.start = 2 | metricProto2.start;
            metric = (Range) protoBuilder.build();
          } else {
            DataType dataType3 = (DataType) typeFlag.type;
            metric = DataTypeMaps.buildDataTypeProto(dataType3);
          }
          ProtoBuilder sampleListBuilder = (ProtoBuilder) this.target;
          if (!sampleListBuilder.message.isMutable()) {
            sampleListBuilder.makeMutable();
          }
          SampleList2 sampleList = (SampleList2) sampleListBuilder.message;
          SampleList2 sampleList2 = SampleList2.defaultInstance;
          metric.getClass();
          ProtoList protoList4 = sampleList.samples;
          // An unmodifiable samples list is first replaced by a mutable copy, so the add below
          // acts on a modifiable list.
          if (!protoList4.isModifiable()) {
            sampleList.samples = ProtoMessage.mutableCopy(protoList4);
          }
          sampleList.samples.add(metric);
          return;
        }
      case 10:
        {
          ExerciseGoal goal = (ExerciseGoal) o;
          ((ExerciseGoalsMicroManager) this.target).removeGoal2(goal, true);
          return;
        }
      case 11:
        {
          ExerciseGoal goal = (ExerciseGoal) o;
          ((SystemHealthServiceGoalsTracker) this.target).addExerciseGoal(goal);
          return;
        }
      case 12:
        {
          // Kinds 12 and 14 collect each map entry's key into the target set.
          DataType key = (DataType) ((Map.Entry) o).getKey();
          ((Set) this.target).add(key);
          return;
        }
      case 13:
        {
          // Removing a type with no entry leaves the map unchanged.
          DataType type = (DataType) o;
          ((Map) this.target).remove(type);
          return;
        }
      case 14:
        {
          DataType key = (DataType) ((Map.Entry) o).getKey();
          ((Set) this.target).add(key);
          return;
        }
      case 15:
        {
          String packageName = (String) o;
          ((ImmutableSetBuilder) this.target).add(packageName);
          return;
        }
      case 16:
        {
          AutoStartRegistrationPair persistentService = (AutoStartRegistrationPair) o;
          ((AutoStartManager) this.target).client.refresh();
          return;
        }
      case 17:
        {
          // Takes the key set of the map held as the pair holder's delegate and passes it to the
          // client's syncTypes.
          Set keySet = ((Map) ((ServiceHolder) ((AutoStartRegistrationPair) o).holder).delegate).keySet();
          AutoStartManager persistentService = (AutoStartManager) this.target;
          persistentService.client.syncTypes(keySet);
          // onBootCompleted runs only when the count is exactly 1 and the current entry is among
          // the synced keys; count 2 skips it even if the key is present.
          if (persistentService.state.getCount() == 1 && keySet.contains(persistentService.state.getCurrent())) {
            persistentService.onBootCompleted();
          }
          return;
        }
      case 18:
        {
          ServiceHolder holderInfo = (ServiceHolder) o;
          ((TrackerManager) this.target).updateSettings(holderInfo);
          return;
        }
      case 19:
        {
          String str = (String) o;
          ((ProtoBuilder) this.target).setSessionName(str);
          return;
        }
      default:
        {
          // Any kind outside 0 to 19 lands here: a builder seeded from the current config gets the
          // new request, and the built config replaces the old one.
          ExerciseRequest request = (ExerciseRequest) o;
          ActiveExercise activeExercise = (ActiveExercise) this.target;
          ExerciseConfigBuilder exerciseConfigBuilder = DataPointBuilder.builderOf(activeExercise.config);
          exerciseConfigBuilder.request = request;
          activeExercise.config = exerciseConfigBuilder.build();
          return;
        }
    }
  }
}
