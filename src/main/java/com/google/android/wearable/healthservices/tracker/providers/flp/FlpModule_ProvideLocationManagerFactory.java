/*
 * Dagger factory for the LocationManager: get() reads a Context from contextProvider on each call,
 * fetches the system service through FlpModule and checks the result for null before returning it.
 * create builds the factory from the provider, and the static provideLocationManager can be called
 * without any factory.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlpModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public FlpModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Each call repeats the lookup; nothing is cached in the factory.
    return provideLocationManager(contextProvider.get());
  }

  public static FlpModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new FlpModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    LocationManager manager = FlpModule.provideLocationManager(context);
    // getSystemService can return null; the result is passed to Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
