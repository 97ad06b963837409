// Stand-in for the client library's DataPoints, written from the callers: factories for the data points
// of each built-in data type, and the Intent extras that carry data points to a client.
package androidx.health.services.client.data;

import android.content.Intent;
import android.os.Bundle;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class DataPoints {
  /** Intent extra holding the delivered data points, as a Parcelable ArrayList. */
  public static final String EXTRA_DATA_POINTS = "hs.data_points_list";
  /** Intent extra telling whether the client still holds the permissions for its data. */
  public static final String EXTRA_PERMISSIONS_GRANTED = "hs.data_points_has_permissions";

  private DataPoints() {}

  public static DataPoint steps(long value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return steps(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint steps(long value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.STEPS, Value.ofLong(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint distance(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return distance(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint distance(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DISTANCE, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint calories(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return calories(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint calories(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.TOTAL_CALORIES, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint floors(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return floors(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint floors(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.FLOORS, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint elevationGain(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return elevationGain(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint elevationGain(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.ELEVATION_GAIN, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint elevationLoss(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return elevationLoss(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint elevationLoss(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.ELEVATION_LOSS, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint swimmingStrokes(long value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return swimmingStrokes(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint swimmingStrokes(long value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.SWIMMING_STROKES, Value.ofLong(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint golfShotCount(long value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return golfShotCount(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint golfShotCount(long value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.GOLF_SHOT_COUNT, Value.ofLong(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint dailySteps(long value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return dailySteps(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint dailySteps(long value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DAILY_STEPS, Value.ofLong(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint dailyDistance(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return dailyDistance(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint dailyDistance(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DAILY_DISTANCE, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint dailyCalories(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return dailyCalories(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint dailyCalories(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DAILY_CALORIES, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint dailyFloors(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return dailyFloors(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint dailyFloors(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DAILY_FLOORS, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint dailyElevationGain(double value, Duration startDurationFromBoot, Duration endDurationFromBoot) {
    return dailyElevationGain(value, startDurationFromBoot, endDurationFromBoot, new Bundle());
  }

  public static DataPoint dailyElevationGain(double value, Duration startDurationFromBoot, Duration endDurationFromBoot, Bundle metadata) {
    return DataPoint.createInterval(DataType.DAILY_ELEVATION_GAIN, Value.ofDouble(value), startDurationFromBoot, endDurationFromBoot, metadata);
  }

  public static DataPoint absoluteElevation(double value, Duration durationFromBoot) {
    return absoluteElevation(value, durationFromBoot, new Bundle());
  }

  public static DataPoint absoluteElevation(double value, Duration durationFromBoot, Bundle metadata) {
    return DataPoint.createSample(DataType.ABSOLUTE_ELEVATION, Value.ofDouble(value), durationFromBoot, metadata);
  }

  public static DataPoint speed(double value, Duration durationFromBoot) {
    return speed(value, durationFromBoot, new Bundle());
  }

  public static DataPoint speed(double value, Duration durationFromBoot, Bundle metadata) {
    return DataPoint.createSample(DataType.SPEED, Value.ofDouble(value), durationFromBoot, metadata);
  }

  public static DataPoint stepsPerMinute(long value, Duration durationFromBoot) {
    return stepsPerMinute(value, durationFromBoot, new Bundle());
  }

  public static DataPoint stepsPerMinute(long value, Duration durationFromBoot, Bundle metadata) {
    return DataPoint.createSample(DataType.STEPS_PER_MINUTE, Value.ofLong(value), durationFromBoot, metadata);
  }

  /** Pace as milliseconds per kilometer. */
  public static DataPoint pace(Duration millisPerKilometer, Duration durationFromBoot) {
    return pace(millisPerKilometer, durationFromBoot, new Bundle());
  }

  public static DataPoint pace(Duration millisPerKilometer, Duration durationFromBoot, Bundle metadata) {
    return DataPoint.createSample(DataType.PACE, Value.ofDouble((double) millisPerKilometer.toMillis()), durationFromBoot, metadata);
  }

  public static DataPoint heartRate(double bpm, Duration durationFromBoot) {
    return DataPoint.createSample(DataType.HEART_RATE_BPM, Value.ofDouble(bpm), durationFromBoot, new Bundle(), null);
  }

  public static DataPoint heartRate(double bpm, Duration durationFromBoot, HeartRateAccuracy accuracy) {
    return DataPoint.createSample(DataType.HEART_RATE_BPM, Value.ofDouble(bpm), durationFromBoot, new Bundle(), accuracy);
  }

  public static DataPoint heartRate(double bpm, Duration durationFromBoot, Bundle metadata, HeartRateAccuracy accuracy) {
    return DataPoint.createSample(DataType.HEART_RATE_BPM, Value.ofDouble(bpm), durationFromBoot, metadata, accuracy);
  }

  /** A location of latitude and longitude: a double array of two. */
  public static DataPoint location(double latitude, double longitude, Duration durationFromBoot) {
    return DataPoint.createSample(DataType.LOCATION, Value.ofDoubleArray(latitude, longitude), durationFromBoot);
  }

  /** A location with altitude: a double array of three. */
  public static DataPoint location(double latitude, double longitude, double altitude, Duration durationFromBoot) {
    return DataPoint.createSample(DataType.LOCATION, Value.ofDoubleArray(latitude, longitude, altitude), durationFromBoot);
  }

  /**
   * A location with altitude and bearing: a double array of four. Callers pass Double.MAX_VALUE for an
   * unknown altitude or bearing.
   */
  public static DataPoint location(double latitude, double longitude, double altitude, double bearing, Duration durationFromBoot) {
    return location(latitude, longitude, altitude, bearing, durationFromBoot, null);
  }

  public static DataPoint location(
      double latitude, double longitude, double altitude, double bearing, Duration durationFromBoot, LocationAccuracy accuracy) {
    return DataPoint.createSample(
        DataType.LOCATION, Value.ofDoubleArray(latitude, longitude, altitude, bearing), durationFromBoot, new Bundle(), accuracy);
  }

  public static DataPoint location(
      double latitude, double longitude, double altitude, double bearing, Duration durationFromBoot, Bundle metadata, LocationAccuracy accuracy) {
    return DataPoint.createSample(
        DataType.LOCATION, Value.ofDoubleArray(latitude, longitude, altitude, bearing), durationFromBoot, metadata, accuracy);
  }

  /** Puts the data points into the intent, to be read back as a Parcelable ArrayList. */
  public static void putDataPoints(Intent intent, List<DataPoint> dataPoints) {
    intent.putParcelableArrayListExtra(EXTRA_DATA_POINTS, new ArrayList<>(dataPoints));
  }

  public static void putPermissionsGranted(Intent intent, boolean granted) {
    intent.putExtra(EXTRA_PERMISSIONS_GRANTED, granted);
  }
}
