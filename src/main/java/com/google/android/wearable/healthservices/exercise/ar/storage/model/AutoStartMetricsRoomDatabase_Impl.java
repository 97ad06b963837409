/*
 * Room-style implementation of the auto-start metrics database. It supplies the open helper
 * delegate and an invalidation tracker that watches the single DataPoint table. The type-converter
 * map, migration-spec set and auto-migration list it returns hold no entries beyond the
 * DataPointDao key. Callers reach the table through dataPointDao, which builds the DAO lazily and
 * at most once per database instance.
 */
package com.google.android.wearable.healthservices.exercise.ar.storage.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoStartMetricsOpenHelperDelegate;
import unnamed.DataPointDao;
import unnamed.OpenHelperDelegate;
import unnamed.ProviderHolder;
import unnamed.TableInvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoStartMetricsRoomDatabase_Impl extends AutoStartMetricsRoomDatabase {
  private volatile DataPointDao _dataPointDao;

  @Override
  public final OpenHelperDelegate createOpenHelper() {
    return new AutoStartMetricsOpenHelperDelegate(this);
  }

  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the DataPoint table is tracked, and the shadow tables map is empty, so no table is
    // mapped to another for invalidation.
    return new TableInvalidationTracker(this, _shadowTablesMap, "DataPoint");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DataPointDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(DataPointDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<?>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    // An empty set means no auto-migration spec classes are required.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Object> getAutoMigrations() {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final DataPointDao dataPointDao() {
    // The volatile field lets the fast path return an existing DAO without locking; the
    // synchronized re-check ensures two threads racing on the first call create only one
    // ProviderHolder.
    if (_dataPointDao != null) {
      return _dataPointDao;
    } else {
      synchronized(this) {
        if(_dataPointDao == null) {
          _dataPointDao = new ProviderHolder(this);
        }
        return _dataPointDao;
      }
    }
  }
}
