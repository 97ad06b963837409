package com.google.android.wearable.healthservices.common.concurrent;

import android.os.Looper;

/**
 * A collection of utility methods, all static, that help to facilitate
 * various Thread related functions within the framework.
 */
public final class ThreadUtil {
    public static void assertNotOnMainThread() {
        // This compares threads rather than loopers. AssertionError is an Error, so
        // catch(Exception) will not swallow it.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new AssertionError("This method should not be called on main thread.");
        }
    }

    private ThreadUtil() {
    }
}
