// Stand-in for com.google.common.time.SystemTimeSource of Google's internal time library (not
// served by any registry): the TimeSource of the system clock, with the members this tree calls.
package com.google.common.time;

import java.time.Instant;

/** The system clock as a TimeSource. */
enum SystemTimeSource implements TimeSource {
  INSTANCE;

  @Override
  public Instant now() {
    return Instant.now();
  }
}
