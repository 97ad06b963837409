/*
 * Builds a Value by passing every read to the message it holds and every change to that message's
 * package-private mutators. copyOnWrite runs first, so the builder works on its own copy and
 * messages already built stay unchanged. Each scalar field has its own presence bit, so setting
 * one value field neither clears another nor changes format. Callers must keep format and the
 * filled field in step themselves.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$Value: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$Value$Builder extends GeneratedMessageLite.Builder<DataProto$Value, DataProto$Value$Builder> implements DataProto$ValueOrBuilder {
    DataProto$Value$Builder() {
        super(DataProto$Value.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasFormat() {
        return ((DataProto$Value) this.instance).hasFormat();
    }

    @Override
    public int getFormat() {
        return ((DataProto$Value) this.instance).getFormat();
    }

    /**
     * Any int is stored as it is, and nothing checks it against the formats listed on Value.
     */
    public DataProto$Value$Builder setFormat(int value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).setFormat(value);
        return this;
    }

    public DataProto$Value$Builder clearFormat() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearFormat();
        return this;
    }

    @Override
    public boolean hasDoubleVal() {
        return ((DataProto$Value) this.instance).hasDoubleVal();
    }

    @Override
    public double getDoubleVal() {
        return ((DataProto$Value) this.instance).getDoubleVal();
    }

    public DataProto$Value$Builder setDoubleVal(double value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).setDoubleVal(value);
        return this;
    }

    /**
     * Clearing drops the presence bit and stores 0.0, so getDoubleVal then returns 0.0 and
     * hasDoubleVal returns false. The other clear methods work the same way with 0, false or the
     * default bytes.
     */
    public DataProto$Value$Builder clearDoubleVal() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearDoubleVal();
        return this;
    }

    @Override
    public boolean hasLongVal() {
        return ((DataProto$Value) this.instance).hasLongVal();
    }

    @Override
    public long getLongVal() {
        return ((DataProto$Value) this.instance).getLongVal();
    }

    public DataProto$Value$Builder setLongVal(long value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).setLongVal(value);
        return this;
    }

    public DataProto$Value$Builder clearLongVal() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearLongVal();
        return this;
    }

    @Override
    public boolean hasBoolVal() {
        return ((DataProto$Value) this.instance).hasBoolVal();
    }

    @Override
    public boolean getBoolVal() {
        return ((DataProto$Value) this.instance).getBoolVal();
    }

    public DataProto$Value$Builder setBoolVal(boolean value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).setBoolVal(value);
        return this;
    }

    public DataProto$Value$Builder clearBoolVal() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearBoolVal();
        return this;
    }

    /**
     * The view wraps the list the instance holds at this moment. A later add may swap in a mutable
     * copy, and a clear always swaps in a new empty list, so fetch the list again after any
     * change.
     */
    @Override
    public List<Double> getDoubleArrayValList() {
        return Collections.unmodifiableList(((DataProto$Value) this.instance).getDoubleArrayValList());
    }

    @Override
    public int getDoubleArrayValCount() {
        return ((DataProto$Value) this.instance).getDoubleArrayValCount();
    }

    /**
     * The index must lie between 0 and the count minus 1.
     */
    @Override
    public double getDoubleArrayVal(int index) {
        return ((DataProto$Value) this.instance).getDoubleArrayVal(index);
    }

    public DataProto$Value$Builder addDoubleArrayVal(double value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).addDoubleArrayVal(value);
        return this;
    }

    public DataProto$Value$Builder addAllDoubleArrayVal(Iterable<? extends Double> values) {
        copyOnWrite();
        ((DataProto$Value) this.instance).addAllDoubleArrayVal(values);
        return this;
    }

    /**
     * The array has no presence bit and counts as absent only by being empty. Clearing replaces
     * the list rather than emptying it in place.
     */
    public DataProto$Value$Builder clearDoubleArrayVal() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearDoubleArrayVal();
        return this;
    }

    @Override
    public boolean hasByteArrayVal() {
        return ((DataProto$Value) this.instance).hasByteArrayVal();
    }

    @Override
    public ByteString getByteArrayVal() {
        return ((DataProto$Value) this.instance).getByteArrayVal();
    }

    /**
     * A null value throws NullPointerException inside Value.setByteArrayVal, before the presence
     * bit is set.
     */
    public DataProto$Value$Builder setByteArrayVal(ByteString value) {
        copyOnWrite();
        ((DataProto$Value) this.instance).setByteArrayVal(value);
        return this;
    }

    public DataProto$Value$Builder clearByteArrayVal() {
        copyOnWrite();
        ((DataProto$Value) this.instance).clearByteArrayVal();
        return this;
    }
}
