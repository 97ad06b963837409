/*
 * Immutable value holding a time interval and a distance in meters, with equality, hashing and
 * string form based on all three fields. Both instants are required, and the constructor throws
 * NullPointerException for either one if it is null. No order between the two instants and no
 * range on the distance is enforced.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

final class AutoValue_DistanceDataPointEntity extends DistanceDataPointEntity {

    private final Instant startTime;
    private final Instant endTime;
    private final float distanceMeters;

    public AutoValue_DistanceDataPointEntity(
            Instant startTime,
            Instant endTime,
            float distanceMeters) {
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DistanceDataPointEntity and compares through its accessors, so another
        // implementation with equal values also counts as equal.
        if (o instanceof DistanceDataPointEntity) {
            DistanceDataPointEntity that = (DistanceDataPointEntity) o;
            // The distance is compared by float bit pattern, so NaN equals NaN while 0.0f and
            // -0.0f differ; hashCode uses the same bits to stay consistent.
            return this.startTime.equals(that.startTime())
                    && this.endTime.equals(that.endTime())
                    && Float.floatToIntBits(this.distanceMeters)
                    == Float.floatToIntBits(that.distanceMeters());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Starting from 1, each field is folded in by multiplying the running value by 1000003 and
        // then XOR-ing the field's hash, so the order of fields affects the result.
        h$ *= 1000003;
        h$ ^= startTime.hashCode();
        h$ *= 1000003;
        h$ ^= endTime.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(distanceMeters);
        return h$;
    }

    @Override
    public String toString() {
        return "DistanceDataPointEntity{"
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "distanceMeters=" + distanceMeters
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
    public float distanceMeters() {
        return distanceMeters;
    }

}
