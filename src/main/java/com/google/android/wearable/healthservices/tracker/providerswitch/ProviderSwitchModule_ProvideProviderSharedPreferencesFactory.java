/*
 * Supplies the SharedPreferences used for the provider switch by resolving a Context on each get
 * and delegating to ProviderSwitchModule's static method.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderSwitchModule_ProvideProviderSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ProviderSwitchModule_ProvideProviderSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Context again on each call; no preferences object is cached here.
    return provideProviderSharedPreferences(contextProvider.get());
  }

  public static ProviderSwitchModule_ProvideProviderSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    // Wraps the Context provider without resolving it.
    return new ProviderSwitchModule_ProvideProviderSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideProviderSharedPreferences(Context context) {
    SharedPreferences sharedPreferences = ProviderSwitchModule.provideProviderSharedPreferences(context);
    // Throws if the module returned null, so dependents never receive a null preferences object.
    Preconditions.checkNotNullFromProvides(sharedPreferences);
    return sharedPreferences;
  }
}
