/*
 * Read-only view shared by DailyData$ElevationGain and its builder, so code can read the start,
 * end, elevation gain and time zone, each with a has check, from either one.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface DailyData$ElevationGainOrBuilder extends MessageLiteOrBuilder {
    double getElevationGain();

    Timestamp getEndTimestamp();

    Timestamp getStartTimestamp();

    String getTimeZone();

    ByteString getTimeZoneBytes();

    boolean hasElevationGain();

    boolean hasEndTimestamp();

    boolean hasStartTimestamp();

    boolean hasTimeZone();
}
