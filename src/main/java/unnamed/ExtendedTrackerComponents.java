/*
 * Marker interface that adds no members to TrackerComponents.
 */
package unnamed;

public interface ExtendedTrackerComponents extends TrackerComponents {}
