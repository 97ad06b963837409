/*
 * Read-only view of a distance record, shared by the message and its builder: each of the four
 * fields has a presence check and a getter, with the time zone also available as a ByteString.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface DailyData$DistanceOrBuilder extends MessageLiteOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    boolean hasDistance();

    double getDistance();

    boolean hasTimeZone();

    String getTimeZone();

    ByteString getTimeZoneBytes();
}
