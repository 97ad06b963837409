package com.google.android.wearable.healthservices.common.storage.model;

import unnamed.wh;
import unnamed.wl;
import unnamed.xm;

class StepDataStore_Impl$1 extends wh<StepDataPointEntity> {
    public StepDataStore_Impl$1(StepDataStore_Impl store, wl database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a start_time that is already present fail the insert instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `Step` (`start_time`,`end_time`,`step_count`) VALUES (?,?,?)";
    }

    @Override
    public void bind(xm statement, StepDataPointEntity entity) {
        statement.e(1, RoomTypeConverters.fromInstant(entity.startTime()));
        statement.e(2, RoomTypeConverters.fromInstant(entity.endTime()));
        // The int count is widened to long for binding.
        statement.e(3, (long)entity.stepCount());
    }
}
