package androidx.health.services.client.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** A value of one of the formats 1 double, 2 long, 3 double array, 4 boolean, 5 byte array. */
public final class DataProto$Value extends GeneratedMessageLite<DataProto$Value, DataProto$Value$Builder> implements DataProto$ValueOrBuilder {
    public static final int FORMAT_FIELD_NUMBER = 1;
    public static final int DOUBLE_VAL_FIELD_NUMBER = 2;
    public static final int LONG_VAL_FIELD_NUMBER = 3;
    public static final int BOOL_VAL_FIELD_NUMBER = 4;
    public static final int DOUBLE_ARRAY_VAL_FIELD_NUMBER = 5;
    public static final int BYTE_ARRAY_VAL_FIELD_NUMBER = 6;
    private int bitField0_;
    private int format_;
    private double doubleVal_;
    private long longVal_;
    private boolean boolVal_;
    private Internal.DoubleList doubleArrayVal_ = emptyDoubleList();
    private ByteString byteArrayVal_ = ByteString.EMPTY;
    static final DataProto$Value DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$Value> PARSER;

    static {
        DataProto$Value defaultInstance = new DataProto$Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$Value.class, defaultInstance);
    }

    private DataProto$Value() {
    }

    @Override
    public boolean hasFormat() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getFormat() {
        return this.format_;
    }

    final void setFormat(int value) {
        this.bitField0_ |= 1;
        this.format_ = value;
    }

    final void clearFormat() {
        this.bitField0_ &= ~1;
        this.format_ = 0;
    }

    @Override
    public boolean hasDoubleVal() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public double getDoubleVal() {
        return this.doubleVal_;
    }

    final void setDoubleVal(double value) {
        this.bitField0_ |= 2;
        this.doubleVal_ = value;
    }

    final void clearDoubleVal() {
        this.bitField0_ &= ~2;
        this.doubleVal_ = 0D;
    }

    @Override
    public boolean hasLongVal() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getLongVal() {
        return this.longVal_;
    }

    final void setLongVal(long value) {
        this.bitField0_ |= 4;
        this.longVal_ = value;
    }

    final void clearLongVal() {
        this.bitField0_ &= ~4;
        this.longVal_ = 0L;
    }

    @Override
    public boolean hasBoolVal() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean getBoolVal() {
        return this.boolVal_;
    }

    final void setBoolVal(boolean value) {
        this.bitField0_ |= 8;
        this.boolVal_ = value;
    }

    final void clearBoolVal() {
        this.bitField0_ &= ~8;
        this.boolVal_ = false;
    }

    @Override
    public List<Double> getDoubleArrayValList() {
        return this.doubleArrayVal_;
    }

    @Override
    public int getDoubleArrayValCount() {
        return this.doubleArrayVal_.size();
    }

    @Override
    public double getDoubleArrayVal(int index) {
        return this.doubleArrayVal_.getDouble(index);
    }

    private void ensureDoubleArrayValIsMutable() {
        Internal.DoubleList tmp = this.doubleArrayVal_;
        if (!tmp.isModifiable()) {
            this.doubleArrayVal_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    final void addDoubleArrayVal(double value) {
        ensureDoubleArrayValIsMutable();
        this.doubleArrayVal_.addDouble(value);
    }

    final void addAllDoubleArrayVal(Iterable<? extends Double> values) {
        ensureDoubleArrayValIsMutable();
        AbstractMessageLite.addAll(values, this.doubleArrayVal_);
    }

    final void clearDoubleArrayVal() {
        this.doubleArrayVal_ = emptyDoubleList();
    }

    @Override
    public boolean hasByteArrayVal() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public ByteString getByteArrayVal() {
        return this.byteArrayVal_;
    }

    final void setByteArrayVal(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.byteArrayVal_ = value;
    }

    final void clearByteArrayVal() {
        this.bitField0_ &= ~16;
        this.byteArrayVal_ = getDefaultInstance().getByteArrayVal();
    }

    public static DataProto$Value parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Value parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Value parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Value parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Value parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Value parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Value parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Value parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Value parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Value parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$Value parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$Value$Builder newBuilder() {
        return (DataProto$Value$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$Value$Builder newBuilder(DataProto$Value prototype) {
        return (DataProto$Value$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                Object[] objects = new Object[]{"bitField0_", "format_", "doubleVal_", "longVal_", "boolVal_", "doubleArrayVal_", "byteArrayVal_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1000\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u0023\u0006\u100a\u0004", objects);
            case 3:
                return new DataProto$Value();
            case 4:
                return new DataProto$Value$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$Value> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$Value.class) {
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

    public static DataProto$Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$Value> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
