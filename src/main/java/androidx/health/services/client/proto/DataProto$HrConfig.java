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

/** Heart-rate sampling configuration. */
public final class DataProto$HrConfig extends GeneratedMessageLite<DataProto$HrConfig, DataProto$HrConfig$Builder> implements DataProto$HrConfigOrBuilder {
    public static final int SAMPLING_INTERVAL_SECONDS_FIELD_NUMBER = 1;
    private int bitField0_;
    private int samplingIntervalSeconds_;
    static final DataProto$HrConfig DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$HrConfig> PARSER;

    static {
        DataProto$HrConfig defaultInstance = new DataProto$HrConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$HrConfig.class, defaultInstance);
    }

    private DataProto$HrConfig() {
    }

    @Override
    public boolean hasSamplingIntervalSeconds() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getSamplingIntervalSeconds() {
        return this.samplingIntervalSeconds_;
    }

    final void setSamplingIntervalSeconds(int value) {
        this.bitField0_ |= 1;
        this.samplingIntervalSeconds_ = value;
    }

    final void clearSamplingIntervalSeconds() {
        this.bitField0_ &= ~1;
        this.samplingIntervalSeconds_ = 0;
    }

    public static DataProto$HrConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HrConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HrConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HrConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HrConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HrConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HrConfig parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HrConfig parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HrConfig parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HrConfig parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HrConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$HrConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$HrConfig$Builder newBuilder() {
        return (DataProto$HrConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$HrConfig$Builder newBuilder(DataProto$HrConfig prototype) {
        return (DataProto$HrConfig$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "samplingIntervalSeconds_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case 3:
                return new DataProto$HrConfig();
            case 4:
                return new DataProto$HrConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$HrConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$HrConfig.class) {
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

    public static DataProto$HrConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$HrConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
