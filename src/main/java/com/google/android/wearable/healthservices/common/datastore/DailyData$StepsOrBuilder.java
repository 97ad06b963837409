package com.google.android.wearable.healthservices.common.datastore;

import unnamed.ByteString;
import unnamed.MessageOrBuilder;
import unnamed.Timestamp;

/**
 * Read view shared by DailyData$Steps and its builder; has* reports whether a field was set.
 */
public interface DailyData$StepsOrBuilder extends MessageOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    boolean hasStepCount();

    long getStepCount();

    boolean hasTimeZone();

    String getTimeZone();

    ByteString getTimeZoneBytes();
}
