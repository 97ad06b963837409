/*
 * Holds one shared constant: a HealthServices instance built from 15.
 */
package unnamed;

public final class DefaultRetryPolicy {

    public static final HealthServices DEFAULT_TIMEOUT = new HealthServices(15);

}
