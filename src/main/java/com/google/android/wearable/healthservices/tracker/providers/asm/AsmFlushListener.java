package com.google.android.wearable.healthservices.tracker.providers.asm;

/** Listener for when flush of the sensor has completed. */
public interface AsmFlushListener {
  /**
   * isPassive tells which mode's sensor finished flushing.
   */
  void onFlushed(boolean isPassive);
}
