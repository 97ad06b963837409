/*
 * Supplies the dispatcher DataListener by passing the set of subscriber listeners to
 * MultiDataListener.create; only the static method is ever called.
 */
package com.google.android.wearable.healthservices.dispatcher;

import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.listener.MultiDataListener;

import java.util.Set;

abstract class DispatcherModule {
  static DataListener provideDispatcher(Set<DataListener> subscribers) {
    return MultiDataListener.create(subscribers);
  }

  /**
   * Private constructor, so the module itself is never instantiated.
   */
  private DispatcherModule() {}

  abstract Set<DataListener> allowEmptySubscribers();
}
