/*
 * Builds a WarmUpConfig, which holds an exercise type and an ordered list of DataType messages, by
 * passing reads to the held message and changes to its mutators after copyOnWrite. Single-element
 * mutators reject null through the message's getClass or getNumber call. Before any list change,
 * an unmodifiable list is first turned into a mutable copy, so messages already built keep their
 * own lists.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$WarmUpConfig: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$WarmUpConfig$Builder extends GeneratedMessageLite.Builder<DataProto$WarmUpConfig, DataProto$WarmUpConfig$Builder> implements DataProto$WarmUpConfigOrBuilder {
    DataProto$WarmUpConfig$Builder() {
        super(DataProto$WarmUpConfig.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasExerciseType() {
        return ((DataProto$WarmUpConfig) this.instance).hasExerciseType();
    }

    /**
     * A stored number with no ExerciseType constant reads back as EXERCISE_TYPE_UNKNOWN, while
     * hasExerciseType stays true.
     */
    @Override
    public DataProto$ExerciseType getExerciseType() {
        return ((DataProto$WarmUpConfig) this.instance).getExerciseType();
    }

    public DataProto$WarmUpConfig$Builder setExerciseType(DataProto$ExerciseType value) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).setExerciseType(value);
        return this;
    }

    public DataProto$WarmUpConfig$Builder clearExerciseType() {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).clearExerciseType();
        return this;
    }

    /**
     * Returns an unmodifiable view of the list held at this moment. A later change may swap in a
     * new list, so the view may not follow it.
     */
    @Override
    public List<DataProto$DataType> getDataTypesList() {
        return Collections.unmodifiableList(((DataProto$WarmUpConfig) this.instance).getDataTypesList());
    }

    @Override
    public int getDataTypesCount() {
        return ((DataProto$WarmUpConfig) this.instance).getDataTypesCount();
    }

    @Override
    public DataProto$DataType getDataTypes(int index) {
        return ((DataProto$WarmUpConfig) this.instance).getDataTypes(index);
    }

    public DataProto$WarmUpConfig$Builder setDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).setDataTypes(index, value);
        return this;
    }

    /**
     * The builder is built at call time, so changing the builder afterwards does not alter the
     * stored element.
     */
    public DataProto$WarmUpConfig$Builder setDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).setDataTypes(index, builderForValue.build());
        return this;
    }

    public DataProto$WarmUpConfig$Builder addDataTypes(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).addDataTypes(value);
        return this;
    }

    /**
     * Inserts before the element now at index and shifts the later ones up. An index equal to the
     * count appends: with a count of 2, index 2 adds a third element.
     */
    public DataProto$WarmUpConfig$Builder addDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).addDataTypes(index, value);
        return this;
    }

    public DataProto$WarmUpConfig$Builder addDataTypes(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).addDataTypes(builderForValue.build());
        return this;
    }

    public DataProto$WarmUpConfig$Builder addDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).addDataTypes(index, builderForValue.build());
        return this;
    }

    public DataProto$WarmUpConfig$Builder addAllDataTypes(Iterable<? extends DataProto$DataType> values) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).addAllDataTypes(values);
        return this;
    }

    public DataProto$WarmUpConfig$Builder clearDataTypes() {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).clearDataTypes();
        return this;
    }

    /**
     * Removes the element at index and shifts the later ones down. Removing index 0 from three
     * elements leaves two, with the old second element first.
     */
    public DataProto$WarmUpConfig$Builder removeDataTypes(int index) {
        copyOnWrite();
        ((DataProto$WarmUpConfig) this.instance).removeDataTypes(index);
        return this;
    }
}
