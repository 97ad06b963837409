/*
 * Holds a jank enablement value and a per-second rate limit with value-style equals, hashCode and
 * toString; only the byte-array constructor builds an instance, and its values are fixed.
 */
package unnamed;

public final class JankConfig implements ValueSource {
    private final int enablement;
    private final int rateLimitPerSecond;

    public JankConfig() {
        // throw null raises NullPointerException, so this constructor never returns.
        throw null;
    }

    @Override
    public final int getCount() {
        return this.rateLimitPerSecond;
    }

    @Override
    public final boolean isEnabled() {
        // Reports disabled for every instance, whatever enablement holds.
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof JankConfig) {
            JankConfig other = (JankConfig) obj;
            int thisEnablement = this.enablement;
            boolean same;

            // An enablement of 0 throws NullPointerException before any field is compared.
            if (thisEnablement == 0) {
                throw null;
            }

            if (thisEnablement == other.enablement) {
                if (this.rateLimitPerSecond != other.rateLimitPerSecond) {
                    same = false;
                } else {
                    same = true;
                }
            } else {
                same = false;
            }

            if (same) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int s = this.enablement;
        GenderConverter.verify(s);
        int h = s;
        // Folds the fields with 1000003, e.g. enablement 2 becomes 2 ^ 1000003 = 1000001 before
        // the multiply; the final 1237, Boolean's hash for false, matches the fixed false flag
        // that toString prints.
        h = h ^ 1000003;
        h = h * 1000003;
        h = h ^ this.rateLimitPerSecond;
        h = h * 1000003;
        h = h ^ 1237;
        return h;
    }

    @Override
    public final String toString() {
        String enablementName = JankEnablement.nameOf(this.enablement);
        return "JankConfigurations{enablement=" + enablementName + ", rateLimitPerSecond=" + this.rateLimitPerSecond + ", perfettoMustBeExplicitlyTriggered=false}";
    }

    public JankConfig(byte[] unused) {
        super();
        // enablement 2, rate limit 10
        this.enablement = 2;
        this.rateLimitPerSecond = 10;
    }
}
