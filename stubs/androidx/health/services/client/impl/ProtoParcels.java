// Part of the stand-in for the client library's impl package (the client half of this product, not
// served): the one helper through which its request and response parcelables carry their proto
// messages as bytes in a Parcel.
package androidx.health.services.client.impl;

import android.os.Parcel;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/** Writes a proto message as a byte array into a Parcel and parses it back. */
public final class ProtoParcels {
  private ProtoParcels() {}

  public static void writeProto(Parcel dest, MessageLite message) {
    dest.writeByteArray(message.toByteArray());
  }

  /** Reads the bytes written by {@link #writeProto}; bytes that do not parse are refused. */
  public static <T> T readProto(Parcel source, Parser<T> parser) {
    byte[] bytes = source.createByteArray();
    if (bytes == null) {
      throw new IllegalArgumentException("No proto bytes in the parcel");
    }
    try {
      return parser.parseFrom(bytes);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("Unreadable proto bytes in the parcel", e);
    }
  }
}
