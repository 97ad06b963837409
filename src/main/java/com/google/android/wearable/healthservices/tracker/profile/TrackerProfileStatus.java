package com.google.android.wearable.healthservices.tracker.profile;

/** Various states of a tracker profile. */
public enum TrackerProfileStatus {

  /** Profile transitioning to {@link #ACTIVE} state. */
  STARTING,

  /** Profile is receiving data. */
  ACTIVE,

  /** User has requested to pause tracking. */
  PAUSING,

  /** Profile has been paused and is not receiving data. */
  PAUSED,

  /** Auto-pause of tracking has been requested. */
  AUTO_PAUSING,

  /** Profile has been Auto-paused and is not receiving data. */
  AUTO_PAUSED,

  /** The workout has just been marked as RESUMED by user. */
  RESUMING,

  /** The workout is automatically resuming. */
  AUTO_RESUMING,

  /** User has requested to stop tracking. */
  STOPPING,

  /** Profile has been stopped and is not receiving data */
  STOPPED
}
