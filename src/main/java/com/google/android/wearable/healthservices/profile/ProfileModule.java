/*
 * Provides the injection bindings for profile storage: a proto data store for ProfileInfo in the
 * file proto_info.pb under the name "profilemodule", and Profile bound as ProfileStorage.
 */
package com.google.android.wearable.healthservices.profile;

import android.content.Context;
import android.net.Uri;

import unnamed.ProtoDataStore;
import unnamed.DataStoreFactory;
import unnamed.ProtoDataStoreOptions;
import unnamed.DataStores;

abstract class ProfileModule  {

  static ProtoDataStore<ProfileInfo> provideProfileInfoProtoStore(
      Context context,
      DataStoreFactory factory) {
    Uri fileUri =
        DataStores.uriBuilder(context)
            .withName("profilemodule")
            .withFileName("proto_info.pb")
            .getUri();

    // The store's default instance is the empty ProfileInfo, not ProfileConstants.DEFAULT_PROFILE,
    // so on that instance every has-check reports unset.
    ProtoDataStoreOptions options =
        ProtoDataStoreOptions.newBuilder()
            .setUri(fileUri)
            .setDefaultInstance(ProfileInfo.getDefaultInstance())
            .build();
    return factory.create(options);
  }

  /** Binds {@link Profile} as the {@link ProfileStorage}. */
  abstract ProfileStorage provideProfileStorage(Profile profile);
}
