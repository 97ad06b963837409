/*
 * Builds ProviderSwitch objects for Dagger from a Context and a SharedPreferences. get() pulls
 * both values from their providers at call time and passes them to the constructor through
 * newInstance. create wraps the two providers without calling them.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProviderSwitch_Factory implements Factory<ProviderSwitch> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProviderSwitch_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProviderSwitch get() {
    // Every call constructs a new ProviderSwitch. Sharing a single instance depends on a scope
    // applied outside this factory.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProviderSwitch_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProviderSwitch_Factory(contextProvider, sharedPreferencesProvider);
  }

  // Constructs a ProviderSwitch directly from ready values, with no providers involved.
  public static ProviderSwitch newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new ProviderSwitch(context, sharedPreferences);
  }
}
