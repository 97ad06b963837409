/*
 * A pass-through subclass of InsetsBuilderImpl whose constructors forward directly to it.
 */
package unnamed;

public class InsetsBuilderPlatform extends InsetsBuilderImpl {
    public InsetsBuilderPlatform() {
    }

    public InsetsBuilderPlatform(WindowInsetsCompat insets) {
        super(insets);
    }
}
