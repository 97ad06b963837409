// Stand-in for the Play services class com.google.android.gms.location.LocationResult
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play services' batch of fused location fixes, written from its callers
 * (tracker/providers/flp/LocationDataProvider and tracker/sem/sensors/StepLevelSensor read its
 * fixes, oldest first). It holds the fixes it is built with; a run or a test builds one with
 * {@link #create} and hands it to FusedLocationProviderClient.pushLocationResult.
 */
public final class LocationResult {
  private final List<Location> locations;

  private LocationResult(List<Location> locations) {
    this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
  }

  public static LocationResult create(List<Location> locations) {
    return new LocationResult(locations == null ? Collections.emptyList() : locations);
  }

  /** The fixes, oldest first. */
  public List<Location> getLocations() {
    return locations;
  }

  /** The newest fix, or null when there is none. */
  public Location getLastLocation() {
    return locations.isEmpty() ? null : locations.get(locations.size() - 1);
  }

  @Override
  public String toString() {
    return "LocationResult" + locations;
  }
}
