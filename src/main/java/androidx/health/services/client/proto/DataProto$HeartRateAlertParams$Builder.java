/*
 * Assembles heart rate alert parameters by forwarding every read and write to the message kept by
 * the protobuf base builder. The parameters are an integer alert type, a long duration in
 * milliseconds and an integer threshold. Each of the three fields has its own has, get, set and
 * clear methods, and every setter returns the builder so calls can be chained. Setting or clearing
 * one field leaves the other two as they were.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$HeartRateAlertParams: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$HeartRateAlertParams$Builder extends GeneratedMessageLite.Builder<DataProto$HeartRateAlertParams, DataProto$HeartRateAlertParams$Builder> implements DataProto$HeartRateAlertParamsOrBuilder {
    DataProto$HeartRateAlertParams$Builder() {
        super(DataProto$HeartRateAlertParams.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasAlertType() {
        return ((DataProto$HeartRateAlertParams) this.instance).hasAlertType();
    }

    @Override
    public int getAlertType() {
        return ((DataProto$HeartRateAlertParams) this.instance).getAlertType();
    }

    /**
     * Takes a raw int with no enum mapping, and the builder passes any value to the message
     * without checking it.
     */
    public DataProto$HeartRateAlertParams$Builder setAlertType(int value) {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).setAlertType(value);
        return this;
    }

    public DataProto$HeartRateAlertParams$Builder clearAlertType() {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).clearAlertType();
        return this;
    }

    @Override
    public boolean hasDurationMs() {
        return ((DataProto$HeartRateAlertParams) this.instance).hasDurationMs();
    }

    @Override
    public long getDurationMs() {
        return ((DataProto$HeartRateAlertParams) this.instance).getDurationMs();
    }

    /**
     * The value is a long count of milliseconds, so 60000 stands for one minute.
     */
    public DataProto$HeartRateAlertParams$Builder setDurationMs(long value) {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).setDurationMs(value);
        return this;
    }

    public DataProto$HeartRateAlertParams$Builder clearDurationMs() {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).clearDurationMs();
        return this;
    }

    @Override
    public boolean hasThreshold() {
        return ((DataProto$HeartRateAlertParams) this.instance).hasThreshold();
    }

    @Override
    public int getThreshold() {
        return ((DataProto$HeartRateAlertParams) this.instance).getThreshold();
    }

    /**
     * copyOnWrite must come before the write, so a message already built from this builder keeps
     * its old threshold.
     */
    public DataProto$HeartRateAlertParams$Builder setThreshold(int value) {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).setThreshold(value);
        return this;
    }

    public DataProto$HeartRateAlertParams$Builder clearThreshold() {
        copyOnWrite();
        ((DataProto$HeartRateAlertParams) this.instance).clearThreshold();
        return this;
    }
}
