/*
 * Read-only view shared by the passive monitoring config message and its builder, so code can read
 * the data types, package name, receiver class name and activity-state flag from either.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$PassiveMonitoringConfigOrBuilder extends MessageLiteOrBuilder {
    DataProto$DataType getDataTypes(int i);

    int getDataTypesCount();

    List<DataProto$DataType> getDataTypesList();

    boolean getIncludeUserActivityState();

    String getPackageName();

    ByteString getPackageNameBytes();

    String getReceiverClassName();

    ByteString getReceiverClassNameBytes();

    boolean hasIncludeUserActivityState();

    boolean hasPackageName();

    boolean hasReceiverClassName();
}
