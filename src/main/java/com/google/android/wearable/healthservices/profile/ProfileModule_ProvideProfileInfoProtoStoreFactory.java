/*
 * Adapts ProfileModule.provideProfileInfoProtoStore to the Dagger Factory interface. get() takes a
 * Context and a DataStoreFactory from their providers on every call and passes them to the module
 * method. Nothing is cached here, so each get() calls factory.create again.
 */
package com.google.android.wearable.healthservices.profile;

import android.content.Context;

import dagger.internal.Factory;
import unnamed.ProtoDataStore;
import unnamed.DataStoreFactory;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInfoProtoStoreFactory implements Factory<ProtoDataStore<ProfileInfo>>
{

  private final Provider<Context> contextProvider;

  private final Provider<DataStoreFactory> factoryProvider;

  public static ProtoDataStore<ProfileInfo> provideProfileInfoProtoStore(
      Context context,
      DataStoreFactory factory)
  {
    return ProfileModule.provideProfileInfoProtoStore(context, factory);
  }

  @Override
  public ProtoDataStore<ProfileInfo> get()
  {
    // The providers are resolved here rather than in the constructor, so this factory can be built
    // before either dependency exists.
    return provideProfileInfoProtoStore(contextProvider.get(), factoryProvider.get());
  }

  public ProfileModule_ProvideProfileInfoProtoStoreFactory(
      Provider<Context> contextProvider,
      Provider<DataStoreFactory> factoryProvider)
  {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  public static ProfileModule_ProvideProfileInfoProtoStoreFactory create(
      Provider<Context> contextProvider,
      Provider<DataStoreFactory> factoryProvider)
  {
    return new ProfileModule_ProvideProfileInfoProtoStoreFactory(contextProvider, factoryProvider);
  }
}
