package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.location.ContextHubClient;
import android.hardware.location.ContextHubManager;
import android.hardware.location.NanoAppMessage;
import android.os.Looper;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideSynchronousFileStorageFactory;
import com.google.android.wearable.healthservices.common.storage.StorageModule_ProvidesWHSDatabaseFactory;
import com.google.android.wearable.healthservices.common.storage.model.ElevationMapEntity;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchModule_ProvideProviderSharedPreferencesFactory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch_Factory;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.DoubleCheck;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextHubClient;
import org.robolectric.shadows.ShadowContextHubManager;
import unnamed.AbsoluteElevationSample;
import unnamed.DataStoreFactory;
import unnamed.ElevationEvent;
import unnamed.ElevationMapUtils;
import unnamed.ElevationResponse;
import unnamed.ElevationTile;
import unnamed.NanoAppRequest;

@RunWith(RobolectricTestRunner.class)
public final class ElevationDataProviderTest {
  private final List<DataPoint> data = new ArrayList<>();

  @Test
  public void startTracking_sendsStartToNanoApp_andItsElevationReachesTheListener()
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.ACCESS_CONTEXT_HUB");
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONTEXT_HUB, true);
    Provider<Context> context = () -> app;
    Provider<ProviderSwitch> providerSwitch =
        DoubleCheck.provider(
            ProviderSwitch_Factory.create(
                context, ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.create(context)));
    providerSwitch.get().setProviderPlatform(Platform.HOMIE);
    DataStoreFactory dataStoreFactory =
        new DataStoreFactory(
            MoreExecutors.directExecutor(),
            DataStoreModule_ProvideSynchronousFileStorageFactory.create(context).get());
    // The hub's callbacks run on this executor, as on the app's storage executor: off the main thread.
    ListeningExecutorService hubExecutor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    Provider<ChreClientFactory> chreClientFactory =
        DoubleCheck.provider(
            () ->
                ChreClientFactoryImpl_Factory.create(
                        ChreModule_ProvideContextHubManagerManagerFactory.create(context, providerSwitch),
                        () -> hubExecutor)
                    .get());
    Provider<HealthServicesRoomDatabase> database =
        DoubleCheck.provider(StorageModule_ProvidesWHSDatabaseFactory.create(context));
    SampleLocation location = SampleLocation.create(Duration.ofSeconds(10), 473_000_000, 85_000_000);
    ElevationDataProvider provider =
        ElevationDataProvider_Factory.create(
                () -> listener,
                ChreManager_Factory.create(chreClientFactory),
                NanoAppManager_Factory.create(
                    ChreModule_ProvideCalibrationsProtoStoreFactory.create(context, () -> dataStoreFactory)),
                database,
                () -> location)
            .get();

    provider.startTracking(TrackerConfiguration.getDefaultInstance());

    ContextHubManager hubManager = app.getSystemService(ContextHubManager.class);
    ShadowContextHubManager hubShadow = Shadow.extract(hubManager);
    ContextHubClient client = hubShadow.getContextHubClientsWithCallback().get(0);
    List<NanoAppMessage> sent = ((ShadowContextHubClient) Shadow.extract(client)).getMessages();
    NanoAppMessage last = sent.get(sent.size() - 1);
    assertEquals(provider.getNanoAppId(), last.getNanoAppId());
    assertEquals(
        NanoAppManager.REQUEST_START_TRACKING, NanoAppRequest.PARSER.parseFrom(last.getMessageBody()).type);

    ElevationResponse response =
        ElevationResponse.newBuilder()
            .addEvents(
                ElevationEvent.newBuilder()
                    .setTimestampNanos(Duration.ofSeconds(10).toNanos())
                    .setAbsoluteElevation(
                        AbsoluteElevationSample.newBuilder().setElevation(120.5f).build())
                    .build())
            .build();
    hubShadow.broadcastMessageFromNanoApp(
        NanoAppMessage.createMessageFromNanoApp(
            provider.getNanoAppId(), 5, response.toByteArray(), /* broadcasted= */ false));
    hubExecutor.submit(() -> {}).get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, data.size());
    assertEquals(DataType.ABSOLUTE_ELEVATION, data.get(0).getDataType());
    assertEquals(120.5, data.get(0).getValue().asDouble(), 1e-3);
    assertEquals(Duration.ofSeconds(10), data.get(0).getStartDurationFromBoot());

    // A raw elevation is corrected by the stored map's geoid height (30.5 m in every grid cell).
    ByteBuffer tile = ByteBuffer.allocate(3 + 256 * 4).order(ByteOrder.LITTLE_ENDIAN);
    tile.put(new byte[] {10, (byte) 0x80, 8});
    while (tile.hasRemaining()) {
      tile.putFloat(30.5f);
    }
    ElevationTile tileData = ElevationTile.parseFrom(tile.array());
    ElevationMapEntity[] rows =
        ElevationMapUtils.tilesAround(location.latE7, location.lngE7, false).values().stream()
            .distinct()
            .map(key -> ElevationMapEntity.create(key, tileData))
            .toArray(ElevationMapEntity[]::new);
    hubExecutor.submit(() -> database.get().elevationMapStore().insertElevationMapEntities(rows)).get();
    response =
        ElevationResponse.newBuilder()
            .addEvents(
                ElevationEvent.newBuilder()
                    .setTimestampNanos(Duration.ofSeconds(20).toNanos())
                    .setAbsoluteElevation(AbsoluteElevationSample.newBuilder().setRawElevation(150f).build())
                    .build())
            .build();
    hubShadow.broadcastMessageFromNanoApp(
        NanoAppMessage.createMessageFromNanoApp(
            provider.getNanoAppId(), 5, response.toByteArray(), /* broadcasted= */ false));
    hubExecutor.submit(() -> {}).get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(2, data.size());
    assertEquals(119.5, data.get(1).getValue().asDouble(), 1e-3);
    hubExecutor.shutdown();
  }

  private final DataProviderListener listener =
      new DataProviderListener() {
        @Override
        public void onAutoPauseEvent(boolean isPaused, Duration moving) {}

        @Override
        public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {}

        @Override
        public void onEventTriggered(
            List<DataPoint> datapoints, TrackerProfileEvent event, Duration eventStartDuration) {}

        @Override
        public void onData(List<DataPoint> datapoints) {
          data.addAll(datapoints);
        }

        @Override
        public void onFlush(Set<DataType> dataTypes) {}
      };
}
