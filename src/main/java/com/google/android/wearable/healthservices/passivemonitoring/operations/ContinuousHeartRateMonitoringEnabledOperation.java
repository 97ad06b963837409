/*
 * Answers a client query about whether continuous heart-rate monitoring is enabled. It reads the
 * flag from the tracker and hands it to the client's boolean callback.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IBooleanResultCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.tracker.Tracker;

public class ContinuousHeartRateMonitoringEnabledOperation extends AbstractOperation<Void> {
    /**
     * Supplied at construction and read only in execute.
     */
    private final Tracker mTracker;
    private final IBooleanResultCallback mResultCallback;

    /** Creates a result-dependent operation for {@link IBooleanResultCallback}. */
    public ContinuousHeartRateMonitoringEnabledOperation(
        Context appContext,
            String clientPackageName,
            IBooleanResultCallback resultCallback,
            Tracker tracker) {
        super(appContext, clientPackageName);
        mTracker = tracker;
        mResultCallback = resultCallback;
    }

    /** Reports the {@link Tracker#isContinuousHeartRateMonitoringEnabled()} result to the result callback. */
    @Override
    protected Void execute() {
        // The answer goes to the client through this callback, not through the operation's return
        // value.
        mResultCallback.onSuccess(mTracker.isContinuousHeartRateMonitoringEnabled());
        // The Void result is unused, so null is the only value returned.
        return null;
    }
}
