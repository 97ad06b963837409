package com.google.android.wearable.healthservices.common.storage.model;

import unnamed.wh;
import unnamed.wl;
import unnamed.xm;

@SuppressWarnings("unchecked")
class ElevationMapInsertionAdapter extends wh<ElevationMapEntity> {
    public ElevationMapInsertionAdapter(ElevationMapStore_Impl _ElevationMapStore_Impl,
                                        wl _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        // A new row replaces any existing row it conflicts with, instead of failing.
        return "INSERT OR REPLACE INTO `ElevationMap` (`tile_key`,`tile_data`) VALUES (?,?)";
    }

    @Override
    public void bind(xm stmt, ElevationMapEntity value) {
        // Bind indices 1 and 2 follow the column order in createQuery. Change the two together.
        if (value.tileKey() == null) {
            stmt.f(1);
        } else {
            stmt.g(1, value.tileKey());
        }
        final byte[] _tmp = RoomTypeConverters.fromElevationMapTileProto(value.tileData());
        // When the converter returns null, NULL is bound instead of a blob.
        if (_tmp == null) {
            stmt.f(2);
        } else {
            stmt.c(2, _tmp);
        }
    }
}
