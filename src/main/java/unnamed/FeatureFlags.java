/*
 * Holds process-wide boolean switches, all starting false.
 */
package unnamed;

public final class FeatureFlags {

    /**
     * Volatile, so a write from one thread is seen by reads in other threads.
     */
    public static volatile boolean enabled = false;

    /**
     * Plain static field without volatile, so other threads may not see a write unless the access
     * is synchronized some other way.
     */
    public static boolean forced = false;

    private static volatile boolean checked = false;

    private static volatile boolean loaded = false;

    private static volatile boolean started = false;
    private static volatile boolean ready = false;
    private static volatile boolean paused = false;

    private static volatile boolean stopped = false;
    private static volatile boolean failed = false;

}
