/*
 * Dagger factory returning a new OperationDispatcher per get, with create handing out one shared
 * factory.
 */
package com.google.android.wearable.healthservices.common.service;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationDispatcher_Factory implements Factory<OperationDispatcher> {
  @Override
  public OperationDispatcher get() {
    return newInstance();
  }

  public static OperationDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationDispatcher newInstance() {
    return new OperationDispatcher();
  }

  // Class initialization builds the shared factory lazily, on the first create call.
  static final class InstanceHolder {
    static final OperationDispatcher_Factory INSTANCE = new OperationDispatcher_Factory();

    private InstanceHolder() {}
  }
}
