/*
 * Removes a client's measure callback for one data type and always reports success. The
 * constructor builds a new UnregisterAction from the app, data type and callback; it does not
 * reuse the one made at registration. So removal works on those values through the dispatcher, and
 * the tracker is updated only if the dispatcher removed something.
 */
package com.google.android.wearable.healthservices.measure.operations;

import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.measure.dispatcher.UnregisterAction;
import com.google.common.flogger.GoogleLogger;

/** Unregister a {@link IMeasureCallback}. */
public final class UnregisterMeasureOperation extends AbstractOperation {

  private final UnregisterAction unregisterAction;
  private final DataType dataType;
  private final IStatusCallback statusCallback;

  public UnregisterMeasureOperation(
      Context appContext,
      String callingApplication,
      UnregisterActionFactory unregisterActionFactory,
      DataType dataType,
      IMeasureCallback callback,
      IStatusCallback statusCallback) {

    super(appContext, callingApplication);

    unregisterAction =
        unregisterActionFactory.createUnregistrationFor(callingApplication, dataType, callback);
    this.dataType = dataType;
    this.statusCallback = statusCallback;
  }

  @Override
  protected Object execute() {
    doExecute();
    return null;
  }

  /**
   * unregister returns nothing, so onSuccess is sent even when no matching registration existed.
   */
  protected Void doExecute() {
    logger.atInfo().log("Unregistering measure for DataType: %s", dataType.getName());
    unregisterAction.unregister();

    statusCallback.onSuccess();
    return null;
  }

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
}
