// Stand-in for the client library's MeasureCapabilities, written from the callers: the data types the measure
// API offers.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$MeasureCapabilities;
import androidx.health.services.client.proto.DataProto$MeasureCapabilities$Builder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class MeasureCapabilities extends ProtoParcelable<DataProto$MeasureCapabilities> {
  public static final Parcelable.Creator<MeasureCapabilities> CREATOR =
      newCreator(DataProto$MeasureCapabilities::parseFrom, MeasureCapabilities::new, MeasureCapabilities[]::new);

  private final ImmutableSet<DataType> supportedDataTypesMeasure;

  public MeasureCapabilities(Set<DataType> supportedDataTypesMeasure) {
    this.supportedDataTypesMeasure = ImmutableSet.copyOf(supportedDataTypesMeasure);
  }

  public MeasureCapabilities(DataProto$MeasureCapabilities proto) {
    this(dataTypesOf(proto));
  }

  private static Set<DataType> dataTypesOf(DataProto$MeasureCapabilities proto) {
    ImmutableSet.Builder<DataType> set = ImmutableSet.builder();
    for (DataProto$DataType dataType : proto.getSupportedDataTypesMeasureList()) {
      set.add(new DataType(dataType));
    }
    return set.build();
  }

  public ImmutableSet<DataType> getSupportedDataTypesMeasure() {
    return supportedDataTypesMeasure;
  }

  @Override
  public DataProto$MeasureCapabilities getProto() {
    DataProto$MeasureCapabilities$Builder builder = DataProto$MeasureCapabilities.newBuilder();
    for (DataType dataType : supportedDataTypesMeasure) {
      builder.addSupportedDataTypesMeasure(dataType.getProto());
    }
    return builder.build();
  }
}
