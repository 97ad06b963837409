/*
 * Runs member injection once per receiver instance before any broadcast is handled. onReceive
 * calls inject, which gets the component for the context from BroadcastReceiverComponentManager,
 * casts it to WakeUpNotificationReceiver_GeneratedInjector and asks it to fill the fields of the
 * WakeUpNotificationReceiver subclass.
 */
package com.google.android.wearable.healthservices.sleep.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_WakeUpNotificationReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public Hilt_WakeUpNotificationReceiver() {}

    protected void inject(Context context) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check inside the lock stops two concurrent first calls from both injecting.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // make sure the generated injector method is called with the right
                    // type
                    WakeUpNotificationReceiver_GeneratedInjector generatedInjector =
                        (WakeUpNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    generatedInjector.injectWakeUpNotificationReceiver((WakeUpNotificationReceiver) this);
                    // Set only after injection returns, so if the lookup or cast throws, the next
                    // onReceive tries again.
                    injected = true;
                }
            }
        }
    }

    @Override public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
