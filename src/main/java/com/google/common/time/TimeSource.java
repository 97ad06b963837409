package com.google.common.time;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * An interface that encapsulates the scenarios in which we need to interface with finding
 * "now".
 *
 * <p>An injectable interface with clean semantics that also allows to control time, if needed.
 */
@FunctionalInterface
public interface TimeSource {

  /**
   * Returns the current instant.
   */
  Instant now();

  /**
   * Returns system {@link TimeSource} default.
   */
  static TimeSource system() {
    return SystemTimeSource.INSTANCE;
  }

  /**
   * Returns a java.time.Clock instance that uses this time source to access the current instant,
   * and the provided zoneId.
   */
  default Clock asClock(ZoneId zoneId) {
    // The clock asks this source on every read, so a controlled source also controls the clock.
    return new TimeSourceBasedClock(this, zoneId);
  }

  /**
   * Returns the current {@code LocalDateTime} using this time source to access the current instant,
   * and the provided {@link ZoneId}.
   */
  default LocalDateTime now(ZoneId zoneId) {
    // Reads now() once; the same instant gives different local values in different zones.
    return now().atZone(zoneId).toLocalDateTime();
  }

  /**
   * Returns {@code LocalDate} using this time source to access the current instant, and the
   * provided zoneId to determine the correct date given the timezone.
   */
  default LocalDate today(ZoneId zoneId) {
    // The date depends on the zone: just after midnight UTC, zones west of UTC are still on the
    // previous day.
    return now().atZone(zoneId).toLocalDate();
  }
}
