/*
 * Turns cumulative aggregates into deltas by remembering, per data type, the last aggregate
 * accepted. Each call keeps only points of first-format types that have non-null cumulative data.
 * For each, it subtracts the stored baseline and emits a DataPoint spanning from the baseline's
 * time to the new point's time. The baseline map persists across calls, so convertToDeltas is
 * synchronized and points must arrive in time order to be kept.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;

import java.util.HashMap;
import java.util.Map;

public final class AutoStartDeltaGenerator {

    private static final btm LOGGER = btm.g("com/google/android/wearable/healthservices/exercise/ar/deaggregator/AutoStartDeltaGenerator");

    private final Duration bootTime;
    private final Map lastAggregates = new HashMap<>();

    public AutoStartDeltaGenerator(Duration bootTime) {
        this.bootTime = bootTime;
    }

    public final synchronized bqg convertToDeltas(bqg list) {
        int n;
        bqg immutableList;
        int ignored = bqg.d;
        bqb listBuilder = new bqb();
        for (n = 0; n < ((bsi) list).c; ++n) {
            StatsPoint statsPoint = (StatsPoint)
                    list.get(n);
            DataType dataType = statsPoint.dataType;
            if (!HealthDataPoints.isFirstFormatType(dataType))
                continue;
            CumulativeValue cumulativeValue = statsPoint.data;
            // Null cumulative data is logged and skipped without creating a baseline.
            if (cumulativeValue == null) {
                ((btk) ((btk) LOGGER.c())
                        .h("com/google/android/wearable/healthservices/exercise/ar/deaggregator/AutoStartDeltaGenerator",
                                "convertToDeltas", 52, "AutoStartDeltaGenerator.java"))
                        .o("Cumulative aggregate has null cumulative data");

            } else {
                // A type seen for the first time gets a zero baseline stamped at bootTime, double
                // when dataType.E is 1 and long otherwise, so its first delta equals the whole
                // aggregate. Example: bootTime 10 s and an aggregate of 120 at 60 s give 120 over
                // 10–60 s; a later 150 at 90 s gives 30 over 60–90 s.
                if (!this.lastAggregates.containsKey(dataType)) {
                    DataValue dataValue;
                    if (dataType.E == 1) {
                        dataValue = DataValues.ofDouble(0.0);
                    } else {
                        dataValue = DataValues.ofLong(0L);
                    }
                    StatsPoint statsPoint2 = StatsPoint.create(dataType, this.bootTime, dataValue);
                    this.lastAggregates.put(dataType, statsPoint2);
                }
                StatsPoint statsPoint3 = (StatsPoint)
                        this.lastAggregates.get(dataType);
                DataValue dataValue2 = cumulativeValue.value;
                DataValue dataValue3 = statsPoint3.data.value;
                DataValue dataValue4 =
                        DataValues.subtract(dataValue2, dataValue3);
                // A point not later than the baseline is logged and dropped and the baseline
                // stays, so a repeated or out-of-order aggregate yields no zero-length or backward
                // span.
                if (statsPoint.durationFromBoot.compareTo(statsPoint3.durationFromBoot) <= 0) {
                    ((btk) ((btk) LOGGER.c())
                            .h("com/google/android/wearable/healthservices/exercise/ar/deaggregator/AutoStartDeltaGenerator",
                                    "convertToDeltas", 74, "AutoStartDeltaGenerator.java"))
                            .s("Filtering out cumulative aggregate of type [%s] with invalid durationFromBoot: Received: %s, Previous: %s",
                                    statsPoint.dataType.C, statsPoint.durationFromBoot, statsPoint3.durationFromBoot);
                } else {
                    listBuilder.g(DataPoint.create(dataType, dataValue4, statsPoint3.durationFromBoot, statsPoint.durationFromBoot));
                    this.lastAggregates.put(dataType, statsPoint);
                }
            }
        }
        immutableList = listBuilder.f();
        return immutableList;
    }

}
