/*
 * Simulates the user's position by advancing along a Route using the time elapsed since the last
 * update. Reads, speed-change notices and stopLocation each pass the interval to
 * route.getNextPoint and then move the timestamp forward. Before startLocation, and after
 * stopLocation, the position stays fixed. At construction it sits on the first built-in point.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import android.content.Context;

import com.google.android.wearable.healthservices.R;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.geometry.S2LatLng;

import java.time.Duration;
import java.util.Optional;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Emulates the location of the user while they are on an activity.
 *
 * <p>When starting a new activity, a route is provided, this allows calculating the next location
 * given the elapsed time and the current emulated speed.
 */
final class SyntheticLocationManager implements SpeedMonitor$SpeedChangeListener {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  // Default route, also used when the route resource can't be loaded.
  static final ImmutableList<S2LatLng> DEFAULT_ROUTE = ImmutableList.of(
      S2LatLng.fromDegrees(51.5302116855340, -0.12388666083292),
      S2LatLng.fromDegrees(51.530374172602, -0.1235722504834800),
      S2LatLng.fromDegrees(51.530273318629, -0.1235003852607500),
      S2LatLng.fromDegrees(51.530682336131, -0.1226020699766300),
      S2LatLng.fromDegrees(51.53069914499, -0.1224673226840100));

  private final Context context;
  private final Clock clock;
  private final SpeedMonitor speedMonitor;

  /**
   * Replaced on each startLocation; the constructor's route built from the built-in points is only
   * a placeholder.
   */
  private Route route;
  /**
   * Last computed position; it stays put once the route has no more points or tracking is stopped.
   */
  private S2LatLng currentLocation;
  /**
   * Empty means not following a route, so updates do nothing.
   */
  private Optional<Duration> lastLocationUpdate = Optional.empty();

  public SyntheticLocationManager(Context context, Clock clock, SpeedMonitor speedMonitor) {
    this.context = context;
    this.clock = clock;
    this.speedMonitor = speedMonitor;
    this.route = Route.fromPoints(DEFAULT_ROUTE, speedMonitor);
    this.currentLocation = DEFAULT_ROUTE.get(0);
  }

  private synchronized void maybeUpdateLocation() {
    if (lastLocationUpdate.isEmpty()) {
      return;
    }
    Duration currentDurationFromBoot = Duration.ofNanos(clock.elapsedRealtimeNanos());
    Duration timeSinceLastUpdate = currentDurationFromBoot.minus(lastLocationUpdate.get());
    // On an exhausted route the position freezes, but the timestamp still advances below.
    if (route.hasMorePoints()) {
      currentLocation = route.getNextPoint(timeSinceLastUpdate);
    }
    // Moving the timestamp forward means each getNextPoint call receives only the new interval,
    // not the total since start.
    lastLocationUpdate = Optional.of(currentDurationFromBoot);
  }

  public Route getDefaultRoute() {
    // If the raw resource yields no route, falls back to the built-in points. The fallback route
    // is built on every call, even when the resource loads.
    return Route.fromResource(context, R.raw.default_route, speedMonitor)
        .orElse(Route.fromPoints(DEFAULT_ROUTE, speedMonitor));
  }

  public synchronized S2LatLng getLocation() {
    maybeUpdateLocation();
    return currentLocation;
  }

  @Override
  public void onSpeedAboutToChange() {
    maybeUpdateLocation();
  }

  public synchronized void startLocation(Route route) {
    // currentLocation is not reset here; it changes on the next update to whatever the new route
    // returns.
    this.route = route;
    lastLocationUpdate = Optional.of(Duration.ofNanos(clock.elapsedRealtimeNanos()));
    logger.atInfo().log("Successfully started following route.");
  }

  /** Stops updating the location. */
  public synchronized void stopLocation() {
    // Applies the final interval before clearing the timestamp.
    this.maybeUpdateLocation();
    lastLocationUpdate = Optional.empty();
  }
}
