/*
 * Listener that starts injection of its activity once a context is available; the activity's
 * inject() skips repeat calls.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EntryPointActivity$1 implements OnContextAvailableListener {
  final Hilt_EntryPointActivity activity;
  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }

public Hilt_EntryPointActivity$1(Hilt_EntryPointActivity activity) {
  this.activity = activity;
}

}
