/*
 * Callback SpeedMonitor invokes on each registered listener before storing a new speed.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

interface SpeedMonitor$SpeedChangeListener {
  void onSpeedAboutToChange();
}
