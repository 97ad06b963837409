/*
 * Builds a new PhoneConnectionMonitor on each get() by reading a NodeClient from
 * nodeClientProvider; create wraps a provider, and newInstance takes the NodeClient directly.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import com.google.android.gms.wearable.NodeClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneConnectionMonitor_Factory implements Factory<PhoneConnectionMonitor> {
  private final Provider<NodeClient> nodeClientProvider;

  public PhoneConnectionMonitor_Factory(Provider<NodeClient> nodeClientProvider) {
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public PhoneConnectionMonitor get() {
    // Nothing is cached here, so every call yields a monitor with its own empty nearby-node set.
    return newInstance(nodeClientProvider.get());
  }

  public static PhoneConnectionMonitor_Factory create(Provider<NodeClient> nodeClientProvider) {
    return new PhoneConnectionMonitor_Factory(nodeClientProvider);
  }

  public static PhoneConnectionMonitor newInstance(NodeClient nodeClient) {
    return new PhoneConnectionMonitor(nodeClient);
  }
}
