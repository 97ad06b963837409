package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DataProto$PassiveMonitoringConfig extends GeneratedMessageLite<DataProto$PassiveMonitoringConfig, DataProto$PassiveMonitoringConfig$Builder> implements DataProto$PassiveMonitoringConfigOrBuilder {
    public static final int DATA_TYPES_FIELD_NUMBER = 1;
    static final DataProto$PassiveMonitoringConfig DEFAULT_INSTANCE;
    public static final int INCLUDE_USER_ACTIVITY_STATE_FIELD_NUMBER = 4;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
    private static volatile Parser<DataProto$PassiveMonitoringConfig> PARSER = null;
    public static final int RECEIVER_CLASS_NAME_FIELD_NUMBER = 3;
    private int bitField0_;
    private Internal.ProtobufList<DataProto$DataType> dataTypes_ = emptyProtobufList();
    private boolean includeUserActivityState_;
    private String packageName_ = "";
    private String receiverClassName_ = "";

    static {
        DataProto$PassiveMonitoringConfig defaultInstance = new DataProto$PassiveMonitoringConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$PassiveMonitoringConfig.class, defaultInstance);
    }

    private DataProto$PassiveMonitoringConfig() {
    }

    final void addAllDataTypes(Iterable<? extends DataProto$DataType> iterable) {
        ensureDataTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.dataTypes_);
    }

    final void addDataTypes(int i, DataProto$DataType dataType) {
        dataType.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.add(i, dataType);
    }

    final void clearDataTypes() {
        this.dataTypes_ = emptyProtobufList();
    }

    final void clearPackageName() {
        this.bitField0_ &= -2;
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    final void clearReceiverClassName() {
        this.bitField0_ &= -3;
        this.receiverClassName_ = getDefaultInstance().getReceiverClassName();
    }

    private final void ensureDataTypesIsMutable() {
        Internal.ProtobufList<DataProto$DataType> protobufList = this.dataTypes_;
        if (!protobufList.isModifiable()) {
            this.dataTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static DataProto$PassiveMonitoringConfig$Builder newBuilder() {
        return (DataProto$PassiveMonitoringConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$PassiveMonitoringConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DataProto$PassiveMonitoringConfig) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<DataProto$PassiveMonitoringConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void removeDataTypes(int i) {
        ensureDataTypesIsMutable();
        this.dataTypes_.remove(i);
    }

    final void setDataTypes(int i, DataProto$DataType dataType) {
        dataType.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.set(i, dataType);
    }

    final void setPackageName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.packageName_ = str;
    }

    final void setPackageNameBytes(ByteString byteString) {
        this.packageName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    final void setReceiverClassName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.receiverClassName_ = str;
    }

    final void setReceiverClassNameBytes(ByteString byteString) {
        this.receiverClassName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite.MethodToInvoke firstMethod = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // cases follow the declaration order of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "dataTypes_", DataProto$DataType.class, "packageName_", "receiverClassName_", "includeUserActivityState_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u001b\u0002\u1008\0\u0003\u1008\u0001\u0004\u1007\u0002", objArr);
            case 3:
                return new DataProto$PassiveMonitoringConfig();
            case 4:
                return new DataProto$PassiveMonitoringConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$PassiveMonitoringConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$PassiveMonitoringConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final DataProto$DataType getDataTypes(int i) {
        return (DataProto$DataType) this.dataTypes_.get(i);
    }

    public final int getDataTypesCount() {
        return this.dataTypes_.size();
    }

    public final DataProto$DataTypeOrBuilder getDataTypesOrBuilder(int i) {
        return this.dataTypes_.get(i);
    }

    public final List<DataProto$DataType> getDataTypesList() {
        return this.dataTypes_;
    }

    public final List<? extends DataProto$DataTypeOrBuilder> getDataTypesOrBuilderList() {
        return this.dataTypes_;
    }

    public final boolean getIncludeUserActivityState() {
        return this.includeUserActivityState_;
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    public final String getReceiverClassName() {
        return this.receiverClassName_;
    }

    public final ByteString getReceiverClassNameBytes() {
        return ByteString.copyFromUtf8(this.receiverClassName_);
    }

    public final boolean hasIncludeUserActivityState() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasPackageName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasReceiverClassName() {
        return (this.bitField0_ & 2) != 0;
    }

    public static DataProto$PassiveMonitoringConfig$Builder newBuilder(DataProto$PassiveMonitoringConfig config) {
        return (DataProto$PassiveMonitoringConfig$Builder) DEFAULT_INSTANCE.createBuilder(config);
    }

    public static DataProto$PassiveMonitoringConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DataProto$PassiveMonitoringConfig) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    final void addDataTypes(DataProto$DataType dataType) {
        dataType.getClass();
        ensureDataTypesIsMutable();
        this.dataTypes_.add(dataType);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(InputStream inputStream) throws IOException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DataProto$PassiveMonitoringConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DataProto$PassiveMonitoringConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    final void clearIncludeUserActivityState() {
        this.bitField0_ &= -5;
        this.includeUserActivityState_ = false;
    }

    public static DataProto$PassiveMonitoringConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setIncludeUserActivityState(boolean z) {
        this.bitField0_ |= 4;
        this.includeUserActivityState_ = z;
    }
}
