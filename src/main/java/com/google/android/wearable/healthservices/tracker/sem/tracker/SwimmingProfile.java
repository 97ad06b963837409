/*
 * Builds a swimming tracker profile whose sensor set holds a single sensor. Pool tracking uses the
 * indoor swimming sensor and open water uses the outdoor one, and each is tagged with the matching
 * profile type.
 */
package com.google.android.wearable.healthservices.tracker.sem.tracker;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.sem.sensors.IndoorSwimmingSensor;
import com.google.android.wearable.healthservices.tracker.sem.sensors.OutdoorSwimmingSensor;
import com.google.common.collect.ImmutableList;

public class SwimmingProfile extends TrackerProfile {
  /** The type of the tracker to create. */
  public enum Type {
    /** Pool swimming tracker. */
    POOL,
    /** Open water swimming tracker. */
    OPEN_WATER,
  }

  public SwimmingProfile(Type type, Context context) {
    super(context);
    // Both enum values are handled, so every non-null type initializes the profile; a null type
    // throws before initialize runs.
    switch (type) {
      case POOL:
        initialize(TrackerProfileType.SWIMMING_POOL,
            ImmutableList.of(IndoorSwimmingSensor.create(context)));
        break;
      case OPEN_WATER:
        initialize(TrackerProfileType.SWIMMING_OPEN_WATER,
            ImmutableList.of(OutdoorSwimmingSensor.create(context)));
        break;
    }
  }
}
