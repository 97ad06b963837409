/*
 * Insertion adapter for the Step table: it binds each entity's start and end as epoch
 * milliseconds, plus its step count, into the three placeholders of an INSERT OR ABORT. A row
 * whose start_time already exists therefore fails the insert.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StepDataStore_Impl$1 extends EntityInsertionAdapter<StepDataPointEntity> {
    public StepDataStore_Impl$1(StepDataStore_Impl store, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `Step` (`start_time`,`end_time`,`step_count`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StepDataPointEntity entity) {
        statement.bindLong(1, RoomTypeConverters.fromInstant(entity.startTime()));
        statement.bindLong(2, RoomTypeConverters.fromInstant(entity.endTime()));
        statement.bindLong(3, (long)entity.stepCount());
    }
}
