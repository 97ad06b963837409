/*
 * Assembles a DailyData$ElevationGain message from a start and end Timestamp, a double elevation
 * gain and a time zone string, through chained calls on a working copy held in the inherited
 * instance field. Each mutator first calls copyOnWrite() and then hands the change to the
 * message's package-private setter, clearer or merger, which holds the presence bits and null
 * checks. Readers go straight to the instance without copying.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class DailyData$ElevationGain$Builder extends GeneratedMessageLite.Builder<DailyData$ElevationGain, DailyData$ElevationGain$Builder> implements DailyData$ElevationGainOrBuilder {
    /**
     * Starts from DEFAULT_INSTANCE, so every has method reports false until a setter runs.
     * DailyData$ElevationGain.newBuilder() reaches this constructor through createBuilder and case
     * 4 of the message's dynamicMethod.
     */
    DailyData$ElevationGain$Builder() {
        super(DailyData$ElevationGain.DEFAULT_INSTANCE);
    }

    public final DailyData$ElevationGain$Builder clearStartTimestamp() {
        // copyOnWrite has to run before the change, because it gives this builder its own instance
        // and keeps a message returned by an earlier build() from being altered.
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).clearStartTimestamp();
        return this;
    }

    public final DailyData$ElevationGain$Builder clearEndTimestamp() {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).clearEndTimestamp();
        return this;
    }

    /**
     * Drops the presence bit and resets the value to 0.0.
     */
    public final DailyData$ElevationGain$Builder clearElevationGain() {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).clearElevationGain();
        return this;
    }

    public final DailyData$ElevationGain$Builder clearTimeZone() {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).clearTimeZone();
        return this;
    }

    /**
     * An unset timestamp reads as Timestamp.getDefaultInstance(), never null, so use
     * hasStartTimestamp() to tell an unset field from a default value.
     */
    public final Timestamp getStartTimestamp() {
        return ((DailyData$ElevationGain) this.instance).getStartTimestamp();
    }

    public final boolean hasStartTimestamp() {
        return ((DailyData$ElevationGain) this.instance).hasStartTimestamp();
    }

    public final Timestamp getEndTimestamp() {
        return ((DailyData$ElevationGain) this.instance).getEndTimestamp();
    }

    public final boolean hasEndTimestamp() {
        return ((DailyData$ElevationGain) this.instance).hasEndTimestamp();
    }

    public final double getElevationGain() {
        return ((DailyData$ElevationGain) this.instance).getElevationGain();
    }

    public final boolean hasElevationGain() {
        return ((DailyData$ElevationGain) this.instance).hasElevationGain();
    }

    public final String getTimeZone() {
        return ((DailyData$ElevationGain) this.instance).getTimeZone();
    }

    public final ByteString getTimeZoneBytes() {
        return ((DailyData$ElevationGain) this.instance).getTimeZoneBytes();
    }

    public final boolean hasTimeZone() {
        return ((DailyData$ElevationGain) this.instance).hasTimeZone();
    }

    /**
     * Builds builderForValue once, here, and stores the resulting Timestamp.
     */
    public final DailyData$ElevationGain$Builder setStartTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setStartTimestamp((Timestamp) builderForValue.build());
        return this;
    }

    public final DailyData$ElevationGain$Builder setStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setStartTimestamp(value);
        return this;
    }

    /**
     * If a non-default start timestamp is already held, the fields set in value are merged over
     * it; otherwise value replaces it. Either way the field is marked present.
     */
    public final DailyData$ElevationGain$Builder mergeStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).mergeStartTimestamp(value);
        return this;
    }

    public final DailyData$ElevationGain$Builder setEndTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setEndTimestamp((Timestamp) builderForValue.build());
        return this;
    }

    public final DailyData$ElevationGain$Builder setEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setEndTimestamp(value);
        return this;
    }

    public final DailyData$ElevationGain$Builder mergeEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).mergeEndTimestamp(value);
        return this;
    }

    /**
     * Marks the field present even for 0.0: after setElevationGain(0.0), hasElevationGain() is
     * true, while after clearElevationGain() it is false, and both read 0.0.
     */
    public final DailyData$ElevationGain$Builder setElevationGain(double value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setElevationGain(value);
        return this;
    }

    /**
     * A null value throws NullPointerException from the message's getClass() check before the
     * field changes.
     */
    public final DailyData$ElevationGain$Builder setTimeZone(String value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setTimeZone(value);
        return this;
    }

    /**
     * Decodes value as UTF-8 into the same field that setTimeZone writes; a null value fails on
     * the decode.
     */
    public final DailyData$ElevationGain$Builder setTimeZoneBytes(ByteString value) {
        copyOnWrite();
        ((DailyData$ElevationGain) this.instance).setTimeZoneBytes(value);
        return this;
    }
}
