/*
 * Immutable step count over an interval from a required start instant to a required end instant,
 * compared, hashed and printed by all three fields.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

final class AutoValue_StepDataPointEntity extends StepDataPointEntity {

    private final Instant startTime;
    private final Instant endTime;
    private final int stepCount;

    public AutoValue_StepDataPointEntity(
            Instant startTime,
            Instant endTime,
            int stepCount) {
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        // The constructor places no range on stepCount and no order between the two instants.
        this.stepCount = stepCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StepDataPointEntity) {
            StepDataPointEntity that = (StepDataPointEntity) o;
            // Compares with any StepDataPointEntity through its accessors, and the int count is
            // compared directly.
            return this.startTime.equals(that.startTime())
                    && this.endTime.equals(that.endTime())
                    && this.stepCount == that.stepCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= startTime.hashCode();
        h$ *= 1000003;
        h$ ^= endTime.hashCode();
        h$ *= 1000003;
        // The count is XOR-ed in as it is; for example, a count of 5 flips the low three bits of
        // the running value where bits are set in 5.
        h$ ^= stepCount;
        return h$;
    }

    @Override
    public String toString() {
        // Produces text such as StepDataPointEntity{startTime=..., endTime=..., stepCount=12},
        // where the instants appear in their ISO-8601 form.
        return "StepDataPointEntity{"
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "stepCount=" + stepCount
                + "}";
    }

    @Override
    public Instant startTime() {
        return startTime;
    }

    @Override
    public Instant endTime() {
        return endTime;
    }

    @Override
    public int stepCount() {
        return stepCount;
    }

}
