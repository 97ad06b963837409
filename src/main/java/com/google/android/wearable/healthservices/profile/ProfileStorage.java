package com.google.android.wearable.healthservices.profile;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.common.util.concurrent.ListenableFuture;

/** Methods to access user info */
public interface ProfileStorage {

  /**
   * Returns a future. getProfileInfoFromLocalCache returns a value directly instead of a future.
   */
  ListenableFuture<ProfileInfo> getProfileInfo();

  // Returns profile info from the local cache
  ProfileInfo getProfileInfoFromLocalCache();

  /** Sets {@link TrackerConfigurationListener} to let it know of changes to profile info. */
  void setTrackerConfigurationListener(TrackerConfigurationListener listener);
}
