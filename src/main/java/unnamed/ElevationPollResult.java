/*
 * Immutable result of a poll; create only forwards its four arguments to the canonical
 * constructor.
 */
package unnamed;

/**
 * What the elevation provider works out for a nano-app poll: the geoid height (meters) at the
 * polled point, the distance (meters) within which it holds, and the point (degrees E7).
 */
public record ElevationPollResult(double geoidHeight, double distance, int latE7, int lngE7) {
  public static ElevationPollResult create(double geoidHeight, double distance, int latE7, int lngE7) {
    return new ElevationPollResult(geoidHeight, distance, latE7, lngE7);
  }
}
