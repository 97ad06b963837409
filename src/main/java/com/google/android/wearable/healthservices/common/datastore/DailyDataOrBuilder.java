/*
 * Read-only view of a daily record with five optional aggregates (steps, distance, calories,
 * elevation gain, floors), each paired with a has-method for presence.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DailyDataOrBuilder extends MessageLiteOrBuilder {

    boolean hasSteps();

    DailyData$Steps getSteps();

    boolean hasDistance();

    DailyData$Distance getDistance();

    boolean hasCalories();

    DailyData$Calories getCalories();

    boolean hasElevationGain();

    DailyData$ElevationGain getElevationGain();

    boolean hasFloors();

    DailyData$Floors getFloors();
}
