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

/** A data type: its name, time type and value format. */
public final class DataProto$DataType extends GeneratedMessageLite<DataProto$DataType, DataProto$DataType$Builder> implements DataProto$DataTypeOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TIME_TYPE_FIELD_NUMBER = 2;
    public static final int FORMAT_FIELD_NUMBER = 3;
    private int bitField0_;
    private String name_ = "";
    private int timeType_;
    private int format_;
    static final DataProto$DataType DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$DataType> PARSER;

    static {
        DataProto$DataType defaultInstance = new DataProto$DataType();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataType.class, defaultInstance);
    }

    private DataProto$DataType() {
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    final void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    final void clearName() {
        this.bitField0_ &= ~1;
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public boolean hasTimeType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DataProto$DataType$TimeType getTimeType() {
        DataProto$DataType$TimeType result = DataProto$DataType$TimeType.forNumber(this.timeType_);
        return result == null ? DataProto$DataType$TimeType.TIME_TYPE_UNKNOWN : result;
    }

    final void setTimeType(DataProto$DataType$TimeType value) {
        this.timeType_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    final void clearTimeType() {
        this.bitField0_ &= ~2;
        this.timeType_ = 0;
    }

    @Override
    public boolean hasFormat() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getFormat() {
        return this.format_;
    }

    final void setFormat(int value) {
        this.bitField0_ |= 4;
        this.format_ = value;
    }

    final void clearFormat() {
        this.bitField0_ &= ~4;
        this.format_ = 0;
    }

    public static DataProto$DataType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataType parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataType parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataType parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataType parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataType parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataType$Builder newBuilder() {
        return (DataProto$DataType$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataType$Builder newBuilder(DataProto$DataType prototype) {
        return (DataProto$DataType$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "name_", "timeType_", DataProto$DataType$TimeType.internalGetVerifier(), "format_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001\u0003\u1004\u0002", objects);
            case 3:
                return new DataProto$DataType();
            case 4:
                return new DataProto$DataType$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataType> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataType.class) {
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

    public static DataProto$DataType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$DataType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
