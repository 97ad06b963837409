/*
 * Builds a SystemMemoryPersistentCache and fires its restore before returning it; the service
 * receives the intent later, so the returned cache stays empty until the service's load call runs.
 */
package com.google.android.wearable.healthservices.common.cache.system;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Parcelable;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;
import com.google.common.flogger.GoogleLogger;

/** Makes caches kept in the system's memory (see SystemMemoryPersistentCache). */
final class SystemMemoryPersistentCacheFactory implements PersistentCacheFactory {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  @Override
  public <T extends Parcelable> PersistentCache<T> create(
      Context context,
      String serviceClassName,
      int cacheId,
      PersistentCacheFactory$EqualsComparator<T> equalsComparator) {
    SystemMemoryPersistentCache<T> cache =
        new SystemMemoryPersistentCache<>(context, serviceClassName, cacheId, equalsComparator);
    // A new process starts with an empty cache: the entries the system still holds from the last
    // process go back to the cache's service, whose load() call refills this cache.
    try {
      // The boolean result is ignored: when the system holds nothing, the cache simply starts
      // empty.
      cache.restore();
    } catch (PendingIntent.CanceledException e) {
      // A canceled PendingIntent is logged as a warning and the empty cache is still returned, so
      // callers never see the exception.
      logger.atWarning().withCause(e).log("Cache %s of %s was dropped by the system", cacheId, serviceClassName);
    }
    return cache;
  }
}
