/*
 * Mutable builder for a DataPoint message. Each reader forwards to the message held in instance,
 * and each writer first calls copyOnWrite() and then the matching package-private set, merge or
 * clear method on that message, returning this so calls can be chained. The message tracks
 * presence in bitField0_: bit 1 for data type, 2 for value, 4 for start, 8 for end, 16 for
 * metadata and 32 for accuracy, and the has methods test those bits. A fresh builder starts from
 * DEFAULT_INSTANCE, so until something is written its getters return defaults and its has methods
 * return false.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$DataPoint$Builder extends GeneratedMessageLite.Builder<DataProto$DataPoint, DataProto$DataPoint$Builder> implements DataProto$DataPointOrBuilder {
    /**
     * Package-private, so builders come from DataPoint.newBuilder(), which goes through
     * DEFAULT_INSTANCE.createBuilder() and the builder case in dynamicMethod.
     */
    DataProto$DataPoint$Builder() {
        super(DataProto$DataPoint.DEFAULT_INSTANCE);
    }

    /**
     * Message-typed getters never return null, because DataPoint substitutes the field type's
     * default instance when the field is unset; use the matching has method to tell an unset field
     * from one holding a default message.
     */
    public DataProto$DataPointAccuracy getAccuracy() {
        return ((DataProto$DataPoint) this.instance).getAccuracy();
    }

    public DataProto$DataType getDataType() {
        return ((DataProto$DataPoint) this.instance).getDataType();
    }

    /**
     * Long fields read 0 when unset, so only hasEndDurationFromBootMs separates an unset value
     * from an explicit 0.
     */
    public long getEndDurationFromBootMs() {
        return ((DataProto$DataPoint) this.instance).getEndDurationFromBootMs();
    }

    public DataProto$Bundle getMetaData() {
        return ((DataProto$DataPoint) this.instance).getMetaData();
    }

    public long getStartDurationFromBootMs() {
        return ((DataProto$DataPoint) this.instance).getStartDurationFromBootMs();
    }

    public DataProto$Value getValue() {
        return ((DataProto$DataPoint) this.instance).getValue();
    }

    public boolean hasAccuracy() {
        return ((DataProto$DataPoint) this.instance).hasAccuracy();
    }

    public boolean hasDataType() {
        return ((DataProto$DataPoint) this.instance).hasDataType();
    }

    /**
     * Example: after setEndDurationFromBootMs(0) the getter returns 0 and this returns true
     * because bit 8 is set; after clearEndDurationFromBootMs() the getter still returns 0 but this
     * returns false.
     */
    public boolean hasEndDurationFromBootMs() {
        return ((DataProto$DataPoint) this.instance).hasEndDurationFromBootMs();
    }

    public boolean hasMetaData() {
        return ((DataProto$DataPoint) this.instance).hasMetaData();
    }

    public boolean hasStartDurationFromBootMs() {
        return ((DataProto$DataPoint) this.instance).hasStartDurationFromBootMs();
    }

    public boolean hasValue() {
        return ((DataProto$DataPoint) this.instance).hasValue();
    }

    public DataProto$DataPoint$Builder clearAccuracy() {
        // copyOnWrite() must come before the mutation; per the protobuf lite builder contract, it
        // detaches the held message if build() has already handed it out, so earlier built
        // messages are not altered.
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearAccuracy();
        return this;
    }

    public DataProto$DataPoint$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearDataType();
        return this;
    }

    /**
     * Clearing a long field also resets the stored value to 0, not just the presence bit.
     */
    public DataProto$DataPoint$Builder clearEndDurationFromBootMs() {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearEndDurationFromBootMs();
        return this;
    }

    public DataProto$DataPoint$Builder clearMetaData() {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearMetaData();
        return this;
    }

    public DataProto$DataPoint$Builder clearStartDurationFromBootMs() {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearStartDurationFromBootMs();
        return this;
    }

    public DataProto$DataPoint$Builder clearValue() {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).clearValue();
        return this;
    }

    /**
     * If the current accuracy is null or the default instance, value is stored as is; otherwise a
     * builder is made from the current message, value is merged over it with mergeFrom, and the
     * buildPartial() result is stored. Either way bit 32 is set. A null value throws
     * NullPointerException from value.getClass().
     */
    public DataProto$DataPoint$Builder mergeAccuracy(DataProto$DataPointAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).mergeAccuracy(value);
        return this;
    }

    public DataProto$DataPoint$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).mergeDataType(value);
        return this;
    }

    public DataProto$DataPoint$Builder mergeMetaData(DataProto$Bundle value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).mergeMetaData(value);
        return this;
    }

    public DataProto$DataPoint$Builder mergeValue(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).mergeValue(value);
        return this;
    }

    /**
     * This overload calls build() on the given builder now, so the stored accuracy reflects that
     * builder's state at this call; a null builder throws NullPointerException.
     */
    public DataProto$DataPoint$Builder setAccuracy(DataProto$DataPointAccuracy$Builder value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setAccuracy(value.build());
        return this;
    }

    public DataProto$DataPoint$Builder setDataType(DataProto$DataType$Builder value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setDataType(value.build());
        return this;
    }

    /**
     * Any long is accepted, including negative values, and nothing compares it with the start
     * duration; bit 8 is set before the value is stored.
     */
    public DataProto$DataPoint$Builder setEndDurationFromBootMs(long value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setEndDurationFromBootMs(value);
        return this;
    }

    public DataProto$DataPoint$Builder setMetaData(DataProto$Bundle$Builder value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setMetaData(value.build());
        return this;
    }

    public DataProto$DataPoint$Builder setStartDurationFromBootMs(long value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setStartDurationFromBootMs(value);
        return this;
    }

    public DataProto$DataPoint$Builder setValue(DataProto$Value$Builder value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setValue(value.build());
        return this;
    }

    /**
     * Unlike mergeAccuracy, this replaces the whole field with value and sets bit 32; null is
     * rejected with NullPointerException through value.getClass().
     */
    public DataProto$DataPoint$Builder setAccuracy(DataProto$DataPointAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setAccuracy(value);
        return this;
    }

    public DataProto$DataPoint$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setDataType(value);
        return this;
    }

    public DataProto$DataPoint$Builder setMetaData(DataProto$Bundle value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setMetaData(value);
        return this;
    }

    public DataProto$DataPoint$Builder setValue(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$DataPoint) this.instance).setValue(value);
        return this;
    }
}
