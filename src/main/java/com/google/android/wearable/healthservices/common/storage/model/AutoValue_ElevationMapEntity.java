/*
 * Holds a tile key and its elevation tile as an immutable value, and the constructor rejects null
 * for either one. The store builds these from database rows, and the insertion adapter reads them
 * back through the two accessors.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import unnamed.ElevationTile;

/**
 * Immutable pair of a key and a tile. Equality and hashing depend on ElevationTile's own equals and
 * hashCode.
 */
final class AutoValue_ElevationMapEntity extends ElevationMapEntity {

    private final String tileKey;
    private final ElevationTile tileData;

    public AutoValue_ElevationMapEntity(
            String tileKey,
            ElevationTile tileData) {
        // Checks run in field order, so a null key is reported even when the tile is also null.
        if (tileKey == null) {
            throw new NullPointerException("Null tileKey");
        }
        this.tileKey = tileKey;
        if (tileData == null) {
            throw new NullPointerException("Null tileData");
        }
        this.tileData = tileData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ElevationMapEntity, compared through its accessors rather than its fields.
        if (o instanceof ElevationMapEntity) {
            ElevationMapEntity that = (ElevationMapEntity) o;
            return this.tileKey.equals(that.tileKey())
                    && this.tileData.equals(that.tileData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tileKey.hashCode();
        h$ *= 1000003;
        h$ ^= tileData.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The tile appears through its own toString, so the length of this text depends on that
        // method.
        return "ElevationMapEntity{"
                + "tileKey=" + tileKey + ", "
                + "tileData=" + tileData
                + "}";
    }

    @Override
    public String tileKey() {
        return tileKey;
    }

    @Override
    public ElevationTile tileData() {
        return tileData;
    }

}
