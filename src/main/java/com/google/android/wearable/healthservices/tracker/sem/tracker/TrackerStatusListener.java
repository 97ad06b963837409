package com.google.android.wearable.healthservices.tracker.sem.tracker;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;

/** Listener of status change. */
public interface TrackerStatusListener {
  /**
   * Called on status update.
   *
   * @param trackerStatus the new tracker profile status.
   */
  void onStatus(TrackerProfileStatus trackerStatus);
}
