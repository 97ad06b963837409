package com.google.android.wearable.healthservices.common.datastore;

import unnamed.ByteData;
import unnamed.MessageOrBuilder;
import unnamed.Timestamp;

/**
 * Shared by message and builder; getters return defaults when the matching has-method is false.
 */
public interface DailyData$CaloriesOrBuilder extends MessageOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    boolean hasCalories();

    double getCalories();

    boolean hasTimeZone();

    String getTimeZone();

    ByteData getTimeZoneBytes();
}
