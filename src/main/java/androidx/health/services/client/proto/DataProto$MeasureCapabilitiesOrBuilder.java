/*
 * Shared read access to the repeated DataType list, for MeasureCapabilities and its builder;
 * indexes run from 0 to count minus one.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$MeasureCapabilitiesOrBuilder extends MessageLiteOrBuilder {
    List<DataProto$DataType> getSupportedDataTypesMeasureList();

    DataProto$DataType getSupportedDataTypesMeasure(int index);

    int getSupportedDataTypesMeasureCount();
}
