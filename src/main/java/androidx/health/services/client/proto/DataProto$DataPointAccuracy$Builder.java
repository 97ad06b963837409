/*
 * Builder for a DataPointAccuracy message with heart-rate and location accuracy parts and an
 * accuracy case. Reads forward to the held instance. Each mutator calls copyOnWrite() first, so
 * messages already returned by build() stay unchanged, then delegates to the message and returns
 * this for chaining. How the parts interact when one is set or cleared is decided by
 * DataPointAccuracy, not here.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$DataPointAccuracy$Builder extends GeneratedMessageLite.Builder<DataProto$DataPointAccuracy, DataProto$DataPointAccuracy$Builder> implements DataProto$DataPointAccuracyOrBuilder {
    DataProto$DataPointAccuracy$Builder() {
        super(DataProto$DataPointAccuracy.DEFAULT_INSTANCE);
    }

    /**
     * The message computes the case; the possible constants carry wire numbers 1, 2 and 0 as
     * listed in AccuracyCase.
     */
    public DataProto$DataPointAccuracy$AccuracyCase getAccuracyCase() {
        return ((DataProto$DataPointAccuracy) this.instance).getAccuracyCase();
    }

    public DataProto$DataPointAccuracy$HrAccuracy getHrAccuracy() {
        return ((DataProto$DataPointAccuracy) this.instance).getHrAccuracy();
    }

    public DataProto$DataPointAccuracy$LocationAccuracy getLocationAccuracy() {
        return ((DataProto$DataPointAccuracy) this.instance).getLocationAccuracy();
    }

    public boolean hasHrAccuracy() {
        return ((DataProto$DataPointAccuracy) this.instance).hasHrAccuracy();
    }

    public boolean hasLocationAccuracy() {
        return ((DataProto$DataPointAccuracy) this.instance).hasLocationAccuracy();
    }

    /**
     * Three clear methods exist, and each only forwards after copyOnWrite(), so what each one
     * resets is determined by DataPointAccuracy.
     */
    public DataProto$DataPointAccuracy$Builder clearAccuracy() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).clearAccuracy();
        return this;
    }

    public DataProto$DataPointAccuracy$Builder clearHrAccuracy() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).clearHrAccuracy();
        return this;
    }

    public DataProto$DataPointAccuracy$Builder clearLocationAccuracy() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).clearLocationAccuracy();
        return this;
    }

    /**
     * Forwards the part to be merged unchanged; the rule for combining it with what is already
     * held lives in the message.
     */
    public DataProto$DataPointAccuracy$Builder mergeHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).mergeHrAccuracy(value);
        return this;
    }

    public DataProto$DataPointAccuracy$Builder mergeLocationAccuracy(DataProto$DataPointAccuracy$LocationAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).mergeLocationAccuracy(value);
        return this;
    }

    /**
     * Calls build() on the given builder at this point, so later changes to that builder are not
     * seen here; a null builder throws NullPointerException.
     */
    public DataProto$DataPointAccuracy$Builder setHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy$Builder value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).setHrAccuracy((DataProto$DataPointAccuracy$HrAccuracy) value.build());
        return this;
    }

    public DataProto$DataPointAccuracy$Builder setLocationAccuracy(DataProto$DataPointAccuracy$LocationAccuracy$Builder value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).setLocationAccuracy((DataProto$DataPointAccuracy$LocationAccuracy) value.build());
        return this;
    }

    /**
     * Message-typed overloads pass value straight to the message after copyOnWrite(), with no
     * build step.
     */
    public DataProto$DataPointAccuracy$Builder setHrAccuracy(DataProto$DataPointAccuracy$HrAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).setHrAccuracy(value);
        return this;
    }

    public DataProto$DataPointAccuracy$Builder setLocationAccuracy(DataProto$DataPointAccuracy$LocationAccuracy value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy) this.instance).setLocationAccuracy(value);
        return this;
    }
}
