package com.google.android.wearable.healthservices.profile;

import android.content.Context;
import android.net.Uri;

import unnamed.ProtoStore;
import unnamed.ProtoStoreFactory;
import unnamed.ProtoStoreOptions;
import unnamed.StorageLocations;

abstract class ProfileModule  {

  /**
   * The store's default instance is the empty ProfileInfo, not DEFAULT_PROFILE. Field defaults
   * come from the ProfileInfoUtil getters.
   */
  static ProtoStore<ProfileInfo> provideProfileInfoProtoStore(
      Context context,
      ProtoStoreFactory factory) {
    Uri fileUri =
        StorageLocations.forContext(context)
            .setDirectory("profilemodule")
            .setFileName("proto_info.pb")
            .build();

    ProtoStoreOptions options =
        ProtoStoreOptions.newBuilder()
            .setUri(fileUri)
            .setDefaultInstance(ProfileInfo.getDefaultInstance())
            .build();
    return factory.create(options);
  }

  /** Binds {@link Profile} as the {@link ProfileStorage}. */
  abstract ProfileStorage provideProfileStorage(Profile profile);
}
