/*
 * Holds one process-wide HealthServices instance, created when the class loads.
 */
package unnamed;

public final class MetricsConstants {
	public static final HealthServices sharedExecutor = new HealthServices(8);
}
