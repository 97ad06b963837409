package com.google.android.wearable.healthservices.dispatcher;

import androidx.health.services.client.data.DataPoint;

import java.util.List;

/**
 * Delivery target for data points; a failed delivery is reported by throwing
 * CallbackFailedException.
 */
public interface Callback {

  /**
   * Submits data corresponding to this callback.
   *
   * @param data collection of DataPoints to be submitted.
   * @throws CallbackFailedException if the operation fails.
   */
  void submit(List<DataPoint> data) throws CallbackFailedException;
}
