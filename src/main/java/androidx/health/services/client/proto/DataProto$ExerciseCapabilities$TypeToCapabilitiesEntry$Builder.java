/*
 * Edits a single entry pairing an exercise type with its capabilities. Getters read the wrapped
 * instance. Each setter, clearer or merger calls copyOnWrite() before delegating to the entry's
 * field methods, which also maintain the presence bits that hasType() and hasCapabilities()
 * report.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry, DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder> implements DataProto$ExerciseCapabilities$TypeToCapabilitiesEntryOrBuilder {
    DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder() {
        super(DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasType() {
        return ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).hasType();
    }

    @Override
    public DataProto$ExerciseType getType() {
        // A stored number that forNumber does not recognise reads back as EXERCISE_TYPE_UNKNOWN
        // rather than null.
        return ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).getType();
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder setType(DataProto$ExerciseType value) {
        // Stores value.getNumber() and sets presence bit 1; a null value throws
        // NullPointerException.
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).setType(value);
        return this;
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder clearType() {
        // Zeroes the stored number and drops the presence bit, so hasType() turns false.
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).clearType();
        return this;
    }

    @Override
    public boolean hasCapabilities() {
        return ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).hasCapabilities();
    }

    @Override
    public DataProto$ExerciseTypeCapabilities getCapabilities() {
        // Never null: an unset field yields the default capabilities instance, so use
        // hasCapabilities() to tell unset from empty.
        return ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).getCapabilities();
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder setCapabilities(DataProto$ExerciseTypeCapabilities value) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).setCapabilities(value);
        return this;
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder clearCapabilities() {
        // Nulls the field and clears presence bit 2.
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).clearCapabilities();
        return this;
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder setCapabilities(DataProto$ExerciseTypeCapabilities$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).setCapabilities(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry$Builder mergeCapabilities(DataProto$ExerciseTypeCapabilities value) {
        // When a non-default value is already present the two are merged field by field via
        // buildPartial(); otherwise value simply replaces it.
        copyOnWrite();
        ((DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry) this.instance).mergeCapabilities(value);
        return this;
    }
}
