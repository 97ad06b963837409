package com.google.android.wearable.healthservices.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.common.flogger.GoogleLogger;

/**
 * Base class for an API service that only binds for valid intent actions.
 *
 * @param <T> The type of the SDK interface.
 */
public abstract class BaseApiService<T extends Binder> extends Service {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  @Override
  @SuppressWarnings("AndroidApiChecker")
  public @Nullable IBinder onBind(Intent intent) {
    String action = intent.getAction();
    // A missing or unrecognised action refuses the bind: returning null gives the client no
    // binder.
    if (action == null || !isValidIntentAction(action)) {
      logger.atWarning().log("Bind request with invalid action [%s]", action);
      return null;
    }
    // Only reached for actions accepted by isValidIntentAction.
    return getBinder(intent);
  }

  /**
   * @param intent The intent received by {@link #onBind}.
   * @return the SDK interface to return for all onBind calls.
   */
  protected abstract T getBinder(Intent intent);

  /**
   * Validates the action of the intent received by {@link #onBind}.
   *
   * @param action The action of the {@link Intent} being bound.
   * @return true if the action is valid.
   */
  protected abstract boolean isValidIntentAction(String action);
}
