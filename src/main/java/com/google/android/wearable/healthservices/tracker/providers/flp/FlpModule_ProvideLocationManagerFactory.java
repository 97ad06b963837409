package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;
import android.location.LocationManager;

import unnamed.ahv;
import unnamed.bfl;
import unnamed.bha;

public final class FlpModule_ProvideLocationManagerFactory implements bfl<LocationManager> {
  private final bha<Context> contextProvider;

  public FlpModule_ProvideLocationManagerFactory(bha<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Each get() reads the context again and queries the system service anew.
    return provideLocationManager(contextProvider.get());
  }

  public static FlpModule_ProvideLocationManagerFactory create(
      bha<Context> contextProvider) {
    return new FlpModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    LocationManager manager = FlpModule.provideLocationManager(context);
    // getSystemService can return null; the result is passed to ahv.b before it is handed out.
    ahv.b(manager);
    return manager;
  }
}
