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

/** The accuracy of a data point. */
public final class DataProto$DataPointAccuracy extends GeneratedMessageLite<DataProto$DataPointAccuracy, DataProto$DataPointAccuracy$Builder> implements DataProto$DataPointAccuracyOrBuilder {
    public static final int HR_ACCURACY_FIELD_NUMBER = 1;
    public static final int LOCATION_ACCURACY_FIELD_NUMBER = 2;
    private int accuracyCase_ = 0;
    private Object accuracy_;
    static final DataProto$DataPointAccuracy DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$DataPointAccuracy> PARSER;

    static {
        DataProto$DataPointAccuracy defaultInstance = new DataProto$DataPointAccuracy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$DataPointAccuracy.class, defaultInstance);
    }

    private DataProto$DataPointAccuracy() {
    }

    @Override
    public boolean hasHrAccuracy() {
        return this.accuracyCase_ == 1;
    }

    @Override
    public DataProto$DataPointAccuracy$HrAccuracy getHrAccuracy() {
        if (this.accuracyCase_ == 1) {
            return (DataProto$DataPointAccuracy$HrAccuracy) this.accuracy_;
        }
        return DataProto$DataPointAccuracy$HrAccuracy.getDefaultInstance();
    }

    final void setHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy value) {
        value.getClass();
        this.accuracy_ = value;
        this.accuracyCase_ = 1;
    }

    final void mergeHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy value) {
        value.getClass();
        if (this.accuracyCase_ != 1 || this.accuracy_ == DataProto$DataPointAccuracy$HrAccuracy.getDefaultInstance()) {
            this.accuracy_ = value;
        } else {
            this.accuracy_ = ((DataProto$DataPointAccuracy$HrAccuracy$Builder) DataProto$DataPointAccuracy$HrAccuracy.newBuilder((DataProto$DataPointAccuracy$HrAccuracy) this.accuracy_).mergeFrom(value)).buildPartial();
        }
        this.accuracyCase_ = 1;
    }

    final void clearHrAccuracy() {
        if (this.accuracyCase_ == 1) {
            this.accuracyCase_ = 0;
            this.accuracy_ = null;
        }
    }

    @Override
    public boolean hasLocationAccuracy() {
        return this.accuracyCase_ == 2;
    }

    @Override
    public DataProto$DataPointAccuracy$LocationAccuracy getLocationAccuracy() {
        if (this.accuracyCase_ == 2) {
            return (DataProto$DataPointAccuracy$LocationAccuracy) this.accuracy_;
        }
        return DataProto$DataPointAccuracy$LocationAccuracy.getDefaultInstance();
    }

    final void setLocationAccuracy(DataProto$DataPointAccuracy$LocationAccuracy value) {
        value.getClass();
        this.accuracy_ = value;
        this.accuracyCase_ = 2;
    }

    final void mergeLocationAccuracy(DataProto$DataPointAccuracy$LocationAccuracy value) {
        value.getClass();
        if (this.accuracyCase_ != 2 || this.accuracy_ == DataProto$DataPointAccuracy$LocationAccuracy.getDefaultInstance()) {
            this.accuracy_ = value;
        } else {
            this.accuracy_ = ((DataProto$DataPointAccuracy$LocationAccuracy$Builder) DataProto$DataPointAccuracy$LocationAccuracy.newBuilder((DataProto$DataPointAccuracy$LocationAccuracy) this.accuracy_).mergeFrom(value)).buildPartial();
        }
        this.accuracyCase_ = 2;
    }

    final void clearLocationAccuracy() {
        if (this.accuracyCase_ == 2) {
            this.accuracyCase_ = 0;
            this.accuracy_ = null;
        }
    }

    @Override
    public DataProto$DataPointAccuracy$AccuracyCase getAccuracyCase() {
        return DataProto$DataPointAccuracy$AccuracyCase.forNumber(this.accuracyCase_);
    }

    final void clearAccuracy() {
        this.accuracyCase_ = 0;
        this.accuracy_ = null;
    }

    public static DataProto$DataPointAccuracy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$DataPointAccuracy parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$DataPointAccuracy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$DataPointAccuracy$Builder newBuilder() {
        return (DataProto$DataPointAccuracy$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$DataPointAccuracy$Builder newBuilder(DataProto$DataPointAccuracy prototype) {
        return (DataProto$DataPointAccuracy$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"accuracy_", "accuracyCase_", DataProto$DataPointAccuracy$HrAccuracy.class, DataProto$DataPointAccuracy$LocationAccuracy.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", objects);
            case 3:
                return new DataProto$DataPointAccuracy();
            case 4:
                return new DataProto$DataPointAccuracy$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$DataPointAccuracy> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$DataPointAccuracy.class) {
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

    public static DataProto$DataPointAccuracy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$DataPointAccuracy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
