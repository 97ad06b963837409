/*
 * Dagger factory for the dispatcher DataListener: get() resolves the subscriber set from its
 * Provider and hands it to DispatcherModule.provideDispatcher. The constructor and create() only
 * store the provider, so the set is not looked up until get() is called.
 */
package com.google.android.wearable.healthservices.dispatcher;

import com.google.android.wearable.healthservices.common.listener.DataListener;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvideDispatcherFactory implements Factory<DataListener> {
  private final Provider<Set<DataListener>> subscribersProvider;

  public DispatcherModule_ProvideDispatcherFactory(Provider<Set<DataListener>> subscribersProvider) {
    this.subscribersProvider = subscribersProvider;
  }

  @Override
  public DataListener get() {
    // The set is resolved on each call, so each listener is built from whatever set the provider
    // returns at that moment.
    return DispatcherModule_ProvideDispatcherFactory.provideDispatcher(subscribersProvider.get());
  }

  public static DispatcherModule_ProvideDispatcherFactory create(
      Provider<Set<DataListener>> subscribersProvider) {
    return new DispatcherModule_ProvideDispatcherFactory(subscribersProvider);
  }

  public static DataListener provideDispatcher(Set<DataListener> subscribers) {
    return DispatcherModule.provideDispatcher(subscribers);
  }
}
