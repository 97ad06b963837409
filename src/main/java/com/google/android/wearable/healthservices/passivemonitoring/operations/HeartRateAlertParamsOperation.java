/*
 * Looks up heart-rate alert parameters for the alert type named in the request. It wraps them in a
 * response and sends it to the client's callback.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.data.HeartRateAlertParams;
import androidx.health.services.client.impl.internal.IHeartRateAlertParamsCallback;
import androidx.health.services.client.impl.request.HeartRateAlertParamsRequest;
import androidx.health.services.client.impl.response.HeartRateAlertParamsResponse;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.tracker.Tracker;

public class HeartRateAlertParamsOperation extends AbstractOperation<Void> {
    private final Tracker mTracker;
    private final IHeartRateAlertParamsCallback mResultCallback;
    private final int mHeartRateAlertType;

    /** Creates a result-dependent operation for {@link IHeartRateAlertParamsCallback}. */
    public HeartRateAlertParamsOperation(
        Context appContext,
            HeartRateAlertParamsRequest heartRateAlertParamsRequest,
            IHeartRateAlertParamsCallback resultCallback,
            Tracker tracker) {
        super(appContext, heartRateAlertParamsRequest.getPackageName());
        mTracker = tracker;
        mResultCallback = resultCallback;
        // Only the alert type is kept from the request. It is read once here, so execute does not
        // touch the request again.
        mHeartRateAlertType = heartRateAlertParamsRequest.getHeartRateAlertType();
    }

    /** Reports the {@link Tracker#getHeartRateAlertParams(int)} result to the result callback. */
    @Override
    protected Void execute() {
        // The tracker decides what the integer alert type maps to; no range check is done on it
        // here.
        HeartRateAlertParams heartRateAlertParams = mTracker.getHeartRateAlertParams(mHeartRateAlertType);
        HeartRateAlertParamsResponse response = new HeartRateAlertParamsResponse(heartRateAlertParams);
        // The result goes out through the callback; execute itself returns null.
        mResultCallback.onSuccess(response);
        return null;
    }
}
