/*
 * Builds MeasureCapabilities messages, which hold an ordered list of DataType entries. Reads pass
 * through to the builder's current instance, and the whole list comes back as an unmodifiable
 * view. Each mutator calls copyOnWrite() before delegating to the instance's list methods, which
 * make the list modifiable on first change. Every mutator returns this for chaining.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$MeasureCapabilities: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$MeasureCapabilities$Builder extends GeneratedMessageLite.Builder<DataProto$MeasureCapabilities, DataProto$MeasureCapabilities$Builder> implements DataProto$MeasureCapabilitiesOrBuilder {
    /**
     * Begins from the default instance, whose list is empty.
     */
    DataProto$MeasureCapabilities$Builder() {
        super(DataProto$MeasureCapabilities.DEFAULT_INSTANCE);
    }

    @Override
    public List<DataProto$DataType> getSupportedDataTypesMeasureList() {
        // Wrapping means every change must go through the mutators below, which call copyOnWrite()
        // first.
        return Collections.unmodifiableList(((DataProto$MeasureCapabilities) this.instance).getSupportedDataTypesMeasureList());
    }

    @Override
    public int getSupportedDataTypesMeasureCount() {
        return ((DataProto$MeasureCapabilities) this.instance).getSupportedDataTypesMeasureCount();
    }

    @Override
    public DataProto$DataType getSupportedDataTypesMeasure(int index) {
        // The index must be in 0 to count minus one, otherwise the list throws.
        return ((DataProto$MeasureCapabilities) this.instance).getSupportedDataTypesMeasure(index);
    }

    /**
     * Replaces the entry at an existing index; a null value throws NullPointerException from the
     * instance's value.getClass() check.
     */
    public DataProto$MeasureCapabilities$Builder setSupportedDataTypesMeasure(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).setSupportedDataTypesMeasure(index, value);
        return this;
    }

    /**
     * build() runs now, so later changes to builderForValue do not reach the stored entry.
     */
    public DataProto$MeasureCapabilities$Builder setSupportedDataTypesMeasure(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).setSupportedDataTypesMeasure(index, builderForValue.build());
        return this;
    }

    public DataProto$MeasureCapabilities$Builder addSupportedDataTypesMeasure(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).addSupportedDataTypesMeasure(value);
        return this;
    }

    /**
     * Inserts at index and shifts later entries up: [A, C] with add(1, B) gives [A, B, C]. An
     * index equal to the count appends.
     */
    public DataProto$MeasureCapabilities$Builder addSupportedDataTypesMeasure(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).addSupportedDataTypesMeasure(index, value);
        return this;
    }

    public DataProto$MeasureCapabilities$Builder addSupportedDataTypesMeasure(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).addSupportedDataTypesMeasure(builderForValue.build());
        return this;
    }

    public DataProto$MeasureCapabilities$Builder addSupportedDataTypesMeasure(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).addSupportedDataTypesMeasure(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values after the existing entries, in iteration order.
     */
    public DataProto$MeasureCapabilities$Builder addAllSupportedDataTypesMeasure(Iterable<? extends DataProto$DataType> values) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).addAllSupportedDataTypesMeasure(values);
        return this;
    }

    /**
     * The instance swaps in the empty shared list rather than clearing in place, so the next add
     * makes a mutable copy again.
     */
    public DataProto$MeasureCapabilities$Builder clearSupportedDataTypesMeasure() {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).clearSupportedDataTypesMeasure();
        return this;
    }

    /**
     * Removes the entry at index and shifts later ones down: [A, B, C] with remove(1) gives [A,
     * C].
     */
    public DataProto$MeasureCapabilities$Builder removeSupportedDataTypesMeasure(int index) {
        copyOnWrite();
        ((DataProto$MeasureCapabilities) this.instance).removeSupportedDataTypesMeasure(index);
        return this;
    }
}
