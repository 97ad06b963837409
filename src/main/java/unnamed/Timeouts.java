/*
 * Shared time limits: ten seconds in milliseconds (10000) and a ten-minute Duration.
 */
package unnamed;

import j$.time.Duration;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public static final Duration TEN_MINUTES = Duration.ofMinutes(10);
}
