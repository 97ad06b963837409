package com.google.android.wearable.healthservices.common.versioning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.health.services.client.impl.IVersionApiService;
import org.robolectric.RuntimeEnvironment;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asks a client package for its SDK version over its hs.versionclient.BIND service. */
@RunWith(RobolectricTestRunner.class)
public class IpcBackedSdkVersionManagerTest {

  @Test
  public void querySdkVersionForPackage_answersTheClientsVersion() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String clientPackage = "com.example.client";
    ComponentName clientService = new ComponentName(clientPackage, "com.example.client.Version");
    IVersionApiService.Stub binder =
        new IVersionApiService.Stub() {
          @Override
          public int getApiVersion() {
            return 1;
          }

          @Override
          public int getSdkVersion() {
            return 42;
          }
        };
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(clientService);
    shadowOf(app.getPackageManager())
        .addIntentFilterForService(clientService, new IntentFilter("hs.versionclient.BIND"));
    shadowOf(app)
        .setComponentNameAndServiceForBindServiceForIntent(
            new Intent("hs.versionclient.BIND").setPackage(clientPackage), clientService, binder);

    ListeningExecutorService executor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    SdkVersionManager manager =
        VersioningModule_ProvideSdkVersionManagerFactory.create(() -> app, () -> executor).get();

    // The query blocks off the main thread while the main looper delivers the connection.
    Future<Integer> version = executor.submit(() -> manager.querySdkVersionForPackage(clientPackage));
    while (!version.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    assertEquals(42, (int) version.get());
    executor.shutdown();
  }
}
