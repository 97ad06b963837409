/*
 * Looks up the SDK version reported by another package over IPC using ServiceBackedVersionClient.
 * querySdkVersionForPackage blocks the calling thread until the remote reply arrives or the
 * default future timeout passes, and returns 1 on failure. logSdkVersionForPackage does the same
 * lookup on the injected executor and only logs the outcome. A new client is built for each call,
 * and no result is cached.
 */
package com.google.android.wearable.healthservices.common.versioning;

import android.content.Context;

import androidx.health.services.client.impl.ServiceBackedVersionClient;

import com.google.android.wearable.healthservices.common.concurrent.ThreadUtil;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link SdkVersionManager} implementation that queries the SDK version of a remote package
 * through {@link ServiceBackedVersionClient}.
 */
class IpcBackedSdkVersionManager implements SdkVersionManager {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager");

  private final Context context;
  private final ListeningExecutorService executor;

  public IpcBackedSdkVersionManager(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public int querySdkVersionForPackage(String packageName) {
    // Throws if called on the main thread, since the wait below can last up to the full timeout.
    ThreadUtil.assertNotOnMainThread();
    logger.atInfo().log("Querying canonical SDK version for packageName=%s", packageName);
    ServiceBackedVersionClient versionClient =
        new ServiceBackedVersionClient(this.context, packageName);

    try {
      // Waits at most Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS; a timeout, an interruption or a
      // remote failure all lead to the catch below.
      int remoteVersion =
          versionClient
              .getRemoteSdkVersion()
              .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
      logger.atInfo().log(
          "packageName=%s, remoteVersion=%d, localVersion=%d",
          packageName, remoteVersion, 25);
      return remoteVersion;
    } catch (TimeoutException | InterruptedException | ExecutionException e) {
      logger.atWarning().withCause(e).log("Failed to fetch version for packageName=%s", packageName);
      // Fallback version when the remote version can't be fetched.
      return 1;
    }
  }

  @Override
  public void logSdkVersionForPackage(String packageName, String api) {
    logger.atInfo().log("Querying canonical SDK version for packageName=%s", packageName);
    // Returns at once; the lookup and its logging happen later on an executor thread, so the
    // caller never sees the version or any failure.
    executor.execute(
        () -> {
          ServiceBackedVersionClient versionClient =
              new ServiceBackedVersionClient(this.context, packageName);
          try {
            int remoteVersion =
                versionClient
                    .getRemoteSdkVersion()
                    .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            logger.atInfo().log(
                "api=%s, packageName=%s, remoteVersion=%d, localVersion=%d",
                api, packageName, remoteVersion, 25);
          } catch (TimeoutException | InterruptedException | ExecutionException e) {
            // Failures are only logged here; nothing reaches the caller.
            logger.atWarning().withCause(e).log("Failed to fetch version for packageName=%s", packageName);
          }
        });
  }
}
