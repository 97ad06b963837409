/*
 * Validates protobuf messages before use. checkValid returns the same message when isInitialized
 * reports that every required field is set, so the check can wrap a parse inline. Otherwise it
 * throws IllegalArgumentException with the message's type name and contents.
 */
package com.google.android.wearable.healthservices.common.proto;

import com.google.protobuf.MessageLite;

/** Checks on proto messages built from outside input. */
public final class ProtoChecks {
  private ProtoChecks() {}

  /** Throws IllegalArgumentException when the message lacks a required field. */
  public static <T extends MessageLite> T checkValid(T message) {
    if (!message.isInitialized()) {
      throw new IllegalArgumentException("Invalid " + message.getClass().getSimpleName() + ": " + message);
    }
    return message;
  }
}
