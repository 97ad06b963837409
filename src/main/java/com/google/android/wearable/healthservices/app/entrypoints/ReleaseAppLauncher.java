package com.google.android.wearable.healthservices.app.entrypoints;

import android.content.Context;

/** Launcher used in release builds. */
public final class ReleaseAppLauncher implements AppLauncher {

  /**
   * Does nothing, so the entry point only opens and finishes.
   */
  @Override
  public void threeTwoOneGo(Context context) {
    // No-op.
  }
}
