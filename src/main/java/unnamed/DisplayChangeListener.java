/*
 * Display listener that forwards each display change to its owner by calling owner.f(); added and
 * removed displays are ignored, and the owner never receives the display ID.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    final bqj owner;

    public DisplayChangeListener(final bqj owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayAdded(final int displayId) {
    }

    @Override
    public final void onDisplayChanged(final int displayId) {
        this.owner.f();
    }

    @Override
    public final void onDisplayRemoved(final int displayId) {
    }
}
