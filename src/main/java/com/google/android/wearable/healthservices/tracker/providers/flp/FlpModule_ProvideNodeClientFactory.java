package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;

import unnamed.aap;
import unnamed.bfl;
import unnamed.bha;

/**
 * Supplies the node client used by PhoneConnectionMonitor; the context is read on each get().
 */
public final class FlpModule_ProvideNodeClientFactory implements bfl<aap> {
  private final bha<Context> contextProvider;

  public FlpModule_ProvideNodeClientFactory(bha<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public aap get() {
    return provideNodeClient(contextProvider.get());
  }

  public static FlpModule_ProvideNodeClientFactory create(bha<Context> contextProvider) {
    return new FlpModule_ProvideNodeClientFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static aap provideNodeClient(Context context) {
    return FlpModule.provideNodeClient(context);
  }
}
