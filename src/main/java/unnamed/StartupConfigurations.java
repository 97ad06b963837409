/*
 * Value object pairing two metric sources, with enablement fixed at 1 by the two-argument
 * constructor, so isEnabled returns true and getCount reports Integer.MAX_VALUE. The no-argument
 * constructor always throws NullPointerException.
 */
package unnamed;

public final class StartupConfigurations implements ValueSource {
    private final int enablement;
    public final MetricSource metricExtensionProvider;
    public final MetricSource customTimestampProvider;

    public StartupConfigurations() {
        throw null;
    }

    public StartupConfigurations(MetricSource metricExtensionProvider, MetricSource customTimestampProvider) {
        this.enablement = 1;
        this.metricExtensionProvider = metricExtensionProvider;
        this.customTimestampProvider = customTimestampProvider;
    }

    @Override
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return enablement == 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StartupConfigurations) {
            StartupConfigurations startupConfigurations = (StartupConfigurations) other;
            // enablement is 0 only if it was set outside the two constructors shown; in that case
            // equals throws NullPointerException.
            if (this.enablement == 0) {
                throw null;
            }
            // Both providers are compared with equals, so a null metricExtensionProvider or
            // customTimestampProvider on this side throws NullPointerException.
            return 1 == startupConfigurations.enablement
                    && this.metricExtensionProvider.equals(startupConfigurations.metricExtensionProvider)
                    && this.customTimestampProvider.equals(startupConfigurations.customTimestampProvider);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        GenderConverter.checkValue(enablement);
        // A constant hash keeps equal objects hashing alike, at the cost of every instance sharing
        // one bucket.
        return 395873938;
    }

    @Override
    public final String toString() {
        MetricSource timestampProvider = this.customTimestampProvider;

        // String.valueOf prints a null provider as "null" rather than throwing.
        return "StartupConfigurations{enablement=" + JankEnablement.nameOf(enablement) +
                ", metricExtensionProvider=" + String.valueOf(this.metricExtensionProvider) +
                ", customTimestampProvider=" + String.valueOf(timestampProvider) + "}";
    }
}
