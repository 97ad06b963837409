/*
 * Adapts the module's static preference method to a Dagger Factory. get() pulls a Context from its
 * provider on each call and returns the preferences for it; the constructor and create() only
 * store the provider, and no result is cached here.
 */
package com.google.android.wearable.healthservices.dev;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevOptionsModule_ProvideTrackerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DevOptionsModule_ProvideTrackerSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTrackerSharedPreferences(contextProvider.get());
  }

  public static DevOptionsModule_ProvideTrackerSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DevOptionsModule_ProvideTrackerSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideTrackerSharedPreferences(Context context) {
    SharedPreferences preferences = DevOptionsModule.provideTrackerSharedPreferences(context);
    // Fails fast with a NullPointerException if the module returned null, rather than handing null
    // to consumers.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
