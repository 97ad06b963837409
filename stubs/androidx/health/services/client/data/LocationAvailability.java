// Stand-in for the client library's LocationAvailability, written from the callers: the state of location
// tracking (GNSS off, acquiring, acquired on the watch or through the phone ...).
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$Availability;

public enum LocationAvailability implements Availability {
  UNKNOWN(0),
  UNAVAILABLE(1),
  NO_GNSS(2),
  /** Location reported off because GPS is off; the flp provider's name for NO_GNSS. */
  NO_GPS(3),
  ACQUIRING(4),
  ACQUIRED_TETHERED(5),
  ACQUIRED_UNTETHERED(6);

  private final int id;

  LocationAvailability(int id) {
    this.id = id;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public DataProto$Availability toProto() {
    return DataProto$Availability.newBuilder().setLocationAvailability(id).build();
  }

  /** The availability with this id, or UNKNOWN. */
  public static LocationAvailability fromId(int id) {
    for (LocationAvailability availability : values()) {
      if (availability.id == id) {
        return availability;
      }
    }
    return UNKNOWN;
  }
}
