/*
 * Builds DailyData$Steps messages. Each setter, merge or clear first calls copyOnWrite() so the
 * builder holds its own mutable instance. It then forwards to the message's package-private
 * mutator and returns this, so calls can be chained. Getters and has-methods read that instance
 * directly, without copying.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class DailyData$Steps$Builder extends GeneratedMessageLite.Builder<DailyData$Steps, DailyData$Steps$Builder> implements DailyData$StepsOrBuilder {


    @Override
    public boolean hasStartTimestamp() {
        return instance.hasStartTimestamp();
    }

    @Override
    public Timestamp getStartTimestamp() {
        return instance.getStartTimestamp();
    }

    /**
     * Calls build() on the given builder now, so later changes to that builder do not reach this
     * message.
     */
    public DailyData$Steps$Builder setStartTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$Steps) instance).setStartTimestamp(builderForValue.build());
        return this;
    }

    public DailyData$Steps$Builder setStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Steps) instance).setStartTimestamp(value);
        return this;
    }

    /**
     * If a non-default start timestamp is already set, the value is merged into it through a
     * Timestamp builder; otherwise the value replaces it. For example, {seconds=10, nanos=5}
     * merged with {seconds=20} gives {seconds=20, nanos=5}, since a zero field is not merged. In
     * both cases hasStartTimestamp becomes true.
     */
    public DailyData$Steps$Builder mergeStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Steps) instance).mergeStartTimestamp(value);
        return this;
    }

    /**
     * Drops the timestamp and its presence bit, after which getStartTimestamp returns Timestamp's
     * default instance rather than null.
     */
    public DailyData$Steps$Builder clearStartTimestamp() {
        copyOnWrite();
        ((DailyData$Steps) instance).clearStartTimestamp();
        return this;
    }


    @Override
    public boolean hasEndTimestamp() {
        return instance.hasEndTimestamp();
    }

    @Override
    public Timestamp getEndTimestamp() {
        return instance.getEndTimestamp();
    }

    public DailyData$Steps$Builder setEndTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$Steps) instance).setEndTimestamp(builderForValue.build());
        return this;
    }

    public DailyData$Steps$Builder setEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Steps) instance).setEndTimestamp(value);
        return this;
    }

    /**
     * Same merge rule as mergeStartTimestamp, applied to the end timestamp.
     */
    public DailyData$Steps$Builder mergeEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Steps) instance).mergeEndTimestamp(value);
        return this;
    }

    public DailyData$Steps$Builder clearEndTimestamp() {
        copyOnWrite();
        ((DailyData$Steps) instance).clearEndTimestamp();
        return this;
    }


    @Override
    public boolean hasStepCount() {
        return instance.hasStepCount();
    }

    public long getStepCount() {
        return instance.getStepCount();
    }

    /**
     * Sets the presence bit even for 0, so hasStepCount becomes true; only clearStepCount resets
     * it.
     */
    public DailyData$Steps$Builder setStepCount(long value) {
        copyOnWrite();
        ((DailyData$Steps) instance).setStepCount(value);
        return this;
    }

    public DailyData$Steps$Builder clearStepCount() {
        copyOnWrite();
        ((DailyData$Steps) instance).clearStepCount();
        return this;
    }


    @Override
    public boolean hasTimeZone() {
        return instance.hasTimeZone();
    }

    public String getTimeZone() {
        return instance.getTimeZone();
    }

    public ByteString getTimeZoneBytes() {
        return instance.getTimeZoneBytes();
    }

    /**
     * A null value throws NullPointerException from the message's value.getClass() check.
     */
    public DailyData$Steps$Builder setTimeZone(String value) {
        copyOnWrite();
        ((DailyData$Steps) instance).setTimeZone(value);
        return this;
    }

    public DailyData$Steps$Builder clearTimeZone() {
        copyOnWrite();
        ((DailyData$Steps) instance).clearTimeZone();
        return this;
    }

    /**
     * Decodes the bytes as UTF-8 into the string field and marks timeZone as set.
     */
    public DailyData$Steps$Builder setTimeZoneBytes(ByteString value) {
        copyOnWrite();
        ((DailyData$Steps) instance).setTimeZoneBytes(value);
        return this;
    }

    /**
     * Package-private, so callers obtain builders through DailyData$Steps.newBuilder(), which
     * starts from the shared empty default instance.
     */
    DailyData$Steps$Builder() {
        super(DailyData$Steps.DEFAULT_INSTANCE);
    }
}
