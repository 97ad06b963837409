/*
 * Removes the calling application's background passive-monitoring registration, first from the
 * persistent subscription cache and then from ListenerManager, and then reports success through
 * statusCallback. Unlike RegisterBackgroundOperation, it extends AbstractOperation and declares no
 * data types or permissions of its own.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.background.data.BackgroundSubscription;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class UnregisterBackgroundOperation extends AbstractOperation {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ListenerManager listenerManager;
  private final PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache;
  private final IStatusCallback statusCallback;

  public UnregisterBackgroundOperation(
      Context applicationContext,
      String callingPackage,
      ListenerManager listenerManager,
      PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache,
      IStatusCallback statusCallback) {
    super(applicationContext, callingPackage);
    this.listenerManager = listenerManager;
    this.backgroundSubscriptionsCache = backgroundSubscriptionsCache;
    this.statusCallback = statusCallback;
  }

  @Override
  protected Void execute() {
    logger.atInfo().log("Unregistering to record in background");

    // Only the calling package is real in this subscription. It has an empty class name, no data
    // types, the flag false and uid -1, so which cached entry is removed depends on how the cache
    // matches BackgroundSubscription values.
    ComponentName componentName = new ComponentName(getCallingApplication(), "");
    BackgroundSubscription subscription =
        new BackgroundSubscription(componentName, ImmutableList.of(), false, -1);
    backgroundSubscriptionsCache.remove(subscription);
    // Listeners are unregistered by package name alone, which matches how the cache entry above is
    // identified by package.
    listenerManager.unregisterBackground(getCallingApplication());
    // Success is reported even if the cache held no matching subscription, because neither call's
    // result is checked.
    statusCallback.onSuccess();
    return null;
  }
}
