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
import unnamed.DataStoreFactory;
import unnamed.beb;
import unnamed.NanoAppRequest;
import unnamed.bec;
import unnamed.StepCount;

@RunWith(RobolectricTestRunner.class)
public final class StepsDataProviderTest {
  private final List<DataPoint> data = new ArrayList<>();
  private final List<Set<DataType>> flushes = new ArrayList<>();

  @Test
  public void startTracking_sendsStartToNanoApp_andItsStepCountsReachTheListener() throws Exception {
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
    StepsDataProvider provider =
        StepsDataProvider_Factory.create(
                () -> listener,
                ChreManager_Factory.create(chreClientFactory),
                NanoAppManager_Factory.create(
                    ChreModule_ProvideCalibrationsProtoStoreFactory.create(context, () -> dataStoreFactory)))
            .get();

    provider.startTracking(TrackerConfiguration.getDefaultInstance());

    ContextHubManager hubManager = app.getSystemService(ContextHubManager.class);
    ShadowContextHubManager hubShadow = Shadow.extract(hubManager);
    ContextHubClient client = hubShadow.getContextHubClientsWithCallback().get(0);
    List<NanoAppMessage> sent = ((ShadowContextHubClient) Shadow.extract(client)).getMessages();
    assertEquals(1, sent.size());
    assertEquals(provider.getNanoAppId(), sent.get(0).getNanoAppId());
    NanoAppRequest request = NanoAppRequest.PARSER.parseFrom(sent.get(0).getMessageBody());
    assertEquals(NanoAppManager.REQUEST_START_TRACKING, request.type);

    bec response =
        bec.newBuilder()
            .setFlushId(request.flushId)
            .addEvents(stepEvent(10, 120))
            .addEvents(stepEvent(15, 150))
            .build();
    hubShadow.broadcastMessageFromNanoApp(
        NanoAppMessage.createMessageFromNanoApp(
            provider.getNanoAppId(), 5, response.toByteArray(), /* broadcasted= */ false));
    hubExecutor.submit(() -> {}).get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, data.size());
    assertEquals(30L, data.get(0).getValue().asLong());
    assertEquals(Duration.ofSeconds(10), data.get(0).getStartDurationFromBoot());
    assertEquals(Duration.ofSeconds(15), data.get(0).getEndDurationFromBoot());
    assertEquals(List.of(Set.of(DataType.STEPS)), flushes);
    hubExecutor.shutdown();
  }

  private static beb stepEvent(long seconds, int steps) {
    return beb.newBuilder()
        .setTimestampNanos(Duration.ofSeconds(seconds).toNanos())
        .setStepCount(StepCount.newBuilder().setSteps(steps).build())
        .build();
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
        public void onFlush(Set<DataType> dataTypes) {
          flushes.add(dataTypes);
        }
      };
}
