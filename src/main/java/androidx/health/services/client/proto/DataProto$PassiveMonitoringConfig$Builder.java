/*
 * Mutable builder for the passive monitoring config message of the protobuf lite runtime. Readers
 * forward straight to the message held in instance. Every mutator first calls copyOnWrite, then
 * calls the message's own package-private mutator, and returns this for chaining. copyOnWrite
 * gives the builder a private copy whenever the current instance may already be shared, for
 * example after build(), so a built message is not changed by later calls. Field state lives in
 * the message: the data type list, plus three optional fields whose presence is tracked by bits 1,
 * 2 and 4 of its bit field.
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$PassiveMonitoringConfig$Builder extends GeneratedMessageLite.Builder<DataProto$PassiveMonitoringConfig, DataProto$PassiveMonitoringConfig$Builder> implements DataProto$PassiveMonitoringConfigOrBuilder {
    /**
     * Starts from the shared default message, so the list is empty and every has-method reports
     * false until a setter runs.
     */
    DataProto$PassiveMonitoringConfig$Builder() {
        super(DataProto$PassiveMonitoringConfig.DEFAULT_INSTANCE);
    }

    public final DataProto$DataType getDataTypes(int i) {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getDataTypes(i);
    }

    public final int getDataTypesCount() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getDataTypesCount();
    }

    /**
     * Wrapped as unmodifiable so callers cannot edit the message's list directly and skip the
     * copyOnWrite step that protects already-built messages.
     */
    public final List<DataProto$DataType> getDataTypesList() {
        return Collections.unmodifiableList(((DataProto$PassiveMonitoringConfig) this.instance).getDataTypesList());
    }

    /**
     * Returns false when the field was never set, so use hasIncludeUserActivityState to tell that
     * apart from an explicit false.
     */
    public final boolean getIncludeUserActivityState() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getIncludeUserActivityState();
    }

    public final String getPackageName() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getPackageName();
    }

    /**
     * Encodes the stored string as UTF-8 on each call rather than keeping the bytes.
     */
    public final ByteString getPackageNameBytes() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getPackageNameBytes();
    }

    public final String getReceiverClassName() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getReceiverClassName();
    }

    public final ByteString getReceiverClassNameBytes() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).getReceiverClassNameBytes();
    }

    /**
     * Presence is bit 4 of the message's bit field, and setIncludeUserActivityState sets it even
     * for false: setIncludeUserActivityState(false) followed by hasIncludeUserActivityState()
     * gives true.
     */
    public final boolean hasIncludeUserActivityState() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).hasIncludeUserActivityState();
    }

    public final boolean hasPackageName() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).hasPackageName();
    }

    public final boolean hasReceiverClassName() {
        return ((DataProto$PassiveMonitoringConfig) this.instance).hasReceiverClassName();
    }

    /**
     * Appends in iteration order after any existing entries, first making the list mutable if it
     * is still a shared immutable one.
     */
    public final DataProto$PassiveMonitoringConfig$Builder addAllDataTypes(Iterable<? extends DataProto$DataType> iterable) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).addAllDataTypes(iterable);
        return this;
    }

    /**
     * The element builder is built at call time, so the list holds that snapshot. i must lie in
     * 0..count; for a list of 3, i of 0 inserts at the front and i of 3 appends.
     */
    public final DataProto$PassiveMonitoringConfig$Builder addDataTypes(int i, DataProto$DataType$Builder dataTypeBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).addDataTypes(i, (DataProto$DataType) dataTypeBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder addDataTypes(DataProto$DataType$Builder dataTypeBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).addDataTypes((DataProto$DataType) dataTypeBuilder.build());
        return this;
    }

    /**
     * Replaces the list with an empty one instead of clearing it in place, so a list that another
     * message still shares is left untouched.
     */
    public final DataProto$PassiveMonitoringConfig$Builder clearDataTypes() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).clearDataTypes();
        return this;
    }

    /**
     * Clears presence bit 4 and resets the value to false.
     */
    public final DataProto$PassiveMonitoringConfig$Builder clearIncludeUserActivityState() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).clearIncludeUserActivityState();
        return this;
    }

    /**
     * Clears presence bit 1 and restores the default instance's package name.
     */
    public final DataProto$PassiveMonitoringConfig$Builder clearPackageName() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).clearPackageName();
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder clearReceiverClassName() {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).clearReceiverClassName();
        return this;
    }

    /**
     * Removes the entry at i and shifts later entries down by one, so i must lie in 0..count-1.
     */
    public final DataProto$PassiveMonitoringConfig$Builder removeDataTypes(int i) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).removeDataTypes(i);
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder setDataTypes(int i, DataProto$DataType$Builder dataTypeBuilder) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setDataTypes(i, (DataProto$DataType) dataTypeBuilder.build());
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder setIncludeUserActivityState(boolean z) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setIncludeUserActivityState(z);
        return this;
    }

    /**
     * A null str fails the message's null check before any field changes; otherwise presence bit 1
     * is set.
     */
    public final DataProto$PassiveMonitoringConfig$Builder setPackageName(String str) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setPackageName(str);
        return this;
    }

    /**
     * Decodes the bytes as UTF-8 into the stored string and sets presence bit 1.
     */
    public final DataProto$PassiveMonitoringConfig$Builder setPackageNameBytes(ByteString byteString) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setPackageNameBytes(byteString);
        return this;
    }

    /**
     * Works like setPackageName, but for the receiver class name, whose presence is tracked by bit
     * 2.
     */
    public final DataProto$PassiveMonitoringConfig$Builder setReceiverClassName(String str) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setReceiverClassName(str);
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder setReceiverClassNameBytes(ByteString byteString) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setReceiverClassNameBytes(byteString);
        return this;
    }

    /**
     * Stores the element as given, and a null element fails the message's null check.
     */
    public final DataProto$PassiveMonitoringConfig$Builder addDataTypes(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).addDataTypes(i, dataType);
        return this;
    }

    /**
     * Replaces the entry at i and keeps the count unchanged, so i must lie in 0..count-1.
     */
    public final DataProto$PassiveMonitoringConfig$Builder setDataTypes(int i, DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).setDataTypes(i, dataType);
        return this;
    }

    public final DataProto$PassiveMonitoringConfig$Builder addDataTypes(DataProto$DataType dataType) {
        copyOnWrite();
        ((DataProto$PassiveMonitoringConfig) this.instance).addDataTypes(dataType);
        return this;
    }
}
