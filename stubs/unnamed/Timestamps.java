// Stand-in for the protobuf util library's Timestamps (com.google.protobuf.util.Timestamps, served
// only for full protobuf, which cannot sit beside protobuf-javalite), with only the members this
// tree calls.
package unnamed;

import com.google.protobuf.Timestamp;

/** Helpers on com.google.protobuf.Timestamp. */
public final class Timestamps {
  /** 1970-01-01T00:00:00Z, the default Timestamp. */
  public static final Timestamp ZERO_TIMESTAMP = Timestamp.getDefaultInstance();

  private Timestamps() {}

  /** Orders two timestamps by seconds, then nanos. */
  public static int compare(Timestamp x, Timestamp y) {
    // Invalid timestamps are compared here; protobuf's Timestamps.compare throws
    // IllegalArgumentException on them.
    int bySeconds = Long.compare(x.getSeconds(), y.getSeconds());
    return bySeconds != 0 ? bySeconds : Integer.compare(x.getNanos(), y.getNanos());
  }
}
