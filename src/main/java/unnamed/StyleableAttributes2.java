/*
 * Exposes twelve ascending int values in one public array; final fixes only the reference.
 */
package unnamed;

public final class StyleableAttributes2 {
    final public static int[] attrs =
            new int[]{16842948, 16842987, 16842993, 2130903173, 2130903174, 2130903175, 2130903176,
                    2130903177, 2130903213, 2130903269, 2130903283, 2130903289};
}
