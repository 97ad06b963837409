/*
 * Single-method callback with no arguments and no result, invoked through onTick.
 */
package unnamed;

public interface TickCallback {
    void onTick();
}
