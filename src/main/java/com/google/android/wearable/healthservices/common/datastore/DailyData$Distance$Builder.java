/*
 * Mutable builder for the distance record. Every mutator first calls copyOnWrite, then forwards to
 * the package-private setter, merger or clearer on the wrapped message and returns this for
 * chaining. Getters and presence checks read the current instance directly and copy nothing.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class DailyData$Distance$Builder extends GeneratedMessageLite.Builder<DailyData$Distance, DailyData$Distance$Builder> implements DailyData$DistanceOrBuilder {
    // Construct using com.google.android.wearable.healthservices.common.datastore.DailyData$Distance.newBuilder()
    DailyData$Distance$Builder() {
        // Starts on the shared default instance; the first copyOnWrite swaps in a private copy so
        // the default is never changed.
        super(DailyData$Distance.DEFAULT_INSTANCE);
    }

    public DailyData$Distance$Builder setStartTimestamp(Timestamp value) {
        // Must run before the setter so a change never reaches a message already returned by
        // build() or the shared default.
        copyOnWrite();
        // The message rejects null through value.getClass(), which throws NullPointerException,
        // and sets presence bit 0x1.
        instance.setStartTimestamp(value);
        return this;
    }

    public DailyData$Distance$Builder setEndTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setEndTimestamp(value);
        return this;
    }

    public DailyData$Distance$Builder setDistance(double value) {
        copyOnWrite();
        // Sets presence bit 0x4, so hasDistance() is true even for 0.0.
        instance.setDistance(value);
        return this;
    }

    public DailyData$Distance$Builder setTimeZone(String value) {
        copyOnWrite();
        instance.setTimeZone(value);
        return this;
    }

    public DailyData$Distance$Builder setTimeZoneBytes(ByteString value) {
        copyOnWrite();
        // The bytes are decoded as UTF-8 and set the same presence bit as setTimeZone.
        instance.setTimeZoneBytes(value);
        return this;
    }

    public DailyData$Distance$Builder setStartTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built now, so later edits to builderForValue are not seen here.
        instance.setStartTimestamp(builderForValue.build());
        return this;
    }

    public DailyData$Distance$Builder setEndTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTimestamp(builderForValue.build());
        return this;
    }

    public DailyData$Distance$Builder mergeStartTimestamp(Timestamp value) {
        copyOnWrite();
        // With a non-default start already set, the set fields of value overwrite it; for example,
        // {seconds 10} merged with {nanos 5} gives {seconds 10, nanos 5}. Otherwise value is
        // stored as is.
        instance.mergeStartTimestamp(value);
        return this;
    }

    public DailyData$Distance$Builder mergeEndTimestamp(Timestamp value) {
        copyOnWrite();
        instance.mergeEndTimestamp(value);
        return this;
    }

    @Override
    public Timestamp getStartTimestamp() {
        // Never null: gives the default Timestamp when unset, so use hasStartTimestamp to tell
        // unset from zero.
        return instance.getStartTimestamp();
    }

    @Override
    public Timestamp getEndTimestamp() {
        return instance.getEndTimestamp();
    }

    @Override
    public String getTimeZone() {
        return instance.getTimeZone();
    }

    @Override
    public ByteString getTimeZoneBytes() {
        return instance.getTimeZoneBytes();
    }

    @Override
    public boolean hasStartTimestamp() {
        return instance.hasStartTimestamp();
    }

    @Override
    public boolean hasEndTimestamp() {
        return instance.hasEndTimestamp();
    }

    @Override
    public boolean hasDistance() {
        return instance.hasDistance();
    }

    @Override
    public boolean hasTimeZone() {
        return instance.hasTimeZone();
    }

    public DailyData$Distance$Builder clearStartTimestamp() {
        copyOnWrite();
        // Nulls the field and clears bit 0x1, so the getter falls back to the default Timestamp.
        instance.clearStartTimestamp();
        return this;
    }

    public DailyData$Distance$Builder clearEndTimestamp() {
        copyOnWrite();
        instance.clearEndTimestamp();
        return this;
    }

    public DailyData$Distance$Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
    }

    public DailyData$Distance$Builder clearTimeZone() {
        copyOnWrite();
        // Restores the default instance's time zone and clears bit 0x8.
        instance.clearTimeZone();
        return this;
    }

    @Override
    public double getDistance() {
        return instance.getDistance();
    }
}
