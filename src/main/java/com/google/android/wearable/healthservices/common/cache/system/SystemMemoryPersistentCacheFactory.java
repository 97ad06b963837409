package com.google.android.wearable.healthservices.common.cache.system;

import android.content.Context;
import android.os.Parcelable;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;

/** Makes caches kept in the system's memory (see SystemMemoryPersistentCache). */
final class SystemMemoryPersistentCacheFactory implements PersistentCacheFactory {
  @Override
  public <T extends Parcelable> PersistentCache<T> create(
      Context context,
      String serviceClassName,
      int cacheId,
      PersistentCacheFactory$EqualsComparator<T> equalsComparator) {
    return new SystemMemoryPersistentCache<>(context, serviceClassName, cacheId, equalsComparator);
  }
}
