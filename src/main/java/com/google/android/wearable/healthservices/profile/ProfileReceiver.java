package com.google.android.wearable.healthservices.profile;

import android.content.Context;
import android.content.Intent;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.type.Date;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.List;

/** Receives broadcasts with user information and stores them in the {@link Profile}. */
public final class ProfileReceiver extends Hilt_ProfileReceiver {

  static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/profile/ProfileReceiver");

  /** Set by ProfileReceiver_MembersInjector when the first broadcast arrives. */
  Profile profile;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects this receiver on its first broadcast.
    super.onReceive(context, intent);

    String action = intent.getAction();
    // An intent with no action is dropped without logging.
    if (action == null) {
      return;
    }
    switch (action) {
      // Both action names are handled the same way.
      case "whs.UPDATE_PROFILE_INFO":
      case "com.google.android.wearable.healthservices.UPDATE_PROFILE_INFO":
        updateProfileInfo(intent);
        break;
      default:
        logger
            .atSevere()
            .withInjectedLogSite(
                "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                "onReceive",
                121,
                "ProfileReceiver.java")
            .log("Unexpected intent action: %s. Ignoring.", action);
    }
  }

  /**
   * Every numeric extra defaults to -1, which means "not sent", so each field is only set when it
   * differs from -1. Range checks and the merge into the stored profile are done by {@link
   * Profile#updateProfileInfoWithSetFields}.
   */
  private void updateProfileInfo(Intent intent) {
    String birthdayString = intent.getStringExtra(ProfileConstants.PROFILE_INFO_BIRTHDAY_KEY);
    int genderInt = intent.getIntExtra(ProfileConstants.PROFILE_INFO_GENDER_KEY, -1);
    float weightKgs = intent.getFloatExtra(ProfileConstants.PROFILE_INFO_WEIGHT_KGS_KEY, -1f);
    float heightMeters = intent.getFloatExtra(ProfileConstants.PROFILE_INFO_HEIGHT_M_KEY, -1f);
    int restingHeartRate =
        intent.getIntExtra(ProfileConstants.PROFILE_INFO_RESTING_HEART_RATE_KEY, -1);
    int lowHrDurationSeconds =
        intent.getIntExtra(ProfileConstants.PROFILE_INFO_LOW_HR_DURATION_KEY, -1);
    int lowHrThresholdBpm =
        intent.getIntExtra(ProfileConstants.PROFILE_INFO_LOW_HR_THRESHOLD_KEY, -1);
    int elevatedHrDurationSeconds =
        intent.getIntExtra(ProfileConstants.PROFILE_INFO_ELEVATED_HR_DURATION_KEY, -1);
    int elevatedHrThresholdBpm =
        intent.getIntExtra(ProfileConstants.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY, -1);
    List<Integer> stepCalibration =
        intent.getIntegerArrayListExtra(
            ProfileConstants.PROFILE_INFO_ARRAY_BASED_STEP_CALIBRATION_KEY);

    ProfileInfo$UserProfile$Builder userProfile = ProfileInfo$UserProfile.newBuilder();
    if (birthdayString != null) {
      try {
        // Needs an ISO local date-time such as "1990-05-17T00:00"; only the date is kept.
        LocalDateTime birthday = LocalDateTime.parse(birthdayString);
        userProfile.setBirthdayDate(
            Date.newBuilder()
                .setYear(birthday.getYear())
                .setMonth(birthday.getMonthValue())
                .setDay(birthday.getDayOfMonth())
                .build());
      } catch (DateTimeParseException e) {
        logger
            .atSevere()
            .withCause(e)
            .withInjectedLogSite(
                "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                "updateProfileInfo",
                151,
                "ProfileReceiver.java")
            .log("Unable to parse birthday: %s", birthdayString);
      }
    }
    // A number with no gender (including the absent -1) leaves the gender unset.
    ProfileInfo$Gender gender = ProfileInfo$Gender.forNumber(genderInt);
    if (gender != null) {
      userProfile.setGender(gender);
    }
    if (weightKgs != -1) {
      userProfile.setWeightKg(weightKgs);
    }
    if (heightMeters != -1) {
      userProfile.setHeightMeters(heightMeters);
    }
    if (restingHeartRate != -1) {
      userProfile.setRestingHeartRateBpm(restingHeartRate);
    }

    ProfileInfo$Builder profileInfo = ProfileInfo.newBuilder();
    if (!userProfile.build().equals(ProfileInfo$UserProfile.getDefaultInstance())) {
      profileInfo.setUserProfile(userProfile);
    }
    // An alert is attached if either of its fields was sent.
    if (lowHrDurationSeconds != -1 || lowHrThresholdBpm != -1) {
      profileInfo.setLowHrAlertParams(alertParams(lowHrDurationSeconds, lowHrThresholdBpm));
    }
    if (elevatedHrDurationSeconds != -1 || elevatedHrThresholdBpm != -1) {
      profileInfo.setElevatedHrAlertParams(
          alertParams(elevatedHrDurationSeconds, elevatedHrThresholdBpm));
    }
    // A missing list leaves the calibration unset; an empty list sets an empty calibration.
    if (stepCalibration != null) {
      profileInfo.setCalibration(
          ProfileInfo$Calibration.newBuilder()
              .setArrayBasedStepCalibration(
                  ProfileInfo$Calibration$IntArrayCalibration.newBuilder()
                      .addAllValues(stepCalibration)));
    }

    ProfileInfo newProfileInfo = profileInfo.build();
    // A profile with no field set is logged and not sent.
    if (newProfileInfo.equals(ProfileInfo.getDefaultInstance())) {
      logger
          .atSevere()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/profile/ProfileReceiver",
              "updateProfileInfo",
              209,
              "ProfileReceiver.java")
          .log("Received an update profile intent with no useful information.");
      return;
    }
    // The receiver does not wait for the update; a failure is only logged.
    Futures.addCallback(
        profile.updateProfileInfoWithSetFields(newProfileInfo),
        new FutureCallback<Void>() {
          @Override
          public void onSuccess(Void result) {}

          @Override
          public void onFailure(Throwable t) {
            logger
                .atWarning()
                .withCause(t)
                .withInjectedLogSite(
                    "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                    "updateProfileInfo",
                    215,
                    "ProfileReceiver.java")
                .log("Failed to update profile info.");
          }
        },
        MoreExecutors.directExecutor());
  }

  private static ProfileInfo$HrAlertParams alertParams(int durationSeconds, int thresholdBpm) {
    ProfileInfo$HrAlertParams$Builder params = ProfileInfo$HrAlertParams.newBuilder();
    if (durationSeconds != -1) {
      params.setDurationSec(durationSeconds);
    }
    if (thresholdBpm != -1) {
      params.setThreshold(thresholdBpm);
    }
    return params.build();
  }
}
