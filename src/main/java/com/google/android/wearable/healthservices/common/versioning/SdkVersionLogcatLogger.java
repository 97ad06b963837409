/*
 * Logs the SDK version that a client package reports for an API, next to a fixed local version,
 * without blocking the caller. Each call logs the request at once, then hands a task to the
 * injected executor. That task builds a new version client bound to the package, waits a bounded
 * time for the remote version and logs both numbers. A timeout, an interruption or a failed future
 * produces a warning rather than an exception.
 */
package com.google.android.wearable.healthservices.common.versioning;

import android.content.Context;

import androidx.health.services.client.impl.ServiceBackedVersionClient;

import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class SdkVersionLogcatLogger implements SdkVersionLogger {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/versioning/SdkVersionLogcatLogger");
    private final Context context;
    private final ListeningExecutorService executor;

    @Override
    public void logSdkVersionForPackage(String packageName, String api) {
        logger.atInfo().log("Querying canonical SDK version for packageName=%s", packageName);
        // The blocking get below runs on the executor thread, so the caller returns at once and
        // never waits out the timeout.
        executor.execute(() -> {
            try {
                int version = new ServiceBackedVersionClient(context, packageName)
                        .getRemoteSdkVersion()
                        .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                logger.atInfo().log(
                        "api=%s, packageName=%s, remoteVersion=%d, localVersion=%d",
                        api,
                        packageName,
                        version,
                        6);
            } catch (TimeoutException | InterruptedException | ExecutionException ex) {
                logger.atWarning().withCause(ex).log("Failed to fetch version for packageName=%s", packageName);
            }
        });
    }

    public SdkVersionLogcatLogger(
            Context context,
            ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
