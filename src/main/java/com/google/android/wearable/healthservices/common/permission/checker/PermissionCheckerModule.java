package com.google.android.wearable.healthservices.common.permission.checker;

/**
 * Provides the implementation for the {@link PermissionChecker} interface.
 */
public abstract class PermissionCheckerModule {
  private PermissionCheckerModule() {}

  /**
   * Declares that PermissionChecker is supplied by PermissionCheckerImpl.
   */
  abstract PermissionChecker providerPermissionChecker(PermissionCheckerImpl implementation);
}
