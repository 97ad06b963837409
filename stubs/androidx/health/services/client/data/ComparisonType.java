// Stand-in for the client library's ComparisonType, written from the callers: how a goal's condition compares
// a value with its threshold.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$ComparisonType;

public enum ComparisonType {
  GREATER_THAN(DataProto$ComparisonType.COMPARISON_TYPE_GREATER_THAN),
  GREATER_THAN_OR_EQUAL(DataProto$ComparisonType.COMPARISON_TYPE_GREATER_THAN_OR_EQUAL),
  LESS_THAN(DataProto$ComparisonType.COMPARISON_TYPE_LESS_THAN),
  LESS_THAN_OR_EQUAL(DataProto$ComparisonType.COMPARISON_TYPE_LESS_THAN_OR_EQUAL);

  private final DataProto$ComparisonType proto;

  ComparisonType(DataProto$ComparisonType proto) {
    this.proto = proto;
  }

  public int getId() {
    return proto.getNumber();
  }

  public DataProto$ComparisonType toProto() {
    return proto;
  }

  /** The comparison of a proto value, or null for COMPARISON_TYPE_UNKNOWN. */
  public static ComparisonType fromProto(DataProto$ComparisonType proto) {
    for (ComparisonType type : values()) {
      if (type.proto == proto) {
        return type;
      }
    }
    return null;
  }

  /** Whether {@code value} compared with {@code threshold} this way holds; -1, 0 or 1 is their order. */
  boolean holds(int order) {
    switch (this) {
      case GREATER_THAN:
        return order > 0;
      case GREATER_THAN_OR_EQUAL:
        return order >= 0;
      case LESS_THAN:
        return order < 0;
      default:
        return order <= 0;
    }
  }
}
