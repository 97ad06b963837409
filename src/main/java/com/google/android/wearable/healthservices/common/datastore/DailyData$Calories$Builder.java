/*
 * Builder for DailyData$Calories that works like the outer DailyData builder. Mutators run
 * copyOnWrite, delegate to the wrapped message in instance, and return this for chaining. Getters
 * and has methods read the current message directly. The message carries a double amount, start
 * and end Timestamp messages, and a time zone string that can also be read or written as a
 * ByteString.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class DailyData$Calories$Builder extends GeneratedMessageLite.Builder<DailyData$Calories, DailyData$Calories$Builder>
        implements DailyData$CaloriesOrBuilder {
    DailyData$Calories$Builder() {
        super(DailyData$Calories.DEFAULT_INSTANCE);
    }

    public DailyData$Calories$Builder clearCalories() {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).clearCalories();
        return this;
    }

    public DailyData$Calories$Builder clearEndTimestamp() {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).clearEndTimestamp();
        return this;
    }

    public DailyData$Calories$Builder clearStartTimestamp() {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).clearStartTimestamp();
        return this;
    }

    public DailyData$Calories$Builder clearTimeZone() {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).clearTimeZone();
        return this;
    }

    @Override
    public double getCalories() {
        // Reads go straight to the current message without copyOnWrite, so reading between
        // mutations never copies it.
        return ((DailyData$Calories) this.instance).getCalories();
    }

    @Override
    public Timestamp getEndTimestamp() {
        return ((DailyData$Calories) this.instance).getEndTimestamp();
    }

    @Override
    public Timestamp getStartTimestamp() {
        return ((DailyData$Calories) this.instance).getStartTimestamp();
    }

    @Override
    public String getTimeZone() {
        return ((DailyData$Calories) this.instance).getTimeZone();
    }

    @Override
    public ByteString getTimeZoneBytes() {
        // Gives the same time zone as getTimeZone, but as the raw bytes of the string field, which
        // protobuf encodes in UTF-8.
        return ((DailyData$Calories) this.instance).getTimeZoneBytes();
    }

    @Override
    public boolean hasCalories() {
        return ((DailyData$Calories) this.instance).hasCalories();
    }

    @Override
    public boolean hasEndTimestamp() {
        return ((DailyData$Calories) this.instance).hasEndTimestamp();
    }

    @Override
    public boolean hasStartTimestamp() {
        return ((DailyData$Calories) this.instance).hasStartTimestamp();
    }

    @Override
    public boolean hasTimeZone() {
        return ((DailyData$Calories) this.instance).hasTimeZone();
    }

    public DailyData$Calories$Builder mergeEndTimestamp(Timestamp timestamp) {
        // Timestamps also have merge forms. The given Timestamp is combined with the one already
        // held, following protobuf merge rules, rather than replacing it.
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).mergeEndTimestamp(timestamp);
        return this;
    }

    public DailyData$Calories$Builder mergeStartTimestamp(Timestamp timestamp) {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).mergeStartTimestamp(timestamp);
        return this;
    }

    public DailyData$Calories$Builder setCalories(double calories) {
        // Setting marks the field present, so hasCalories becomes true even for 0.0.
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setCalories(calories);
        return this;
    }

    public DailyData$Calories$Builder setEndTimestamp(Timestamp.Builder builder) {
        // The Timestamp.Builder is built at call time, so edits made to it afterwards don't change
        // this message.
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setEndTimestamp(builder.build());
        return this;
    }

    public DailyData$Calories$Builder setEndTimestamp(Timestamp timestamp) {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setEndTimestamp(timestamp);
        return this;
    }

    public DailyData$Calories$Builder setStartTimestamp(Timestamp.Builder builder) {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setStartTimestamp(builder.build());
        return this;
    }

    public DailyData$Calories$Builder setStartTimestamp(Timestamp timestamp) {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setStartTimestamp(timestamp);
        return this;
    }

    public DailyData$Calories$Builder setTimeZone(String timeZone) {
        // setTimeZone and setTimeZoneBytes write the same field, so whichever is called last wins.
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setTimeZone(timeZone);
        return this;
    }

    public DailyData$Calories$Builder setTimeZoneBytes(ByteString bytes) {
        this.copyOnWrite();
        ((DailyData$Calories) this.instance).setTimeZoneBytes(bytes);
        return this;
    }
}
