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

/** A heart-rate alert: its type (1 low, 2 elevated), how long the rate must hold and the threshold. */
public final class DataProto$HeartRateAlertParams extends GeneratedMessageLite<DataProto$HeartRateAlertParams, DataProto$HeartRateAlertParams$Builder> implements DataProto$HeartRateAlertParamsOrBuilder {
    public static final int ALERT_TYPE_FIELD_NUMBER = 1;
    public static final int DURATION_MS_FIELD_NUMBER = 2;
    public static final int THRESHOLD_FIELD_NUMBER = 3;
    private int bitField0_;
    private int alertType_;
    private long durationMs_;
    private int threshold_;
    static final DataProto$HeartRateAlertParams DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$HeartRateAlertParams> PARSER;

    static {
        DataProto$HeartRateAlertParams defaultInstance = new DataProto$HeartRateAlertParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$HeartRateAlertParams.class, defaultInstance);
    }

    private DataProto$HeartRateAlertParams() {
    }

    @Override
    public boolean hasAlertType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getAlertType() {
        return this.alertType_;
    }

    final void setAlertType(int value) {
        this.bitField0_ |= 1;
        this.alertType_ = value;
    }

    final void clearAlertType() {
        this.bitField0_ &= ~1;
        this.alertType_ = 0;
    }

    @Override
    public boolean hasDurationMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getDurationMs() {
        return this.durationMs_;
    }

    final void setDurationMs(long value) {
        this.bitField0_ |= 2;
        this.durationMs_ = value;
    }

    final void clearDurationMs() {
        this.bitField0_ &= ~2;
        this.durationMs_ = 0L;
    }

    @Override
    public boolean hasThreshold() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getThreshold() {
        return this.threshold_;
    }

    final void setThreshold(int value) {
        this.bitField0_ |= 4;
        this.threshold_ = value;
    }

    final void clearThreshold() {
        this.bitField0_ &= ~4;
        this.threshold_ = 0;
    }

    public static DataProto$HeartRateAlertParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HeartRateAlertParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HeartRateAlertParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HeartRateAlertParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HeartRateAlertParams parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$HeartRateAlertParams parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$HeartRateAlertParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$HeartRateAlertParams$Builder newBuilder() {
        return (DataProto$HeartRateAlertParams$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$HeartRateAlertParams$Builder newBuilder(DataProto$HeartRateAlertParams prototype) {
        return (DataProto$HeartRateAlertParams$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "alertType_", "durationMs_", "threshold_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1004\u0002", objects);
            case 3:
                return new DataProto$HeartRateAlertParams();
            case 4:
                return new DataProto$HeartRateAlertParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$HeartRateAlertParams> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$HeartRateAlertParams.class) {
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

    public static DataProto$HeartRateAlertParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$HeartRateAlertParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
