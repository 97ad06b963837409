/*
 * Accumulates the repeated list of type-to-capabilities entries for an ExerciseCapabilities
 * message. Reads pass straight to the wrapped instance. Each mutator first calls copyOnWrite() and
 * then delegates to the message's package-private list methods, which make the list modifiable
 * before changing it. Every mutator returns this, so calls can be chained.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseCapabilities: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseCapabilities$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseCapabilities, DataProto$ExerciseCapabilities$Builder> implements DataProto$ExerciseCapabilitiesOrBuilder {
    /**
     * Starts from the shared empty default message; copyOnWrite() replaces it with a private copy
     * before the first change.
     */
    DataProto$ExerciseCapabilities$Builder() {
        super(DataProto$ExerciseCapabilities.DEFAULT_INSTANCE);
    }

    @Override
    public List<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> getTypeToCapabilitiesList() {
        // Wrapped because the message hands out its own list object, which is modifiable once a
        // mutator has run; editing it directly would bypass copyOnWrite().
        return Collections.unmodifiableList(((DataProto$ExerciseCapabilities) this.instance).getTypeToCapabilitiesList());
    }

    @Override
    public int getTypeToCapabilitiesCount() {
        return ((DataProto$ExerciseCapabilities) this.instance).getTypeToCapabilitiesCount();
    }

    @Override
    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry getTypeToCapabilities(int index) {
        // An index outside 0..count-1 throws from the underlying list.
        return ((DataProto$ExerciseCapabilities) this.instance).getTypeToCapabilities(index);
    }

    public DataProto$ExerciseCapabilities$Builder setTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).setTypeToCapabilities(index, value);
        return this;
    }

    public DataProto$ExerciseCapabilities$Builder setTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder builderForValue) {
        // The builder is built at call time, so later edits to builderForValue do not reach the
        // stored entry.
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).setTypeToCapabilities(index, builderForValue.build());
        return this;
    }

    /**
     * A null entry throws NullPointerException from the message's getClass() check before anything
     * is stored.
     */
    public DataProto$ExerciseCapabilities$Builder addTypeToCapabilities(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).addTypeToCapabilities(value);
        return this;
    }

    /**
     * Inserts and shifts later entries up: with [A, B], adding C at 1 gives [A, C, B].
     */
    public DataProto$ExerciseCapabilities$Builder addTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).addTypeToCapabilities(index, value);
        return this;
    }

    public DataProto$ExerciseCapabilities$Builder addTypeToCapabilities(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).addTypeToCapabilities(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseCapabilities$Builder addTypeToCapabilities(int index, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).addTypeToCapabilities(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseCapabilities$Builder addAllTypeToCapabilities(Iterable<? extends DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> values) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).addAllTypeToCapabilities(values);
        return this;
    }

    /**
     * Swaps in a fresh empty list instead of clearing in place.
     */
    public DataProto$ExerciseCapabilities$Builder clearTypeToCapabilities() {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).clearTypeToCapabilities();
        return this;
    }

    /**
     * Later entries shift down: removing index 0 from [A, C, B] leaves [C, B].
     */
    public DataProto$ExerciseCapabilities$Builder removeTypeToCapabilities(int index) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities) this.instance).removeTypeToCapabilities(index);
        return this;
    }
}
