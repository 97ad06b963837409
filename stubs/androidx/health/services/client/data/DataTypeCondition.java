// Stand-in for the client library's DataTypeCondition, written from the callers: a data type's value compared
// with a threshold.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataTypeCondition;
import java.util.Objects;

public final class DataTypeCondition extends ProtoParcelable<DataProto$DataTypeCondition> {
  public static final Parcelable.Creator<DataTypeCondition> CREATOR =
      newCreator(DataProto$DataTypeCondition::parseFrom, DataTypeCondition::new, DataTypeCondition[]::new);

  private final DataType dataType;
  private final Value threshold;
  private final ComparisonType comparisonType;

  public DataTypeCondition(DataType dataType, Value threshold, ComparisonType comparisonType) {
    this.dataType = Objects.requireNonNull(dataType);
    this.threshold = Objects.requireNonNull(threshold);
    this.comparisonType = Objects.requireNonNull(comparisonType);
  }

  public DataTypeCondition(DataProto$DataTypeCondition proto) {
    this(new DataType(proto.getDataType()), new Value(proto.getThreshold()), ComparisonType.fromProto(proto.getComparisonType()));
  }

  public DataType getDataType() {
    return dataType;
  }

  public Value getThreshold() {
    return threshold;
  }

  public ComparisonType getComparisonType() {
    return comparisonType;
  }

  /**
   * Whether {@code value} meets the threshold, ordered as Value.compare orders them; a value of a format
   * that has no order (array, boolean) never meets it.
   */
  public boolean isThresholdSatisfied(Value value) {
    boolean numbers = (value.isLong() || value.isDouble()) && (threshold.isLong() || threshold.isDouble());
    return numbers && comparisonType.holds(Value.compare(value, threshold));
  }

  @Override
  public DataProto$DataTypeCondition getProto() {
    return DataProto$DataTypeCondition.newBuilder()
        .setDataType(dataType.getProto())
        .setThreshold(threshold.getProto())
        .setComparisonType(comparisonType.toProto())
        .build();
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DataTypeCondition)) {
      return false;
    }
    DataTypeCondition that = (DataTypeCondition) other;
    return dataType.equals(that.dataType) && threshold.equals(that.threshold) && comparisonType == that.comparisonType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataType, threshold, comparisonType);
  }

  @Override
  public String toString() {
    return "DataTypeCondition(dataType=" + dataType.getName() + ", threshold=" + threshold + ", comparisonType=" + comparisonType + ")";
  }
}
