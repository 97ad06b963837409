/*
 * Runs the daily metrics reset when the time changes, the time zone changes or the midnight alarm
 * fires. It holds a partial wake lock while the daily metrics manager handles the action on a
 * background executor. Before it reads any field, the first broadcast injects the three fields
 * through the Hilt component. The order inside onReceive is therefore fixed: injection, then
 * action filtering, then the wake lock, then the hand-off to the executor.
 */
package com.google.android.wearable.healthservices.common.dailymetrics;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.DebounceTimeouts;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.MidnightReceiverBase;
import unnamed.TimeChangeCallback;

/**
 * Receives time, time zone and midnight alarm broadcasts and hands them to the daily metrics
 * executor while holding a wake lock.
 */
public class TimeChangeReceiver extends MidnightReceiverBase {

    public DailyMetricsManager metricsResetter;
    public ListeningExecutorService executor;
    public PowerManager powerManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dependencies are injected once, on the first broadcast.
        if (!injected) {
            // Double-checked locking: the outer check skips the lock once injection is done, and
            // the inner check stops two first broadcasts arriving together from both injecting.
            synchronized (injectionLock) {
                if (!injected) {
                    ((TimeChangeCallback) BroadcastReceiverComponentManager.generatedComponent(context)).onTimeChange(this);
                    injected = true;
                }
            }
        }

        // A null action or any other action falls through with no wake lock taken and nothing
        // queued.
        String action = intent.getAction();
        if (action != null
                && (action.equals(Intent.ACTION_TIMEZONE_CHANGED)
                ||  action.equals(Intent.ACTION_TIME_CHANGED)
                ||  action.equals("com.google.android.wearable.healthservices.common.dailymetrics.MIDNIGHT_ALARM"))) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "WearHealthServices::DailyMetricsReset");
            // The timeout caps how long the lock is held, using the bound from DebounceTimeouts,
            // even if the queued task never reaches its release call.
            wakeLock.acquire(DebounceTimeouts.WAKE_LOCK_TIMEOUT.toMillis());

            // onReceive returns before the task runs, so the wake lock is what keeps the device
            // awake until handleTimeChangeBroadcast returns; the action string is captured by the
            // lambda.
            executor.execute(() -> {
                metricsResetter.handleTimeChangeBroadcast(action);
                wakeLock.release();
            });
        }
    }
}
