/*
 * Sets the listener's package-private handler field from a provider when Dagger injects the
 * receiver.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataproviderConfigurationListener_MembersInjector implements MembersInjector<DataproviderConfigurationListener> {
  // Read once per injectMembers call, so each injection stores whatever instance the provider
  // returns at that time.
  private final Provider<DataproviderConfigurationHandler> dataproviderConfigurationHandlerProvider;

  public DataproviderConfigurationListener_MembersInjector(
      Provider<DataproviderConfigurationHandler> dataproviderConfigurationHandlerProvider) {
    this.dataproviderConfigurationHandlerProvider = dataproviderConfigurationHandlerProvider;
  }

  public static MembersInjector<DataproviderConfigurationListener> create(
      Provider<DataproviderConfigurationHandler> dataproviderConfigurationHandlerProvider) {
    return new DataproviderConfigurationListener_MembersInjector(dataproviderConfigurationHandlerProvider);}

  @Override
  public void injectMembers(DataproviderConfigurationListener instance) {
    // Fetches a handler from the provider and stores it through the static setter below.
    injectDataproviderConfigurationHandler(instance, dataproviderConfigurationHandlerProvider.get());}

  public static void injectDataproviderConfigurationHandler(
      DataproviderConfigurationListener instance,
      DataproviderConfigurationHandler dataproviderConfigurationHandler) {
    // A plain field write that overwrites any handler already set; a null returned by the provider
    // is stored as is.
    instance.dataproviderConfigurationHandler = dataproviderConfigurationHandler;
  }
}
