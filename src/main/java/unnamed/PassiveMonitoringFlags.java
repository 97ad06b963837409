/*
 * Exposes one shared HealthServices instance built with the value 17.
 */
package unnamed;

public final class PassiveMonitoringFlags {
  public static final HealthServices FLAGS = new HealthServices(17);
}
