// Stand-in for the Play services class com.google.android.gms.common.internal.Preconditions
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

/**
 * Stand-in for Play services' argument checks, written from the calls the code makes under short
 * names in tracker/providers/flp (LocationDataProvider, PhoneConnectionMonitor) and
 * tracker/sem/sensors/StepLevelSensor: a failed check throws with the message, which is formatted
 * with String.format when arguments are given (the callers pass "%d" patterns).
 */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean expression, String message, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(args.length == 0 ? message : String.format(message, args));
    }
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static String checkNotEmpty(String string, Object message) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
    return string;
  }
}
