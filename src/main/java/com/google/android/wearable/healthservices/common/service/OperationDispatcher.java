/*
 * Runs a client operation through its checks in order: calling package against uid, then preflight
 * permissions for operations that declare them, then the request check, and only then execute.
 */
package com.google.android.wearable.healthservices.common.service;

import android.os.RemoteException;

import com.google.common.flogger.GoogleLogger;

/**
 * Handles calls from the client.
 */
public final class OperationDispatcher {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public <T> T dispatch(AbstractOperation<T> operation) {
    try {
      operation.verifyCallingApplication();

      if ((!(operation instanceof PreFlightPermissionProtectedOperation)) ||
          ((PreFlightPermissionProtectedOperation<?>) operation).verifyPermissionsForPreflight()) {
        if (operation.verifyRequest()) {
          return operation.execute();
        } else {
          logger.atWarning().log("Failed to verify operation");
        }
      }
    } catch (RemoteException e) {
      logger.atSevere().withCause(e).log("Failed to send response to client");
    }

    // Null is returned when a check fails or the failure callback throws RemoteException, while a
    // SecurityException from the package check propagates to the caller.
    return null;
  }
}
