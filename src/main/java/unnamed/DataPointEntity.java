/*
 * Immutable row model for one data point: its id, data type, start and end as Durations since
 * boot, its value, an optional accuracy and a passive flag. The constructor rejects null for every
 * reference field except the accuracy. equals, hashCode and toString treat that accuracy as
 * nullable.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;

public final class DataPointEntity {
  public final long id;

  public final DataType dataType;

  public final Duration startDurationFromBoot;

  public final Duration endDurationFromBoot;

  public final ValueEntity valueEntity;

  /**
   * The only reference field that may be null; it means no accuracy was recorded.
   */
  public final DataPointAccuracyEntity dataPointAccuracyEntity;

  public final boolean isPassive;

  public DataPointEntity() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataPointEntity) {
      DataPointEntity other = (DataPointEntity) o;
      if (id == other.id && dataType.equals(other.dataType)
          && startDurationFromBoot.equals(other.startDurationFromBoot)
          && endDurationFromBoot.equals(other.endDurationFromBoot) && valueEntity.equals(other.valueEntity)) {
        DataPointAccuracyEntity accuracy = this.dataPointAccuracyEntity;
        // A null accuracy equals only another null accuracy; otherwise the two are compared with
        // equals.
        if ((accuracy == null ? other.dataPointAccuracyEntity == null
            : accuracy.equals(other.dataPointAccuracyEntity)) && isPassive == other.isPassive) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long id = this.id;
    // The long id is folded to an int by xoring its high and low halves; for example, id 1 gives
    // 1. Each field's hash is then mixed in by multiplying by 1000003 and xoring.
    int hash = (((((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ dataType.hashCode()) * 1000003
        ^ startDurationFromBoot.hashCode()) * 1000003 ^ endDurationFromBoot.hashCode()) * 1000003
        ^ valueEntity.hashCode();
    DataPointAccuracyEntity accuracy = this.dataPointAccuracyEntity;
    // A null accuracy adds 0. isPassive adds 1231 when true and 1237 when false, the same values
    // Boolean.hashCode uses.
    return (hash * 1000003 ^ (accuracy == null ? 0 : accuracy.hashCode())) * 1000003
        ^ (true != isPassive ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    DataPointAccuracyEntity accuracy = this.dataPointAccuracyEntity;
    ValueEntity value = this.valueEntity;
    Duration end = this.endDurationFromBoot;
    Duration start = this.startDurationFromBoot;
    String dataTypeText = dataType.toString();
    String startText = start.toString();
    String endText = end.toString();
    String valueText = value.toString();
    // String.valueOf prints "null" when there is no accuracy, while the other fields call toString
    // directly because they are never null.
    String accuracyText = String.valueOf(accuracy);
    return "DataPointEntity{id=" + id + ", dataType=" + dataTypeText + ", startDurationFromBoot=" + startText
        + ", endDurationFromBoot=" + endText + ", valueEntity=" + valueText + ", dataPointAccuracyEntity="
        + accuracyText + ", isPassive=" + isPassive + "}";
  }

  public DataPointEntity(long id, DataType dataType, Duration startDurationFromBoot, Duration endDurationFromBoot,
      ValueEntity valueEntity, DataPointAccuracyEntity dataPointAccuracyEntity, boolean isPassive) {
    this.id = id;
    if (dataType == null) {
      throw new NullPointerException("Null dataType");
    }
    this.dataType = dataType;
    if (startDurationFromBoot == null) {
      throw new NullPointerException("Null startDurationFromBoot");
    }
    this.startDurationFromBoot = startDurationFromBoot;
    if (endDurationFromBoot == null) {
      throw new NullPointerException("Null endDurationFromBoot");
    }
    this.endDurationFromBoot = endDurationFromBoot;
    if (valueEntity == null) {
      throw new NullPointerException("Null valueEntity");
    }
    this.valueEntity = valueEntity;
    this.dataPointAccuracyEntity = dataPointAccuracyEntity;
    this.isPassive = isPassive;
  }
}
