/*
 * Keeps the user's ProfileInfo in a ProtoDataStore, serves reads from it or from a local cached
 * copy, and reports changes to an optional TrackerConfigurationListener. Every store read goes
 * through getProfileInfo, which normalizes the record, and the shared ProfileUpdateCallback swaps
 * the result into the cache and then sends a per-section change update to the listener. Writes go
 * through updateProfileInfoWithSetFields, which merges only set and in-range fields into the
 * stored record and then triggers that same refresh. While the device is in direct boot mode, no
 * refresh runs and writes are refused; leaving direct boot triggers a refresh.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.android.wearable.healthservices.common.bootstate.BootModeKeeper;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.LocalDateTime;
import java.time.ZoneId;

import unnamed.ProtoDataStore;

/** Implementation of {@link ProfileStorage} interface. */
public final class Profile implements ProfileStorage, BootModeKeeper.BootModeListener {
  /**
   * Package-visible so ProfileUpdateCallback logs through the same logger.
   */
  static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/profile/Profile");

  /* Locally cached copy of the stored ProfileInfo. */
  private ProfileInfo profileInfo = ProfileConstants.DEFAULT_PROFILE;
  /**
   * Bounds used by updateWithNewInformation: lower bounds are exclusive and upper bounds
   * inclusive, so for example a weight of 0.0 kg is rejected while exactly 500.0 kg is accepted.
   */
  private static final float MIN_HEIGHT_MS = 0.0f; // 0.0 meters
  private static final float MAX_HEIGHT_MS = 3.048f; // 10 feet
  private static final float MIN_WEIGHT_KGS = 0.0f; // 0.0 kg
  private static final float MAX_WEIGHT_KGS = 500.0f; // 500 kg
  /**
   * Age in whole years computed from the birthday; a value of 0 (under one year) is rejected, and
   * 105 is the largest age accepted.
   */
  private static final int MIN_AGE = 0;
  private static final int MAX_AGE = 105;
  /**
   * Resting heart rate in bpm; 20 is rejected and 21 through 200 are accepted.
   */
  private static final int MIN_RHR = 20;
  private static final int MAX_RHR = 200;

  /**
   * Persistent source of truth; the profileInfo field is only a copy refreshed from it.
   */
  private final ProtoDataStore<ProfileInfo> protoStore;
  private final BootModeKeeper bootModeKeeper;
  /**
   * Stays null until setTrackerConfigurationListener is called; until then, changes are cached but
   * not reported.
   */
  private TrackerConfigurationListener trackerConfigurationListener;
  /**
   * One shared callback used for every refresh, so cache swaps and listener notifications all go
   * through the same object.
   */
  final ProfileUpdateCallback localProfileUpdateCallback = new ProfileUpdateCallback(this);

  /**
   * Registers for boot mode changes before the direct-boot check, so a Profile created during
   * direct boot still refreshes once the device leaves it; until the first read completes, the
   * cache holds DEFAULT_PROFILE.
   */
  public Profile(ProtoDataStore<ProfileInfo> protoStore, BootModeKeeper bootModeKeeper) {
    this.protoStore = protoStore;
    this.bootModeKeeper = bootModeKeeper;
    bootModeKeeper.addListener(this);
    if (bootModeKeeper.isInDirectBootMode()) {
      return;
    }
    // Proactively update the cached profile info. In direct boot mode it is refreshed once the
    // device leaves direct boot.
    Futures.addCallback(getProfileInfo(), localProfileUpdateCallback, MoreExecutors.directExecutor());
  }

  /**
   * Builds an update carrying the whole new profile and adds one type per changed section; the
   * update is sent even when no type was added, for example when both infos are equal.
   */
  final void updateTrackerConfigurationListener(
      ProfileInfo fromInfo, ProfileInfo toInfo) {
    if (trackerConfigurationListener == null) {
      return;
    }
    TrackerConfiguration config =
        TrackerConfiguration.newBuilder().setProfileInfo(toInfo).build();
    TrackerConfigurationUpdate.Builder update =
        TrackerConfigurationUpdate.newBuilder().setTrackerConfiguration(config);
    // User profile and calibration changes share one type: a change only to weight, or only to
    // step calibration, both add PROFILE alone.
    if (!toInfo.getUserProfile().equals(fromInfo.getUserProfile())
        || !toInfo.getCalibration().equals(fromInfo.getCalibration())) {
      update.addType(TrackerConfigurationUpdate.Type.PROFILE);
    }
    if (!toInfo.getElevatedHrAlertParams().equals(fromInfo.getElevatedHrAlertParams())) {
      update.addType(TrackerConfigurationUpdate.Type.ELEVATED_HR_ALERT);
    }
    if (!toInfo.getLowHrAlertParams().equals(fromInfo.getLowHrAlertParams())) {
      update.addType(TrackerConfigurationUpdate.Type.LOW_HR_ALERT);
    }
    // Plain boolean comparison, so an unset flag (false) and an explicit false count as equal.
    if (toInfo.getIsChrmModeEnabled() != fromInfo.getIsChrmModeEnabled()) {
      update.addType(TrackerConfigurationUpdate.Type.HR_SAMPLING_RATE);
    }

    trackerConfigurationListener.onConfigurationUpdate(update.build());
  }

  // Merge the valid fields of newInformation into existingProfileInfo.
  private ProfileInfo updateWithNewInformation(
      ProfileInfo existingProfileInfo, ProfileInfo newInformation) {
    // Merge base: the stored record, or DEFAULT_PROFILE when the store holds the empty default
    // instance, so the first write starts from defaults rather than from blanks.
    ProfileInfo$Builder profileInfoBuilder = ProfileInfo.newBuilder();
    // If the current info is the default instance, then we should start with the initial
    // default profiles and update from there.
    if (existingProfileInfo.equals(ProfileInfo.getDefaultInstance())) {
      profileInfoBuilder.mergeFrom(ProfileConstants.DEFAULT_PROFILE);
    } else {
      profileInfoBuilder.mergeFrom(existingProfileInfo);
    }

    // The user profile gets its own base the same way; only fields that pass the checks below
    // overwrite it.
    ProfileInfo$UserProfile updatedUserInfo = newInformation.getUserProfile();
    ProfileInfo$UserProfile$Builder updatedUserInfoBuilder = ProfileInfo$UserProfile.newBuilder();
    if (existingProfileInfo.getUserProfile().equals(ProfileInfo$UserProfile.getDefaultInstance())) {
      updatedUserInfoBuilder.mergeFrom(ProfileConstants.DEFAULT_PROFILE.getUserProfile());
    } else {
      updatedUserInfoBuilder.mergeFrom(existingProfileInfo.getUserProfile());
    }

    // Tracks whether any user field other than resting heart rate was accepted; the resting-rate
    // branch below commits the user profile on its own.
    boolean anyUpdatesMade = false;
    if (updatedUserInfo.hasGender()) {
      updatedUserInfoBuilder.setGender(updatedUserInfo.getGender());
      anyUpdatesMade = true;
    }

    if (updatedUserInfo.hasBirthdayDate()) {
      // Age is measured against the current time in the system zone, so the same birthday can pass
      // or fail depending on the date the update runs.
      int age =
          ProfileInfoUtil.getAgeOrDefault(
                  updatedUserInfo.getBirthdayDate(),
                  LocalDateTime.now(ZoneId.systemDefault()))
              .getYears();
      // A birthday that yields an out-of-range age is dropped silently, while the other fields in
      // the same update are still applied.
      if (age <= MAX_AGE && age > MIN_AGE) {
        updatedUserInfoBuilder.setBirthdayDate(updatedUserInfo.getBirthdayDate());
        anyUpdatesMade = true;
      }
    }

    // Each numeric field needs to be both present and in range; for example 72.5 kg is stored,
    // while 0 or 600 kg leaves the previous weight untouched.
    if (updatedUserInfo.hasWeightKg()
        && updatedUserInfo.getWeightKg() <= MAX_WEIGHT_KGS
        && updatedUserInfo.getWeightKg() > MIN_WEIGHT_KGS) {
      updatedUserInfoBuilder.setWeightKg(updatedUserInfo.getWeightKg());
      anyUpdatesMade = true;
    }

    if (updatedUserInfo.hasHeightMeters()
        && updatedUserInfo.getHeightMeters() <= MAX_HEIGHT_MS
        && updatedUserInfo.getHeightMeters() > MIN_HEIGHT_MS) {
      updatedUserInfoBuilder.setHeightMeters(updatedUserInfo.getHeightMeters());
      anyUpdatesMade = true;
    }

    // Accepting resting heart rate, or any earlier field, marks the profile as no longer default
    // and writes the rebuilt user profile; if nothing was accepted, the builder keeps the base
    // user profile unchanged.
    if (updatedUserInfo.hasRestingHeartRateBpm()
        && updatedUserInfo.getRestingHeartRateBpm() <= MAX_RHR
        && updatedUserInfo.getRestingHeartRateBpm() > MIN_RHR) {
      updatedUserInfoBuilder.setRestingHeartRateBpm(updatedUserInfo.getRestingHeartRateBpm());
      // If we are able to update at least one user profile field, we set isDefaultUserProfile to
      // false.
      updatedUserInfoBuilder.setIsDefaultUserProfile(false);
      profileInfoBuilder.setUserProfile(updatedUserInfoBuilder.build());
    } else if (anyUpdatesMade) {
      updatedUserInfoBuilder.setIsDefaultUserProfile(false);
      profileInfoBuilder.setUserProfile(updatedUserInfoBuilder.build());
    }

    // Alert parameters and the CHRM flag are copied whole whenever present, with no range checks,
    // and replace the previous values.
    if (newInformation.hasLowHrAlertParams()) {
      profileInfoBuilder.setLowHrAlertParams(newInformation.getLowHrAlertParams());
    }

    if (newInformation.hasElevatedHrAlertParams()) {
      profileInfoBuilder.setElevatedHrAlertParams(newInformation.getElevatedHrAlertParams());
    }

    if (newInformation.hasIsChrmModeEnabled()) {
      profileInfoBuilder.setIsChrmModeEnabled(newInformation.getIsChrmModeEnabled());
    }

    if (newInformation.hasCalibration()) {
      // Calibration starts from the merge base, and only the array-based step calibration is taken
      // from the new information, so any other calibration fields in newInformation are ignored.
      ProfileInfo$Calibration$Builder existingCalibration = profileInfoBuilder.getCalibration().toBuilder();
      ProfileInfo$Calibration updatedCalibration = newInformation.getCalibration();

      if (updatedCalibration.hasArrayBasedStepCalibration()) {
        existingCalibration.setArrayBasedStepCalibration(
            updatedCalibration.getArrayBasedStepCalibration());
      }

      profileInfoBuilder.setCalibration(existingCalibration);
    }

    // Returned to protoStore.update, which stores this merged record in place of the previous one.
    return profileInfoBuilder.build();
  }

  /** Returns the profile info of the current user. */
  @Override
  public ListenableFuture<ProfileInfo> getProfileInfo() {
    // Normalizes each store read without touching the cache; callers attach
    // localProfileUpdateCallback to refresh it. Inside the lambda, profileInfo is the value read
    // from the store, not the cached field it shadows.
    return Futures.transform(
        protoStore.read(),
        profileInfo -> {
          // An empty store reads as the default instance, and callers receive DEFAULT_PROFILE
          // instead.
          if (profileInfo.equals(ProfileInfo.getDefaultInstance())) {
            return ProfileConstants.DEFAULT_PROFILE;
          } else if (!profileInfo.hasUserProfile()) {
            // Profiles without a user profile keep the user information in the top-level fields;
            // copy it into a user profile.
            ProfileInfo$UserProfile userProfile =
                ProfileInfo$UserProfile.newBuilder()
                    .setHeightMeters(profileInfo.getHeightMeters())
                    .setWeightKg(profileInfo.getWeightKg())
                    .setGender(profileInfo.getGender())
                    .setBirthdayDate(profileInfo.getBirthdayDate())
                    .setRestingHeartRateBpm(profileInfo.getRestingHeartRateBpm())
                    .setIsDefaultUserProfile(profileInfo.getIsDefaultUserProfile())
                    .build();
            // Records without a user profile have their top-level fields lifted into one on every
            // read; the stored record itself is not rewritten.
            return profileInfo.toBuilder().setUserProfile(userProfile).build();
          }
          // Records that already have a user profile are returned as read.
          return profileInfo;
        },
        MoreExecutors.directExecutor());
  }

  @Override
  public void onBootModeUpdate(boolean isInDirectBootMode) {
    // Only leaving direct boot triggers a refresh; entering it does nothing, and the cache keeps
    // its last value.
    if (!isInDirectBootMode) {
      // We have stale/empty information --- refresh the cached profile data in a callback.
      Futures.addCallback(getProfileInfo(), localProfileUpdateCallback, MoreExecutors.directExecutor());
    }
  }

  @Override
  public void setTrackerConfigurationListener(
      TrackerConfigurationListener listener) {
    // Stored even in direct boot mode, so the refresh after leaving direct boot will reach this
    // listener.
    trackerConfigurationListener = listener;
    if (bootModeKeeper.isInDirectBootMode()) {
      return;
    }
    // Comparing against the empty default instance flags every section that differs from empty;
    // for a cached profile with user data, alerts and CHRM enabled, this means PROFILE, both alert
    // types and HR_SAMPLING_RATE.
    updateTrackerConfigurationListener(
        ProfileInfo.getDefaultInstance(),
        getProfileInfoFromLocalCache());
  }

  public ListenableFuture<Void> updateProfileInfoWithSetFields(
      ProfileInfo profileInfo) {
    // In direct boot mode nothing is written, and the caller still receives an already-completed
    // future.
    if (bootModeKeeper.isInDirectBootMode()) {
      logger.atWarning()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/profile/Profile",
              "updateProfileInfoWithSetFields", 120, "Profile.java")
          .log("Profile fields may not be set in direct boot mode.");
      return Futures.immediateVoidFuture();
    }
    // The merge runs inside the store update on the direct executor and receives the current
    // stored record as existingInfo.
    ListenableFuture<Void> future =
        protoStore.update(
            (Function<ProfileInfo, ProfileInfo>)
                existingInfo -> updateWithNewInformation(existingInfo, profileInfo),
            MoreExecutors.directExecutor());
    Futures.addCallback(
        future,
        new FutureCallback<Void>() {
          // After a successful write, the record is read back through getProfileInfo so the cache
          // and listener see the normalized stored value.
          @Override
          public void onSuccess(Void result) {
            // Also update the locally cached user info
            Futures.addCallback(getProfileInfo(), localProfileUpdateCallback, MoreExecutors.directExecutor());
          }

          @Override
          public void onFailure(Throwable e) {
            // A failed write is only logged here; the cache stays as it was, and the failure still
            // reaches the caller through the returned future.
            logger.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/wearable/healthservices/profile/Profile$1",
                    "onFailure",
                    130,
                    "Profile.java")
                .log("Failed to update profile.");
          }
        },
        MoreExecutors.directExecutor());
    return future;
  }

  /**
   * Synchronized on the Profile instance, together with getProfileInfoFromLocalCache, so no read
   * of the cached reference overlaps a write.
   */
  final synchronized void updateLocalProfileInfo(ProfileInfo profileInfo) {
    this.profileInfo = profileInfo;
  }

  /**
   * Returns the last value loaded into the cache, which is DEFAULT_PROFILE before the first
   * successful read.
   */
  @Override
  public synchronized ProfileInfo getProfileInfoFromLocalCache() {
    return profileInfo;
  }
}
