package unnamed;

import com.google.android.wearable.healthservices.common.time.Clock;
import java.time.Instant;

public final class TimedRecord {

    public final int version;
    public final Instant timestamp;
    public final int retryCount;

    // Only the clock is used; version and retry count are fixed.
    public TimedRecord(int versionArg, Clock clock, int retryCountArg) {
        version = 3;
        // The clock is read once, at construction.
        timestamp = Instant.ofEpochMilli(clock.currentTimeMillis());
        retryCount = 5;
    }
}
