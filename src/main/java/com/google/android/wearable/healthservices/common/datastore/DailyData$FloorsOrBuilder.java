/*
 * Read-only accessors for the daily floors aggregate, implemented by DailyData$Floors, where each
 * has-method checks a presence bit so an unset field differs from its zero default.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface DailyData$FloorsOrBuilder extends MessageLiteOrBuilder {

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
