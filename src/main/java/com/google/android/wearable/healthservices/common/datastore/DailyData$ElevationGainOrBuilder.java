package com.google.android.wearable.healthservices.common.datastore;

import unnamed.ByteString;
import unnamed.MessageLiteOrBuilder;
import unnamed.Timestamp;

/**
 * Read view shared by message and builder; has* reports presence, which getters alone cannot show.
 */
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
