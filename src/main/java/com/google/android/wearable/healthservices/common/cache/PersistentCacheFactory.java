package com.google.android.wearable.healthservices.common.cache;

import android.content.Context;
import android.os.Parcelable;

/** Makes persistent caches. */
public interface PersistentCacheFactory {

  /**
   * A cache whose entries come back, after the process dies, to the service named by
   * serviceClassName; cacheId tells the caches of one service apart.
   */
  <T extends Parcelable> PersistentCache<T> create(
      Context context,
      String serviceClassName,
      int cacheId,
      PersistentCacheFactory$EqualsComparator<T> equalsComparator);
}
