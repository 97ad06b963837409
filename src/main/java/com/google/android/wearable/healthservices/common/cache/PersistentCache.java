package com.google.android.wearable.healthservices.common.cache;

import android.content.Intent;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * A small set of entries that outlives the process: after the process dies, the entries come back
 * to the cache's service (CacheInitializationService) in an intent, which hands it to load().
 *
 * @param <T> the entry type.
 */
public interface PersistentCache<T extends Parcelable> {

  /** Adds the entry, replacing an equal one (equal as the cache's comparator says). */
  void add(T entry);

  /** Removes every entry equal to this one. */
  void remove(T entry);

  /** The entries, oldest first. */
  ImmutableList<T> getAll();

  /**
   * Takes back the entries carried by an intent this cache handed to the system; returns false
   * for an intent of another cache.
   */
  boolean load(Intent intent);
}
