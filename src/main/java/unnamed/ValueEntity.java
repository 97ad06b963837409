/*
 * An immutable pair of an optional double and an optional long, with equality by value and a
 * conversion to a data value.
 */
package unnamed;

/**
 * Columns for the data value: one for double values and one for long values.
 */
public final class ValueEntity {
    public final Double doubleVal;

    public final Long longVal;

    public ValueEntity() {
        throw null;
    }

    /**
     * The long takes priority: when both fields are set the double is ignored. When neither is set
     * the method throws, so an entity built from two nulls cannot be converted.
     */
    public final DataValueSource toDataValue() {
        Long l = this.longVal;
        if (l != null) {
            return DataValues.fromLong(l.longValue());
        }
        Double d = this.doubleVal;
        if (d != null) {
            return DataValues.fromDouble(d.doubleValue());
        }
        throw new IllegalStateException("No value set in ValueEntity");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueEntity)) {
            return false;
        }
        ValueEntity other = (ValueEntity) obj;
        Double d = this.doubleVal;
        // Two entities are equal only when both fields match, and null matches only null.
        if (d == null ? other.doubleVal != null : !d.equals(other.doubleVal)) {
            return false;
        }
        Long l = this.longVal;
        if (l == null) {
            if (other.longVal == null) {
                return true;
            }
        } else if (l.equals(other.longVal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double d = this.doubleVal;
        int i = 0;
        // Uses only the two fields that equals compares, so equal entities hash alike. With both
        // fields null the result is (0 ^ 1000003) * 1000003 ^ 0.
        int hashCode = ((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003;
        Long l = this.longVal;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "ValueEntity{doubleVal=" + this.doubleVal + ", longVal=" + this.longVal + "}";
    }

    /**
     * Either argument may be null; readOnly passes null for each NULL column.
     */
    public ValueEntity(Double d, Long l) {
        this.doubleVal = d;
        this.longVal = l;
    }
}
