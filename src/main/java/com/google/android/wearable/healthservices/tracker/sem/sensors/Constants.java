package com.google.android.wearable.healthservices.tracker.sem.sensors;

/** Class that stores constants used across sensors. */
public final class Constants {

  // Bundle Constants.
  public static final String SENSOR_SOURCE_KEY = "source";
  // Hr Bundle constants.
  public static final String HR_STATUS_KEY = "hr_status";
  /**
   * DailyHrSensor stores each entry's reliability value under this key.
   */
  public static final String HR_RRI_KEY = "hr_rri";
  public static final String HR_FLAG_KEY = "hr_flags";
  // Altimeter Bundle constants.
  public static final String ELEVATION_GAIN = "elevation_gain";
  // Gps Bundle constants.
  public static final String GPS_STATUS_KEY = "gps_status";
  // Golf Bundle constants.
  public static final String GOLF_SHOT = "golf_shot";
  // Swimming Bundle constants.
  public static final String SWIMMING_TYPE_KEY = "swim_type";
  // Stair climbing Bundle constants.
  public static final String STAIR_TRACKER_SESSION_KEY = "stair_tracker_session_event";

  // Custom Params Constants.
  public static final String DEPRECATED_CUSTOM_PARAM_SWIMMING_POOL_LENGTH_KEY =
      "swimming_pool_length";
  /**
   * This is a different key from the deprecated one above, so the two are separate bundle entries.
   */
  public static final String CUSTOM_PARAM_SWIMMING_POOL_LENGTH_KEY = "swimming_pool_length_m";

  // Others Constants
  public static final int OFFSET_DATA_DEFAULT = Integer.MAX_VALUE;

  private Constants() {} // prevents instantiation.
}
