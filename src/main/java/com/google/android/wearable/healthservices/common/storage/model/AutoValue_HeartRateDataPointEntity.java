/*
 * Immutable heart rate sample made of one required instant and a beats-per-minute float, with
 * equality, hashing and string form built from both fields.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

final class AutoValue_HeartRateDataPointEntity extends HeartRateDataPointEntity {

    private final Instant timestamp;
    private final float bpm;

    public AutoValue_HeartRateDataPointEntity(
            Instant timestamp,
            float bpm) {
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
        // bpm is stored as given, so any float, including a negative value or NaN, is accepted.
        this.bpm = bpm;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartRateDataPointEntity) {
            HeartRateDataPointEntity that = (HeartRateDataPointEntity) o;
            // bpm is compared by bit pattern, so NaN matches NaN but 0.0f does not match -0.0f.
            return this.timestamp.equals(that.timestamp())
                    && Float.floatToIntBits(this.bpm) == Float.floatToIntBits(that.bpm());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is multiplied in by 1000003 and then XOR-ed, using the same float bits as
        // equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= timestamp.hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(bpm);
        return h$;
    }

    @Override
    public String toString() {
        return "HeartRateDataPointEntity{"
                + "timestamp=" + timestamp + ", "
                + "bpm=" + bpm
                + "}";
    }

    @Override
    public Instant timestamp() {
        return timestamp;
    }

    @Override
    public float bpm() {
        return bpm;
    }

}
