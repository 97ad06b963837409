/*
 * Maps the aggregate choice numbers 1 and 2 to constants, with 0 meaning that neither is set.
 */
package androidx.health.services.client.proto;

public enum DataProto$AggregateDataPoint$AggregateCase {
  CUMULATIVE_DATA_POINT(1),
  STATISTICAL_DATA_POINT(2),
  AGGREGATE_NOT_SET(0);
  private final int value;
  private DataProto$AggregateDataPoint$AggregateCase(int value) {
    this.value = value;
  }

  public static DataProto$AggregateDataPoint$AggregateCase forNumber(int value) {
    switch (value) {
      case 1: return CUMULATIVE_DATA_POINT;
      case 2: return STATISTICAL_DATA_POINT;
      case 0: return AGGREGATE_NOT_SET;
      // Unknown numbers, such as 3, yield null, and callers must handle that.
      default: return null;
    }
  }
  public int getNumber() {
    return this.value;
  }
}
