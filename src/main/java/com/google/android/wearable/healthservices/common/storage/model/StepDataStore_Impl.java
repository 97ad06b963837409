/*
 * Room-backed StepDataStore over the Step table. Writes go through the StepDataStore_Impl$1
 * insertion adapter inside a transaction. Reads bind the range as epoch milliseconds, walk the
 * cursor and rebuild each row through StepDataPointEntity.create.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class StepDataStore_Impl implements StepDataStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StepDataPointEntity> __insertionAdapterOfStepDataPointEntity;

  public StepDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepDataPointEntity = new StepDataStore_Impl$1(this, __db);
  }

  @Override
  public void insertAll(StepDataPointEntity... stepDataPoints) {
    // The whole batch is one transaction: if any row aborts, for example on a repeated start_time,
    // endTransaction runs without success and every row of the call rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepDataPointEntity.insert(stepDataPoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StepDataPointEntity> readStepsWithin(Instant startTime, Instant endTime) {
    // Returns only intervals that lie wholly inside the range. Example: for 1000..5000 ms, a row
    // 2000..4000 is returned, while 500..3000 and 4000..6000 are not. Rows with a NULL end_time
    // never match, since a comparison with NULL is not true.
    final String _sql = "SELECT * FROM Step where start_time >= ? and end_time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, RoomTypeConverters.fromInstant(startTime));
    _argIndex = 2;
    _statement.bindLong(_argIndex, RoomTypeConverters.fromInstant(endTime));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
      // The cursor's count presizes the list; with no matching rows, an empty list is returned,
      // not null.
      final List<StepDataPointEntity> _result = new ArrayList<StepDataPointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepDataPointEntity _item;
        final Instant _tmpStartTime;
        _tmpStartTime = RoomTypeConverters.toInstant(_cursor.getLong(_cursorIndexOfStartTime));
        final Instant _tmpEndTime;
        _tmpEndTime = RoomTypeConverters.toInstant(_cursor.getLong(_cursorIndexOfEndTime));
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        _item = StepDataPointEntity.create(_tmpStartTime,_tmpEndTime,_tmpStepCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's statement pool, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
