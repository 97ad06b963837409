/*
 * Holds two shared timeout limits: prepare as a Duration of 10 minutes, and a future default as a
 * raw millisecond count.
 */
package com.google.android.wearable.healthservices.common.concurrent;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

/**
 * Constants used in timeouts.
 */
public final class Timeouts {
    public static final Duration PREPARE_TIMEOUT_DURATION = Duration.ofMinutes(10);
    /**
     * Ten seconds converted once to 10,000 ms, for calls that take a long.
     */
    public static final long DEFAULT_FUTURE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    private Timeouts() {
    }
}
