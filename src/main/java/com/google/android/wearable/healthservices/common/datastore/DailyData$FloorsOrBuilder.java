package com.google.android.wearable.healthservices.common.datastore;

import unnamed.ByteString;
import unnamed.MessageOrBuilder;
import unnamed.Timestamp;

/**
 * Read view shared by DailyData$Floors and its builder; has* reports whether a field was set.
 */
public interface DailyData$FloorsOrBuilder extends MessageOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    boolean hasFloorsClimbed();

    double getFloorsClimbed();

    boolean hasTimeZone();

    String getTimeZone();

    ByteString getTimeZoneBytes();
}
