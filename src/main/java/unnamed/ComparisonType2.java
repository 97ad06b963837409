/*
 * Defines five comparison kinds, each with a fixed wire number from 0 to 4. getNumber returns that
 * number, and toString prints it in decimal rather than printing the constant's name.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ComparisonType2 implements Internal.EnumLite {
    UNKNOWN_COMPARISON_TYPE(0),

    /**
     * <code>LESS_THAN_OR_EQUAL = 1;</code>
     */
    LESS_THAN_OR_EQUAL(1),

    /**
     * <code>LESS_THAN = 2;</code>
     */
    LESS_THAN(2),

    /**
     * <code>GREATER_THAN_OR_EQUAL = 3;</code>
     */
    GREATER_THAN_OR_EQUAL(3),

    /**
     * <code>GREATER_THAN = 4;</code>
     */
    GREATER_THAN(4);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    private ComparisonType2(int value) {
        this.value = value;
    }
}
