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

/** Location accuracy. */
public final class DataProto$DataPointAccuracy$LocationAccuracy extends GeneratedMessageLite<DataProto$DataPointAccuracy$LocationAccuracy, DataProto$DataPointAccuracy$LocationAccuracy$Builder> implements DataProto$DataPointAccuracy$LocationAccuracyOrBuilder {
    public static final int HORIZONTAL_POSITION_ERROR_METERS_FIELD_NUMBER = 1;
    public static final int VERTICAL_POSITION_ERROR_METERS_FIELD_NUMBER = 2;
    private int bitField0_;
    private double horizontalPositionErrorMeters_;
    private double verticalPositionErrorMeters_;
    static final DataProto$DataPointAccuracy$LocationAccuracy DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$DataPointAccuracy$LocationAccuracy> PARSER;

    static {
        DataProto$DataPointAccuracy$LocationAccuracy defaultInstance = new DataProto$DataPointAccuracy$LocationAccuracy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataPointAccuracy$LocationAccuracy.class, defaultInstance);
    }

    private DataProto$DataPointAccuracy$LocationAccuracy() {
    }

    @Override
    public boolean hasHorizontalPositionErrorMeters() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public double getHorizontalPositionErrorMeters() {
        return this.horizontalPositionErrorMeters_;
    }

    final void setHorizontalPositionErrorMeters(double value) {
        this.bitField0_ |= 1;
        this.horizontalPositionErrorMeters_ = value;
    }

    final void clearHorizontalPositionErrorMeters() {
        this.bitField0_ &= ~1;
        this.horizontalPositionErrorMeters_ = 0D;
    }

    @Override
    public boolean hasVerticalPositionErrorMeters() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public double getVerticalPositionErrorMeters() {
        return this.verticalPositionErrorMeters_;
    }

    final void setVerticalPositionErrorMeters(double value) {
        this.bitField0_ |= 2;
        this.verticalPositionErrorMeters_ = value;
    }

    final void clearVerticalPositionErrorMeters() {
        this.bitField0_ &= ~2;
        this.verticalPositionErrorMeters_ = 0D;
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy$Builder newBuilder() {
        return (DataProto$DataPointAccuracy$LocationAccuracy$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataPointAccuracy$LocationAccuracy$Builder newBuilder(DataProto$DataPointAccuracy$LocationAccuracy prototype) {
        return (DataProto$DataPointAccuracy$LocationAccuracy$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "horizontalPositionErrorMeters_", "verticalPositionErrorMeters_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001", objects);
            case 3:
                return new DataProto$DataPointAccuracy$LocationAccuracy();
            case 4:
                return new DataProto$DataPointAccuracy$LocationAccuracy$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataPointAccuracy$LocationAccuracy> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataPointAccuracy$LocationAccuracy.class) {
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

    public static DataProto$DataPointAccuracy$LocationAccuracy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$DataPointAccuracy$LocationAccuracy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
