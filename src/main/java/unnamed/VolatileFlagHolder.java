/*
 * Holds one boolean; volatile makes each write visible to reads on other threads.
 */
package unnamed;

public final class VolatileFlagHolder {
    public volatile boolean value;
}
