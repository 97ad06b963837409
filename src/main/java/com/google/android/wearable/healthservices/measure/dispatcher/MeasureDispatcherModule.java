package com.google.android.wearable.healthservices.measure.dispatcher;

import com.google.android.wearable.healthservices.common.listener.DataListener;

/** Binds {@link MeasureDispatcher} as a {@link DataListener}. */
abstract class MeasureDispatcherModule {
  /**
   * Private constructor; the class only holds the abstract binding below.
   */
  private MeasureDispatcherModule() {}

  abstract DataListener bindMeasureDispatcher(MeasureDispatcher measureDispatcher);
}
