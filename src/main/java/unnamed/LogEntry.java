/*
 * Pairs a device id with a clock and records time since boot at creation as age. toString shows
 * the creation wall time in the system zone to the minute with offset, followed by the id.
 * Equality and hashing use only the id and the clock.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

public final class LogEntry {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mmZ")
            .withZone(ZoneId.systemDefault());
    private final String deviceId;
    public final TimeSource clock;
    public final Duration age;

    public LogEntry(String str, TimeSource clock) {
        clock.getClass();
        this.deviceId = str;
        this.clock = clock;
        // Time since boot at creation, used in toString to rebuild the creation instant.
        Duration ofMillis = Duration.ofMillis(clock.elapsedRealtimeMillis());
        ofMillis.getClass();
        this.age = ofMillis;
    }

    /**
     * Age is ignored, so entries made at different times with the same id and clock are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        if (!FieldUtils.areEqual(this.deviceId, logEntry.deviceId)) {
            return false;
        }
        if (!FieldUtils.areEqual(this.clock, logEntry.clock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.deviceId.hashCode() * 31) + this.clock.hashCode();
    }

    @Override
    public final String toString() {
        Instant plus;
        Instant ofEpochMilli = Instant.ofEpochMilli(this.clock.now().toEpochMilli());
        // Boot instant is now minus time since boot; adding age gives creation time, e.g. boot at
        // 10:00 plus 5 minutes of age shows 10:05.
        plus = ofEpochMilli.minus(Duration.ofMillis(this.clock.elapsedRealtimeMillis()));
        plus.getClass();
        Duration duration = this.age;
        return "" + FORMATTER.format(plus.plus(duration)) + ": " + this.deviceId + "";
    }
}
