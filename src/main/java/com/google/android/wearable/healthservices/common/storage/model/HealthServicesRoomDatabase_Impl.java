/*
 * Concrete Room database for the health-services store. createOpenHelper wires in a
 * HealthServicesRoomDatabase_Impl$1 delegate at schema version 1 along with the expected identity
 * hash. createInvalidationTracker watches the five entity tables, and each store accessor builds
 * its implementation once, on first use. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class HealthServicesRoomDatabase_Impl extends HealthServicesRoomDatabase {
  /**
   * volatile, so a store published under the lock in its accessor is seen fully built by threads
   * that take the unlocked fast path.
   */
  private volatile SubscriptionStore _subscriptionStore;

  private volatile StepDataStore _stepDataStore;

  private volatile ElevationMapStore _elevationMapStore;

  @Override
  public void clearAllTables() {
    // Unless main-thread queries are allowed, this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Subscription`");
      _db.execSQL("DELETE FROM `Step`");
      _db.execSQL("DELETE FROM `HeartRate`");
      _db.execSQL("DELETE FROM `Distance`");
      _db.execSQL("DELETE FROM `ElevationMap`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; if setTransactionSuccessful was not reached,
      // the deletes roll back. The checkpoint then flushes the write-ahead log. VACUUM is skipped
      // while an outer transaction is still open, because SQLite cannot vacuum inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables or views. The names listed must match the tables created in
    // HealthServicesRoomDatabase_Impl$1.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription","Step","HeartRate","Distance","ElevationMap");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash literal must equal the one createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new HealthServicesRoomDatabase_Impl$1(this, 1), "fb54660a91fcb74453ec11cff5e0d855");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The open callback HealthServicesRoomDatabase_Impl$1 is a class of its own, so it reaches
  // RoomDatabase's protected members through these two (javac's access$ bridges of an inner class).
  List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * Called from the delegate's onOpen: records the open database in RoomDatabase and starts
   * invalidation tracking on it.
   */
  void initDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public SubscriptionStore subscriptionStore() {
    // Double-checked locking: the unlocked read serves later calls, and the second check under the
    // lock stops two threads from each building a store. The other two accessors follow the same
    // pattern.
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
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, and getRequiredAutoMigrationSpecs returns an empty set to
    // match.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the store interfaces; StepDataStore_Impl contributes an empty list.
    _typeConvertersMap.put(SubscriptionStore.class, SubscriptionStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDataStore.class, StepDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevationMapStore.class, ElevationMapStore_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
