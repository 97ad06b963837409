package unnamed;

import com.google.android.wearable.healthservices.exercise.ar.storage.model.AutoStartMetricsRoomDatabase_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the database only so that onOpen can reach its invalidation tracker.
 */
public final class AutoStartMetricsOpenHelperDelegate extends OpenHelperDelegate {
  
  public AutoStartMetricsOpenHelperDelegate(
         AutoStartMetricsRoomDatabase_Impl database) {
    // The first hash string passed here is the same value that createAllTables writes into
    // room_master_table, so the two must be changed together.
    super(2, "307256aeee474225b60ea845348dd441", "1dbafb5a2aad6af0651fdc2f1214803c");
         this.database = database;
  }

  /**
   * Neither migration hook does anything, so no data is moved or fixed up around schema
   * migrations.
   */
  @Override
  public final void onPreMigrate() {
  }

  @Override
  public final void onPostMigrate() {
  }

  @Override
  public final void createAllTables(ServiceHolder _connection) {
    // Only id and isPassive are NOT NULL; the other columns may hold null. This column list must
    // stay in step with the expected ColumnInfo set in validateSchema.
    ExerciseTypeMapper.execSql(_connection, "CREATE TABLE IF NOT EXISTS `DataPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataType` TEXT, `startDurationFromBoot` INTEGER, `endDurationFromBoot` INTEGER, `isPassive` INTEGER NOT NULL, `doubleVal` REAL, `longVal` INTEGER, `heartRateAccuracy` INTEGER)");
    ExerciseTypeMapper.execSql(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so calling this again
    // overwrites the hash instead of adding a row.
    ExerciseTypeMapper.execSql(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '307256aeee474225b60ea845348dd441')");
  }

  @Override
  public final void dropAllTables(ServiceHolder _connection) {
    // Drops only DataPoint; room_master_table is left in place.
    ExerciseTypeMapper.execSql(_connection, "DROP TABLE IF EXISTS `DataPoint`");
  }

  @Override
  public final void onOpen(ServiceHolder _connection) {
    final InvalidationTracker _this_$db_invalidationTracker = database.getInvalidationTracker();
      Observers _this = _this_$db_invalidationTracker.observers;
      // The statement is closed in finally, so a failing step() does not leak it.
      SqlStatement _stmt = _connection.createRequest("PRAGMA query_only");
      boolean querOnly;
      try {
          _stmt.step();
          querOnly = _stmt.getBoolean();
      } finally {
        _stmt.close();
      }
      // Tracking setup needs writes: it sets the temp store to memory, enables recursive triggers
      // and creates the temp modification-log table. A read-only connection skips all of it.
      if (!querOnly) {
          ExerciseTypeMapper.execSql(_connection, "PRAGMA temp_store = MEMORY");
          ExerciseTypeMapper.execSql(_connection, "PRAGMA recursive_triggers = 1");
          ExerciseTypeMapper
                  .execSql(_connection,
                          "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
          TrackerState state = _this.state;
          ReentrantLock lock = state.lock;
          // Marks the tracker state dirty while holding the state's lock, so other code that takes
          // the same lock sees the flag change consistently.
          lock.lock();
          try {
              state.dirty = true;
          } finally {
            lock.unlock();
          }
      }
      synchronized (_this_$db_invalidationTracker.observerLock) {
          Object item = _this_$db_invalidationTracker.cachedValue;
      }
  }

  @Override
  public final void dropFtsSyncTriggers(ServiceHolder db) {
      // Collects the trigger names first and drops them afterwards, so the SELECT on sqlite_master
      // is closed before any DROP TRIGGER changes that table.
      List triggerList = new MutableList(null);
      SqlStatement _stmt = db.createRequest("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
          while (_stmt.step()) {
              triggerList.add(_stmt.getString(0));
          }
      } finally {
        _stmt.close();
      }
      for (String trigger : (List<String>) CollectionUtils.toList(triggerList)) {
          // Only triggers whose names start with the Room FTS content-sync prefix are dropped;
          // every other trigger stays.
          if (StringUtils.startsWith(trigger, "room_fts_content_sync_")) {
              ExerciseTypeMapper.execSql(db, "DROP TRIGGER IF EXISTS ".concat(String.valueOf(trigger)));
          }
      }
  }

  @Override
  public final ValidationResult validateSchema(ServiceHolder connection) {
      // The expected schema: id is the single primary-key column (position 1), id and isPassive
      // are NOT NULL, and no column has a default value.
      HashMap _columnsDataPoint = new HashMap<String, Object>(8);
      _columnsDataPoint.put("id",
              new ColumnInfo("id", "INTEGER", true, 1, null, 1));
      _columnsDataPoint.put("dataType",
              new ColumnInfo("dataType", "TEXT", false, 0, null, 1));
      _columnsDataPoint.put("startDurationFromBoot", new ColumnInfo("startDurationFromBoot", "INTEGER", false, 0,
              null, 1));
      _columnsDataPoint.put("endDurationFromBoot",
              new ColumnInfo("endDurationFromBoot", "INTEGER", false, 0, null, 1));
      _columnsDataPoint.put("isPassive",
              new ColumnInfo("isPassive", "INTEGER", true, 0, null, 1));
      _columnsDataPoint.put("doubleVal",
              new ColumnInfo("doubleVal", "REAL", false, 0, null, 1));
      _columnsDataPoint.put("longVal",
              new ColumnInfo("longVal", "INTEGER", false, 0, null, 1));
      _columnsDataPoint.put("heartRateAccuracy",
              new ColumnInfo("heartRateAccuracy", "INTEGER", false, 0, null, 1));
      // Expects no foreign keys and no indices, so any that exist in the database make the match
      // fail.
      HashSet _foreignKeysDataPoint = new HashSet<>(0);
      HashSet _indicesDataPoint = new HashSet<>(0);
      TableInfo _infoDataPoint =
              new TableInfo(_columnsDataPoint, _foreignKeysDataPoint, _indicesDataPoint);
      Map _columnsDataPointTypeEntity;
      SqlStatement _stmt = connection.createRequest("PRAGMA table_info(`DataPoint`)");
      try {
          if (_stmt.step()) {
              int _columnIndexOfName = ExerciseTypeMapper.getColumnIndex(_stmt, "name");
              int _columnIndexOfType = ExerciseTypeMapper.getColumnIndex(_stmt, "type");
              int _columnIndexOfNotNull = ExerciseTypeMapper.getColumnIndex(_stmt, "notnull");
              int _columnIndexOfPk = ExerciseTypeMapper.getColumnIndex(_stmt, "pk");
              int _columnIndexOfDefaultValue = ExerciseTypeMapper.getColumnIndex(_stmt, "dflt_value");
              MutableMap _mutableColumnsDataPoint;
              _mutableColumnsDataPoint = new MutableMap();
              do {
                  String _name = _stmt.getString(_columnIndexOfName);
                  String _type = _stmt.getString(_columnIndexOfType);
                  // SQLite reports notnull as 0 or 1, so any nonzero value means NOT NULL. pk is
                  // the 1-based position in the primary key, or 0 for a column outside it.
                  boolean _notNull = _stmt.getLong(_columnIndexOfNotNull) != 0L;
                  int _primaryKeyPosition = (int) _stmt.getLong(_columnIndexOfPk);
                  String _defaultValue;

                  // A SQL NULL default is kept as Java null rather than read as a string.
                  if (_stmt.isNull(_columnIndexOfDefaultValue)) {
                      _defaultValue = null;
                  } else {
                      _defaultValue = _stmt.getString(_columnIndexOfDefaultValue);
                  }
                  _mutableColumnsDataPoint.put(_name, new ColumnInfo(_name, _type, _notNull, _primaryKeyPosition,
                          _defaultValue, 2));
              } while (_stmt.step());
              _columnsDataPointTypeEntity = _mutableColumnsDataPoint.build();
          } else {
              _columnsDataPointTypeEntity = EmptyMaps.INSTANCE;
          }
      } finally {
        _stmt.close();
      }
      Set _foreignKeysDataPointTypeEntity;
      // Reads the foreign keys in two passes over one statement. The first pass keeps every (id,
      // seq, from, to) row. The second pass builds one ForeignKey per id, taken from its seq-0
      // row. For example, rows (0,0,a→x) and (0,1,b→y) give a single key with columns [a, b]
      // referencing [x, y].
      _stmt = connection.createRequest("PRAGMA foreign_key_list(`DataPoint`)");
      try {
          int _columnIndexOfId = ExerciseTypeMapper.getColumnIndex(_stmt, "id");
          int _columnIndexOfSeq = ExerciseTypeMapper.getColumnIndex(_stmt, "seq");
          int _columnIndexOfTable = ExerciseTypeMapper.getColumnIndex(_stmt, "table");
          int _columnIndexOfOnDelete = ExerciseTypeMapper.getColumnIndex(_stmt, "on_delete");
          int _columnIndexOfOnUpdate = ExerciseTypeMapper.getColumnIndex(_stmt, "on_update");
          final int _columnIndexOfId_1 = ExerciseTypeMapper.getColumnIndex(_stmt, "id");
          final int _columnIndexOfSeq_1 = ExerciseTypeMapper.getColumnIndex(_stmt, "seq");
          final int _columnIndexOfFrom = ExerciseTypeMapper.getColumnIndex(_stmt, "from");
          final int _columnIndexOfTo = ExerciseTypeMapper.getColumnIndex(_stmt, "to");
          final List _rows = new MutableList(null);
          while (_stmt.step()) {
              _rows.add(new ForeignKeyRow((int) _stmt.getLong(_columnIndexOfId_1),
                      (int) _stmt.getLong(_columnIndexOfSeq_1), _stmt.getString(_columnIndexOfFrom),
                      _stmt.getString(_columnIndexOfTo)));
          }
          List rowsList = CollectionUtils.toList(_rows);
          Iterable rows = CollectionUtils.copyOf(rowsList);
          _stmt.reset();
          final Set _result = new MutableSet();
          while (_stmt.step()) {
              // Each multi-column key has exactly one seq-0 row, so skipping the others yields one
              // ForeignKey per id.
              if (_stmt.getLong(_columnIndexOfSeq) != 0L) {
                  continue;
              }
              int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
              String _tmpName = _stmt.getString(_columnIndexOfTable);
              String _tmpOnDelete = _stmt.getString(_columnIndexOfOnDelete);
              String _tmpOnUpdate = _stmt.getString(_columnIndexOfOnUpdate);
              List _tmpColumnsList = new ArrayList<>();
              List _tmpReferenceColumnsList = new ArrayList<>();
              {
                  final ArrayList _tmpCurrentList = new ArrayList<>();
                  for (final Object _item : rows) {
                      if (((ForeignKeyRow) _item).id == _tmpId) {
                          _tmpCurrentList.add(_item);
                      }
                  }
                  for (final ForeignKeyRow _item_1 : (ArrayList<ForeignKeyRow>) _tmpCurrentList) {
                      _tmpColumnsList.add(_item_1.from);
                      _tmpReferenceColumnsList.add(_item_1.to);
                  }
              }
              _result.add(new ForeignKey(_tmpName, _tmpOnDelete, _tmpOnUpdate, _tmpColumnsList, _tmpReferenceColumnsList));
          }
          _foreignKeysDataPointTypeEntity = CollectionUtils.toImmutableSet(_result);
      } finally {
        _stmt.close();
      }
      Set _indicesDataPointTypeEmpty;
      _stmt = connection.createRequest("PRAGMA index_list(`DataPoint`)");
      try {
          int _columnIndexOfName_1 = ExerciseTypeMapper.getColumnIndex(_stmt, "name");
          int _columnIndexOfOrigin = ExerciseTypeMapper.getColumnIndex(_stmt, "origin");
          int _columnIndexOfUnique = ExerciseTypeMapper.getColumnIndex(_stmt, "unique");
          if (_columnIndexOfName_1 == -1 || _columnIndexOfOrigin == -1 || _columnIndexOfUnique == -1) {
              _indicesDataPointTypeEmpty = null;
          } else {
              Set _mutableResult = new MutableSet();
              while (_stmt.step()) {
                  // Only indices whose origin is "c", those made by CREATE INDEX, are compared;
                  // indices SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                  if (!RuntimeChecks.areEqual("c", _stmt.getString(_columnIndexOfOrigin))) {
                      continue;
                  }
                  String _tmpName_1 = _stmt.getString(_columnIndexOfName_1);
                  // unique is 1 for a unique index and 0 otherwise.
                  boolean _tmpUnique = _stmt.getLong(_columnIndexOfUnique) == 1L;
                  IndexInfo _shouldAddIndex = null;
                  SqlStatement _stmt_1 = connection
                          .createRequest(GenderConverter.wrap(_tmpName_1, "PRAGMA index_xinfo(`", "`)"));
                  try {
                      int _columnIndexOfSeqno = ExerciseTypeMapper.getColumnIndex(_stmt_1, "seqno");
                      int _columnIndexOfCid = ExerciseTypeMapper.getColumnIndex(_stmt_1, "cid");
                      int _columnIndexOfName_2 = ExerciseTypeMapper.getColumnIndex(_stmt_1, "name");
                      int _columnIndexOfDesc = ExerciseTypeMapper.getColumnIndex(_stmt_1, "desc");
                      if (_columnIndexOfSeqno != -1 && _columnIndexOfCid != -1 && _columnIndexOfName_2 != -1
                              && _columnIndexOfDesc != -1) {
                          Map _tmpColumnsMap = new LinkedHashMap<>();
                          Map _tmpOrdersMap = new LinkedHashMap<>();
                          while (_stmt_1.step()) {
                              // index_xinfo uses a negative cid for the rowid or for expression
                              // entries, which are not named table columns, so those rows are
                              // skipped.
                              if ((int) _stmt_1.getLong(_columnIndexOfCid) < 0) {
                                  continue;
                              }
                              int _tmp = (int) _stmt_1.getLong(_columnIndexOfSeqno);
                              String _tmp_1 = _stmt_1.getString(_columnIndexOfName_2);
                              // A positive desc means the key column is sorted DESC; 0 means ASC.
                              String _tmpOrder = _stmt_1.getLong(_columnIndexOfDesc) > 0L ? "DESC" : "ASC";
                              // Both maps are keyed by the column's seqno, so each column name and
                              // its sort order are stored under the same key.
                              _tmpColumnsMap.put(_tmp, _tmp_1);
                              _tmpOrdersMap.put(_tmp, _tmpOrder);
                          }

                          final Iterable<Map.Entry> columnsSortedEntries = CollectionUtils
                                  .sortedEntries(_tmpColumnsMap.entrySet(), new EntryOrderer(11));
                          final Collection columnsValues = new ArrayList(
                                  CollectionUtils.collectionSize(columnsSortedEntries));
                          for (final Map.Entry entry : columnsSortedEntries) {
                              columnsValues.add(entry.getValue());
                          }
                          final List tmpColumnsList = CollectionUtils.toImmutableList(columnsValues);
                          final Iterable<Map.Entry> ordersSortedEntries = CollectionUtils
                                  .sortedEntries(_tmpOrdersMap.entrySet(), new EntryOrderer(12));
                          final Collection ordersValues = new ArrayList(
                                  CollectionUtils.collectionSize(ordersSortedEntries));
                          for (final Map.Entry entry : ordersSortedEntries) {
                              ordersValues.add(entry.getValue());
                          }
                          final List tmpOrdersList = CollectionUtils.toImmutableList(ordersValues);
                          _shouldAddIndex = new IndexInfo(_tmpName_1, _tmpUnique, tmpColumnsList, tmpOrdersList);
                      }
                  } finally {
                    _stmt_1.close();
                  }
                  // One index whose xinfo lacks the expected columns makes the whole index set
                  // null, and the loop stops there.
                  if (_shouldAddIndex == null) {
                      _mutableResult = null;
                      break;
                  }

                  _mutableResult.add(_shouldAddIndex);
              }
              _indicesDataPointTypeEmpty = _mutableResult == null ? null
                      : CollectionUtils.toImmutableSet(_mutableResult);
          }
      } finally {
        _stmt.close();
      }
      TableInfo _existingDataPoint = new TableInfo(
              _columnsDataPointTypeEntity, _foreignKeysDataPointTypeEntity, _indicesDataPointTypeEmpty);
      // On a mismatch it returns a failing result whose message gives the expected and found table
      // descriptions; a match returns success with no message.
      if (!ExerciseTypeMapper.matches(_infoDataPoint, _existingDataPoint)) {
          return new ValidationResult(false,
                  "DataPoint(com.google.android.wearable.healthservices.exercise.ar.storage.model.DataPointEntity).\n" + " Expected:\n"
                          + ExerciseTypeMapper.describe(_infoDataPoint) + "\n Found:\n"
                          + ExerciseTypeMapper.describe(_existingDataPoint));
      }
      return new ValidationResult(true, null);
  }

  /**
   * Assigned once in the constructor and read by onOpen to reach the invalidation tracker.
   */
  final AutoStartMetricsRoomDatabase_Impl database;
}
