package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;
import android.location.LocationManager;

import unnamed.aap;
import unnamed.aas;
import unnamed.xm;
import unnamed.xy;

/** FLP module definition. */
final class FlpModule {

  /**
   * Private constructor; only the static provider methods are used.
   */
  private FlpModule() {}

  static xm provideFusedLocationProviderClient(Context context) {
    return xy.a(context);
  }

  /**
   * Context.getSystemService can return null when the service is absent.
   */
  static LocationManager provideLocationManager(Context context) {
    return context.getSystemService(LocationManager.class);
  }

  static aap provideNodeClient(Context context) {
    return aas.a(context);
  }
}
