package com.google.android.wearable.healthservices.common.datastore;

import unnamed.MessageOrBuilder;

/**
 * Read view of the daily steps, distance, calories, elevation gain and floors, each with a
 * presence check.
 */
public interface DailyDataOrBuilder extends MessageOrBuilder {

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
