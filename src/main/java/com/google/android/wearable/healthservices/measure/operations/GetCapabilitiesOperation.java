/*
 * Answers a Measure API capabilities request. The caller's package name goes to the base
 * operation, and the capabilities come from the injected MeasureCapabilityBuilder. The request
 * object is used only in the constructor, to read that package name, and is not kept.
 */
package com.google.android.wearable.healthservices.measure.operations;

import android.content.Context;

import androidx.health.services.client.data.MeasureCapabilities;
import androidx.health.services.client.impl.request.CapabilitiesRequest;

import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.common.flogger.GoogleLogger;

/** An operation to get Capabilities for Measure API. */
public final class GetCapabilitiesOperation extends AbstractOperation<MeasureCapabilities> {

  private final MeasureCapabilityBuilder measureCapabilityBuilder;

  public GetCapabilitiesOperation(
      Context appContext,
      CapabilitiesRequest request,
      MeasureCapabilityBuilder measureCapabilityBuilder) {
    super(appContext, request.getPackageName());
    this.measureCapabilityBuilder = measureCapabilityBuilder;
  }

  @Override
  protected MeasureCapabilities execute() {
    logger.atInfo().log("Getting measure api capabilities");
    // The builder is asked on each execute call, so the result reflects its state when the
    // operation runs, not when the operation was built.
    return measureCapabilityBuilder.getCapabilities();
  }

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
}
