package com.google.android.wearable.healthservices.common.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.health.services.client.data.DataType;
import com.google.android.wearable.healthservices.common.storage.model.ElevationMapEntity;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.android.wearable.healthservices.common.storage.model.StepDataPointEntity;
import com.google.android.wearable.healthservices.common.storage.model.SubscriptionEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.DoubleCheck;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ElevationTile;

/** The Room database of common/storage on Robolectric's SQLite, through Storage and the stores. */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesRoomDatabaseTest {

  @Test
  public void rowsWrittenThroughTheStores_areReadBack() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Provider<HealthServicesRoomDatabase> database =
        DoubleCheck.provider(StorageModule_ProvidesWHSDatabaseFactory.create(() -> context));
    ListeningExecutorService storageExecutor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    Storage storage = Storage_Factory.create(database, () -> storageExecutor).get();
    byte[] tileBytes = {8, 42, 18, 2, 1, 2};

    storage
        .writeOnly(
            db -> {
              db.subscriptionStore()
                  .insert(SubscriptionEntity.create("com.example.app", DataType.STEPS, Instant.ofEpochMilli(1000)));
              db.stepDataStore()
                  .insertAll(
                      StepDataPointEntity.create(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(2000), 12),
                      StepDataPointEntity.create(Instant.ofEpochMilli(3000), Instant.ofEpochMilli(9000), 30));
              try {
                db.elevationMapStore()
                    .insertElevationMapEntities(
                        ElevationMapEntity.create("tile-1", ElevationTile.parseFrom(tileBytes)));
              } catch (Exception e) {
                throw new AssertionError(e);
              }
            })
        .get(10, TimeUnit.SECONDS);

    List<SubscriptionEntity> subscriptions =
        storage.execute(db -> db.subscriptionStore().getSubscriptions()).get(10, TimeUnit.SECONDS);
    assertEquals(1, subscriptions.size());
    assertEquals("com.example.app", subscriptions.get(0).packageName());
    assertEquals(DataType.STEPS, subscriptions.get(0).dataType());
    List<StepDataPointEntity> steps =
        storage
            .execute(db -> db.stepDataStore().readStepsWithin(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(2500)))
            .get(10, TimeUnit.SECONDS);
    assertEquals(1, steps.size());
    assertEquals(12, steps.get(0).stepCount());
    List<ElevationMapEntity> tiles =
        storage
            .execute(db -> db.elevationMapStore().getElevationMapEntities(ImmutableList.of("tile-1", "tile-2")))
            .get(10, TimeUnit.SECONDS);
    assertEquals(1, tiles.size());
    assertEquals(ImmutableList.copyOf(com.google.common.primitives.Bytes.asList(tileBytes)),
        com.google.common.primitives.Bytes.asList(tiles.get(0).tileData().toByteArray()));
    int deleted =
        storage.execute(db -> db.subscriptionStore().delete("com.example.app", DataType.STEPS)).get(10, TimeUnit.SECONDS);
    assertEquals(1, deleted);
    storageExecutor.shutdown();
  }
}
