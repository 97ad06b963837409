/*
 * Provider for BootModeKeeper: each get() pulls a Context from the given provider and constructs a
 * new keeper, so while the user is locked each call registers its own unlock receiver.
 */
package com.google.android.wearable.healthservices.common.bootstate;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BootModeKeeper_Factory implements Factory<BootModeKeeper> {
  private final Provider<Context> contextProvider;

  public BootModeKeeper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BootModeKeeper get() {
    return newInstance(contextProvider.get());
  }

  public static BootModeKeeper_Factory create(Provider<Context> contextProvider) {
    return new BootModeKeeper_Factory(contextProvider);
  }

  public static BootModeKeeper newInstance(Context context) {
    return new BootModeKeeper(context);
  }
}
