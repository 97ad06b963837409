/*
 * Receives the result of each store read and makes it the cached profile, then tells the listener
 * what changed. The old cached value and the swap are taken together under this callback's lock,
 * so two refreshes finishing at once each compare against the value they replaced.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.common.util.concurrent.FutureCallback;

class ProfileUpdateCallback implements FutureCallback<ProfileInfo> {

  final Profile profile;
  ProfileUpdateCallback(Profile profile) {
    this.profile = profile;
  }
  @Override
  public void onSuccess(ProfileInfo profileInfo) {
    ProfileInfo profileInfoCopy;
    // Profile shares one callback instance, so locking on this orders the read-then-swap across
    // all refreshes.
    synchronized (this) {
      profileInfoCopy = profile.getProfileInfoFromLocalCache();
      profile.updateLocalProfileInfo(profileInfo);
    }
    // Called outside the lock, so a slow listener does not block other refreshes.
    profile.updateTrackerConfigurationListener(profileInfoCopy, profileInfo);
  }

  @Override
  public void onFailure(Throwable t) {
    // A failed read leaves the cache and the listener untouched.
    Profile.logger.atWarning()
        .withCause(t)
        .withInjectedLogSite(
            "com/google/android/wearable/healthservices/profile/Profile$ProfileUpdateCallback",
            "onFailure",
            274,
            "Profile.java")
        .log("Failed to fetch profile infoo.");
  }
}
