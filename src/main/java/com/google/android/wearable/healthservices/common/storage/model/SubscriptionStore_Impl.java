/*
 * Persists app subscriptions to data types in the Subscription table through a RoomDatabase. The
 * constructor prepares an insert adapter and a reusable delete statement once. Insert and delete
 * run their writes inside a transaction, while the two reads run a one-off query and map cursor
 * rows back to SubscriptionEntity values. Data types and instants are stored as integers through
 * RoomTypeConverters on the way in and converted back on the way out.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import android.database.Cursor;

import androidx.health.services.client.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SubscriptionStore_Impl implements SubscriptionStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriptionEntity> __insertionAdapterOfSubscriptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SubscriptionStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a table constraint is dropped silently and the
        // stored row stays unchanged; the caller gets no signal either way.
        return "INSERT OR IGNORE INTO `Subscription` (`package_name`,`data_type`,`subscription_time_millis`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionEntity value) {
        // Placeholder indexes are 1-based and follow the column order in the query above; a null
        // package name is bound as SQL NULL.
        if (value.packageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageName());
        }
        stmt.bindLong(2, RoomTypeConverters.fromDataType(value.dataType()));
        stmt.bindLong(3, RoomTypeConverters.fromInstant(value.subscriptionTimeMillis()));
      }
    };
    // Compiled once and shared across calls; acquire and release in delete hand out this statement
    // so it is reused rather than rebuilt each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Subscription WHERE package_name = ? and data_type = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(SubscriptionEntity entity) {
    // endTransaction commits only if setTransactionSuccessful ran first, so an exception from the
    // insert skips it and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String packageName, DataType dataType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null package name binds NULL, and since package_name = NULL is never true in SQL, such a
    // call deletes nothing and returns 0.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, RoomTypeConverters.fromDataType(dataType));
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 1 when one subscription matched and 0 when
      // none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int getSubscriptionCount() {
    final String _sql = "SELECT COUNT(*) FROM Subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even on an empty table, so 0 is normally read from that
      // row; the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptionEntity> getSubscriptions() {
    final String _sql = "SELECT * FROM Subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws here before any row is read.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfSubscriptionTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_time_millis");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionEntity _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final DataType _tmpDataType;
        // data_type is stored as an integer and converted back through the same converter class
        // used when binding.
        _tmpDataType = RoomTypeConverters.toDataType(_cursor.getInt(_cursorIndexOfDataType));
        _item = SubscriptionEntity.create(_tmpPackageName,_tmpDataType,RoomTypeConverters.toInstant(_cursor.getLong(_cursorIndexOfSubscriptionTimeMillis)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
