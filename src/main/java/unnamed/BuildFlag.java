/*
 * Immutable holder for a single boolean flag. equals and hashCode depend only on enabled, so two
 * instances with the same value compare equal and hash alike; toString labels the value isEnabled.
 */
package unnamed;

/*
 * Build flag
 */
public final class BuildFlag {
    public final boolean enabled;

    public BuildFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildFlag)) {
            return false;
        }
        return this.enabled == ((BuildFlag) o).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "BuildFlag(isEnabled=" + this.enabled + ")";
    }
}
