/*
 * Creates Profile instances for Dagger. get() takes a ProtoDataStore<ProfileInfo> and a
 * BootModeKeeper from their providers and passes them to newInstance, which calls the Profile
 * constructor. Each get() call builds a new Profile.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.android.wearable.healthservices.common.bootstate.BootModeKeeper;

import dagger.internal.Factory;
import unnamed.ProtoDataStore;
import javax.inject.Provider;

public final class Profile_Factory implements Factory<Profile> {
  private final Provider<ProtoDataStore<ProfileInfo>> protoStoreProvider;

  private final Provider<BootModeKeeper> bootModeKeeperProvider;

  public Profile_Factory(
      Provider<ProtoDataStore<ProfileInfo>> protoStoreProvider,
      Provider<BootModeKeeper> bootModeKeeperProvider) {
    this.protoStoreProvider = protoStoreProvider;
    this.bootModeKeeperProvider = bootModeKeeperProvider;
  }

  @Override
  public Profile get() {
    return newInstance(protoStoreProvider.get(), bootModeKeeperProvider.get());
  }

  public static Profile_Factory create(Provider<ProtoDataStore<ProfileInfo>> protoStoreProvider,
      Provider<BootModeKeeper> bootModeKeeperProvider) {
    return new Profile_Factory(protoStoreProvider, bootModeKeeperProvider);
  }

  /**
   * Can be called directly with concrete dependencies, skipping the providers altogether.
   */
  public static Profile newInstance(ProtoDataStore<ProfileInfo> protoStore,
      BootModeKeeper bootModeKeeper) {
    return new Profile(protoStore, bootModeKeeper);
  }
}
