/*
 * Builds an availability message that carries a data-type availability code and a location
 * availability code, each tracked by its own presence bit.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$Availability: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$Availability$Builder extends GeneratedMessageLite.Builder<DataProto$Availability, DataProto$Availability$Builder> implements DataProto$AvailabilityOrBuilder {
    DataProto$Availability$Builder() {
        super(DataProto$Availability.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDataTypeAvailability() {
        return ((DataProto$Availability) this.instance).hasDataTypeAvailability();
    }

    @Override
    public int getDataTypeAvailability() {
        // Returns 0 when unset, so pair it with hasDataTypeAvailability() to tell an unset field
        // from an explicit 0.
        return ((DataProto$Availability) this.instance).getDataTypeAvailability();
    }

    public DataProto$Availability$Builder setDataTypeAvailability(int value) {
        // copyOnWrite() must come before the write so that a message already returned by build()
        // keeps its old value.
        copyOnWrite();
        ((DataProto$Availability) this.instance).setDataTypeAvailability(value);
        return this;
    }

    public DataProto$Availability$Builder clearDataTypeAvailability() {
        // Clears the presence bit and resets the value to 0, so hasDataTypeAvailability() returns
        // false afterwards.
        copyOnWrite();
        ((DataProto$Availability) this.instance).clearDataTypeAvailability();
        return this;
    }

    @Override
    public boolean hasLocationAvailability() {
        return ((DataProto$Availability) this.instance).hasLocationAvailability();
    }

    @Override
    public int getLocationAvailability() {
        return ((DataProto$Availability) this.instance).getLocationAvailability();
    }

    /**
     * Any int is stored as given; for example, setLocationAvailability(0) still makes
     * hasLocationAvailability() return true.
     */
    public DataProto$Availability$Builder setLocationAvailability(int value) {
        copyOnWrite();
        ((DataProto$Availability) this.instance).setLocationAvailability(value);
        return this;
    }

    public DataProto$Availability$Builder clearLocationAvailability() {
        copyOnWrite();
        ((DataProto$Availability) this.instance).clearLocationAvailability();
        return this;
    }
}
