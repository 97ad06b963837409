/*
 * Reads fields from a ProfileInfo, using the matching value from ProfileConstants.DEFAULT_PROFILE
 * when a field is unset, and turns a possibly partial birthday into an Age. Each getter reads the
 * nested user-profile or alert-params message, never the deprecated top-level fields. Each checks
 * presence rather than value, so an explicitly stored 0 is returned as is.
 */
package com.google.android.wearable.healthservices.profile;


import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.YearMonth;

import unnamed.Age;
import com.google.type.Date;

/** Util class for {@link ProfileInfo} instances. */
public final class ProfileInfoUtil {
  private ProfileInfoUtil() {}

  /** Returns the {@link Age} value for a given {@link Date}. */
  public static Age getAgeOrDefault(Date birthday, LocalDateTime ldt) {
    // Year 0 means no birthday. A missing month becomes December and a missing day becomes the
    // month's last day, giving the latest date that fits the known parts: a year alone gives
    // December 31, and month 2 of a non-leap year gives February 28. Out-of-range parts make
    // LocalDate.of throw DateTimeException.
    if (birthday.getYear() != 0) {
      int monthOfYear = birthday.getMonth() != 0 ? birthday.getMonth() : Month.DECEMBER.getValue();
      int day =
          birthday.getDay() != 0
              ? birthday.getDay()
              : YearMonth.of(birthday.getYear(), monthOfYear).lengthOfMonth();
      return Age.between(LocalDate.of(birthday.getYear(), monthOfYear, day).atStartOfDay(), ldt);
    }
    // If year is not set, use the default age from profile constants.
    return Age.ofYears(ProfileConstants.DEFAULT_AGE);
  }

  public static int getElevatedHrAlertThresholdOrDefault(ProfileInfo profile) {
    // An unset alert-params message reads as its empty default, whose has-checks are false, so a
    // missing message and a missing field both fall back: elevated gives 120 and 600 seconds, low
    // gives 50 and 600 seconds.
    return profile.getElevatedHrAlertParams().hasThreshold()
        ? profile.getElevatedHrAlertParams().getThreshold()
        : ProfileConstants.DEFAULT_PROFILE.getElevatedHrAlertParams().getThreshold();
  }

  public static int getElevatedHrAlertDurationOrDefault(ProfileInfo profile) {
    return profile.getElevatedHrAlertParams().hasDurationSec()
        ? profile.getElevatedHrAlertParams().getDurationSec()
        : ProfileConstants.DEFAULT_PROFILE.getElevatedHrAlertParams().getDurationSec();
  }

  public static int getLowHrAlertThresholdOrDefault(ProfileInfo profile) {
    return profile.getLowHrAlertParams().hasThreshold()
        ? profile.getLowHrAlertParams().getThreshold()
        : ProfileConstants.DEFAULT_PROFILE.getLowHrAlertParams().getThreshold();
  }

  public static int getLowHrAlertDurationOrDefault(ProfileInfo profile) {
    return profile.getLowHrAlertParams().hasDurationSec()
        ? profile.getLowHrAlertParams().getDurationSec()
        : ProfileConstants.DEFAULT_PROFILE.getLowHrAlertParams().getDurationSec();
  }

  public static float getHeightMetersOrDefault(ProfileInfo profile) {
    // The defaults from DEFAULT_PROFILE's user profile are 1.7 m height, 73 kg weight, gender
    // UNKNOWN and resting heart rate 75.
    return profile.getUserProfile().hasHeightMeters()
        ? profile.getUserProfile().getHeightMeters()
        : ProfileConstants.DEFAULT_PROFILE.getUserProfile().getHeightMeters();
  }

  public static float getWeightKgOrDefault(ProfileInfo profile) {
    return profile.getUserProfile().hasWeightKg()
        ? profile.getUserProfile().getWeightKg()
        : ProfileConstants.DEFAULT_PROFILE.getUserProfile().getWeightKg();
  }

  public static ProfileInfo$Gender getGenderOrDefault(ProfileInfo profile) {
    return profile.getUserProfile().hasGender()
        ? profile.getUserProfile().getGender()
        : ProfileConstants.DEFAULT_PROFILE.getUserProfile().getGender();
  }

  public static int getRestingHeartRateOrDefault(ProfileInfo profile) {
    return profile.getUserProfile().hasRestingHeartRateBpm()
        ? profile.getUserProfile().getRestingHeartRateBpm()
        : ProfileConstants.DEFAULT_PROFILE.getUserProfile().getRestingHeartRateBpm();
  }
}
