package com.google.android.wearable.healthservices.tracker.profile;

import com.google.common.collect.ImmutableMap;

/** Enum representing types of tracking profile events. */
public enum TrackerProfileEvent {

  /** Unknown Event. */
  UNKNOWN(0),

  /** Sleep detected. */
  SLEEP_DETECTED(1),

  /** Wake up detected. */
  WAKE_UP_DETECTED(2),

  /** The user has turned around and started the next lap during a pool swimming session. */
  POOL_SWIMMING_TURN_DETECTED(3),

  /** Low HR has been detected. */
  LOW_HR_DETECTED(4),

  /** Elevated HR has been detected. */
  ELEVATED_HR_DETECTED(5),

  /** Fall has been detected. */
  FALL_DETECTED(6),

  /** Inactivity has been detected. */
  INACTIVITY_DETECTED(7);

  /**
   * Ids must stay unique, because a duplicate makes buildOrThrow fail while the enum is
   * initialized.
   */
  private final int id;

  TrackerProfileEvent(int id) {
    this.id = id;
  }
  /**
   * Gets event from id, or {@link #UNKNOWN} if no event has that id.
   */
  public static TrackerProfileEvent fromId(int id) {
    // Any unmapped id, negative ones included, yields UNKNOWN and never null.
    TrackerProfileEvent eventType = IDS.get(id);
    if (eventType != null) {
      return eventType;
    }
    return UNKNOWN;
  }

  private static ImmutableMap<Integer, TrackerProfileEvent> initialize() {
    ImmutableMap.Builder<Integer, TrackerProfileEvent> builder = ImmutableMap.builder();
    for (TrackerProfileEvent event : TrackerProfileEvent.values()) {
      builder.put(event.getId(), event);
    }
    // Throws on a duplicate id, which breaks the first use of this enum.
    return builder.buildOrThrow();
  }

  /**
   * Enum constants are initialized before this static field, so values() is complete when
   * initialize() runs.
   */
  private static final ImmutableMap<Integer, TrackerProfileEvent> IDS = initialize();

  public int getId() {
    return id;
  }
}
