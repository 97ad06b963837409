/*
 * On boot completion, a background executor starts the cache service by class name.
 * super.onReceive must run first because it fills appContext and scheduledExecutor, and any other
 * action returns right after it. goAsync keeps the broadcast open while the task runs. The finally
 * block finishes the broadcast whether or not startService throws.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * After boot, starts the cache service (background/data/CacheInitializationService): its injection
 * builds the passive monitoring subscription caches, whose creation sends back the subscriptions
 * the system holds for them (SystemMemoryPersistentCacheFactory), and the service registers those
 * with the ListenerManager again. Written from its Hilt_, _GeneratedInjector and _MembersInjector.
 */
public class BootCompletedReceiver extends Hilt_BootCompletedReceiver {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** Named by class name: the cache service belongs to the background part. */
  static final String CACHE_SERVICE =
      "com.google.android.wearable.healthservices.background.data.CacheInitializationService";

  // Set by BootCompletedReceiver_MembersInjector.
  Context appContext;
  /**
   * Only execute is used here; it moves the service start off the thread that called onReceive.
   */
  ListeningScheduledExecutorService scheduledExecutor;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects appContext and scheduledExecutor first.
    super.onReceive(context, intent);
    if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      return;
    }
    // The broadcast stays open until the service is started off the main thread.
    PendingResult pendingResult = goAsync();
    scheduledExecutor.execute(
        () -> {
          try {
            // ComponentName(Context, String) takes the package from appContext, so the service
            // must be declared in this app's package under the CACHE_SERVICE class name.
            appContext.startService(
                new Intent().setComponent(new ComponentName(appContext, CACHE_SERVICE)));
          } catch (RuntimeException e) {
            // The failure is only logged; the receiver does not retry.
            logger.atWarning().withCause(e).log("Could not restore passive subscriptions after boot");
          } finally {
            if (pendingResult != null) {
              pendingResult.finish();
            }
          }
        });
  }
}
