/*
 * Opens the app's Room database through the storage module's provider and inserts one elevation
 * tile parsed from fixed proto bytes. It then reads tiles back by key and checks that only the
 * stored key is returned.
 */
package com.google.android.wearable.healthservices.common.storage;

import static org.junit.Assert.assertEquals;

import com.google.android.wearable.healthservices.common.storage.model.ElevationMapEntity;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ElevationTile;

/** The database as the app opens it from its bundled asset; the elevation provider reads its tiles by key. */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesRoomDatabaseTest {

  @Test
  public void bundledDatabaseOpens_andTilesAreReadBackByKey() throws Exception {
    HealthServicesRoomDatabase database = StorageModule.providesWHSDatabase(RuntimeEnvironment.getApplication());
    ElevationTile tile = ElevationTile.parseFrom(new byte[] {8, 42, 18, 2, 1, 2});

    // On the database's own executor: Room refuses queries on the main thread.
    List<ElevationMapEntity> tiles =
        Futures.submit(
                () -> {
                  database.elevationMapStore().insertElevationMapEntities(ElevationMapEntity.create("tile-1", tile));
                  // tile-2 was never inserted, so the result holds one entity; a missing key adds
                  // nothing and does not fail the query.
                  return database.elevationMapStore().getElevationMapEntities(ImmutableList.of("tile-1", "tile-2"));
                },
                database.getQueryExecutor())
            .get(10, TimeUnit.SECONDS);

    assertEquals(ImmutableList.of(ElevationMapEntity.create("tile-1", tile)), tiles);
  }
}
