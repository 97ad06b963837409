/*
 * A read-only view implemented by both ActiveDurationProto and its builder.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ActiveDurationProtoOrBuilder extends MessageLiteOrBuilder {
    long getDurationMillis();

    boolean hasDurationMillis();
}
