package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Cumulative data point over a given time interval.
 */
public final class DataProto$AggregateDataPoint$CumulativeDataPoint
        extends GeneratedMessageLite<DataProto$AggregateDataPoint$CumulativeDataPoint, DataProto$AggregateDataPoint$CumulativeDataPoint$Builder>
        implements DataProto$AggregateDataPoint$CumulativeDataPointOrBuilder {
    public static final int DATA_TYPE_FIELD_NUMBER = 3;
    public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 2;
    private static volatile Parser<DataProto$AggregateDataPoint$CumulativeDataPoint> PARSER;
    public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 1;
    public static final int TOTAL_FIELD_NUMBER = 4;
    static final DataProto$AggregateDataPoint$CumulativeDataPoint DEFAULT_INSTANCE;
    private int bitField0_;
    private DataProto$DataType dataType_;
    private long endTimeEpochMs_;
    private long startTimeEpochMs_;
    private DataProto$Value total_;

    static {
        final DataProto$AggregateDataPoint$CumulativeDataPoint defaultInstance = new DataProto$AggregateDataPoint$CumulativeDataPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$AggregateDataPoint$CumulativeDataPoint.class, defaultInstance);
    }

    private DataProto$AggregateDataPoint$CumulativeDataPoint() {
        super();
    }

    final void clearDataType() {
        this.dataType_ = null;
        this.bitField0_ &= 0xFFFFFFFB;
    }

    final void clearEndTimeEpochMs() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.endTimeEpochMs_ = 0L;
    }

    final void clearStartTimeEpochMs() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.startTimeEpochMs_ = 0L;
    }

    final void clearTotal() {
        this.total_ = null;
        this.bitField0_ &= 0xFFFFFFF7;
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint getDefaultInstance() {
        return DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE;
    }

    final void mergeDataType(final DataProto$DataType dataType) {
        dataType.getClass();
        final DataProto$DataType dataType2 = this.dataType_;
        if (dataType2 != null && dataType2 != DataProto$DataType.getDefaultInstance()) {
            this.dataType_ = (DataProto$DataType) DataProto$DataType.newBuilder(this.dataType_).mergeFrom(dataType).buildPartial();
        }
        else {
            this.dataType_ = dataType;
        }
        this.bitField0_ |= 0x4;
    }

    final void mergeTotal(final DataProto$Value total) {
        total.getClass();
        final DataProto$Value total2 = this.total_;
        if (total2 != null && total2 != DataProto$Value.getDefaultInstance()) {
            this.total_ = (DataProto$Value) DataProto$Value.newBuilder(this.total_).mergeFrom(total).buildPartial();
        }
        else {
            this.total_ = total;
        }
        this.bitField0_ |= 0x8;
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint$Builder newBuilder() {
        return (DataProto$AggregateDataPoint$CumulativeDataPoint$Builder) DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint$Builder newBuilder(final DataProto$AggregateDataPoint$CumulativeDataPoint dataProto$AggregateDataPoint$CumulativeDataPoint) {
        return (DataProto$AggregateDataPoint$CumulativeDataPoint$Builder) DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE.createBuilder(dataProto$AggregateDataPoint$CumulativeDataPoint);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite bfg) throws IOException {
        return parseDelimitedFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, inputStream, bfg);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final ByteString bet) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, bet);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final ByteString bet, final ExtensionRegistryLite bfg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, bet, bfg);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final CodedInputStream bex) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, bex);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final CodedInputStream bex, final ExtensionRegistryLite bfg) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, bex, bfg);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, inputStream);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final InputStream inputStream, final ExtensionRegistryLite bfg) throws IOException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, inputStream, bfg);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite bfg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, byteBuffer, bfg);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, array);
    }

    public static DataProto$AggregateDataPoint$CumulativeDataPoint parseFrom(final byte[] array, final ExtensionRegistryLite bfg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, array, bfg);
    }

    public static Parser<DataProto$AggregateDataPoint$CumulativeDataPoint> parser() {
        return DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE.getParserForType();
    }

    final void setDataType(final DataProto$DataType dataType_) {
        dataType_.getClass();
        this.dataType_ = dataType_;
        this.bitField0_ |= 0x4;
    }

    final void setEndTimeEpochMs(final long endTimeEpochMs_) {
        this.bitField0_ |= 0x2;
        this.endTimeEpochMs_ = endTimeEpochMs_;
    }

    final void setStartTimeEpochMs(final long startTimeEpochMs_) {
        this.bitField0_ |= 0x1;
        this.startTimeEpochMs_ = startTimeEpochMs_;
    }

    final void setTotal(final DataProto$Value total_) {
        total_.getClass();
        this.total_ = total_;
        this.bitField0_ |= 0x8;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke bfv, final Object o, final Object o2) {
        switch (bfv.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                Parser<DataProto$AggregateDataPoint$CumulativeDataPoint> parser;
                if ((parser = DataProto$AggregateDataPoint$CumulativeDataPoint.PARSER) == null) {
                    synchronized (DataProto$AggregateDataPoint$CumulativeDataPoint.class) {
                        if ((parser = DataProto$AggregateDataPoint$CumulativeDataPoint.PARSER) == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE);
                            DataProto$AggregateDataPoint$CumulativeDataPoint.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DataProto$AggregateDataPoint$CumulativeDataPoint$Builder();
            }
            case 3: {
                return new DataProto$AggregateDataPoint$CumulativeDataPoint();
            }
            case 2: {
                return newMessageInfo(DataProto$AggregateDataPoint$CumulativeDataPoint.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[] { "bitField0_", "startTimeEpochMs_", "endTimeEpochMs_", "dataType_", "total_" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    @Override
    public DataProto$DataType getDataType() {
        final DataProto$DataType dataType_ = this.dataType_;
        if (dataType_ == null) {
            return DataProto$DataType.getDefaultInstance();
        }
        return dataType_;
    }

    @Override
    public long getEndTimeEpochMs() {
        return this.endTimeEpochMs_;
    }

    @Override
    public long getStartTimeEpochMs() {
        return this.startTimeEpochMs_;
    }

    @Override
    public DataProto$Value getTotal() {
        final DataProto$Value total_ = this.total_;
        if (total_ == null) {
            return DataProto$Value.getDefaultInstance();
        }
        return total_;
    }

    @Override
    public boolean hasDataType() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    @Override
    public boolean hasTotal() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
}
