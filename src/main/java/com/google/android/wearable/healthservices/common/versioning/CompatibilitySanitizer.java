package com.google.android.wearable.healthservices.common.versioning;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataTypeAvailability;

/** A utility class for transforming IPC data according to the backward compatibility policy. */
public final class CompatibilitySanitizer {
  /**
   * Remote versions below this do not know UNAVAILABLE_DEVICE_OFF_BODY.
   */
  private static final int REMOTE_SDK_VERSION_SUPPORTS_UNAVAILABLE_DEVICE_OFF_BODY = 12;

  /** Translates the passed in {@link Availability} according to the passed in SDK version. */
  public static Availability translateAvailability(
      Availability availability, int remoteSdkVersion) {
    // Example: version 11 gets UNAVAILABLE, while version 12 and above get the value unchanged.
    // Values that are not DataTypeAvailability always pass through.
    if (remoteSdkVersion < REMOTE_SDK_VERSION_SUPPORTS_UNAVAILABLE_DEVICE_OFF_BODY) {
      if (availability instanceof DataTypeAvailability) {
        DataTypeAvailability dataTypeAvailability = (DataTypeAvailability) availability;
        if (dataTypeAvailability == DataTypeAvailability.UNAVAILABLE_DEVICE_OFF_BODY) {
          return DataTypeAvailability.UNAVAILABLE;
        }
      }
    }
    return availability;
  }

  private CompatibilitySanitizer() {}
}
