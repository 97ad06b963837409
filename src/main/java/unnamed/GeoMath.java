/*
 * Packs E7 coordinates into a long and converts them back for S2 distance.
 */
package unnamed;

import com.google.common.geometry.S2LatLng;

/**
 * Points on the earth packed into a long (latitude E7 in the high 32 bits, longitude E7 in the
 * low 32 bits) and the distance between two of them.
 */
public final class GeoMath {
  private GeoMath() {}

  public static long packLatLng(int latE7, int lngE7) {
    // The mask keeps a negative longitude's sign bits out of the latitude half: lngE7 −1 becomes
    // 0xffffffff, and toLatLng's int cast turns it back into −1.
    return ((long) latE7 << 32) | (lngE7 & 0xffffffffL);
  }

  /** The distance in meters along the earth's surface between two packed points. */
  public static double distanceBetween(long packedA, long packedB) {
    return toLatLng(packedA).getEarthDistance(toLatLng(packedB));
  }

  private static S2LatLng toLatLng(long packed) {
    return S2LatLng.fromE7((int) (packed >> 32), (int) packed);
  }
}
