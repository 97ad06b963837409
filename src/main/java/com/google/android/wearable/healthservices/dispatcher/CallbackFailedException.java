package com.google.android.wearable.healthservices.dispatcher;

/** Exception thrown when a callback responsible for delivering data fails. */
public final class CallbackFailedException extends Exception {
  public CallbackFailedException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause so callers can inspect it.
   */
  public CallbackFailedException(String message, Throwable cause) {
    super(message, cause);
  }
}
