package com.google.android.wearable.healthservices.common.datastore;

import unnamed.ByteData;
import unnamed.MessageOrBuilder;
import unnamed.Timestamp;

public interface DailyData$DistanceOrBuilder extends MessageOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    /**
     * hasDistance separates an explicit 0.0 from an unset value; getDistance returns 0.0 for both.
     */
    boolean hasDistance();

    double getDistance();

    boolean hasTimeZone();

    String getTimeZone();

    ByteData getTimeZoneBytes();
}
