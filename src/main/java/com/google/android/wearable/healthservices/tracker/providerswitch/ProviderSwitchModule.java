package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * DI module which provides bindings for a {@link SharedPreferences} which will be used to store the
 * appropriate platform to use.
 */
final class ProviderSwitchModule {

  /**
   * Preference file shared by every ProviderSwitch. It holds only the stored platform ordinal.
   */
  private static final String PREFERENCES_FILE_NAME = "provider_switch_config";

  private ProviderSwitchModule() {}

  static SharedPreferences provideProviderSharedPreferences(Context context) {
    // Device-protected storage allows the platform to be read before the user first unlocks the
    // device. MODE_PRIVATE limits the file to this app.
    return context.createDeviceProtectedStorageContext().getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
  }
}
