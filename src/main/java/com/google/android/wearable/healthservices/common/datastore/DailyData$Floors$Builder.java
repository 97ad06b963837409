/*
 * Assembles a DailyData$Floors message holding start and end Timestamps, a double floors-climbed
 * value and a time zone string, through chained calls on the inherited instance field. Each
 * mutator calls copyOnWrite() and then delegates to the message's method of the same name,
 * returning this for chaining. Each getter and has method reads the instance directly, without
 * copying.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class DailyData$Floors$Builder extends GeneratedMessageLite.Builder<DailyData$Floors, DailyData$Floors$Builder> implements DailyData$FloorsOrBuilder {
    /**
     * Begins from DailyData$Floors.DEFAULT_INSTANCE, so until a setter runs every getter returns
     * that default's values.
     */
    DailyData$Floors$Builder() {
        super(DailyData$Floors.DEFAULT_INSTANCE);
    }

    public final DailyData$Floors$Builder clearStartTimestamp() {
        // copyOnWrite has to run before the delegated call, because it detaches this builder's
        // instance from any message already returned by build(), which would otherwise see the
        // change.
        copyOnWrite();
        ((DailyData$Floors) this.instance).clearStartTimestamp();
        return this;
    }

    public final DailyData$Floors$Builder clearEndTimestamp() {
        copyOnWrite();
        ((DailyData$Floors) this.instance).clearEndTimestamp();
        return this;
    }

    public final DailyData$Floors$Builder clearFloorsClimbed() {
        copyOnWrite();
        ((DailyData$Floors) this.instance).clearFloorsClimbed();
        return this;
    }

    public final DailyData$Floors$Builder clearTimeZone() {
        copyOnWrite();
        ((DailyData$Floors) this.instance).clearTimeZone();
        return this;
    }

    /**
     * Reads the current working instance, so it reflects every earlier set, merge and clear made
     * on this builder.
     */
    public final Timestamp getStartTimestamp() {
        return ((DailyData$Floors) this.instance).getStartTimestamp();
    }

    public final boolean hasStartTimestamp() {
        return ((DailyData$Floors) this.instance).hasStartTimestamp();
    }

    public final Timestamp getEndTimestamp() {
        return ((DailyData$Floors) this.instance).getEndTimestamp();
    }

    public final boolean hasEndTimestamp() {
        return ((DailyData$Floors) this.instance).hasEndTimestamp();
    }

    public final double getFloorsClimbed() {
        return ((DailyData$Floors) this.instance).getFloorsClimbed();
    }

    public final boolean hasFloorsClimbed() {
        return ((DailyData$Floors) this.instance).hasFloorsClimbed();
    }

    public final String getTimeZone() {
        return ((DailyData$Floors) this.instance).getTimeZone();
    }

    public final ByteString getTimeZoneBytes() {
        return ((DailyData$Floors) this.instance).getTimeZoneBytes();
    }

    public final boolean hasTimeZone() {
        return ((DailyData$Floors) this.instance).hasTimeZone();
    }

    /**
     * Builds builderForValue here and passes on only the resulting Timestamp.
     */
    public final DailyData$Floors$Builder setStartTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setStartTimestamp((Timestamp) builderForValue.build());
        return this;
    }

    public final DailyData$Floors$Builder setStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setStartTimestamp(value);
        return this;
    }

    /**
     * Delegates to the message's mergeStartTimestamp rather than to its setter, so how the new
     * value combines with the held one is decided there.
     */
    public final DailyData$Floors$Builder mergeStartTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).mergeStartTimestamp(value);
        return this;
    }

    public final DailyData$Floors$Builder setEndTimestamp(Timestamp.Builder builderForValue) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setEndTimestamp((Timestamp) builderForValue.build());
        return this;
    }

    public final DailyData$Floors$Builder setEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setEndTimestamp(value);
        return this;
    }

    public final DailyData$Floors$Builder mergeEndTimestamp(Timestamp value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).mergeEndTimestamp(value);
        return this;
    }

    /**
     * Takes the count as a double, and this builder does no rounding or range check before
     * delegating.
     */
    public final DailyData$Floors$Builder setFloorsClimbed(double value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setFloorsClimbed(value);
        return this;
    }

    public final DailyData$Floors$Builder setTimeZone(String value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setTimeZone(value);
        return this;
    }

    /**
     * An alternative to setTimeZone that takes a ByteString; any decoding or validation happens in
     * the message's setTimeZoneBytes.
     */
    public final DailyData$Floors$Builder setTimeZoneBytes(ByteString value) {
        copyOnWrite();
        ((DailyData$Floors) this.instance).setTimeZoneBytes(value);
        return this;
    }
}
