/*
 * Dagger factory that builds a new PermissionCheckerImpl on each get call, while create hands out
 * one shared factory instance.
 */
package com.google.android.wearable.healthservices.common.permission.checker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionCheckerImpl_Factory implements Factory<PermissionCheckerImpl> {
  @Override
  public PermissionCheckerImpl get() {
    return newInstance();
  }

  public static PermissionCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionCheckerImpl newInstance() {
    return new PermissionCheckerImpl();
  }

  // Class initialization creates the single shared factory lazily, on the first create call.
  static final class InstanceHolder {
    static final PermissionCheckerImpl_Factory INSTANCE = new PermissionCheckerImpl_Factory();

    private InstanceHolder() {}
  }
}
