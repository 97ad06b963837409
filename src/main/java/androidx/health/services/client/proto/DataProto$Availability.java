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

/** The availability of a data type, or of location: one of the two is set, as the client class's id. */
public final class DataProto$Availability extends GeneratedMessageLite<DataProto$Availability, DataProto$Availability$Builder> implements DataProto$AvailabilityOrBuilder {
    public static final int DATA_TYPE_AVAILABILITY_FIELD_NUMBER = 1;
    public static final int LOCATION_AVAILABILITY_FIELD_NUMBER = 2;
    private int bitField0_;
    private int dataTypeAvailability_;
    private int locationAvailability_;
    static final DataProto$Availability DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$Availability> PARSER;

    static {
        DataProto$Availability defaultInstance = new DataProto$Availability();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$Availability.class, defaultInstance);
    }

    private DataProto$Availability() {
    }

    @Override
    public boolean hasDataTypeAvailability() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getDataTypeAvailability() {
        return this.dataTypeAvailability_;
    }

    final void setDataTypeAvailability(int value) {
        this.bitField0_ |= 1;
        this.dataTypeAvailability_ = value;
    }

    final void clearDataTypeAvailability() {
        this.bitField0_ &= ~1;
        this.dataTypeAvailability_ = 0;
    }

    @Override
    public boolean hasLocationAvailability() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getLocationAvailability() {
        return this.locationAvailability_;
    }

    final void setLocationAvailability(int value) {
        this.bitField0_ |= 2;
        this.locationAvailability_ = value;
    }

    final void clearLocationAvailability() {
        this.bitField0_ &= ~2;
        this.locationAvailability_ = 0;
    }

    public static DataProto$Availability parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Availability parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Availability parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Availability parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Availability parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Availability parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Availability parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Availability parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Availability parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Availability parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Availability parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$Availability parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$Availability$Builder newBuilder() {
        return (DataProto$Availability$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$Availability$Builder newBuilder(DataProto$Availability prototype) {
        return (DataProto$Availability$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "dataTypeAvailability_", "locationAvailability_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DataProto$Availability();
            case 4:
                return new DataProto$Availability$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$Availability> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$Availability.class) {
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

    public static DataProto$Availability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$Availability> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
