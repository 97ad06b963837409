package com.google.android.wearable.healthservices.profile;

import unnamed.bhi;

/**
 * Read methods shared by HrAlertParams and its builder.
 */
public interface ProfileInfo$HrAlertParamsOrBuilder extends bhi {
    int getDurationSec();

    int getThreshold();

    boolean hasDurationSec();

    boolean hasThreshold();
}
