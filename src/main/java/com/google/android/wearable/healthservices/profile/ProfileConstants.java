/*
 * Builds, once when the class is initialized, a default ProfileInfo from a default user profile
 * and default low and elevated heart-rate alert settings, and names the string keys for single
 * profile fields. The values build on one another: today's date gives the default birthday, the
 * birthday goes into the user profile, and the user profile and the two alert settings make up
 * DEFAULT_PROFILE. ProfileInfoUtil falls back to DEFAULT_PROFILE one field at a time.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.common.collect.ImmutableSortedSet;
import com.google.common.time.TimeSource;
import com.google.common.time.ZoneIds;

import java.time.Duration;
import java.time.LocalDate;

import com.google.type.Date;

public final class ProfileConstants {
  private ProfileConstants() {}

  private static final float DEFAULT_HEIGHT_METERS = 1.7f;
  private static final float DEFAULT_WEIGHT_KG = 73.0f;
  static final int DEFAULT_AGE = 30;
  /**
   * Today's date in the ZoneIds zone minus DEFAULT_AGE years, evaluated once at class
   * initialization, so the birthday stays fixed for the life of the process; on February 29,
   * minusYears gives February 28 when the earlier year is not a leap year.
   */
  private static final LocalDate DEFAULT_AGE_YEARS_AGO =
      TimeSource.system().today(ZoneIds.googleZoneId()).minusYears(DEFAULT_AGE);
  /**
   * Year, month and day are all non-zero, so ProfileInfoUtil.getAgeOrDefault uses this exact date
   * and gets DEFAULT_AGE as of class load.
   */
  private static final Date DEFAULT_BIRTHDAY =
      Date.newBuilder()
          .setYear(DEFAULT_AGE_YEARS_AGO.getYear())
          .setMonth(DEFAULT_AGE_YEARS_AGO.getMonthValue())
          .setDay(DEFAULT_AGE_YEARS_AGO.getDayOfMonth())
          .build();
  private static final ProfileInfo$Gender DEFAULT_GENDER = ProfileInfo$Gender.UNKNOWN;
  private static final int DEFAULT_RESTING_HEART_RATE_BPM = 75;

  /**
   * Low alert: threshold 50 held for Duration.ofMinutes(10), which is 600 seconds after the int
   * cast; the elevated alert below uses threshold 120 over the same 600 seconds.
   */
  private static final ProfileInfo$HrAlertParams DEFAULT_LOW_HR_ALERT_PARAMS =
      ProfileInfo$HrAlertParams.newBuilder()
          .setDurationSec((int) Duration.ofMinutes(10).getSeconds())
          .setThreshold(50)
          .build();
  private static final ProfileInfo$HrAlertParams DEFAULT_ELEVATED_HR_ALERT_PARAMS =
      ProfileInfo$HrAlertParams.newBuilder()
          .setDurationSec((int) Duration.ofMinutes(10).getSeconds())
          .setThreshold(120)
          .build();

  /**
   * isDefaultUserProfile is true, which marks a profile built from these values as defaulted
   * rather than set by the user.
   */
  private static final ProfileInfo$UserProfile DEFAULT_USER_PROFILE =
      ProfileInfo$UserProfile.newBuilder()
          .setHeightMeters(DEFAULT_HEIGHT_METERS)
          .setWeightKg(DEFAULT_WEIGHT_KG)
          .setGender(DEFAULT_GENDER)
          .setBirthdayDate(DEFAULT_BIRTHDAY)
          .setRestingHeartRateBpm(DEFAULT_RESTING_HEART_RATE_BPM)
          .setIsDefaultUserProfile(true)
          .build();

  public static final ProfileInfo DEFAULT_PROFILE =
      ProfileInfo.newBuilder()
          .setUserProfile(DEFAULT_USER_PROFILE)
          .setLowHrAlertParams(DEFAULT_LOW_HR_ALERT_PARAMS)
          .setElevatedHrAlertParams(DEFAULT_ELEVATED_HR_ALERT_PARAMS)
          .build();

  static final String PROFILE_INFO_HEIGHT_M_KEY = "whs.PROFILE_INFO_HEIGHT_M_KEY";
  static final String PROFILE_INFO_WEIGHT_KGS_KEY = "whs.PROFILE_INFO_WEIGHT_KGS_KEY";
  static final String PROFILE_INFO_GENDER_KEY = "whs.PROFILE_INFO_GENDER_KEY";
  static final String PROFILE_INFO_RESTING_HEART_RATE_KEY =
      "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY";

  static final String PROFILE_INFO_BIRTHDAY_KEY = "whs.PROFILE_INFO_BIRTHDAY_KEY";

  static final String PROFILE_INFO_LOW_HR_THRESHOLD_KEY =
      "whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY";
  static final String PROFILE_INFO_LOW_HR_DURATION_KEY = "whs.PROFILE_INFO_LOW_HR_DURATION_KEY";
  static final String PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY =
      "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY";
  static final String PROFILE_INFO_ELEVATED_HR_DURATION_KEY =
      "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY";

  // Step calibration.
  static final String PROFILE_INFO_ARRAY_BASED_STEP_CALIBRATION_KEY =
      "whs.PROFILE_INFO_ARRAY_BASED_STEP_CALIBRATION_KEY";

  static final String WHS_PACKAGE_NAME = "com.google.android.wearable.healthservices";

  /**
   * Holds nine field keys. ImmutableSortedSet orders by string value whatever the argument order,
   * so the alphabetical listing only helps readers; the step-calibration key is not a member.
   */
  static final ImmutableSortedSet<String> VALID_CONTENT_PROVIDER_KEYS =
      ImmutableSortedSet.of(
          // Keep the keys in alphabetical order.
          PROFILE_INFO_BIRTHDAY_KEY,
          PROFILE_INFO_ELEVATED_HR_DURATION_KEY,
          PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY,
          PROFILE_INFO_GENDER_KEY,
          PROFILE_INFO_HEIGHT_M_KEY,
          PROFILE_INFO_LOW_HR_DURATION_KEY,
          PROFILE_INFO_LOW_HR_THRESHOLD_KEY,
          PROFILE_INFO_RESTING_HEART_RATE_KEY,
          PROFILE_INFO_WEIGHT_KGS_KEY);
}
