/*
 * A Dagger Factory for PermissionPolicy. get() takes a PermissionChecker from its provider and
 * builds a new PermissionPolicy on every call, so whether callers share one uid map depends on how
 * the binding is scoped. newInstance builds a policy directly from a given checker.
 */
package com.google.android.wearable.healthservices.common.permission;

import com.google.android.wearable.healthservices.common.permission.checker.PermissionChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionPolicy_Factory implements Factory<PermissionPolicy> {
  private final Provider<? extends PermissionChecker> permissionCheckerProvider;

  public PermissionPolicy_Factory(Provider<? extends PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public PermissionPolicy get() {
    return newInstance(permissionCheckerProvider.get());
  }

  public static PermissionPolicy_Factory create(
      Provider<? extends PermissionChecker> permissionCheckerProvider) {
    return new PermissionPolicy_Factory(permissionCheckerProvider);
  }

  public static PermissionPolicy newInstance(PermissionChecker permissionChecker) {
    return new PermissionPolicy(permissionChecker);
  }
}
