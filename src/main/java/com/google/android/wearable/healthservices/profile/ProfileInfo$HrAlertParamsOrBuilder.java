/*
 * Read access to the duration and threshold values and their presence, shared by the message and
 * its builder.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileInfo$HrAlertParamsOrBuilder extends MessageLiteOrBuilder {
    int getDurationSec();

    int getThreshold();

    boolean hasDurationSec();

    boolean hasThreshold();
}
