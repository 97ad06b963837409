package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import unnamed.agx;
import unnamed.bkx;
import unnamed.bmr;

public final class ElevationTracker_Factory implements bkx<ElevationTracker> {
  private final bmr<agx> clockProvider;

  public ElevationTracker_Factory(bmr<agx> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ElevationTracker get() {
    return newInstance(clockProvider.get());
  }

  public static ElevationTracker_Factory create(bmr<agx> clockProvider) {
    return new ElevationTracker_Factory(clockProvider);
  }

  public static ElevationTracker newInstance(agx clock) {
    return new ElevationTracker(clock);
  }
}
