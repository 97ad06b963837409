package com.google.android.wearable.healthservices.common.storage.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.auk;
import unnamed.wf;
import unnamed.wi;
import unnamed.wu;
import unnamed.xg;
import unnamed.xh;
import unnamed.xj;

/**
 * Room database over five tables; each store is created on first use and the same instance is
 * returned afterwards.
 */
public final class HealthServicesRoomDatabase_Impl extends HealthServicesRoomDatabase {
  private volatile SubscriptionStore _subscriptionStore;

  private volatile StepDataStore _stepDataStore;

  private volatile ElevationMapStore _elevationMapStore;

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final xg _db = super.getOpenHelper().a();
    try {
      // All five deletes share one transaction, so they commit together or not at all.
      super.beginTransaction();
      _db.g("DELETE FROM `Subscription`");
      _db.g("DELETE FROM `Step`");
      _db.g("DELETE FROM `HeartRate`");
      _db.g("DELETE FROM `Distance`");
      _db.g("DELETE FROM `ElevationMap`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction has ended, because SQLite cannot VACUUM inside
      // a transaction; the full checkpoint first moves WAL content into the main file.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.i()) {
        _db.g("VACUUM");
      }
    }
  }

  @Override
  protected wi createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match those created in createAllTables, or changes to a missing table
    // go unnoticed by observers.
    return new wi(this, _shadowTablesMap, "Subscription","Step","HeartRate","Distance","ElevationMap");
  }

  @Override
  protected xj createOpenHelper(wf configuration) {
    // Schema version 1 is passed to the open callback; changing any table definition needs a new
    // version.
    final xh _openCallback = new xh(configuration, new HealthServicesRoomDatabase_Impl$1(this, 1));
    final auk _sqliteConfig = new auk(configuration.a, _openCallback);
    return configuration.c.a(_sqliteConfig);
  }

  @Override
  public SubscriptionStore subscriptionStore() {
    // Double-checked locking: the volatile field makes a published store visible to other threads,
    // and the second null check under the lock keeps it to one instance.
    if (_subscriptionStore != null) {
      return _subscriptionStore;
    } else {
      synchronized(this) {
        if(_subscriptionStore == null) {
          _subscriptionStore = new SubscriptionStore_Impl(this);
        }
        return _subscriptionStore;
      }
    }
  }

  @Override
  public StepDataStore stepDataStore() {
    // Same lazy, single-instance creation as subscriptionStore().
    if (_stepDataStore != null) {
      return _stepDataStore;
    } else {
      synchronized(this) {
        if(_stepDataStore == null) {
          _stepDataStore = new StepDataStore_Impl(this);
        }
        return _stepDataStore;
      }
    }
  }

  @Override
  public ElevationMapStore elevationMapStore() {
    // Same lazy, single-instance creation as subscriptionStore().
    if (_elevationMapStore != null) {
      return _elevationMapStore;
    } else {
      synchronized(this) {
        if(_elevationMapStore == null) {
          _elevationMapStore = new ElevationMapStore_Impl(this);
        }
        return _elevationMapStore;
      }
    }
  }

  @Override
  public List<wu> getAutoMigrations(Map<Class, Object> autoMigrationSpecsMap) {
    // No automatic migrations are registered.
    return Arrays.asList(new wu[0]);
  }

  @Override
  public Set<Class> getRequiredAutoMigrationSpecs() {
    final HashSet<Class> _autoMigrationSpecsSet = new HashSet<Class>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubscriptionStore.class, SubscriptionStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDataStore.class, StepDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevationMapStore.class, ElevationMapStore_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
