package com.google.android.wearable.healthservices.app.entrypoints;

import android.os.Bundle;

/** Hands off to the injected launcher and closes right away. */
public final class EntryPointActivity extends Hilt_EntryPointActivity {

  AppLauncher appLauncher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // appLauncher must already be injected here, or this call throws.
    appLauncher.threeTwoOneGo(this);
    finish();
  }
}
