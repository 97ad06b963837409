/*
 * Static provider methods that each derive one client from an Android Context: a fused location
 * client, the system LocationManager and a wearable NodeClient. The private constructor keeps the
 * class from being instantiated.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/** FLP module definition. */
final class FlpModule {

  private FlpModule() {}

  static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    return LocationServices.getFusedLocationProviderClient(context);
  }

  static LocationManager provideLocationManager(Context context) {
    // Context.getSystemService can return null when the requested service is not available on the
    // device.
    return context.getSystemService(LocationManager.class);
  }

  static NodeClient provideNodeClient(Context context) {
    return Wearable.getNodeClient(context);
  }
}
