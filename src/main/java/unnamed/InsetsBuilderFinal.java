/*
 * A final insets builder that adds nothing to InsetsBuilderPlatform.
 */
package unnamed;

public final class InsetsBuilderFinal extends InsetsBuilderPlatform {
    public InsetsBuilderFinal() {
    }

    public InsetsBuilderFinal(WindowInsetsCompat insets) {
        super(insets);
    }
}
