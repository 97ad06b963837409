/*
 * Holds one shared IntOption built with the value 4.
 */
package unnamed;

public final class Constants {
    public static final IntOption defaultValue = new IntOption(4);
}
