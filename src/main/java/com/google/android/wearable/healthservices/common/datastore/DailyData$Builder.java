/*
 * Mutable builder for DailyData that forwards every call to the message held in the inherited
 * instance field. Each mutator first calls copyOnWrite, which in protobuf lite gives the builder
 * its own copy when the current message has already been built. It then calls the matching
 * package-private mutator on DailyData and returns this, so calls can be chained. Getters and has
 * methods skip copyOnWrite because they change nothing. Each of the five nested fields (steps,
 * floors, calories, distance, elevation gain) gets clear, get, has, merge and two set forms.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.GeneratedMessageLite;

public final class DailyData$Builder extends GeneratedMessageLite.Builder<DailyData, DailyData$Builder>
        implements DailyDataOrBuilder {
    DailyData$Builder() {
        // Passes the shared default instance, from which the base builder takes the message type
        // it edits.
        super(DailyData.DEFAULT_INSTANCE);
    }

    public DailyData$Builder clearCalories() {
        // DailyData nulls the calories field and drops bit 4. After that, hasCalories is false and
        // getCalories returns the Calories default instance, not null.
        this.copyOnWrite();
        ((DailyData) this.instance).clearCalories();
        return this;
    }

    public DailyData$Builder clearDistance() {
        this.copyOnWrite();
        ((DailyData) this.instance).clearDistance();
        return this;
    }

    public DailyData$Builder clearElevationGain() {
        this.copyOnWrite();
        ((DailyData) this.instance).clearElevationGain();
        return this;
    }

    public DailyData$Builder clearFloors() {
        this.copyOnWrite();
        ((DailyData) this.instance).clearFloors();
        return this;
    }

    public DailyData$Builder clearSteps() {
        this.copyOnWrite();
        ((DailyData) this.instance).clearSteps();
        return this;
    }

    @Override
    public DailyData$Calories getCalories() {
        // Never null: DailyData swaps an unset field for DailyData$Calories.getDefaultInstance().
        // Use hasCalories to tell an unset field from an empty value.
        return ((DailyData) this.instance).getCalories();
    }

    @Override
    public DailyData$Distance getDistance() {
        return ((DailyData) this.instance).getDistance();
    }

    @Override
    public DailyData$ElevationGain getElevationGain() {
        return ((DailyData) this.instance).getElevationGain();
    }

    @Override
    public DailyData$Floors getFloors() {
        return ((DailyData) this.instance).getFloors();
    }

    @Override
    public DailyData$Steps getSteps() {
        return ((DailyData) this.instance).getSteps();
    }

    @Override
    public boolean hasCalories() {
        // Reads bit 4 of DailyData's presence bits. The other has methods read 8 for distance, 16
        // for elevation gain, 2 for floors and 1 for steps.
        return ((DailyData) this.instance).hasCalories();
    }

    @Override
    public boolean hasDistance() {
        return ((DailyData) this.instance).hasDistance();
    }

    @Override
    public boolean hasElevationGain() {
        return ((DailyData) this.instance).hasElevationGain();
    }

    @Override
    public boolean hasFloors() {
        return ((DailyData) this.instance).hasFloors();
    }

    @Override
    public boolean hasSteps() {
        return ((DailyData) this.instance).hasSteps();
    }

    public DailyData$Builder mergeCalories(DailyData$Calories calories) {
        // If calories already holds a non-default value, DailyData merges the argument into a copy
        // of it, so fields set in the argument overwrite and the rest are kept. Otherwise the
        // argument is stored as it is. Either way bit 4 is set, and a null argument throws
        // NullPointerException from value.getClass().
        this.copyOnWrite();
        ((DailyData) this.instance).mergeCalories(calories);
        return this;
    }

    public DailyData$Builder mergeDistance(DailyData$Distance distance) {
        this.copyOnWrite();
        ((DailyData) this.instance).mergeDistance(distance);
        return this;
    }

    public DailyData$Builder mergeElevationGain(DailyData$ElevationGain gain) {
        this.copyOnWrite();
        ((DailyData) this.instance).mergeElevationGain(gain);
        return this;
    }

    public DailyData$Builder mergeFloors(DailyData$Floors floors) {
        this.copyOnWrite();
        ((DailyData) this.instance).mergeFloors(floors);
        return this;
    }

    public DailyData$Builder mergeSteps(DailyData$Steps steps) {
        this.copyOnWrite();
        ((DailyData) this.instance).mergeSteps(steps);
        return this;
    }

    public DailyData$Builder setCalories(DailyData$Calories$Builder builder) {
        // builder.build() is taken at call time, so later edits to that nested builder don't reach
        // this message. The whole calories value is replaced, not merged.
        this.copyOnWrite();
        ((DailyData) this.instance).setCalories(builder.build());
        return this;
    }

    public DailyData$Builder setCalories(DailyData$Calories calories) {
        // Replaces any existing calories value outright and sets bit 4. A null argument throws
        // NullPointerException.
        this.copyOnWrite();
        ((DailyData) this.instance).setCalories(calories);
        return this;
    }

    public DailyData$Builder setDistance(DailyData$Distance$Builder builder) {
        this.copyOnWrite();
        ((DailyData) this.instance).setDistance(builder.build());
        return this;
    }

    public DailyData$Builder setDistance(DailyData$Distance distance) {
        this.copyOnWrite();
        ((DailyData) this.instance).setDistance(distance);
        return this;
    }

    public DailyData$Builder setElevationGain(DailyData$ElevationGain$Builder builder) {
        this.copyOnWrite();
        ((DailyData) this.instance).setElevationGain(builder.build());
        return this;
    }

    public DailyData$Builder setElevationGain(DailyData$ElevationGain gain) {
        this.copyOnWrite();
        ((DailyData) this.instance).setElevationGain(gain);
        return this;
    }

    public DailyData$Builder setFloors(DailyData$Floors$Builder builder) {
        this.copyOnWrite();
        ((DailyData) this.instance).setFloors(builder.build());
        return this;
    }

    public DailyData$Builder setFloors(DailyData$Floors floors) {
        this.copyOnWrite();
        ((DailyData) this.instance).setFloors(floors);
        return this;
    }

    public DailyData$Builder setSteps(DailyData$Steps$Builder builder) {
        this.copyOnWrite();
        ((DailyData) this.instance).setSteps(builder.build());
        return this;
    }

    public DailyData$Builder setSteps(DailyData$Steps steps) {
        // Like the other setters, this replaces steps and sets bit 1, so hasSteps becomes true
        // even when the given Steps is empty.
        this.copyOnWrite();
        ((DailyData) this.instance).setSteps(steps);
        return this;
    }
}
