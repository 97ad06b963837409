/*
 * Dagger Factory that builds DevOptions from two providers. Each get() pulls a Context and a
 * SharedPreferences from its providers and returns a new DevOptions through newInstance, so the
 * factory caches nothing. Each separate instance has its own listener field, so callers that must
 * share one listener need the same instance.
 */
package com.google.android.wearable.healthservices.dev;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevOptions_Factory implements Factory<DevOptions> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DevOptions_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DevOptions get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static DevOptions_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DevOptions_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static DevOptions newInstance(Context context, SharedPreferences sharedPreferences) {
    return new DevOptions(context, sharedPreferences);
  }
}
