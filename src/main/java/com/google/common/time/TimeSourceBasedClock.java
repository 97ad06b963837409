/*
 * Adapts a TimeSource to java.time.Clock: each instant() call asks the source for the current
 * time, and the zone is only carried along, so withZone keeps the same source.
 */
package com.google.common.time;

import static com.google.common.base.Preconditions.checkNotNull;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import java.io.Serializable;

/** Clock that uses a {@link TimeSource} to find the current time. */
final class TimeSourceBasedClock extends Clock implements Serializable {

  private static final long serialVersionUID = 0L;

  private final TimeSource timeSource;
  private final ZoneId zoneId;

  /**
   * Both arguments are checked for null here, so instant() and getZone() use them without further
   * checks.
   */
  public TimeSourceBasedClock(TimeSource timeSource, ZoneId zoneId) {
    this.timeSource = checkNotNull(timeSource);
    this.zoneId = checkNotNull(zoneId);
  }

  @Override
  public Instant instant() {
    return timeSource.now();
  }

  @Override
  public String toString() {
    return String.format("%s.asClock(%s)", timeSource, zoneId);
  }

  @Override
  public Clock withZone(ZoneId sameOrDifferentZoneId) {
    // Goes through the constructor, so a null zone is rejected here too.
    return new TimeSourceBasedClock(timeSource, sameOrDifferentZoneId);
  }

  @Override
  public ZoneId getZone() {
    return zoneId;
  }
}
