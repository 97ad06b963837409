/*
 * Holds whether active tracking is supported and the mode value (1, 2 or 3 as ActiveRequestManager
 * sets it), plus a helper that unboxes an Integer.
 */
package unnamed;

public final class TrackingState {
    public final boolean enabled;
    final int mode;

    public TrackingState(boolean z, int i) {
        this.enabled = z;
        this.mode = i;
    }

    public static int unboxInt(Object obj) {
        Integer num = (Integer) obj;
        Logger2 logger = ActiveRequestManager.LOGGER;
        return num;
    }
}
