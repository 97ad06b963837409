/*
 * Holds one shared default: a HealthServices built from 10.
 */
package unnamed;

public final class Settings2 {
    public static final HealthServices defaultLimit = new HealthServices(10);
}
