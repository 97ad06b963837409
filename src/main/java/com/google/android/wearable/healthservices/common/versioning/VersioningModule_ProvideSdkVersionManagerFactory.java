/*
 * Supplies SdkVersionManager instances for dependency injection. Each get pulls a Context and an
 * executor from their providers and passes them to VersioningModule, which builds a new
 * IpcBackedSdkVersionManager every time, so no instance is shared between calls.
 */
package com.google.android.wearable.healthservices.common.versioning;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersioningModule_ProvideSdkVersionManagerFactory implements Factory<SdkVersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ListeningExecutorService> executorProvider;

  public VersioningModule_ProvideSdkVersionManagerFactory(Provider<Context> contextProvider,
      Provider<ListeningExecutorService> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SdkVersionManager get() {
    return provideSdkVersionManager(contextProvider.get(), executorProvider.get());
  }

  public static VersioningModule_ProvideSdkVersionManagerFactory create(
      Provider<Context> contextProvider, Provider<ListeningExecutorService> executorProvider) {
    return new VersioningModule_ProvideSdkVersionManagerFactory(contextProvider, executorProvider);
  }

  /**
   * Delegates straight to the module, so each call returns a fresh manager bound to the given
   * context and executor.
   */
  public static SdkVersionManager provideSdkVersionManager(Context context,
      ListeningExecutorService executor) {
    return VersioningModule.provideSdkVersionManager(context, executor);
  }
}
