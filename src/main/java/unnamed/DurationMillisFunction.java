/*
 * Maps a DataPoint to its time in milliseconds; Duration.toMillis drops any sub-millisecond part
 * and throws ArithmeticException on overflow.
 */
package unnamed;

import j$.time.Duration;

import java.util.function.ToLongFunction;

public final class DurationMillisFunction implements ToLongFunction {
    @Override
    public long applyAsLong(Object object) {
        DataPoint dataPoint = (DataPoint) object;
        Duration duration = AutoStartMetricsModel.retentionWindow;
        return dataPoint.time.toMillis();
    }
}
