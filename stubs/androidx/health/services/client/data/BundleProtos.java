// Stand-in for the client library's bundle conversion, written from the callers: an android Bundle of plain
// values (int, long, double, float as double, boolean, String) to and from its DataProto$Bundle.
package androidx.health.services.client.data;

import android.os.Bundle;
import androidx.health.services.client.proto.DataProto$Bundle;
import androidx.health.services.client.proto.DataProto$Bundle$Builder;
import java.util.Map;

final class BundleProtos {
  private BundleProtos() {}

  /** Values of any other kind (nested bundles, arrays, parcelables) are left out. */
  static DataProto$Bundle toProto(Bundle bundle) {
    DataProto$Bundle$Builder builder = DataProto$Bundle.newBuilder();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof Integer) {
        builder.putIntValues(key, (Integer) value);
      } else if (value instanceof Long) {
        builder.putLongValues(key, (Long) value);
      } else if (value instanceof Double) {
        builder.putDoubleValues(key, (Double) value);
      } else if (value instanceof Float) {
        builder.putDoubleValues(key, ((Float) value).doubleValue());
      } else if (value instanceof Boolean) {
        builder.putBoolValues(key, (Boolean) value);
      } else if (value instanceof String) {
        builder.putStringValues(key, (String) value);
      }
    }
    return builder.build();
  }

  static Bundle fromProto(DataProto$Bundle proto) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, Integer> e : proto.getIntValuesMap().entrySet()) {
      bundle.putInt(e.getKey(), e.getValue());
    }
    for (Map.Entry<String, Long> e : proto.getLongValuesMap().entrySet()) {
      bundle.putLong(e.getKey(), e.getValue());
    }
    for (Map.Entry<String, Double> e : proto.getDoubleValuesMap().entrySet()) {
      bundle.putDouble(e.getKey(), e.getValue());
    }
    for (Map.Entry<String, Boolean> e : proto.getBoolValuesMap().entrySet()) {
      bundle.putBoolean(e.getKey(), e.getValue());
    }
    for (Map.Entry<String, String> e : proto.getStringValuesMap().entrySet()) {
      bundle.putString(e.getKey(), e.getValue());
    }
    return bundle;
  }
}
