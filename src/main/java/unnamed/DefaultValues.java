/*
 * Holds one shared boxed float constant, DEFAULT_VALUE, set to 25.
 */
package unnamed;

public final class DefaultValues {

    public static final Float DEFAULT_VALUE = 25.0f;
}
