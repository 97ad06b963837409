package androidx.health.services.client.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Heart-rate accuracy. */
public final class DataProto$DataPointAccuracy$HrAccuracy extends GeneratedMessageLite<DataProto$DataPointAccuracy$HrAccuracy, DataProto$DataPointAccuracy$HrAccuracy$Builder> implements DataProto$DataPointAccuracy$HrAccuracyOrBuilder {
    public static final int SENSOR_STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private int sensorStatus_;
    static final DataProto$DataPointAccuracy$HrAccuracy DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$DataPointAccuracy$HrAccuracy> PARSER;

    static {
        DataProto$DataPointAccuracy$HrAccuracy defaultInstance = new DataProto$DataPointAccuracy$HrAccuracy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataPointAccuracy$HrAccuracy.class, defaultInstance);
    }

    private DataProto$DataPointAccuracy$HrAccuracy() {
    }

    @Override
    public boolean hasSensorStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DataProto$DataPointAccuracy$HrAccuracy$SensorStatus getSensorStatus() {
        DataProto$DataPointAccuracy$HrAccuracy$SensorStatus result = DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.forNumber(this.sensorStatus_);
        return result == null ? DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.HR_ACCURACY_SENSOR_STATUS_UNKNOWN : result;
    }

    final void setSensorStatus(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus value) {
        this.sensorStatus_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearSensorStatus() {
        this.bitField0_ &= ~1;
        this.sensorStatus_ = 0;
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$HrAccuracy$Builder newBuilder() {
        return (DataProto$DataPointAccuracy$HrAccuracy$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataPointAccuracy$HrAccuracy$Builder newBuilder(DataProto$DataPointAccuracy$HrAccuracy prototype) {
        return (DataProto$DataPointAccuracy$HrAccuracy$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Encoded field layout followed by the backing field names, in field order
                Object[] objects = new Object[]{"bitField0_", "sensorStatus_", DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", objects);
            case 3:
                return new DataProto$DataPointAccuracy$HrAccuracy();
            case 4:
                return new DataProto$DataPointAccuracy$HrAccuracy$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataPointAccuracy$HrAccuracy> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataPointAccuracy$HrAccuracy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DataProto$DataPointAccuracy$HrAccuracy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$DataPointAccuracy$HrAccuracy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
