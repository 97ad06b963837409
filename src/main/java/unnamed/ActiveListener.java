/*
 * Callback that is handed the new boolean value when an active state changes.
 */
package unnamed;

public interface ActiveListener {
    void onActiveChanged(final boolean active);
}
