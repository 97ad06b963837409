/*
 * The Hilt component implements this; the receiver's base class casts the component to this type
 * to fill the receiver's fields.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

public interface DataproviderConfigurationListener_GeneratedInjector {
  void injectDataproviderConfigurationListener(DataproviderConfigurationListener dataproviderConfigurationListener);
}
