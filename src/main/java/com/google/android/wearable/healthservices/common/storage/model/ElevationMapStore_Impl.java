/*
 * Implements the elevation map store on top of a Room database. Inserts go through the insertion
 * adapter inside one transaction, so a batch commits as a whole or not at all. Lookups build an IN
 * query with one placeholder per key, bind the keys, and then turn each returned row back into an
 * entity through the tile converter.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.ElevationTile;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElevationMapStore_Impl implements ElevationMapStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElevationMapEntity> __insertionAdapterOfElevationMapEntity;

  public ElevationMapStore_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfElevationMapEntity = new ElevationMapInsertionAdapter(this, db);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertElevationMapEntities(ElevationMapEntity... elevationMapEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevationMapEntity.insert(elevationMapEntities);
      // Marking success before endTransaction makes it commit; if insert throws, this step is
      // skipped and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ElevationMapEntity> getElevationMapEntities(Collection<String> tileKeys) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM ElevationMap WHERE tile_key IN(");
    final int _inputSize = tileKeys.size();
    // Emits one ? per key, separated by commas, so three keys give IN(?,?,?) and an empty
    // collection gives IN().
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The second argument is the number of bind arguments and matches the placeholder count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binding follows the collection's iteration order, so the n-th key fills the n-th
    // placeholder.
    for (String _item : tileKeys) {
      // Binding type codes: 1 binds NULL, 4 binds a string.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and the statement are released in finally, even if a row fails to convert.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws.
      final int _columnIndexOfTileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_key");
      final int _columnIndexOfTileData = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_data");
      // Results come back in cursor order, which this query leaves unspecified; a key with no row
      // is simply absent and does not appear as a null entry.
      final List<ElevationMapEntity> _result = new ArrayList<ElevationMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElevationMapEntity _item_1;
        final String _tmpTileKey;
        if (_cursor.isNull(_columnIndexOfTileKey)) {
          _tmpTileKey = null;
        } else {
          _tmpTileKey = _cursor.getString(_columnIndexOfTileKey);
        }
        final ElevationTile _tmpTileData;
        final byte[] _tmp;
        if (_cursor.isNull(_columnIndexOfTileData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_columnIndexOfTileData);
        }
        // A NULL tile column passes null to the converter, and a null key or tile reaching create
        // would throw NullPointerException.
        _tmpTileData = RoomTypeConverters.toElevationMapTileProto(_tmp);
        _item_1 = ElevationMapEntity.create(_tmpTileKey,_tmpTileData);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
