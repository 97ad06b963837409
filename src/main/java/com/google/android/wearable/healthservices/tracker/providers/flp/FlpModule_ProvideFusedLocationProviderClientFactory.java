package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;

import unnamed.bfl;
import unnamed.bha;
import unnamed.xm;

/**
 * Reads the context from its provider on each get() and delegates to FlpModule.
 */
public final class FlpModule_ProvideFusedLocationProviderClientFactory implements bfl<xm> {
  private final bha<Context> contextProvider;

  public FlpModule_ProvideFusedLocationProviderClientFactory(bha<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public xm get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static FlpModule_ProvideFusedLocationProviderClientFactory create(
      bha<Context> contextProvider) {
    return new FlpModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context and need no provider.
   */
  public static xm provideFusedLocationProviderClient(Context context) {
    return FlpModule.provideFusedLocationProviderClient(context);
  }
}
