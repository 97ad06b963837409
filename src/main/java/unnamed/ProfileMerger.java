/*
 * Merges a locally held user profile into the profile passed to apply and returns a new profile.
 * The passed profile forms the base, or the shared default profile when the passed one equals the
 * empty instance. Selected local body metrics and heart-rate alert settings then overwrite the
 * base. A local body metric is copied only when its flag bit is set and its value lies in a
 * plausible range, and any such copy marks the merged metrics inactive. The local profile is only
 * read; every change goes through builders.
 */
package unnamed;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

public final class ProfileMerger implements Mapper {
  public final UserProfile userProfile;

  public ProfileMerger(UserProfile userProfile) {
    this.userProfile = userProfile;
  }

  @Override
  public final Object apply(Object obj) {
    UserProfile versionProfile = (UserProfile) obj;
    MessageBuilder userProfBuild = UserProfile.DEFAULT_INSTANCE.createBuilder();
    // An argument equal to the empty default instance counts as having no data, so the default
    // profile becomes the base instead.
    if (versionProfile.equals(UserProfile.DEFAULT_INSTANCE)) {
      userProfBuild.mergeFrom(ProfileDefaults.defaultProfile);
    } else {
      userProfBuild.mergeFrom(versionProfile);
    }
    UserProfile localProfile = this.userProfile;
    BodyMetrics localBodyMetrics = localProfile.bodyMetrics;
    if (localBodyMetrics == null) {
      localBodyMetrics = BodyMetrics.DEFAULT_INSTANCE;
    }
    // This metrics builder reaches the result only if at least one local metric is copied below;
    // otherwise the profile keeps whatever metrics the base gave it.
    MessageBuilder builder = BodyMetrics.DEFAULT_INSTANCE.createBuilder();
    BodyMetrics metricsVersion = versionProfile.bodyMetrics;
    if (metricsVersion == null) {
      metricsVersion = BodyMetrics.DEFAULT_INSTANCE;
    }
    // Same substitution as for the whole profile: empty base metrics give way to the default
    // profile's metrics, or to the empty instance when those are null.
    if (metricsVersion.equals(BodyMetrics.DEFAULT_INSTANCE)) {
      BodyMetrics defaultMetrics = ProfileDefaults.defaultProfile.bodyMetrics;
      if (defaultMetrics == null) {
        defaultMetrics = BodyMetrics.DEFAULT_INSTANCE;
      }
      builder.mergeFrom(defaultMetrics);
    } else {
      BodyMetrics versionMetrics = versionProfile.bodyMetrics;
      if (versionMetrics == null) {
        versionMetrics = BodyMetrics.DEFAULT_INSTANCE;
      }
      builder.mergeFrom(versionMetrics);
    }
    // Set when any local body metric was copied into the merged profile.
    boolean metricsChange = false;
    // Bits of the local flags mark which local metrics are present: 0x01 gender, 0x02 birthday,
    // 0x04 height, 0x08 weight, 0x10 resting heart rate.
    int flags = localBodyMetrics.flags;
    if ((flags & 0x01) != 0) {
      int gender = GenderConverter.toEnumNumber(localBodyMetrics.genderValue);
      // A converted gender of 0 is raised to 1 before the stored value is decremented, so 0 and 1
      // both store 0 and 3 stores 2.
      if (gender == 0) {
        gender = 1;
      }
      // Every direct field write is preceded by this mutability check, so the builder never writes
      // into an instance that reports itself immutable.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BodyMetrics buildMetrics = (BodyMetrics) builder.instance;
      buildMetrics.genderValue = gender - 1;
      buildMetrics.flags |= 0x01;
      metricsChange = true;
    }

    if ((flags & 0x02) != 0) {
      BirthdayDate storedBirthday = localBodyMetrics.birthday;
      int age =
          DataPointBuilder.computeAge(
                  storedBirthday == null ? BirthdayDate.DEFAULT_INSTANCE : storedBirthday,
                  LocalDateTime.now(ZoneId.systemDefault()))
              .years;
      // The birthday is copied only when the whole-year age, measured on the system-zone clock, is
      // 1 to 105; an age of 0 or below, or above 105, keeps the base birthday.
      if (age <= 105 && age > 0) {
        BirthdayDate localBirthday = localBodyMetrics.birthday;
        if (localBirthday == null) {
          localBirthday = BirthdayDate.DEFAULT_INSTANCE;
        }
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        BodyMetrics currentMetrics = (BodyMetrics) builder.instance;
        // getClass only forces a NullPointerException on null; the value here is already non-null
        // after the default substitution.
        localBirthday.getClass();
        currentMetrics.birthday = localBirthday;
        currentMetrics.flags |= 0x02;
        metricsChange = true;
      }
    }
    if ((flags & 0x08) != 0) {
      float weight = localBodyMetrics.weightKgs;
      // Weight is copied only when it is above 0 and at most 500, so a flagged weight of 0 is
      // ignored.
      if (weight <= 500.0F && weight > 0.0F) {
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        BodyMetrics currentMetrics = (BodyMetrics) builder.instance;
        currentMetrics.flags |= 0x08;
        currentMetrics.weightKgs = weight;
        metricsChange = true;
      }
    }
    if ((flags & 0x04) != 0) {
      float height = localBodyMetrics.heightMeters;
      // Height is copied only when it is above 0 and at most 3.048.
      if (height <= 3.048F && height > 0.0F) {
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        BodyMetrics currentMetrics = (BodyMetrics) builder.instance;
        currentMetrics.flags |= 0x04;
        currentMetrics.heightMeters = height;
        metricsChange = true;
      }
    }
    // Resting heart rate is copied only from 21 to 200 inclusive, because 20 fails the strict
    // lower check.
    if ((flags & 0x10) != 0
        && localBodyMetrics.restingHeartRate <= 200
        && localBodyMetrics.restingHeartRate > 20) {
      int hr = localBodyMetrics.restingHeartRate;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BodyMetrics currentMetrics = (BodyMetrics) builder.instance;
      currentMetrics.flags |= 0x10;
      currentMetrics.restingHeartRate = hr;
      metricsChange = true;
    }
    // When any metric was copied, the metrics get flag 0x20 with active cleared and replace the
    // profile's metrics under profile flag 0x20. Example: local flags 0x0A, weight 70 and age 30
    // copy both values, and the merged metrics flags include 0x02, 0x08 and 0x20.
    if (metricsChange) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BodyMetrics currentMetrics = (BodyMetrics) builder.instance;
      currentMetrics.flags |= 0x20;
      currentMetrics.active = false;
      BodyMetrics tempMetrics = (BodyMetrics) builder.build();
      if (!userProfBuild.instance.isMutable()) {
        userProfBuild.copyOnWrite();
      }
      UserProfile currentProfile = (UserProfile) userProfBuild.instance;
      tempMetrics.getClass();
      currentProfile.bodyMetrics = tempMetrics;
      currentProfile.flags |= 0x20;
    }
    // Heart-rate alerts are copied whole when their profile flag is set (0x40 for low, 0x80 for
    // elevated); a null alert becomes the empty instance.
    if ((localProfile.flags & 0x40) != 0) {
      HeartRateAlert localAlert = localProfile.lowHrAlert;
      if (localAlert == null) {
        localAlert = HeartRateAlert.DEFAULT_INSTANCE;
      }
      if (!userProfBuild.instance.isMutable()) {
        userProfBuild.copyOnWrite();
      }
      UserProfile currentProfile = (UserProfile) userProfBuild.instance;
      localAlert.getClass();
      currentProfile.lowHrAlert = localAlert;
      currentProfile.flags |= 0x40;
    }
    if ((localProfile.flags & 0x80) != 0) {
      HeartRateAlert localAlert = localProfile.elevatedHrAlert;
      if (localAlert == null) {
        localAlert = HeartRateAlert.DEFAULT_INSTANCE;
      }
      if (!userProfBuild.instance.isMutable()) {
        userProfBuild.copyOnWrite();
      }
      UserProfile currentProfile = (UserProfile) userProfBuild.instance;
      localAlert.getClass();
      currentProfile.elevatedHrAlert = localAlert;
      currentProfile.flags |= 0x80;
    }
    // Alert settings start from the merged profile's current selection. Only a local selection
    // whose valueCase is 1 overwrites the value with the local AlertList, but flag 0x200 is set
    // either way.
    if ((localProfile.flags & 0x200) != 0) {
      AlertSelection currentSelection = ((UserProfile) userProfBuild.instance).alertSettings;
      if (currentSelection == null) {
        currentSelection = AlertSelection.DEFAULT_INSTANCE;
      }
      MessageBuilder alertBuilder = (MessageBuilder) currentSelection.dynamicMethod(5, null);
      alertBuilder.mergeFrom(currentSelection);
      AlertSelection localAlertSelection = localProfile.alertSettings;
      if (localAlertSelection == null) {
        localAlertSelection = AlertSelection.DEFAULT_INSTANCE;
      }
      if (localAlertSelection.valueCase == 1) {
        AlertList localAlertList = (AlertList) localAlertSelection.value;
        if (!alertBuilder.instance.isMutable()) {
          alertBuilder.copyOnWrite();
        }
        AlertSelection selectionBuilder = (AlertSelection) alertBuilder.instance;
        localAlertList.getClass();
        selectionBuilder.value = localAlertList;
        selectionBuilder.valueCase = 1;
      }
      if (!userProfBuild.instance.isMutable()) {
        userProfBuild.copyOnWrite();
      }
      UserProfile currentProfile = (UserProfile) userProfBuild.instance;
      AlertSelection mergedSelection = (AlertSelection) alertBuilder.build();
      mergedSelection.getClass();
      currentProfile.alertSettings = mergedSelection;
      currentProfile.flags |= 0x200;
    }
    UserProfile profileCast = (UserProfile) userProfBuild.build();
    return profileCast;
  }
}
