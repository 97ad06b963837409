/*
 * Supplies a fling velocity as a boxed Integer from a ViewConfiguration: the scaled minimum fling
 * velocity when the mode given at construction is 0, and the scaled maximum for any other mode.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingVelocityProvider implements FlingVelocitySupplier {
    private final int mode;
    public final ViewConfiguration viewConfig;

    public FlingVelocityProvider(ViewConfiguration viewConfiguration, int i) {
        this.mode = i;
        this.viewConfig = viewConfiguration;
    }

    @Override // unnamed.FlingVelocitySupplier
    public final Object getFlingVelocity() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.viewConfig.getScaledMinimumFlingVelocity());
            default:
                return Integer.valueOf(this.viewConfig.getScaledMaximumFlingVelocity());
        }
    }
}
