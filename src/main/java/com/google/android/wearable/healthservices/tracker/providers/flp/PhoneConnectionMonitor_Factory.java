package com.google.android.wearable.healthservices.tracker.providers.flp;

import unnamed.aap;
import unnamed.bfl;
import unnamed.bha;

/**
 * Each get() creates a new monitor, so separate instances never share their nearby-node set.
 */
public final class PhoneConnectionMonitor_Factory implements bfl<PhoneConnectionMonitor> {
  private final bha<aap> nodeClientProvider;

  public PhoneConnectionMonitor_Factory(bha<aap> nodeClientProvider) {
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public PhoneConnectionMonitor get() {
    return newInstance(nodeClientProvider.get());
  }

  public static PhoneConnectionMonitor_Factory create(bha<aap> nodeClientProvider) {
    return new PhoneConnectionMonitor_Factory(nodeClientProvider);
  }

  public static PhoneConnectionMonitor newInstance(aap nodeClient) {
    return new PhoneConnectionMonitor(nodeClient);
  }
}
