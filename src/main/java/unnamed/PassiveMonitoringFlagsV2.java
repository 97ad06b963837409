/*
 * Exposes one shared HealthServices instance built with the value 18.
 */
package unnamed;

public final class PassiveMonitoringFlagsV2 {
  public static final HealthServices FLAGS = new HealthServices(18);
}
