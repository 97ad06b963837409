package unnamed;

import j$.time.Instant;

public final class TimedRecord {

    public final int version;
    public final Instant timestamp;
    public final int retryCount;

    // Only the clock is used; version and retry count are fixed.
    public TimedRecord(int versionArg, Clock clock, int retryCountArg) {
        version = 3;
        // The clock is read once, at construction.
        timestamp = clock.now();
        retryCount = 5;
    }
}
