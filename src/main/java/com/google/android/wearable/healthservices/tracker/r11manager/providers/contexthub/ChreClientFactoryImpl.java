/*
 * Creates ChreClientImpl instances, but only when a ContextHubManager was supplied and it reports
 * at least one context hub. Otherwise makeClient logs a severe message and returns an empty
 * Optional. Every created client shares this factory's manager and executor.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.ContextHubManager;

import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import java.util.concurrent.Executor;

final class ChreClientFactoryImpl implements ChreClientFactory {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ContextHubManager contextHubManager;
  private final Executor executor;

  public ChreClientFactoryImpl(Optional<ContextHubManager> contextHubManager, Executor executor) {
    this.executor = executor;
    // An absent Optional is stored as null, and makeClient checks for that before each use.
    this.contextHubManager = contextHubManager.orElse(null);
  }

  @Override
  public Optional<ChreClient> makeClient(ChreManager chreManager, long appId) {
    if (contextHubManager == null || contextHubManager.getContextHubs().isEmpty()) {
      logger.atSevere().log("ContextHubManager is null, or no ContextHubs on device!");
      return Optional.empty();
    }
    return Optional.of(new ChreClientImpl(contextHubManager, chreManager, appId, executor));
  }
}
