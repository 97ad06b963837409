/*
 * Looks up the PowerManager system service from a given Context; the private constructor blocks
 * instantiation.
 */
package com.google.android.wearable.healthservices.common.systemservice;

import android.content.Context;
import android.os.PowerManager;

abstract class SystemServiceModule {
  static PowerManager providePowerManagerManager(Context context) {
    return context.getSystemService(PowerManager.class);
  }

  private SystemServiceModule() {}
}
