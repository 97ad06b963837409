/*
 * A read-only view implemented by both AzmThresholds and its builder. The has-methods tell an
 * explicitly set value apart from a default.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AzmThresholdsOrBuilder extends MessageLiteOrBuilder {
    int getCardio();

    int getFatBurn();

    int getPeak();

    boolean hasCardio();

    boolean hasFatBurn();

    boolean hasPeak();
}
