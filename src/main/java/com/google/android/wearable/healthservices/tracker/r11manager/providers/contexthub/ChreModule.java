/*
 * Provider methods for the context hub. The ContextHubManager binding is optional: it is empty
 * unless ProviderSwitch reports Platform.HOMIE and the platform supplies the service. The
 * calibrations store is a proto store over calibrations.pb, with Calibrations.getDefaultInstance()
 * set as its default instance.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.content.Context;
import android.hardware.location.ContextHubManager;
import android.net.Uri;

import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;

import java.util.Optional;

import unnamed.DataStoreBuilder;
import unnamed.DataStoreFactory;
import unnamed.DataStores;
import unnamed.ProtoDataStore;
import unnamed.ProtoDataStoreOptions;
import unnamed.UriBuilder;

/** The context hub's bindings: the platform's ContextHubManager and the calibrations store. */
public final class ChreModule {
  private ChreModule() {}

  /** The ContextHubManager, on the platform whose sensors run on the context hub; else empty. */
  static Optional<ContextHubManager> provideContextHubManagerManager(
      Context context, ProviderSwitch providerSwitch) {
    // Checked first, so on any other platform getSystemService is never called.
    if (providerSwitch.getProviderPlatform() != Platform.HOMIE) {
      return Optional.empty();
    }
    // getSystemService returns null when the device lacks the service, and ofNullable turns that
    // into empty.
    return Optional.ofNullable(context.getSystemService(ContextHubManager.class));
  }

  /** The nano-apps' calibrations, kept in calibrations.pb. */
  static ProtoDataStore<Calibrations> provideCalibrationsProtoStore(
      Context context, DataStoreFactory dataStoreFactory) {
    UriBuilder uriBuilder = DataStores.uriBuilder(context);
    uriBuilder.withName("calibrations");
    uriBuilder.withFileName("calibrations.pb");
    uriBuilder.ensureCreated();
    Uri uri = uriBuilder.getUri();
    DataStoreBuilder dataStoreBuilder = ProtoDataStoreOptions.newBuilder();
    dataStoreBuilder.setUri(uri);
    dataStoreBuilder.setDefaultInstance(Calibrations.getDefaultInstance());
    // Each call builds a new store over the same file, so sharing one store depends on how the
    // binding is scoped.
    return dataStoreFactory.create(dataStoreBuilder.build());
  }
}
