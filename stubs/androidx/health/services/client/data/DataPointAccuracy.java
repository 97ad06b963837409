// Stand-in for the client library's DataPointAccuracy, written from the callers: the accuracy a data point
// may carry, heart-rate or location accuracy.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$DataPointAccuracy;

public abstract class DataPointAccuracy extends ProtoParcelable<DataProto$DataPointAccuracy> {

  /** The accuracy a proto holds, or null when it holds none. */
  static DataPointAccuracy fromProto(DataProto$DataPointAccuracy proto) {
    switch (proto.getAccuracyCase()) {
      case HR_ACCURACY:
        return new HeartRateAccuracy(proto);
      case LOCATION_ACCURACY:
        return new LocationAccuracy(proto);
      default:
        return null;
    }
  }
}
