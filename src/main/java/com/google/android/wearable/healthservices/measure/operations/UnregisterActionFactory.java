/*
 * Builds UnregisterAction objects bound to one app, data type and callback, which can be handed to
 * the dispatcher or to an operation. Each action reaches the shared Tracker and MeasureDispatcher
 * through its factory. Running it removes the callback from the dispatcher first, and only then
 * tells the tracker the measuring request is gone.
 */
package com.google.android.wearable.healthservices.measure.operations;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureCallback;

import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.dispatcher.UnregisterAction;
import com.google.android.wearable.healthservices.tracker.Tracker;

/** Creates instances of {@link UnregisterAction} that can be safely handed off to other parts of the application. */
public final class UnregisterActionFactory {

  /**
   * Package-visible so UnregisterActionImpl can reach it through its factory field.
   */
  final Tracker tracker;
  final MeasureDispatcher measureDispatcher;

  public UnregisterActionFactory(Tracker tracker, MeasureDispatcher measureDispatcher) {
    this.tracker = tracker;
    this.measureDispatcher = measureDispatcher;
  }

  public UnregisterActionImpl createUnregistrationFor(
      String callingApplication, DataType dataType, IMeasureCallback callback) {
    // Each call returns a new action; two actions built from equal arguments act on the same
    // dispatcher entry.
    return new UnregisterActionImpl(this, callingApplication, dataType, callback);
  }

  /** Implements {@link UnregisterAction}. */
  static final class UnregisterActionImpl implements UnregisterAction {
    final UnregisterActionFactory factory;
    private final String callingApplication;
    private final DataType dataType;
    private final IMeasureCallback measureCallback;

    @Override
    public void unregister() {
      // The tracker is told only when the dispatcher reports that it removed something. A false
      // result returns early, so the tracker is not called for a registration the dispatcher did
      // not remove.
      if (!factory.measureDispatcher.unregister(callingApplication, dataType, measureCallback)) {
        return;
      }

      factory.tracker.unregisterMeasuringRequest(dataType);
    }

    UnregisterActionImpl(
        UnregisterActionFactory factory,
        String callingApplication,
        DataType dataType,
        IMeasureCallback measureCallback) {
      this.factory = factory;
      this.callingApplication = callingApplication;
      this.dataType = dataType;
      this.measureCallback = measureCallback;
    }
  }
}
