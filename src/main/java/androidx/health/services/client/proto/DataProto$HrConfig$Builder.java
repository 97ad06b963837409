/*
 * Builds HrConfig messages. Reads pass through to the builder's current instance. Each mutator
 * first calls copyOnWrite(), so it edits the builder's own copy and leaves any message already
 * returned by build() unchanged. Each mutator then returns this for chaining.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$HrConfig: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$HrConfig$Builder extends GeneratedMessageLite.Builder<DataProto$HrConfig, DataProto$HrConfig$Builder> implements DataProto$HrConfigOrBuilder {
    /**
     * Starts from the message's default instance, so no field is set until a setter runs.
     */
    DataProto$HrConfig$Builder() {
        super(DataProto$HrConfig.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasSamplingIntervalSeconds() {
        return ((DataProto$HrConfig) this.instance).hasSamplingIntervalSeconds();
    }

    @Override
    public int getSamplingIntervalSeconds() {
        return ((DataProto$HrConfig) this.instance).getSamplingIntervalSeconds();
    }

    /**
     * Setting 0 still marks the field present, so hasSamplingIntervalSeconds() then returns true;
     * only clearSamplingIntervalSeconds() makes it absent again.
     */
    public DataProto$HrConfig$Builder setSamplingIntervalSeconds(int value) {
        copyOnWrite();
        ((DataProto$HrConfig) this.instance).setSamplingIntervalSeconds(value);
        return this;
    }

    public DataProto$HrConfig$Builder clearSamplingIntervalSeconds() {
        copyOnWrite();
        ((DataProto$HrConfig) this.instance).clearSamplingIntervalSeconds();
        return this;
    }
}
