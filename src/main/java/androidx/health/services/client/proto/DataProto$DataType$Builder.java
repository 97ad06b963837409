/*
 * Builds DataType messages by calling the message's package-private mutators, each of which sets
 * or clears one bit of bitField0_. Instances come from DataType.newBuilder, which goes through
 * DEFAULT_INSTANCE.createBuilder and the message's dynamicMethod.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$DataType: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$DataType$Builder extends GeneratedMessageLite.Builder<DataProto$DataType, DataProto$DataType$Builder> implements DataProto$DataTypeOrBuilder {
    /**
     * Seeded with the shared default instance, so copyOnWrite copies before the first change and
     * DEFAULT_INSTANCE is never altered.
     */
    DataProto$DataType$Builder() {
        super(DataProto$DataType.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasName() {
        return ((DataProto$DataType) this.instance).hasName();
    }

    @Override
    public String getName() {
        return ((DataProto$DataType) this.instance).getName();
    }

    /**
     * The message's setName calls value.getClass(), so a null name throws NullPointerException
     * after the copy but before any field changes.
     */
    public DataProto$DataType$Builder setName(String value) {
        copyOnWrite();
        ((DataProto$DataType) this.instance).setName(value);
        return this;
    }

    /**
     * Resets the name to the default instance's name and drops bit 1, so hasName turns false.
     */
    public DataProto$DataType$Builder clearName() {
        copyOnWrite();
        ((DataProto$DataType) this.instance).clearName();
        return this;
    }

    @Override
    public boolean hasTimeType() {
        return ((DataProto$DataType) this.instance).hasTimeType();
    }

    /**
     * Maps the stored number through TimeType.forNumber and falls back to TIME_TYPE_UNKNOWN, so
     * the result is never null.
     */
    @Override
    public DataProto$DataType$TimeType getTimeType() {
        return ((DataProto$DataType) this.instance).getTimeType();
    }

    /**
     * A null value throws NullPointerException from getNumber inside the message's setter.
     */
    public DataProto$DataType$Builder setTimeType(DataProto$DataType$TimeType value) {
        copyOnWrite();
        ((DataProto$DataType) this.instance).setTimeType(value);
        return this;
    }

    public DataProto$DataType$Builder clearTimeType() {
        copyOnWrite();
        ((DataProto$DataType) this.instance).clearTimeType();
        return this;
    }

    @Override
    public boolean hasFormat() {
        return ((DataProto$DataType) this.instance).hasFormat();
    }

    @Override
    public int getFormat() {
        return ((DataProto$DataType) this.instance).getFormat();
    }

    /**
     * Any int is stored without a range check, and setting 0 still marks the field present.
     */
    public DataProto$DataType$Builder setFormat(int value) {
        copyOnWrite();
        ((DataProto$DataType) this.instance).setFormat(value);
        return this;
    }

    /**
     * Resets format to 0 and drops bit 4, so hasFormat reports false.
     */
    public DataProto$DataType$Builder clearFormat() {
        copyOnWrite();
        ((DataProto$DataType) this.instance).clearFormat();
        return this;
    }
}
