// Stand-in for the protobuf util library's java.time conversions
// (com.google.protobuf.util.JavaTimeConversions, served only for full protobuf, which cannot sit
// beside protobuf-javalite), with only the members this tree calls.
package unnamed;

import com.google.protobuf.Timestamp;
import java.time.Instant;

/** Converts between java.time.Instant and com.google.protobuf.Timestamp. */
public final class TimestampConverter {
  private TimestampConverter() {}

  public static Instant toInstant(Timestamp timestamp) {
    return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
  }

  public static Timestamp toTimestamp(Instant instant) {
    return Timestamp.newBuilder()
        .setSeconds(instant.getEpochSecond())
        .setNanos(instant.getNano())
        .build();
  }
}
