/*
 * Writes elevation map entities into the ElevationMap table for Room, replacing any existing row
 * that conflicts on a unique constraint.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class ElevationMapInsertionAdapter extends EntityInsertionAdapter<ElevationMapEntity> {
    public ElevationMapInsertionAdapter(ElevationMapStore_Impl _ElevationMapStore_Impl,
                                        RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        // Placeholder 1 takes the key and placeholder 2 takes the tile bytes, and bind fills them
        // at those positions.
        return "INSERT OR REPLACE INTO `ElevationMap` (`tile_key`,`tile_data`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ElevationMapEntity value) {
        if (value.tileKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.tileKey());
        }
        // The tile is turned into bytes by the shared converter, and a null result is stored as
        // SQL NULL.
        final byte[] _tmp = RoomTypeConverters.fromElevationMapTileProto(value.tileData());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindBlob(2, _tmp);
        }
    }
}
