/*
 * Prepares (warms up) an exercise for the calling application, driven entirely by the WarmUpConfig
 * taken from the request. requiredPermissions maps that config's data types to permission names.
 * verifyRequest checks the config against the device's exercise capabilities and sends any error
 * to the status callback. execute passes the config and the calling application to the
 * ExerciseDirector and reports success, or the director's failure message, through the same
 * callback that the superclass also receives.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.data.WarmUpConfig;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.PrepareExerciseRequest;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.IllegalExerciseOperationException;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator.ValidationResult;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

public final class PrepareExerciseOperation extends PreFlightPermissionProtectedOperation {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/wearable/healthservices/exercise/operations/PrepareExerciseOperation");

  private final ExerciseDirector exerciseDirector;
  private final WarmUpConfig warmUpConfig;
  /**
   * The same callback object is handed to the superclass, so outcomes reported here and by the
   * superclass reach one client callback.
   */
  private final IStatusCallback statusCallback;
  private final ExerciseOperationValidator validator;

  public PrepareExerciseOperation(Context context,
      PrepareExerciseRequest request, IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector, ExerciseCapabilityBuilder builder,
      PermissionPolicy permissionPolicy,
      String permissionPolicyCachePreferencesFile) {
    super(context, request.getPackageName(), permissionPolicy, statusCallback,
        permissionPolicyCachePreferencesFile);
    this.exerciseDirector = exerciseDirector;
    this.warmUpConfig = request.getWarmUpConfig();
    this.statusCallback = statusCallback;
    // The validator fetches capabilities from the builder on every validation call rather than
    // once here.
    this.validator = new ExerciseOperationValidator(builder);
  }

  @Override
  protected Void execute() {
    try {
      // onSuccess runs only if prepareExercise returns normally; an
      // IllegalExerciseOperationException becomes onFailure with its message, and any other
      // exception leaves this method without a callback from here.
      exerciseDirector.prepareExercise(warmUpConfig, getCallingApplication());
      statusCallback.onSuccess();
    } catch (IllegalExerciseOperationException e) {
      statusCallback.onFailure(e.getMessage());
    }
    // The outcome is delivered through the callback, so the Void result carries nothing.
    return null;
  }

  @Override
  protected ImmutableSet<String> requiredPermissions() {
    // Permissions come only from the warm-up data types; copying into an ImmutableSet drops
    // duplicate entries.
    return PermissionPolicyMapping.getRequiredPermissions(
        ImmutableSet.copyOf(warmUpConfig.getDataTypes()));
  }

  @Override
  protected boolean verifyRequest() {
    ValidationResult validationResult = validator.validateWarmUpConfig(warmUpConfig);
    if (validationResult.hasError()) {
      // The validator message gets a prefix, e.g. "Unable to prepare exercise. Exercise Type \"X\"
      // is not supported", and is logged at fine level before being sent to the client.
      String result = String.format("Unable to prepare exercise. %s",
          validationResult.getErrorMessage());
      logger.atFine().log("%s", result);
      statusCallback.onFailure(result);
      return false;
    }
    return true;
  }
}
