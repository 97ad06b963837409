/*
 * Marker interface that adds no members beyond ProfileComponent.
 */
package unnamed;

public interface PassiveMonitoringCallback extends ProfileComponent {}
