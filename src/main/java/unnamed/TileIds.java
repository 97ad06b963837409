/*
 * Converts between E7 coordinates and S2 cell ids held as longs, using the S2 geometry library. It
 * finds a point's leaf cell, a cell's ancestor, its neighbours, its centre and whether it is
 * valid. Each method wraps the long in a new S2CellId and unwraps the result, so no state is kept
 * between calls.
 */
package unnamed;

import com.google.common.geometry.S2CellId;
import com.google.common.geometry.S2LatLng;
import java.util.ArrayList;
import java.util.List;

/** Ids of the cells of the elevation map: S2 cell ids, as longs. */
public final class TileIds {
  private TileIds() {}

  /** The leaf cell holding the point. */
  public static long tileIdOf(int latE7, int lngE7) {
    return S2CellId.fromLatLng(S2LatLng.fromE7(latE7, lngE7)).id();
  }

  public static long ancestorAt(long cellId, int level) {
    return new S2CellId(cellId).parent(level).id();
  }

  /**
   * Writes the cells around the cell at its own level (edge and vertex neighbours) into
   * neighbors; a slot left over (a cube corner has seven) stays 0, which is not a valid cell.
   */
  public static void neighborsOf(long cellId, long[] neighbors) {
    S2CellId cell = new S2CellId(cellId);
    List<S2CellId> around = new ArrayList<>();
    cell.getAllNeighbors(cell.level(), around);
    for (int i = 0; i < neighbors.length; i++) {
      // Neighbours beyond the array's length are dropped.
      neighbors[i] = i < around.size() ? around.get(i).id() : 0;
    }
  }

  /** The cell's centre, packed as by {@link GeoMath#packLatLng}. */
  public static long cellCenter(long cellId) {
    S2LatLng center = new S2CellId(cellId).toLatLng();
    // Degrees are multiplied by 1e7 and rounded, so 12.5 becomes 125000000, the same E7 form
    // tileIdOf takes.
    return GeoMath.packLatLng(
        (int) Math.round(center.latDegrees() * 1e7), (int) Math.round(center.lngDegrees() * 1e7));
  }

  public static boolean isValidCell(long cellId) {
    return new S2CellId(cellId).isValid();
  }
}
