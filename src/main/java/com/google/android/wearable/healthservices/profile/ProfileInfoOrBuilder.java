package com.google.android.wearable.healthservices.profile;


import com.google.type.Date;
import com.google.protobuf.MessageLiteOrBuilder;

/** <p>Protobuf type {@code ProfileInfo}</p> */
public interface ProfileInfoOrBuilder extends MessageLiteOrBuilder {

  /** <p>Optional.</p> */
  @java.lang.Deprecated
  boolean hasBirthdayDate();
  /** <p>Optional.</p> */
  @java.lang.Deprecated
  Date getBirthdayDate();

  /**
   * These top-level fields are deprecated. ProfileInfoUtil reads height, weight, gender and
   * resting heart rate from getUserProfile() instead.
   */
  @java.lang.Deprecated
  boolean hasHeightMeters();
  @java.lang.Deprecated
  float getHeightMeters();

  @java.lang.Deprecated
  boolean hasWeightKg();
  @java.lang.Deprecated
  float getWeightKg();

  @java.lang.Deprecated
  boolean hasGender();
  @java.lang.Deprecated
  ProfileInfo$Gender getGender();

  /** <p>Optional.</p> */
  boolean hasElevatedHrAlertParams();
  /** <p>Optional.</p> */
  ProfileInfo$HrAlertParams getElevatedHrAlertParams();

  /**
   * When the params are unset, this returns an empty instance. Callers therefore check
   * hasThreshold or hasDurationSec on it rather than hasLowHrAlertParams.
   */
  boolean hasLowHrAlertParams();
  ProfileInfo$HrAlertParams getLowHrAlertParams();

  /** <p>Optional.</p> */
  boolean hasIsChrmModeEnabled();
  /** <p>Optional.</p> */
  boolean getIsChrmModeEnabled();

  /** <p>Optional. Whether the profile has been defaulted because it was not set by the user.</p> */
  @java.lang.Deprecated
  boolean hasIsDefaultUserProfile();
  /** <p>Optional. Whether the profile has been defaulted because it was not set by the user.</p> */
  @java.lang.Deprecated
  boolean getIsDefaultUserProfile();

  boolean hasCalibration();
  ProfileInfo$Calibration getCalibration();

  /**
   * Holds the user fields that are not deprecated. DEFAULT_PROFILE fills it with
   * isDefaultUserProfile set to true.
   */
  boolean hasUserProfile();
  ProfileInfo$UserProfile getUserProfile();

  @java.lang.Deprecated
  boolean hasRestingHeartRateBpm();
  @java.lang.Deprecated
  int getRestingHeartRateBpm();
}
