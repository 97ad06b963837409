package com.google.common.time;

import java.time.ZoneId;

/**
 * A class for providing utility functions for ZoneId.
 */
public final class ZoneIds {

  /**
   * Resolved once and shared; it does not follow the JVM default zone.
   */
  private static final ZoneId GOOGLE_ZONE_ID = ZoneId.of("America/Los_Angeles");

  /**
   * Get the java system's default zone id.
   *
   * @deprecated This method retrieves the system's default zone id for the jvm, which might be
   * non-deterministic. Prefer using {@link #googleZoneId()}.
   */
  @Deprecated
  public static ZoneId unsafeDefaultZoneId() {
    // The result depends on JVM settings and can differ between machines.
    return ZoneId.systemDefault();
  }

  private ZoneIds() {}

  /**
   * Get Google's ZoneId.
   *
   * <p>This method returns the Pacific Time Zone.
   */
  public static ZoneId googleZoneId() {
    return GOOGLE_ZONE_ID;
  }
}
