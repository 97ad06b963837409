package com.google.android.wearable.healthservices.tracker.sem.common;

import com.google.common.flogger.GoogleLogger;

/**
 * Logic that performs version checking on supplied SSM version and returns if a particular SSM
 * version has provided SSM function implementations.
 */
public final class SensorVersioning {
  private static final String SSM_0_0_39 = "0.0.39";
  private static final String SSM_0_0_49 = "0.0.49";
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Compares major.minor.patch strings numerically, so "0.0.100" is newer than "0.0.39". A string
   * without exactly three parts gives false. A non-numeric part makes parseInt throw.
   */
  private static boolean isSsmVersionEqualOrNewerThanProvided(String currVersion, String version) {
    // Split the version into major, minor, patch parts.
    String[] currVersions = currVersion.split("\\.", -1);
    // The -1 split limit keeps trailing empty parts, so "0.0." passes this count and then fails in
    // parseInt.
    if (currVersions.length != 3) {
      logger.atWarning().log("Unsupported SSM version: %s", currVersion);
      return false;
    }
    String[] versions = version.split("\\.", -1);
    if (versions.length != 3) {
      logger.atWarning().log("Unsupported SSM version: %s", version);
      return false;
    }
    // Compare versions from most to least significant parts.
    for (int i = 0; i < 3; i++) {
      // The first differing part decides the result; later parts are never read.
      int currVersionVal = Integer.parseInt(currVersions[i]);
      int versionVal = Integer.parseInt(versions[i]);
      if (currVersionVal != versionVal) {
        return currVersionVal > versionVal;
      }
    }
    // Passed in SSM version is identical to the min versioning requirement.
    return true;
  }

  /**
   * True for SSM 0.0.39 and newer.
   */
  public static boolean supportsCalorieDuration(String version) {
    return isSsmVersionEqualOrNewerThanProvided(version, SSM_0_0_39);
  }

  /**
   * True for SSM 0.0.49 and newer.
   */
  public static boolean supportsIsFeatureSupported(String version) {
    return isSsmVersionEqualOrNewerThanProvided(version, SSM_0_0_49);
  }

  public static boolean supportsNewExerciseType(String version) {
    return isSsmVersionEqualOrNewerThanProvided(version, SSM_0_0_39);
  }

  public static boolean supportsRockClimbingExerciseSensor(String version) {
    return isSsmVersionEqualOrNewerThanProvided(version, SSM_0_0_39);
  }

  private SensorVersioning() {}
}
