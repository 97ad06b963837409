/*
 * Registers a client's measure callback for one data type with the MeasureDispatcher and reports
 * the outcome through the status callback. The constructor takes a capabilities snapshot and
 * builds the UnregisterAction for this app, data type and callback. verifyRequest rejects data
 * types missing from that snapshot, and requiredPermissions maps the single data type to its
 * permissions for the permission-checking base class. doExecute then passes the callback and the
 * prebuilt unregister action to the dispatcher, so the dispatcher can later undo this registration
 * itself.
 */
package com.google.android.wearable.healthservices.measure.operations;

import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.MeasureCapabilities;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.dispatcher.UnregisterAction;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/** Register a {@link IMeasureCallback}. */
public final class RegisterMeasureOperation extends PreFlightPermissionProtectedOperation {

  /**
   * Capabilities read once at construction; verifyRequest checks against this snapshot, not
   * against later changes.
   */
  private final MeasureCapabilities measureCapabilities;
  /**
   * Built up front so the dispatcher holds a ready way to remove this exact registration.
   */
  private final UnregisterAction unregisterAction;
  private final DataType dataType;
  private final int remoteSdkVersion;
  private final IMeasureCallback callback;
  private final IStatusCallback statusCallback;
  private final MeasureDispatcher measureDispatcher;

  public RegisterMeasureOperation(
      Context appContext,
      String callingApplication,
      PermissionPolicy permissionPolicy,
      String operationName,
      MeasureDispatcher measureDispatcher,
      MeasureCapabilityBuilder measureCapabilityBuilder,
      UnregisterActionFactory unregisterActionFactory,
      DataType dataType,
      int remoteSdkVersion,
      IMeasureCallback callback,
      IStatusCallback statusCallback) {
    super(appContext, callingApplication, permissionPolicy, statusCallback, operationName);
    this.measureDispatcher = measureDispatcher;
    // Calling the builder here means a capability change after construction is not seen by
    // verifyRequest.
    measureCapabilities = measureCapabilityBuilder.getCapabilities();
    unregisterAction =
        unregisterActionFactory.createUnregistrationFor(callingApplication, dataType, callback);
    this.dataType = dataType;
    this.remoteSdkVersion = remoteSdkVersion;
    this.callback = callback;
    this.statusCallback = statusCallback;
  }

  /**
   * The caller gets no result value; the outcome goes only through statusCallback.
   */
  @Override
  protected Object execute() {
    doExecute();
    return null;
  }

  @Override
  protected ImmutableSet<String> requiredPermissions() {
    // Only the one requested data type is mapped, so the required set is exactly that type's
    // permissions.
    return PermissionPolicyMapping.getRequiredPermissions(ImmutableSet.of(dataType));
  }

  @Override
  protected boolean verifyRequest() {
    // An unsupported type reports its failure here, then returns false, so nothing is registered
    // for it.
    if (!measureCapabilities.getSupportedDataTypesMeasure().contains(dataType)) {
      statusCallback.onFailure(
          String.format("Unable to measure unsupported data type. %s", dataType));
      return false;
    }
    return true;
  }

  protected Void doExecute() {
    logger.atInfo().log("Registering measure for DataType: %s", dataType.getName());
    // The dispatcher's boolean alone decides whether the client hears onSuccess or onFailure;
    // nothing here retries on false.
    if (measureDispatcher.register(
        getCallingApplication(), dataType, remoteSdkVersion, callback, unregisterAction)) {
      statusCallback.onSuccess();
    } else {
      statusCallback.onFailure(
          String.format("Unable to register successfully data type. %s", dataType));
    }
    return null;
  }

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
}
