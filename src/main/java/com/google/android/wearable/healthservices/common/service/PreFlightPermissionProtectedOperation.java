package com.google.android.wearable.healthservices.common.service;

import android.content.Context;
import android.os.RemoteException;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.collect.ImmutableSet;

/**
 * {@link AbstractOperation} with verification of common manifest permissions. This ensures all permissions are held by the
 * package prior to starting the work.
 */
public abstract class PreFlightPermissionProtectedOperation<T> extends AbstractOperation<T> {
  private final Context context;
  private final String callingApplication;
  private final PermissionPolicy permissionPolicy;
  private final IStatusCallback statusCallback;
  private final String attributionTag;

  /**
   * Constructs a new {@link PreFlightPermissionProtectedOperation} instance.
   */
  protected PreFlightPermissionProtectedOperation(Context context,
      String callingApplication,
      PermissionPolicy permissionPolicy,
      IStatusCallback statusCallback,
      String attributionTag) {
    super(context, callingApplication);
    // Stores the context as passed, while the superclass keeps its application context.
    this.context = context;
    this.callingApplication = callingApplication;
    this.permissionPolicy = permissionPolicy;
    this.statusCallback = statusCallback;
    this.attributionTag = attributionTag;
  }

  /**
   * Returns the set of permissions that must be granted prior to the execution of this operation.
   */
  protected abstract ImmutableSet<String> requiredPermissions();

  /**
   * Package-private so it is called from OperationDispatcher before verifyRequest. On a missing
   * permission the client is told through statusCallback and false is returned. A RemoteException
   * from that callback propagates.
   */
  final boolean verifyPermissionsForPreflight() throws RemoteException {
    if (!permissionPolicy.hasPermissionsForPreflight(context, requiredPermissions(), callingApplication, attributionTag)) {
      statusCallback.onFailure("Missing permissions");
      return false;
    }
    return true;
  }
}
