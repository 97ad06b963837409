package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;

import unnamed.avs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NanoAppManager_Factory implements Factory<NanoAppManager> {
  private final Provider<avs<Calibrations>> calibrationsDataStoreProvider;

  public NanoAppManager_Factory(Provider<avs<Calibrations>> calibrationsDataStoreProvider) {
    this.calibrationsDataStoreProvider = calibrationsDataStoreProvider;
  }

  /**
   * Each call builds a new NanoAppManager, so instances share a calibrations store only if
   * calibrationsDataStoreProvider returns the same one.
   */
  @Override
  public NanoAppManager get() {
    return newInstance(calibrationsDataStoreProvider.get());
  }

  public static NanoAppManager_Factory create(Provider<avs<Calibrations>> calibrationsDataStoreProvider) {
    return new NanoAppManager_Factory(calibrationsDataStoreProvider);
  }

  public static NanoAppManager newInstance(avs<Calibrations> calibrationsDataStore) {
    return new NanoAppManager(calibrationsDataStore);
  }
}
