/*
 * Finds the level-8 grid cells around a point, reads each cell's geoid height out of the raw bytes
 * of its tile, and blends those heights by inverse-square distance. tilesAround builds an ordered
 * map from cell to tile key, and the caller uses it to fetch the tiles. interpolate takes that map
 * together with the fetched tiles, which must be keyed by the same token strings, and calls
 * valueAt once per cell. valueAt throws when a key has no tile, so the tile map must cover every
 * key that tilesAround returned.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.geometry.S2CellId;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Geoid heights from the stored elevation map. The map's grid cells are the level-8 cells of
 * {@link TileIds}; a tile is their level-4 ancestor, keyed by that cell's token, and holds the
 * geoid heights (meters) of its 256 grid cells in cell id order. The tile's layout is inferred
 * (no caller fixes it): field 1, packed floats.
 */
public final class ElevationMapUtils {
  private static final int CELL_LEVEL = 8;
  private static final int TILE_LEVEL = 4;
  /**
   * Tags are compared as field number shifted left by 3 plus wire type: (1 << 3 | 2) = 10 is a
   * packed run of floats and (1 << 3 | 5) = 13 is a single fixed32 float.
   */
  private static final int TILE_VALUES_FIELD_NUMBER = 1;

  private ElevationMapUtils() {}

  /**
   * The grid cells around the point, each with the key of the tile that holds it: the point's
   * cell and its neighbours, and with wide also theirs (two rings).
   */
  public static ImmutableMap<Long, String> tilesAround(int latE7, int lngE7, boolean wide) {
    long center = TileIds.ancestorAt(TileIds.tileIdOf(latE7, lngE7), CELL_LEVEL);
    // Insertion order puts the centre cell first, so interpolate visits it first, and putIfAbsent
    // keeps the first key stored for a cell that comes up again.
    Map<Long, String> cells = new LinkedHashMap<>();
    addWithNeighbors(center, cells);
    if (wide) {
      // Iterating over a copy keeps the loop from seeing cells that addWithNeighbors adds while
      // the map is being walked, so a wide lookup stops at two rings.
      for (long cell : ImmutableMap.copyOf(cells).keySet()) {
        addWithNeighbors(cell, cells);
      }
    }
    return ImmutableMap.copyOf(cells);
  }

  private static void addWithNeighbors(long cell, Map<Long, String> cells) {
    cells.putIfAbsent(cell, tileKeyOf(cell));
    long[] neighbors = new long[8];
    TileIds.neighborsOf(cell, neighbors);
    for (long neighbor : neighbors) {
      // Entries of the filled array that fail isValidCell are dropped rather than given a tile
      // key.
      if (TileIds.isValidCell(neighbor)) {
        cells.putIfAbsent(neighbor, tileKeyOf(neighbor));
      }
    }
  }

  private static String tileKeyOf(long cell) {
    // All 256 level-8 cells under one level-4 cell (4 levels of 4 children each) share this token,
    // so many cells map to one tile key and that tile is fetched once.
    return new S2CellId(TileIds.ancestorAt(cell, TILE_LEVEL)).toToken();
  }

  /**
   * The geoid height at the point: the mean of the cells' heights weighted by the inverse square
   * of their centres' distance to the point (a cell centred on the point gives its own height).
   */
  public static double interpolate(
      int latE7, int lngE7, Map<Long, String> cellsToTiles, Map<String, ElevationTile> tiles) {
    long point = GeoMath.packLatLng(latE7, lngE7);
    double weightedSum = 0;
    double weights = 0;
    for (long cell : cellsToTiles.keySet()) {
      double value = valueAt(cellsToTiles, tiles, cell);
      double distance = GeoMath.distanceBetween(TileIds.cellCenter(cell), point);
      // A cell within 1 m of the point returns its own height, which avoids 1/d² blowing up at d =
      // 0.
      if (distance < 1) {
        return value;
      }
      // Example: heights 10 and 20 at 1000 m and 2000 m give weights 1e-6 and 2.5e-7, and (1e-5 +
      // 5e-6) / 1.25e-6 = 12.
      double weight = 1 / (distance * distance);
      weightedSum += weight * value;
      weights += weight;
    }
    // Every weight is positive, so the sum stays zero only when cellsToTiles is empty.
    if (weights == 0) {
      throw new IllegalArgumentException("No cells to interpolate from");
    }
    return weightedSum / weights;
  }

  /** The geoid height of a grid cell, from its tile; throws if the tile is not there. */
  public static double valueAt(
      Map<Long, String> cellsToTiles, Map<String, ElevationTile> tiles, long cell) {
    String tileKey = cellsToTiles.get(cell);
    ElevationTile tile = tileKey == null ? null : tiles.get(tileKey);
    if (tile == null) {
      throw new IllegalStateException("No elevation map tile for cell " + cell);
    }
    // The cell's index among its tile's descendants at the grid level, in cell id order.
    int index =
        (int)
            ((cell - TileIds.ancestorAt(cell, TILE_LEVEL)
                    + Long.lowestOneBit(TileIds.ancestorAt(cell, TILE_LEVEL))
                    - Long.lowestOneBit(cell))
                / (2 * Long.lowestOneBit(cell)));
    // With S2 ids, the index computed above is 0 for the tile's first level-8 descendant and (2^52
    // / 2^44) − 1 = 255 for its last. The loop below counts floats across all field-1 entries,
    // packed or single, until it reaches that index.
    try {
      // The tile is read from its serialized bytes, which is where its unknown fields come back.
      CodedInputStream input = CodedInputStream.newInstance(tile.toByteArray());
      int position = 0;
      // readTag returns 0 at the end of input, which ends the scan.
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        if (tag == (TILE_VALUES_FIELD_NUMBER << 3 | 2)) {
          // pushLimit confines the reads to this run's byte length, and popLimit restores the
          // outer limit so the scan goes on after the run.
          int limit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) {
            float value = input.readFloat();
            if (position++ == index) {
              return value;
            }
          }
          input.popLimit(limit);
        } else if (tag == (TILE_VALUES_FIELD_NUMBER << 3 | 5)) {
          float value = input.readFloat();
          if (position++ == index) {
            return value;
          }
        } else {
          // Fields other than field 1 are skipped and do not move position.
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Unreadable elevation map tile " + tileKey, e);
    }
    // The tile held fewer than index + 1 floats.
    throw new IllegalStateException("Elevation map tile " + tileKey + " has no value for " + cell);
  }
}
