/*
 * Read-only view of a calories record, shared by the message and its builder: start, end, calories
 * and time zone each have a presence check and a getter, and the time zone is also available as a
 * ByteString.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface DailyData$CaloriesOrBuilder extends MessageLiteOrBuilder {

    boolean hasStartTimestamp();

    Timestamp getStartTimestamp();

    boolean hasEndTimestamp();

    Timestamp getEndTimestamp();

    boolean hasCalories();

    double getCalories();

    boolean hasTimeZone();

    String getTimeZone();

    ByteString getTimeZoneBytes();
}
