/*
 * Returns the exercise capabilities produced by an ExerciseCapabilityBuilder, with the caller's
 * package name taken from the CapabilitiesRequest. Unlike the Void operations beside it, the
 * result is the return value of execute rather than a callback.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.impl.request.CapabilitiesRequest;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.common.flogger.GoogleLogger;

/** Representing an operation to get the capabilities of a exercises. */
public final class GetCapabilitiesOperation extends AbstractOperation<ExerciseCapabilities> {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ExerciseCapabilityBuilder exerciseCapabilityBuilder;

  public GetCapabilitiesOperation(
      Context context,
      CapabilitiesRequest capabilitiesRequest,
      ExerciseCapabilityBuilder exerciseCapabilityBuilder) {
    super(context, capabilitiesRequest.getPackageName());
    this.exerciseCapabilityBuilder = exerciseCapabilityBuilder;
  }

  @Override
  protected ExerciseCapabilities execute() {
    logger.atInfo().log("Getting capabilities");
    // Every call delegates to the builder, so any caching or recomputation is decided there.
    // Nothing is caught here.
    return exerciseCapabilityBuilder.getExerciseCapabilities();
  }
}
