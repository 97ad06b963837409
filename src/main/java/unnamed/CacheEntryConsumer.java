/*
 * Sorts cache entries into two multimaps by their valid flag. Only entries whose data type is in
 * allowedTypes and whose time lies in the inclusive range minTime to maxTime are kept. For kept
 * entries that are not valid, seen also records the earliest time found for each data type.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class CacheEntryConsumer implements Consumer {
    public final bqw allowedTypes;
    public final Duration minTime;
    public final Duration maxTime;
    public final brk sink;
    public final Map seen;
    public final brk fallbackSink;

    public CacheEntryConsumer(bqw dataTypeSet, Duration duration, Duration duration2, brk hashMultimap,
                              Map hashMap, brk multimap2) {
        this.allowedTypes = dataTypeSet;
        this.minTime = duration;
        this.maxTime = duration2;
        this.sink = hashMultimap;
        this.seen = hashMap;
        this.fallbackSink = multimap2;
    }

    @Override
    public void accept(Object object) {
        CacheEntry cacheEntry = (CacheEntry) object;
        Duration duration = AutoStartMetricsModel.retentionWindow;
        DataPoint point = (DataPoint) cacheEntry.value;
        DataType dataType = point.dataType;
        // Both bounds are inclusive: with minTime 5s and maxTime 10s, a point at 10s is kept and
        // one at 10.001s is dropped.
        if (this.allowedTypes.contains(dataType) && point.time.compareTo(this.minTime) >= 0
                && point.time.compareTo(this.maxTime) <= 0) {
            if (cacheEntry.valid) {
                this.sink.m(dataType, point);
                return;
            }
            Map map = this.seen;
            Duration duration2 = (Duration) map.get(dataType);
            Duration duration3 = point.time;
            // Keeps the earliest time: with 8s stored, a point at 6s replaces it and one at 9s
            // does not.
            if (duration2 == null || duration3.compareTo(duration2) < 0) {
                map.put(dataType, duration3);
            }
            // Entries that are not valid always reach fallbackSink, whether or not seen changed.
            this.fallbackSink.m(dataType, point);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
