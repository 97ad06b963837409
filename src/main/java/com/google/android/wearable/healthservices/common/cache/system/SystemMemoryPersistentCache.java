/*
 * Keeps entries in a list under the instance lock and mirrors each change into a PendingIntent for
 * the service, keyed by cacheId, whose intent carries the cache id and every entry. add and remove
 * push the list out through publish; restore fires the held PendingIntent; load takes the entries
 * back from the intent the service then receives.
 */
package com.google.android.wearable.healthservices.common.cache.system;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * A persistent cache kept in the system's memory: the entries ride in the extras of a
 * PendingIntent for the cache's service, which the system holds after this process dies (until
 * reboot). {@link #restore} sends that intent back to the service, whose load() call refills the
 * cache.
 */
final class SystemMemoryPersistentCache<T extends Parcelable> implements PersistentCache<T> {
  static final String EXTRA_CACHE_TYPE = "com.google.android.wearable.healthservices.cache.cache_type";
  static final String EXTRA_CACHE_DATA = "com.google.android.wearable.healthservices.cache.cache_data";

  private final Context context;
  private final ComponentName service;
  private final int cacheId;
  private final PersistentCacheFactory$EqualsComparator<T> equalsComparator;
  /**
   * List order is insertion order, which getAll reports as oldest first; replacing an entry moves
   * it to the end.
   */
  private final List<T> entries = new ArrayList<>();

  SystemMemoryPersistentCache(
      Context context,
      String serviceClassName,
      int cacheId,
      PersistentCacheFactory$EqualsComparator<T> equalsComparator) {
    this.context = context;
    this.service = new ComponentName(context, serviceClassName);
    this.cacheId = cacheId;
    this.equalsComparator = equalsComparator;
  }

  @Override
  public synchronized void add(T entry) {
    // Example: entries [a, b] and a new c equal to b give [a, c], and the whole list is then
    // published.
    entries.removeIf(existing -> equalsComparator.areEqual(existing, entry));
    entries.add(entry);
    publish();
  }

  @Override
  public synchronized void remove(T entry) {
    // Nothing is published when no entry matched.
    if (entries.removeIf(existing -> equalsComparator.areEqual(existing, entry))) {
      publish();
    }
  }

  @Override
  public synchronized ImmutableList<T> getAll() {
    return ImmutableList.copyOf(entries);
  }

  @Override
  public synchronized boolean load(Intent intent) {
    // An intent for another service, another cache id, or without the id extra (read as -1) is
    // refused, so one intent can be offered to several caches in turn.
    if (!service.equals(intent.getComponent()) || intent.getIntExtra(EXTRA_CACHE_TYPE, -1) != cacheId) {
      return false;
    }
    // The extras must unparcel with this app's class loader to find the entry classes.
    intent.setExtrasClassLoader(getClass().getClassLoader());
    ArrayList<Parcelable> stored = intent.getParcelableArrayListExtra(EXTRA_CACHE_DATA);
    if (stored != null) {
      for (Parcelable parcelable : stored) {
        @SuppressWarnings("unchecked")
        T entry = (T) parcelable;
        // Stored entries merge with those added since the process started, replacing equal ones as
        // add does; load itself does not publish.
        entries.removeIf(existing -> equalsComparator.areEqual(existing, entry));
        entries.add(entry);
      }
    }
    return true;
  }

  /** Sends the intent the system holds for this cache back to its service, if there is one. */
  boolean restore() throws PendingIntent.CanceledException {
    PendingIntent held =
        PendingIntent.getService(
            context, cacheId, baseIntent(), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    if (held == null) {
      return false;
    }
    held.send();
    return true;
  }

  /** Hands the current entries to the system; an empty cache holds nothing there. */
  private void publish() {
    Intent intent = baseIntent().putParcelableArrayListExtra(EXTRA_CACHE_DATA, new ArrayList<Parcelable>(entries));
    PendingIntent pendingIntent =
        PendingIntent.getService(
            context, cacheId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Cancelling on empty means a later restore finds nothing rather than an empty list.
    if (entries.isEmpty()) {
      pendingIntent.cancel();
    }
  }

  private Intent baseIntent() {
    return new Intent().setComponent(service).putExtra(EXTRA_CACHE_TYPE, cacheId);
  }
}
