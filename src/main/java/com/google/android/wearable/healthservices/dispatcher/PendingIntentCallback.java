package com.google.android.wearable.healthservices.dispatcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;

import java.util.List;

/** Concrete callback based on PendingIntent primitive. */
public final class PendingIntentCallback implements Callback {
  private final PendingIntent pendingIntent;
  private final Context whsAppContext;
  private final String targetPackage;

  private PendingIntentCallback(
      Context applicationContext, PendingIntent pendingIntent, String targetPackage) {
    this.whsAppContext = applicationContext;
    this.pendingIntent = pendingIntent;
    this.targetPackage = targetPackage;
  }

  /**
   * Static factory; the arguments are stored as given, without checks.
   */
  public static PendingIntentCallback from(
      Context applicationContext, PendingIntent pendingIntent, String targetPackage) {
    return new PendingIntentCallback(applicationContext, pendingIntent, targetPackage);
  }

  /**
   * Submits data to the callback based on PendingIntent.
   *
   * @param data collection of DataPoints to be dispatched.
   * @throws CallbackFailedException is thrown if the data delivery fails.
   */
  @Override
  public void submit(List<DataPoint> data) throws CallbackFailedException {
    Intent intent = new Intent();
    DataPoints.putDataPoints(intent, data);
    // Names the receiving package on the fill-in intent that is merged into the pending intent.
    intent.setPackage(targetPackage);

    try {
      // Request code is always 0. A cancelled pending intent is rethrown as
      // CallbackFailedException, keeping the original exception as the cause.
      pendingIntent.send(whsAppContext, 0 /* code */, intent);
    } catch (PendingIntent.CanceledException e) {
      throw new CallbackFailedException(
          "Failed to invoke callback. Target pending intent was in a cancelled" + " state", e);
    }
  }
}
