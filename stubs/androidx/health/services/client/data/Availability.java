// Stand-in for the client library's Availability, written from the callers: the availability of a data type,
// either a DataTypeAvailability or, for location, a LocationAvailability.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$Availability;

public interface Availability {
  int getId();

  DataProto$Availability toProto();

  /** The availability a proto holds; one holding neither reads as DataTypeAvailability.UNKNOWN. */
  static Availability fromProto(DataProto$Availability proto) {
    if (proto.hasLocationAvailability()) {
      return LocationAvailability.fromId(proto.getLocationAvailability());
    }
    return DataTypeAvailability.fromId(proto.getDataTypeAvailability());
  }
}
