package com.google.android.wearable.healthservices.common.versioning;

/**
 * An object responsible for communicating the established SDK version between source and
 * destination applications.
 */
public interface SdkVersionManager {
  /**
   * Queries the SDK version of the passed in package, blocking until the result is known.
   */
  int querySdkVersionForPackage(String destinationPackageName);

  /**
   * Queries the SDK version of the passed in package on a non-blocking basis and logs it together
   * with the passed in api.
   */
  void logSdkVersionForPackage(String destinationPackageName, String api);
}
