/*
 * Checks exercise requests against the device's exercise capabilities and reports the first
 * problem as a readable message. Each public method fetches capabilities from the
 * ExerciseCapabilityBuilder at call time and runs private checks in a fixed order. It stops at the
 * first check returning a non-null string and wraps that string in a ValidationResult; if every
 * check returns null, the result is valid. validateExerciseConfig covers exercise type, GPS, auto
 * pause, raw and aggregate data types, and goals. validateWarmUpConfig covers only type and data
 * types; validateExerciseGoal checks one goal against a config; validateAutoPause checks only the
 * auto-pause list.
 */
package com.google.android.wearable.healthservices.exercise.validator;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class ExerciseOperationValidator {

  private final ExerciseCapabilityBuilder exerciseCapabilityBuilder;

  public ExerciseOperationValidator(
      ExerciseCapabilityBuilder exerciseCapabilityBuilder) {
    this.exerciseCapabilityBuilder = exerciseCapabilityBuilder;
  }

  /**
   * Uses the two-argument overload, which has no enabled flag, so this fails whenever the type is
   * missing from the auto-pause list.
   */
  public ValidationResult validateAutoPause(ExerciseType exerciseType) {
    String result = getAutoPauseValidationResultString(
        exerciseType, exerciseCapabilityBuilder.getExerciseCapabilities());
    if (result != null) {
      return new ValidationResult(false, result);
    }
    return new ValidationResult(true, null);
  }

  /**
   * The type check runs first, so later steps that look up per-type capabilities only run for a
   * type listed as supported; UNKNOWN is rejected before any such lookup.
   */
  public ValidationResult validateExerciseConfig(ExerciseConfig exerciseConfig) {
    String result;
    ExerciseCapabilities capabilities = this.exerciseCapabilityBuilder.getExerciseCapabilities();
    result = getExerciseTypeValidationResultString(exerciseConfig.getExerciseType(), capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    result = getGpsEnabledValidationResultString(exerciseConfig);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    result = getAutoPauseValidationResultString(exerciseConfig.getExerciseType(),
        exerciseConfig.isAutoPauseAndResumeEnabled(), capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    // Raw and aggregate lists are validated separately against the same supported set, so an error
    // names the unsupported types of the first failing list only.
    ImmutableSet<DataType> dataTypes = ImmutableSet.copyOf(exerciseConfig.getDataTypes());
    result = getDataTypeValidationResultString(exerciseConfig.getExerciseType(), dataTypes, capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    ImmutableSet<DataType> aggregateDataTypes = ImmutableSet.copyOf(
        exerciseConfig.getAggregateDataTypes());
    result = getDataTypeValidationResultString(
        exerciseConfig.getExerciseType(), aggregateDataTypes, capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    // Goals are checked last, against a tracked set built from both lists.
    List<ExerciseGoal> exerciseGoals = exerciseConfig.getExerciseGoals();
    result = getExerciseGoalsValidationResultString(exerciseConfig, exerciseGoals, capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    return new ValidationResult(true, null);
  }

  /**
   * Only the given goal is checked, not the config's own goals, and no exercise type check runs
   * first, so the config's type should already be supported.
   */
  public ValidationResult validateExerciseGoal(ExerciseConfig exerciseConfig, ExerciseGoal exerciseGoal) {
    ExerciseCapabilities capabilities = this.exerciseCapabilityBuilder.getExerciseCapabilities();
    List<ExerciseGoal> exerciseGoals = ImmutableList.of(exerciseGoal);
    String result = getExerciseGoalsValidationResultString(exerciseConfig, exerciseGoals, capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    return new ValidationResult(true, null);
  }

  /**
   * Returns null whenever auto pause is not requested, whatever the exercise type.
   */
  private String getAutoPauseValidationResultString(ExerciseType exerciseType, boolean autoPauseEnabled, ExerciseCapabilities capabilities) {
    if (autoPauseEnabled && !capabilities.getAutoPauseAndResumeEnabledExercises().contains(exerciseType)) {
      return String.format("Auto pause is not supported for the exercise type \"%s\"", exerciseType);
    }
    return null;
  }

  /**
   * Warm-up needs no GPS, auto pause or goal checks; an empty data type list passes the second
   * step.
   */
  public ValidationResult validateWarmUpConfig(WarmUpConfig warmUpConfig) {
    String result;
    ExerciseCapabilities capabilities = this.exerciseCapabilityBuilder.getExerciseCapabilities();
    result = getExerciseTypeValidationResultString(warmUpConfig.getExerciseType(), capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    ImmutableSet<DataType> dataTypes = ImmutableSet.copyOf(warmUpConfig.getDataTypes());
    result = getDataTypeValidationResultString(warmUpConfig.getExerciseType(), dataTypes, capabilities);
    if (result != null) {
      return new ValidationResult(false, result);
    }
    return new ValidationResult(true, null);
  }

  /**
   * Goals are checked in list order, and the first failing goal's message is returned; an empty
   * list returns null. Each goal can fail in three ways, tested in order: its data type has no
   * goal support for the exercise type, its comparison type is not supported for that data type,
   * or the data type is tracked in neither list of the config.
   */
  private String getExerciseGoalsValidationResultString(ExerciseConfig exerciseConfig, List<ExerciseGoal> exerciseGoals, ExerciseCapabilities capabilities) {
    ImmutableSet<DataType> configDataTypes;
    ImmutableSet.Builder<DataType> builder;
    ExerciseType exerciseType;
    ImmutableMap<DataType, Set<ComparisonType>> supportedGoals;
    builder = new ImmutableSet.Builder<>();
    builder.addAll(exerciseConfig.getDataTypes());
    builder.addAll(exerciseConfig.getAggregateDataTypes());
    configDataTypes = builder.build();
    exerciseType = exerciseConfig.getExerciseType();
    // Maps each data type that supports goals to the comparison types allowed on it for this
    // exercise type.
    supportedGoals = ImmutableMap.copyOf(capabilities.getExerciseTypeCapabilities(exerciseType).getSupportedGoals());
    for (ExerciseGoal exerciseGoal : exerciseGoals) {
      DataTypeCondition condition = exerciseGoal.getDataTypeCondition();
      DataType dataTypeToAssert = condition.getDataType();
      ComparisonType comparisonTypeToAssert = condition.getComparisonType();
      if (!supportedGoals.containsKey(dataTypeToAssert)) {
        return String.format("Exercise Goal for Data Type \"%s\" is not supported for Exercise Type \"%s\"", dataTypeToAssert.getName(), exerciseType);
      } else if (!supportedGoals.get(dataTypeToAssert).contains(comparisonTypeToAssert)) {
        return String.format("Exercise Goal with comparison \"%s\" on Data Type \"%s\" is not supported for Exercise Type \"%s\"", comparisonTypeToAssert, dataTypeToAssert.getName(), exerciseType);
      } else if (!dataTypeToAssert.equals(DataType.ACTIVE_EXERCISE_DURATION) && !configDataTypes.contains(dataTypeToAssert)) {
        return String.format("The Data Type \"%s\" is not being tracked, so an Exercise Goal cannot be set for the Data Type", dataTypeToAssert.getName());
      }
    }
    return null;
  }

  private String getDataTypeValidationResultString(ExerciseType exerciseType, ImmutableSet<DataType> dataTypes, ExerciseCapabilities capabilities) {
    // With supported {A, B} and requested {A, C, D}, containsAll fails and the message lists the
    // names of C and D in request order, formatted like "[c, d]" by List.toString. An empty
    // requested set always passes.
    ImmutableSet<DataType> capabilityDataTypes = ImmutableSet.copyOf(capabilities.getExerciseTypeCapabilities(exerciseType).getSupportedDataTypes());
    if (!capabilityDataTypes.containsAll(dataTypes)) {
      return String.format("Exercise Type \"%s\" does not support Data types: %s",
          exerciseType, dataTypes.stream()
              .filter(d -> !capabilityDataTypes.contains(d))
              .collect(Collectors.toList())
              .stream()
              .map(DataType::getName)
              .collect(Collectors.toList())
              .toString());
    }
    return null;
  }

  /**
   * Only the raw list is inspected; location requested solely as an aggregate type does not
   * trigger this error.
   */
  private String getGpsEnabledValidationResultString(ExerciseConfig exerciseConfig) {
    if (exerciseConfig.getDataTypes().contains(DataType.LOCATION)
        && !exerciseConfig.isGpsEnabled()) {
      return "GPS usage must be enabled for an exercise that consumes location data";
    }
    return null;
  }

  private String getExerciseTypeValidationResultString(ExerciseType exerciseType,
      ExerciseCapabilities exerciseCapabilities) {
    // UNKNOWN gets its own message before the supported-types lookup, even if that set happened to
    // contain it.
    if (exerciseType == ExerciseType.UNKNOWN) {
      return "Unknown exercise type, may indicate health services must be updated to support it.";

    }
    if (!exerciseCapabilities.getSupportedExerciseTypes().contains(exerciseType)) {
      return String.format("Exercise Type \"%s\" is not supported", exerciseType);
    }
    return null;
  }

  private String getAutoPauseValidationResultString(ExerciseType exerciseType,
      ExerciseCapabilities exerciseCapabilities) {
    if (!exerciseCapabilities.getAutoPauseAndResumeEnabledExercises().contains(exerciseType)) {
      return String.format("Auto pause is not supported for the exercise type \"%s\"", exerciseType);
    }
    return null;
  }

  /**
   * Callers in this class pair isValid true with a null message and false with a non-null message,
   * so getErrorMessage is meaningful only when hasError is true.
   */
  public static final class ValidationResult {

    private final String errorMessage;
    private final boolean isValid;

    public ValidationResult(boolean isValid, String errorMessage) {
      this.isValid = isValid;
      this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
      return errorMessage;
    }

    public boolean hasError() {
      return !isValid;
    }
  }
}
