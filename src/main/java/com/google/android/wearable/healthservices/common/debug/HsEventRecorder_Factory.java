/*
 * Builds HsEventRecorder instances for injection. get() reads a Clock from the provider and passes
 * it to newInstance, which calls the constructor, so each get() yields a new recorder with its own
 * empty queues.
 */
package com.google.android.wearable.healthservices.common.debug;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HsEventRecorder_Factory implements Factory<HsEventRecorder> {
  private final Provider<Clock> clockProvider;

  public HsEventRecorder_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public HsEventRecorder get() {
    return newInstance(clockProvider.get());
  }

  public static HsEventRecorder_Factory create(Provider<Clock> clockProvider) {
    return new HsEventRecorder_Factory(clockProvider);
  }

  public static HsEventRecorder newInstance(Clock clock) {
    return new HsEventRecorder(clock);
  }
}
