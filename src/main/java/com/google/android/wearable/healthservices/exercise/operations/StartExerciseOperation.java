/*
 * Starts an exercise from a StartExerciseRequest. When the config names no raw and no aggregate
 * data types, every data type the device supports for that exercise type is used instead. That
 * effective set decides the permissions needed. In execute it is also written into a new config
 * via ExerciseConfigGenerator before the ExerciseDirector starts the exercise. verifyRequest
 * rejects location use without GPS over that effective set, then runs full config validation,
 * logging each failure and sending it to the status callback. Capabilities are read from the
 * builder once, in the constructor.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.StartExerciseRequest;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseConfigGenerator;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator;
import com.google.android.wearable.healthservices.exercise.validator.ExerciseOperationValidator.ValidationResult;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

public final class StartExerciseOperation extends PreFlightPermissionProtectedOperation {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/wearable/healthservices/exercise/operations/StartExerciseOperation");

  private final ExerciseDirector exerciseDirector;
  private final ExerciseConfig exerciseConfig;
  private final IStatusCallback statusCallback;
  private final ExerciseOperationValidator validator;
  /**
   * Obtained once at construction and reused by requiredDataTypes and execute, while the validator
   * asks the builder again on each call.
   */
  private final ExerciseCapabilities exerciseCapabilities;

  public StartExerciseOperation(Context context,
      StartExerciseRequest startExerciseRequest, IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector, ExerciseCapabilityBuilder builder,
      PermissionPolicy permissionPolicy,
      String permissionPolicyCachePreferencesFile) {
    super(context, startExerciseRequest.getPackageName(), permissionPolicy,
        statusCallback, permissionPolicyCachePreferencesFile);
    this.exerciseDirector = exerciseDirector;
    this.exerciseConfig = startExerciseRequest.getExerciseConfig();
    this.statusCallback = statusCallback;
    this.exerciseCapabilities = builder.getExerciseCapabilities();
    this.validator = new ExerciseOperationValidator(builder);
  }

  /**
   * Raw types first, then aggregate types; a type listed in both appears once because ImmutableSet
   * drops duplicates.
   */
  private static ImmutableSet<DataType> getRawAndAggregateDataTypes(
      ExerciseConfig config) {
    ImmutableSet.Builder<DataType> builder = new ImmutableSet.Builder<>();
    builder.addAll(config.getDataTypes());
    builder.addAll(config.getAggregateDataTypes());
    return builder.build();
  }

  /**
   * Whether or not data type auto-population by HS is supported.
   *
   * <p>This is denoted by the absence of any requested raw and aggregate data types. See {@link
   * #getRawAndAggregateDataTypes}.
   */
  private static boolean isDataTypeAutoPopulationSupported(ExerciseConfig exerciseConfig) {
    // Both lists must be empty: a config with one aggregate type and no raw types returns false,
    // so no auto-population happens.
    return exerciseConfig.getDataTypes().isEmpty()
        && exerciseConfig.getAggregateDataTypes().isEmpty();
  }

  /**
   * For example, empty type lists for an exercise type supporting heart rate and location yield
   * both, so verifyRequest then demands GPS even though the client never asked for location.
   */
  private ImmutableSet<DataType> requiredDataTypes() {
    return isDataTypeAutoPopulationSupported(exerciseConfig)
        ? ImmutableSet.copyOf(
        exerciseCapabilities
            .getExerciseTypeCapabilities(exerciseConfig.getExerciseType())
            .getSupportedDataTypes())
        : getRawAndAggregateDataTypes(exerciseConfig);
  }

  private boolean usesGps() {
    return exerciseConfig.isGpsEnabled();
  }

  @Override
  protected Void execute() {
    // A local variable keeps the field as the client sent it, since requiredPermissions and
    // verifyRequest read the field; only the director sees the auto-populated config.
    ExerciseConfig exerciseConfig = this.exerciseConfig;
    if (isDataTypeAutoPopulationSupported(exerciseConfig)) {
      exerciseConfig =
          ExerciseConfigGenerator.updateRawAndAggregateDataTypes(
              exerciseConfig,
              exerciseCapabilities
                  .getExerciseTypeCapabilities(exerciseConfig.getExerciseType())
                  .getSupportedDataTypes());
    }
    // Unlike the prepare operation, nothing is caught here, so if startExercise throws, onSuccess
    // is skipped.
    exerciseDirector.startExercise(exerciseConfig, getCallingApplication());
    statusCallback.onSuccess();

    return null;
  }

  @Override
  protected ImmutableSet<String> requiredPermissions() {
    // The second argument is always an empty set here; GPS use adds whatever the mapping requires
    // for it.
    return PermissionPolicyMapping.getRequiredPermissions(
        requiredDataTypes(),
        ImmutableSet.of(),
        usesGps());
  }

  @Override
  protected boolean verifyRequest() {
    // This check runs over the effective types, so it also catches auto-populated location, which
    // the validator's own GPS step cannot see because it reads only the config's raw list.
    if (requiredDataTypes().contains(DataType.LOCATION) && !usesGps()) {
      String errorMessage = "GPS usage must be enabled for an exercise that consumes location data";
      logger.atSevere().log("Cannot start exercise: %s", errorMessage);
      statusCallback.onFailure(errorMessage);
      return false;
    }
    // The validator gets the original config, so with empty type lists its data type checks pass
    // trivially. Failures carry the "Unable to start exercise. " prefix plus the "Cannot start
    // exercise: " log prefix.
    ValidationResult validationResult = validator.validateExerciseConfig(exerciseConfig);
    if (validationResult.hasError()) {
      String errorMessage =
          String.format("Unable to start exercise. %s", validationResult.getErrorMessage());
      logger.atSevere().log("Cannot start exercise: %s", errorMessage);
      statusCallback.onFailure(errorMessage);
      return false;
    }
    return true;
  }
}
