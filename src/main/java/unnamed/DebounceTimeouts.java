/*
 * Holds one duration, converted from the shared future-timeout milliseconds so that both stay
 * equal if that value changes.
 */
package unnamed;

import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import java.time.Duration;

/**
 * Timeouts of the wake locks taken for the daily reset (TimeChangeReceiver, a tracker's
 * onDailyReset). The lock is released when the queued work is done; the timeout only caps how
 * long the device stays awake if it never is. The tree gives no value; this build uses ten
 * seconds, the service's default future timeout (common.concurrent.Timeouts).
 */
public final class DebounceTimeouts {
    public static final Duration WAKE_LOCK_TIMEOUT =
            Duration.ofMillis(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS);

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private DebounceTimeouts() {}
}
