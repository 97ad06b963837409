// Stand-in for the client library's PassiveGoal, written from the callers: a condition on passive data that
// triggers once (trigger frequency 1) or again after each reset (2).
package androidx.health.services.client.data;

import android.content.Intent;
import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$PassiveGoal;
import androidx.health.services.client.proto.DataProto$PassiveGoal$TriggerFrequency;
import java.util.Objects;

public final class PassiveGoal extends ProtoParcelable<DataProto$PassiveGoal> {
  /** Intent extra holding the goal, as a Parcelable. */
  public static final String EXTRA_KEY = "hs.passive_goal";

  public static final Parcelable.Creator<PassiveGoal> CREATOR =
      newCreator(DataProto$PassiveGoal::parseFrom, PassiveGoal::new, PassiveGoal[]::new);

  private final DataTypeCondition dataTypeCondition;
  private final int triggerFrequency;

  /** {@code triggerFrequency} is a DataProto$PassiveGoal$TriggerFrequency number: 1 once, 2 repeated. */
  public PassiveGoal(DataTypeCondition dataTypeCondition, int triggerFrequency) {
    this.dataTypeCondition = Objects.requireNonNull(dataTypeCondition);
    this.triggerFrequency = triggerFrequency;
  }

  public PassiveGoal(DataProto$PassiveGoal proto) {
    this(new DataTypeCondition(proto.getCondition()), proto.getTriggerFrequency().getNumber());
  }

  public DataTypeCondition getDataTypeCondition() {
    return dataTypeCondition;
  }

  public int getTriggerFrequency() {
    return triggerFrequency;
  }

  /** Whether the point is of the goal's data type and its value meets the threshold. */
  public boolean isTriggered(DataPoint dataPoint) {
    return dataPoint.getDataType().equals(dataTypeCondition.getDataType())
        && dataTypeCondition.isThresholdSatisfied(dataPoint.getValue());
  }

  public void putToIntent(Intent intent) {
    intent.putExtra(EXTRA_KEY, this);
  }

  @Override
  public DataProto$PassiveGoal getProto() {
    DataProto$PassiveGoal$TriggerFrequency frequency = DataProto$PassiveGoal$TriggerFrequency.forNumber(triggerFrequency);
    return DataProto$PassiveGoal.newBuilder()
        .setCondition(dataTypeCondition.getProto())
        .setTriggerFrequency(frequency == null ? DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_UNKNOWN : frequency)
        .build();
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PassiveGoal)) {
      return false;
    }
    PassiveGoal that = (PassiveGoal) other;
    return dataTypeCondition.equals(that.dataTypeCondition) && triggerFrequency == that.triggerFrequency;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataTypeCondition, triggerFrequency);
  }

  @Override
  public String toString() {
    return "PassiveGoal(condition=" + dataTypeCondition + ", triggerFrequency=" + triggerFrequency + ")";
  }
}
