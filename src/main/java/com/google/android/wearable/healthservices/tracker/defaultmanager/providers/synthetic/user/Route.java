package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.geometry.S2Polyline;
import com.google.common.geometry.S2LatLng;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

/** Represents a {@link Route} that the user can be traveling. */
public final class Route {
  private static final Gson GSON;

  static {
    // Default Gson configuration.
    GSON = new Gson();
  }

  private final SpeedMonitor speedMonitor;

  private final ImmutableList<S2LatLng> points;

  /**
   * Index of the last route point reached. With movingForward, it decides which neighbour is
   * walked toward next.
   */
  private int currentPointIndex = 0;

  private S2LatLng currentLocation;

  private boolean movingForward = true;

  private Route(ImmutableList<S2LatLng> points, SpeedMonitor speedMonitor) {
    // Remove duplicate points.
    ImmutableList.Builder<S2LatLng> pointsBuilder = new ImmutableList.Builder<>();
    Optional<S2LatLng> lastPoint = Optional.empty();
    for (S2LatLng point : points) {
      // Only adjacent repeats are dropped. A, A, B becomes A, B, but A, B, A keeps all three.
      if (!lastPoint.isPresent() || !point.equals(lastPoint.get())) {
        pointsBuilder.add(point);
      }
      lastPoint = Optional.of(point);
    }
    this.points = pointsBuilder.build();

    // Initialize current location to the first point in the route, unless it's empty.
    currentLocation = points.isEmpty() ? S2LatLng.CENTER : points.get(0);
    this.speedMonitor = speedMonitor;
  }

  public static Route fromPoints(ImmutableList<S2LatLng> points, SpeedMonitor speedMonitor) {
    return new Route(points, speedMonitor);
  }

  /**
   * Returns empty when the document is JSON null or has no results. Trailing content after the
   * document throws.
   */
  public static Optional<Route> fromResource(Context context, int resourceId,
      SpeedMonitor speedMonitor) {
    InputStream file = context.getResources().openRawResource(resourceId);
    InputStreamReader jsonReader = new InputStreamReader(file, StandardCharsets.UTF_8);
    JsonReader reader = new JsonReader(jsonReader);
    // Strict parsing.
    reader.setLenient(false);
    Object parsed = GSON.fromJson(reader, Route$Data.class);
    if (parsed != null) {
      // The whole document has to be consumed.
      try {
        if (reader.peek() != JsonToken.END_DOCUMENT) {
          throw new JsonSyntaxException("JSON document was not fully consumed.");
        }
      } catch (MalformedJsonException e) {
        throw new JsonSyntaxException(e);
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
    }
    Route$Data data = Route$Data.class.cast(parsed);
    if (data == null || data.results == null) {
      return Optional.empty();
    }
    // lat and lon are read as degrees.
    ImmutableList<S2LatLng> points = data.results.stream()
        .map(latlng -> S2LatLng.fromDegrees(latlng.lat, latlng.lon))
        .collect(ImmutableList.toImmutableList());
    return Optional.of(new Route(points, speedMonitor));
  }

  /**
   * Returns the next location of the user after {@code time} has passed.
   *
   * <p>If the route has fewer than two points, returns the current location, which is
   * {@link S2LatLng#CENTER} for an empty route.
   */
  public synchronized S2LatLng getNextPoint(Duration time) {
    if (points.isEmpty() || points.size() == 1) {
      return currentLocation;
    }
    // Example: 1.5 m/s over 2000 ms gives 3000, which becomes 3 metres after dividing by 1000.
    double distanceMoved = speedMonitor.getSpeed() * time.toMillis();

    // The speed is per second while the time is in milliseconds, convert the product to meters.
    distanceMoved /= Duration.ofSeconds(1).toMillis();

    // Keep going until the distance travelled reduces to 0.
    while (distanceMoved > 0) {
      int nextIndex = movingForward ? currentPointIndex + 1 : currentPointIndex - 1;
      S2LatLng nextPoint = points.get(nextIndex);
      double distanceToNextPoint = currentLocation.getEarthDistance(nextPoint);
      if (distanceMoved < distanceToNextPoint) {
        // The fraction lies in [0, 1) because distanceMoved is below distanceToNextPoint.
        currentLocation = new S2LatLng(
            new S2Polyline(ImmutableList.of(
                currentLocation.toPoint(),
                nextPoint.toPoint())).interpolate(distanceMoved / distanceToNextPoint));
        break;
      }

      // Move towards the next point.
      distanceMoved -= distanceToNextPoint;
      currentLocation = nextPoint;
      currentPointIndex = nextIndex;

      // And determine the next point to move to.
      if (movingForward && nextIndex == points.size() - 1) {
        movingForward = false;
      } else if (!movingForward && currentPointIndex == 0) {
        movingForward = true;
      }
    }
    return currentLocation;
  }

  /**
   * True for any non-empty route, since the walk bounces instead of finishing.
   */
  public synchronized boolean hasMorePoints() {
    return !points.isEmpty();
  }
}
