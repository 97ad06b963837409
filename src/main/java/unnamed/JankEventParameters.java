/*
 * Bundles a measurement key with two metric sources as a value object; equality checks all three,
 * while the hash and the printed form depend on the key alone.
 */
package unnamed;

final class JankEventParameters {
    public final MeasurementKey measurementKey;
    private final MetricSource primarySource;
    private final MetricSource secondarySource;

    public JankEventParameters() {
        // throw null raises NullPointerException, so instances come only from the three-argument
        // constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof JankEventParameters) {
            JankEventParameters other = (JankEventParameters) obj;

            if (this.measurementKey.equals(other.measurementKey)) {
                if (this.primarySource.equals(other.primarySource)) {
                    if (this.secondarySource.equals(other.secondarySource)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.measurementKey.hashCode();
        hash ^= 1000003;
        // -721379959 is 1000003 squared wrapped to 32 bits, so this single multiply stands for two
        // rounds of the 1000003 fold.
        hash *= -721379959;
        // 1237 is Boolean's hash for false; the fixed constants after it do not depend on the
        // sources, so objects that are equal still hash alike.
        hash ^= 1237;
        hash *= 1000003;
        hash ^= 0x79a31aac;
        hash *= 1000003;
        hash ^= 0x79a31aac;
        return hash;
    }

    @Override
    public final String toString() {
        String key = this.measurementKey.toString();
        return "InternalJankEventCollectionParameters{measurementKey=" + key + ", metricExtension=null, enablePerfettoTraceCollection=false, perfettoTimeoutOverride=Optional.absent(), perfettoBucketOverride=Optional.absent()}";
    }

    public JankEventParameters(MeasurementKey measurementKey, MetricSource primarySource, MetricSource secondarySource) {
        this.measurementKey = measurementKey;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }
}
