/*
 * Declares batch insertion of elevation map entities and lookup of stored entities by a collection
 * of tile keys.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import java.util.Collection;
import java.util.List;

public interface ElevationMapStore {

    void insertElevationMapEntities(ElevationMapEntity... elevationMapEntities);

    List<ElevationMapEntity> getElevationMapEntities(Collection<String> tileKeys);
}
