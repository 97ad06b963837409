/*
 * Supplies the SharedPreferences file for the developer options, opened in device-protected
 * storage so it can be read before the user first unlocks after boot.
 */
package com.google.android.wearable.healthservices.dev;

import android.content.Context;
import android.content.SharedPreferences;

final class DevOptionsModule {
  private static final String PREFERENCES_FILE_NAME =
      "com.google.android.wearable.healthservices.dev_options_config";

  static SharedPreferences provideTrackerSharedPreferences(Context context) {
    return context
        .createDeviceProtectedStorageContext()
        .getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
  }

  private DevOptionsModule() {}
}
