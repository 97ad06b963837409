package com.google.android.wearable.healthservices.app.entrypoints;

import android.content.Context;

/** Starts the app's experience from the entry point. */
public interface AppLauncher {

  /** Launches from the given context. */
  void threeTwoOneGo(Context context);
}
