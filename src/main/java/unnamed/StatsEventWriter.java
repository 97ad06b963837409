/*
 * Gathers optional exercise, goal and data-type settings in public fields and writes them as one
 * structured stats event through Android's StatsLog. writeStats needs the client, method and UID
 * ids set first. It then derives three serialized byte arrays (events, goals or aggregates, and
 * filters) and several scalars, letting later-checked fields override earlier ones. Values are
 * written to StatsEvent.Builder by position, so reordering the writes changes the event's layout.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Set;

public final class StatsEventWriter {
  private static final byte[] emptyBytes = new byte[0];
  public DataType dataType;
  /**
   * Integer.MIN_VALUE marks an id as unset; writeStats throws until all three ids are assigned.
   */
  public int clientId = Integer.MIN_VALUE;
  public int methodId = Integer.MIN_VALUE;
  public int uid = Integer.MIN_VALUE;
  public PassiveGoal passiveGoal;
  public SummaryData summary;
  public WarmUpConfig lapSummary;
  public GoalSet goals;
  public ExerciseConfig exerciseConfig;
  public ExerciseGoal exerciseGoal;
  public AutoPauseConfig activeState;
  public ExerciseGoalConfig tracking;
  public Set dataTypes;
  public boolean ongoing;
  /**
   * Written as the last int before the byte arrays; writeStats may overwrite it from the exercise
   * config, and that value stays in the field after the call.
   */
  public int count = 0;

  public final void writeStats() {
    if (this.clientId == Integer.MIN_VALUE
        || this.methodId == Integer.MIN_VALUE
        || this.uid == Integer.MIN_VALUE) {
      throw new IllegalStateException("Client, Method or UID details are not set");
    }
    // An empty array is the default for each byte field that no source supplies.
    byte[] msgSubscription = emptyBytes;
    DataType dataType = this.dataType;
    byte[] dataTypeBytes =
        dataType != null
            ? DataTypeMaps.serializeFilters(
                DataTypeMaps.buildFilters(Optional.of(new ScopedCapability(dataType)), Optional.empty()))
            : msgSubscription;
    PassiveGoal passiveGoal = this.passiveGoal;
    byte[] passiveGoalBytes =
        passiveGoal != null ? DataTypeMaps.serializeAggregates(DataTypeMaps.toProtoList(new ScopedCapability(passiveGoal))) : msgSubscription;
    SummaryData summary = this.summary;
    boolean hasPassiveReq = false;
    // Filter bytes are overwritten in a fixed order: dataType, summary, goals, lapSummary, then
    // exerciseConfig, so the last non-null source wins.
    if (summary != null) {
      hasPassiveReq = summary.passive;
      dataTypeBytes =
          DataTypeMaps.serializeFilters(
              DataTypeMaps.buildFilters(Optional.of(summary.dataType), Optional.empty()));
    }
    // Events come from goals here through kind-1 sinks, but are replaced further down when
    // dataTypes is set.
    if (this.goals != null) {
      ProtoBuilder protoBuilder19 = EventList.defaultInstance.newBuilder();
      Collection$_EL.forEach(
          this.goals.eventTypes, new ExerciseDataSink(protoBuilder19, 1));
      msgSubscription = ((EventList) protoBuilder19.build()).toByteArray();
      passiveGoalBytes = DataTypeMaps.serializeAggregates(DataTypeMaps.toProtoList(this.goals.metrics));
      dataTypeBytes =
          DataTypeMaps.serializeFilters(
              DataTypeMaps.buildFilters(Optional.of(this.goals.filter),
                  Optional.empty()));
    }
    WarmUpConfig lapSummary = this.lapSummary;
    int lapTypeCode = 0;
    if (lapSummary != null) {
      lapTypeCode = DataTypeMaps.getFieldId(lapSummary.exerciseType);
      dataTypeBytes =
          DataTypeMaps.serializeFilters(
              DataTypeMaps.buildFilters(Optional.of(this.lapSummary.dataTypes),
                  Optional.empty()));
    }
    float autoPauseMinSpeedMetersPerSecond = 0.0f;
    ExerciseConfig exerciseConfig = this.exerciseConfig;
    int triesCount = 0;
    int autoPauseDuration = 0;
    boolean getDataBeforeStart = false;
    boolean hasRouteData = false;
    // The config replaces any lap type code from lapSummary and supplies the values read from g,
    // h, d, i and e, plus filters from b and c.
    if (exerciseConfig != null) {
      lapTypeCode = DataTypeMaps.getFieldId(exerciseConfig.a_3);
      ExerciseConfig exerciseConfig2 =
          this.exerciseConfig;
      autoPauseMinSpeedMetersPerSecond = exerciseConfig2.g;
      AutoPauseConfig wrapper = exerciseConfig2.h;
      int seconds = wrapper.threshold.value;
      boolean autoPauseEnabled = wrapper.enabled;
      getDataBeforeStart = exerciseConfig2.d;
      int warmupDurationSeconds = exerciseConfig2.i;
      GoalList goalList = GoalList.copyOf(exerciseConfig2.e);
      passiveGoalBytes = DataTypeMaps.serializeGoals(goalList);
      dataTypeBytes =
          DataTypeMaps.serializeFilters(
              DataTypeMaps.buildFilters(Optional.of(this.exerciseConfig.b),
                  Optional.of(this.exerciseConfig.c)));
      ExerciseConfig exerciseConfig3 = this.exerciseConfig;
      ExerciseGoalConfig exerciseGoalConfig = exerciseConfig3.j;
      // triesCount starts as the auto-pause threshold and is replaced by j's setting when j is
      // present; threshold 30 with setting 5 yields 5.
      triesCount = seconds;
      hasRouteData = autoPauseEnabled;
      autoPauseDuration = warmupDurationSeconds;
      if (exerciseGoalConfig != null) {
        triesCount = ((ListenerAdapter) exerciseGoalConfig).setting.value;
      }
      // Only the first element of k is used, and its value is stored into the count field.
      if (!exerciseConfig3.k.isEmpty()) {
        this.count =
            ((DataTypeFlag)
                    Collection$_EL.stream(this.exerciseConfig.k)
                        .findFirst()
                        .get())
                .value;
      }
    }
    // An exerciseGoal replaces any goal bytes derived earlier with a one-goal list.
    ExerciseGoal exerciseGoal = this.exerciseGoal;
    if (exerciseGoal != null) {
      passiveGoalBytes = DataTypeMaps.serializeGoals(GoalList.of(exerciseGoal));
    }
    // For triesCount the last source wins: config threshold, its j setting, activeState threshold,
    // then a ListenerAdapter tracking config.
    AutoPauseConfig pauseConfig = this.activeState;
    if (pauseConfig != null) {
      hasRouteData = pauseConfig.enabled;
      triesCount = pauseConfig.threshold.value;
    }
    ExerciseGoalConfig goalConfig = this.tracking;
    if (goalConfig instanceof ListenerAdapter) {
      triesCount = ((ListenerAdapter) goalConfig).setting.value;
    }
    // True when auto-pause was reported enabled or ongoing is set.
    boolean hasRouteDataFlag = hasRouteData | this.ongoing;
    // When set, dataTypes replaces the events array built from goals.
    if (this.dataTypes != null) {
      ProtoBuilder protoBuilder20 = EventList.defaultInstance.newBuilder();
      Collection$_EL.forEach(
          this.dataTypes, new ExerciseDataSink(protoBuilder20, 0));
      byte[] bArray3 = ((EventList) protoBuilder20.build()).toByteArray();
      msgSubscription = bArray3;
    }
    int clntId = this.clientId;
    int method = this.methodId;
    int appUid = this.uid;
    int tries = this.count;
    byte[] messagesBytes = passiveGoalBytes;
    int i10 = triesCount;
    boolean hasLapDataFlag = hasPassiveReq;
    int i11 = lapTypeCode;
    byte[] eventsByte = msgSubscription;
    // Written by position after the atom id: three ids, then the scalars, then the events, goal
    // and filter arrays, then a trailing 0.
    StatsEvent.Builder eventBuilder = StatsEvent.newBuilder();
    eventBuilder.setAtomId(210200);
    StatsEvent.Builder sessionIdBuilder = eventBuilder;
    sessionIdBuilder.writeInt(clntId);
    sessionIdBuilder.writeInt(method);
    sessionIdBuilder.writeInt(appUid);
    // The annotation attaches to the field written just before it, the UID.
    sessionIdBuilder.addBooleanAnnotation((byte) 1, true);
    sessionIdBuilder.writeInt(i11);
    sessionIdBuilder.writeFloat(autoPauseMinSpeedMetersPerSecond);
    sessionIdBuilder.writeInt(i10);
    sessionIdBuilder.writeBoolean(hasRouteDataFlag);
    sessionIdBuilder.writeBoolean(getDataBeforeStart);
    sessionIdBuilder.writeBoolean(hasLapDataFlag);
    sessionIdBuilder.writeInt(autoPauseDuration);
    sessionIdBuilder.writeInt(tries);
    sessionIdBuilder.writeByteArray(eventsByte);
    sessionIdBuilder.writeByteArray(messagesBytes);
    sessionIdBuilder.writeByteArray(dataTypeBytes);
    sessionIdBuilder.writeInt(0);
    sessionIdBuilder.usePooledBuffer();
    StatsLog.write(sessionIdBuilder.build());
  }
}
