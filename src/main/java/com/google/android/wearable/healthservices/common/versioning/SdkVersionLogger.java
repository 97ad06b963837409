/*
 * Contract for recording a package's SDK version together with the API name.
 */
package com.google.android.wearable.healthservices.common.versioning;

public interface SdkVersionLogger {
    void logSdkVersionForPackage(String packageName, String api);
}
