package com.google.android.wearable.healthservices.common.storage.model;

import unnamed.ElevationTile;

/**
 * Represents a stored elevation map tile and its key.
 */
public abstract class ElevationMapEntity {
    /**
     * Both arguments must be non-null, or this throws NullPointerException.
     */
    public static ElevationMapEntity create(String tileKey, ElevationTile tileData) {
        return new AutoValue_ElevationMapEntity(tileKey, tileData);
    }

    public abstract String tileKey();
    public abstract ElevationTile tileData();
}
