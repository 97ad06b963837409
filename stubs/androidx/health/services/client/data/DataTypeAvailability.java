// Stand-in for the client library's DataTypeAvailability, written from the callers: whether a data type's
// data can be delivered now.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$Availability;

public enum DataTypeAvailability implements Availability {
  UNKNOWN(0),
  AVAILABLE(1),
  ACQUIRING(2),
  UNAVAILABLE(3),
  UNAVAILABLE_DEVICE_OFF_BODY(4);

  private final int id;

  DataTypeAvailability(int id) {
    this.id = id;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public DataProto$Availability toProto() {
    return DataProto$Availability.newBuilder().setDataTypeAvailability(id).build();
  }

  /** The availability with this id, or UNKNOWN. */
  public static DataTypeAvailability fromId(int id) {
    for (DataTypeAvailability availability : values()) {
      if (availability.id == id) {
        return availability;
      }
    }
    return UNKNOWN;
  }
}
