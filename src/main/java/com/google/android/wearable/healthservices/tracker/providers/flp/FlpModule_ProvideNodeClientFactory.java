/*
 * Dagger factory for the wearable NodeClient: get() reads a Context from contextProvider each time
 * and passes it to FlpModule. Unlike the LocationManager factory, the result is returned without a
 * null check.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;

import com.google.android.gms.wearable.NodeClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlpModule_ProvideNodeClientFactory implements Factory<NodeClient> {
  private final Provider<Context> contextProvider;

  public FlpModule_ProvideNodeClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NodeClient get() {
    return provideNodeClient(contextProvider.get());
  }

  /**
   * Stores the provider only; no Context is read until get().
   */
  public static FlpModule_ProvideNodeClientFactory create(Provider<Context> contextProvider) {
    return new FlpModule_ProvideNodeClientFactory(contextProvider);
  }

  public static NodeClient provideNodeClient(Context context) {
    return FlpModule.provideNodeClient(context);
  }
}
