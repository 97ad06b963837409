/*
 * Builds WindowInsetsCompat on top of a platform WindowInsets.Builder, which starts either empty
 * or seeded from existing insets. The setters convert compat Insets to platform Insets before
 * storing them, and build() wraps the platform result.
 */
package unnamed;

import android.view.WindowInsets;

class InsetsBuilderImpl extends ExerciseTypeMapper {
    final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    @Override // unnamed.ExerciseTypeMapper
    public WindowInsetsCompat build() {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build());
        compat.b.d(null);
        return compat;
    }

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.toWindowInsets();
        // When the compat insets yield no platform WindowInsets, the builder starts empty rather
        // than seeded.
        this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override // unnamed.ExerciseTypeMapper
    public void setSystemWindowInsets(Insets systemWindowInsets) {
        this.builder.setSystemWindowInsets(systemWindowInsets.toPlatformInsets());
    }

    @Override // unnamed.ExerciseTypeMapper
    public void setStableInsets(Insets stableInsets) {
        this.builder.setStableInsets(stableInsets.toPlatformInsets());
    }
}
