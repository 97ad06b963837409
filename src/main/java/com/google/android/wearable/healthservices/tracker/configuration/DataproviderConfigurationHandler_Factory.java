/*
 * Builds a DataproviderConfigurationHandler for Dagger on each get(), taking the Context from the
 * injected provider at the moment of the call.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataproviderConfigurationHandler_Factory implements Factory<DataproviderConfigurationHandler> {
  // The provider is read on every get(), so each call constructs a new handler with its own
  // listener and pending update.
  private final Provider<Context> contextProvider;

  public DataproviderConfigurationHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataproviderConfigurationHandler get() {
    return newInstance(contextProvider.get());
  }

  public static DataproviderConfigurationHandler_Factory create(Provider<Context> contextProvider) {
    return new DataproviderConfigurationHandler_Factory(contextProvider);
  }

  // The handler's constructor does not keep the Context, so any Context passed here is enough.
  public static DataproviderConfigurationHandler newInstance(Context context) {
    return new DataproviderConfigurationHandler(context);
  }
}
