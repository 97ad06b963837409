// Stand-in for the watch platform's health service class (these machines lack it):
// com.google.android.clockwork.healthservices.HealthServicesLibVersion.
// Written from the project's callers, which branch on the version of the platform's health library
// (1 to 4 and above).
package com.google.android.clockwork.healthservices;

/** The version of the platform's health service library. */
public final class HealthServicesLibVersion {
  private static volatile int version = 4;

  private HealthServicesLibVersion() {}

  public static int getVersion() {
    return version;
  }

  /**
   * Not a platform member: the stand-in's setting, so a run or a test can choose the library
   * version the code sees (4, the highest the code checks for, until set).
   */
  public static void setVersion(int newVersion) {
    version = newVersion;
  }
}
