/*
 * Dagger members injector for BootCompletedReceiver. It fills the receiver's appContext and
 * scheduledExecutor fields from providers, in that order. injectMembers asks each provider again
 * on every call. The static inject methods write the package-visible fields directly, so they can
 * also be used without a provider.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.Context;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<Context> appContextProvider;

  private final Provider<ListeningScheduledExecutorService> scheduledExecutorProvider;

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // The context is set before the executor; a provider that throws leaves the later field unset.
    injectAppContext(instance, appContextProvider.get());
    injectScheduledExecutor(instance, scheduledExecutorProvider.get());
  }

  public BootCompletedReceiver_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorProvider) {
    this.appContextProvider = appContextProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<Context> appContextProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorProvider) {
    return new BootCompletedReceiver_MembersInjector(appContextProvider, scheduledExecutorProvider);
  }

  /**
   * Plain field assignment with no null check; a null provider value is stored as is.
   */
  public static void injectAppContext(BootCompletedReceiver instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectScheduledExecutor(
      BootCompletedReceiver instance, ListeningScheduledExecutorService scheduledExecutor) {
    instance.scheduledExecutor = scheduledExecutor;
  }
}
