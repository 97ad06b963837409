/*
 * Keeps a cached DeviceSettings message as the tracker configuration and pushes each change to the
 * SystemHealthServiceManager. Once a setter's checks pass, it follows one order. Under the lock,
 * it copies the current message into a builder, assigns the new field, marks it in bitFlags and
 * swaps in the built message. Then, outside the lock, it makes the remote call. Changes to the
 * nested UserProfile rebuild that sub-message first and then the outer DeviceSettings around it. A
 * RemoteException is logged at severe level and not rethrown, so after a failure the cache still
 * holds the new value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.GolfShotDetectionParams;
import com.google.android.clockwork.healthservices.types.HrAlertParams;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

public final class TrackerConfigurationManager {
  private static final Logger2 LOGGER =
      Logger2.forName(
          "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager");
  private final SystemHealthServiceManager healthServices;

  private final Clock clock;
  /**
   * The setters here never change this message in place; they replace the reference with a newly
   * built message while holding lock.
   */
  public DeviceSettings trackerConfig;
  /**
   * Guards reading and replacing trackerConfig. Every remote call in this class is made after the
   * lock is released.
   */
  public final Object lock;

  public TrackerConfigurationManager(SystemHealthServiceManager healthServices, Clock clock) {
    this.lock = new Object();
    // Starts from DeviceSettings.DEFAULT_INSTANCE, so the setters always have a non-null message
    // to copy from.
    this.trackerConfig = DeviceSettings.DEFAULT_INSTANCE;
    this.healthServices = healthServices;
    this.clock = clock;
  }

  /**
   * Requires bits 1 and 2 both set in the alert's flags, and duration and threshold both positive;
   * otherwise it only logs at severe level and changes nothing. A type of 1 stores the alert as
   * lowHrAlert and sends type 1; any other type stores it as elevatedHrAlert and sends type 0.
   * Example: flags 3, duration 30, threshold 120, type 1 stores lowHrAlert and sends params (1,
   * 30, 120).
   */
  public final void setHrAlertParamsConfiguration(
      byte type, HeartRateAlert heartRateAlert) {
    int flags = heartRateAlert.flags;
    if ((flags & 1) != 0 && (flags & 2) != 0) {
      int durationSeconds = heartRateAlert.durationSeconds;
      int thresholdBpm = heartRateAlert.thresholdBpm;
      if (durationSeconds > 0 && thresholdBpm > 0) {
        byte value = type == 1
                ? (byte) 1
                : (byte) 0;
        synchronized (this.lock) {
          MessageBuilder messageBuilder;
          LiteMessage generatedMessageLite = this.trackerConfig.sensorConfig;
          // A missing sensorConfig is treated as the default UserProfile, so the alert is merged
          // into an empty profile instead of failing on null.
          if (generatedMessageLite == null) {
            generatedMessageLite = UserProfile.DEFAULT_INSTANCE;
          }
          // The builder returned by dynamicMethod(5, null) is filled by mergeFrom with the current
          // profile, so every field other than the alert keeps its value.
          messageBuilder = (MessageBuilder) generatedMessageLite.dynamicMethod(5, null);
          messageBuilder.mergeFrom(generatedMessageLite);
          if (value == 1) {
            // copyOnWrite runs only when the builder's instance is immutable. This keeps the
            // merged message, still referenced by trackerConfig, from being edited in place.
            if (!messageBuilder.instance.isMutable()) {
              messageBuilder.copyOnWrite();
            }
            UserProfile userProfile = (UserProfile) messageBuilder.instance;
            heartRateAlert.getClass();
            userProfile.lowHrAlert = heartRateAlert;
            userProfile.flags |= 0x40;
          } else {
            if (!messageBuilder.instance.isMutable()) {
              messageBuilder.copyOnWrite();
            }
            UserProfile userProfile = (UserProfile) messageBuilder.instance;
            heartRateAlert.getClass();
            userProfile.elevatedHrAlert = heartRateAlert;
            userProfile.flags |= 0x80;
          }
          LiteMessage generatedMessageLite2 = this.trackerConfig;
          MessageBuilder messageBuilder2 = (MessageBuilder) generatedMessageLite2.dynamicMethod(5, null);
          messageBuilder2.mergeFrom(generatedMessageLite2);

          // The inner profile is built before the outer copy is edited, and the outer
          // DeviceSettings is then rebuilt around it, so the cache holds both levels of the change
          // together.
          UserProfile userProfile2 = (UserProfile) messageBuilder.build();
          if (!messageBuilder2.instance.isMutable()) {
            messageBuilder2.copyOnWrite();
          }
          DeviceSettings deviceSettings = (DeviceSettings) messageBuilder2.instance;
          userProfile2.getClass();
          deviceSettings.sensorConfig = userProfile2;
          deviceSettings.bitFlags |= 1;
          this.trackerConfig = (DeviceSettings) messageBuilder2.build();
        }
        // The params are built outside the lock from the values already validated above; type
        // carries the byte chosen from the alert type.
        HrAlertParams hrAlertParams = new HrAlertParams();
        hrAlertParams.type = value;
        hrAlertParams.durationSec = durationSeconds;
        hrAlertParams.thresholdBpm = thresholdBpm;
        try {
          this.healthServices.setHeartRateAlertParams(hrAlertParams);
          return;
        } catch (RemoteException e) {
          ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
                  .withLogSite(
                      "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                      "setHrAlertParamsConfiguration",
                      125,
                      "TrackerConfigurationManager.java"))
              .log("Problem connecting to SystemHealthServiceManager");
          return;
        }
      }
      ((LogRecord) ((LogRecord) LOGGER.atSevere())
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                  "setHrAlertParamsConfiguration",
                  103,
                  "TrackerConfigurationManager.java"))
          .logValues(durationSeconds, thresholdBpm);
      return;
    }
    ((LogRecord) ((LogRecord) LOGGER.atSevere())
            .withLogSite(
                "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                "setHrAlertParamsConfiguration",
                97,
                "TrackerConfigurationManager.java"))
        .log("Misconfigured HrAlertParam config. Missing duration or threshold.");
  }

  /**
   * Caches the length as a float under the lock, then picks which service call to make from the
   * library version: versions above 2 receive the float, and older versions receive an int.
   */
  public final void setSwimmingPoolLength(float f) {
    synchronized (this.lock) {
      LiteMessage generatedMessageLite = this.trackerConfig;
      MessageBuilder messageBuilder = (MessageBuilder) generatedMessageLite.dynamicMethod(5, null);
      messageBuilder.mergeFrom(generatedMessageLite);
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      DeviceSettings deviceSettings = (DeviceSettings) messageBuilder.instance;
      FieldConverter converter = DeviceSettings.CONVERTER;
      deviceSettings.bitFlags |= 128;
      deviceSettings.swimmingPoolLength = f;
      this.trackerConfig = (DeviceSettings) messageBuilder.build();
    }
    if (HealthServicesLibVersion.getVersion() > 2) {
      try {
        this.healthServices.setSwimmingPoolLength(f);
        return;
      } catch (RemoteException e) {
        ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
                .withLogSite(
                    "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                    "setSwimmingPoolLength",
                    140,
                    "TrackerConfigurationManager.java"))
            .log("Problem connecting to SystemHealthServiceManager");
        return;
      }
    }
    // Math.round gives the nearest int, with halves rounded up. Example: 25.4 is sent as 25, and
    // 33.5 as 34.
    int round = Math.round(f);
    try {
      this.healthServices.setSwimmingPoolLength(round);
    } catch (RemoteException e) {
      ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                  "setSwimmingPoolLength",
                  148,
                  "TrackerConfigurationManager.java"))
          .log("Problem connecting to SystemHealthServiceManager");
    }
  }

  /**
   * Caches the flag and always forwards it. Unlike the pool length and golf setters, it has no
   * library version check.
   */
  public final void setTestMode(boolean enabled) {
    synchronized (this.lock) {
      LiteMessage generatedMessageLite = this.trackerConfig;
      MessageBuilder messageBuilder = (MessageBuilder) generatedMessageLite.dynamicMethod(5, null);
      messageBuilder.mergeFrom(generatedMessageLite);
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      DeviceSettings deviceSettings = (DeviceSettings) messageBuilder.instance;
      FieldConverter converter = DeviceSettings.CONVERTER;
      deviceSettings.bitFlags |= 2;
      deviceSettings.enabled = enabled;
      this.trackerConfig = (DeviceSettings) messageBuilder.build();
    }
    try {
      this.healthServices.setTestMode(enabled);
    } catch (RemoteException e) {
      ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                  "setTestMode",
                  183,
                  "TrackerConfigurationManager.java"))
          .log("Problem connecting to SystemHealthServiceManager");
    }
  }

  /**
   * Stores the body metrics in the cached profile, then sends height in centimeters, weight in
   * kilograms, age in whole years at the current local date and a gender byte.
   */
  public final void setUserProfile(BodyMetrics bodyMetrics) {
    int v;
    LiteMessage generatedMessageLite;
    MessageBuilder messageBuilder;
    synchronized (this.lock) {
      generatedMessageLite = this.trackerConfig.sensorConfig;
      if (generatedMessageLite == null) {
        generatedMessageLite = UserProfile.DEFAULT_INSTANCE;
      }
      messageBuilder = (MessageBuilder) generatedMessageLite.dynamicMethod(5, null);
      messageBuilder.mergeFrom(generatedMessageLite);
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      UserProfile userProfile = (UserProfile) messageBuilder.instance;
      // getClass() serves as the null check. A null bodyMetrics throws NullPointerException here,
      // before the profile is touched, although the lock is already held.
      bodyMetrics.getClass();
      userProfile.bodyMetrics = bodyMetrics;
      userProfile.flags |= 0x20;
      UserProfile userProfile2 = (UserProfile) messageBuilder.build();
      LiteMessage generatedMessageLite2 = this.trackerConfig;
      MessageBuilder messageBuilder2 = (MessageBuilder) generatedMessageLite2.dynamicMethod(5, null);
      messageBuilder2.mergeFrom(generatedMessageLite2);
      if (!messageBuilder2.instance.isMutable()) {
        messageBuilder2.copyOnWrite();
      }
      DeviceSettings deviceSettings = (DeviceSettings) messageBuilder2.instance;
      userProfile2.getClass();
      deviceSettings.sensorConfig = userProfile2;
      deviceSettings.bitFlags |= 1;
      this.trackerConfig = (DeviceSettings) messageBuilder2.build();
    }
    // GenderConverter results 2 and 3 become bytes 0 and 1. Every other result becomes 2.
    switch (GenderConverter.fromValue(bodyMetrics.genderValue)) {
      case 2:
        v = 0;
        break;
      case 3:
        v = 1;
        break;
      default:
        v = 2;
        break;
    }
    // The age is computed from the clock's instant in the system default zone, so it follows the
    // device's current time zone.
    LocalDateTime localDateTime =
        this.clock.instant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    BirthdayDate birthdayDate = bodyMetrics.birthday;
    // A missing birthday falls back to BirthdayDate.DEFAULT_INSTANCE, and the age is whatever
    // ageAt returns for that default.
    if (birthdayDate == null) {
      birthdayDate = BirthdayDate.DEFAULT_INSTANCE;
    }
    long j = DataPointBuilder.ageAt(birthdayDate, localDateTime).years;
    try {
      // Height in meters is multiplied by 100 to give centimeters, so 1.8 becomes about 180. The
      // long age is narrowed to int.
      this.healthServices.setProfile(bodyMetrics.heightMeters * 100.0f, bodyMetrics.weightKgs, (int) j, (byte) v);
      return;
    } catch (RemoteException e) {
      ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                  "setUserProfile",
                  90,
                  "TrackerConfigurationManager.java"))
          .log("Problem connecting to SystemHealthServiceManager");
    }
  }

  /**
   * Does nothing on library version 1. Otherwise it stores i - 1 as golfShotLocation and sends
   * that value in GolfShotDetectionParams; for example, i = 2 stores and sends 1.
   */
  public final void setGolfShotTrackingPlaceInfo(int i) {
    if (HealthServicesLibVersion.getVersion() == 1) {
        return;
    }
    int location;
    synchronized (this.lock) {
      LiteMessage generatedMessageLite = this.trackerConfig;
      MessageBuilder messageBuilder = (MessageBuilder) generatedMessageLite.dynamicMethod(5, null);
      messageBuilder.mergeFrom(generatedMessageLite);
      if (!messageBuilder.instance.isMutable()) {
        messageBuilder.copyOnWrite();
      }
      DeviceSettings deviceSettings = (DeviceSettings) messageBuilder.instance;
      FieldConverter converter = DeviceSettings.CONVERTER;
      location = deviceSettings.golfShotLocation = i - 1;
      deviceSettings.bitFlags |= 256;
      this.trackerConfig = (DeviceSettings) messageBuilder.build();
    }
    Logger2 logger2 = SystemHealthServiceUtils.LOGGER;
    GolfShotDetectionParams golfShotDetectionParams = new GolfShotDetectionParams();
    // The byte cast keeps only the low 8 bits. A location up to 127 is sent unchanged, while i =
    // 130 gives location 129, which is sent as -127.
    golfShotDetectionParams.location = (byte) location;
    try {
      this.healthServices.setGolfShotDetectionParams(golfShotDetectionParams);
    } catch (RemoteException e) {
      ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e))
              .withLogSite(
                  "com/google/android/wearable/healthservices/tracker/owl/TrackerConfigurationManager",
                  "setGolfShotTrackingPlaceInfo",
                  171,
                  "TrackerConfigurationManager.java"))
          .log("Problem connecting to SystemHealthServiceManager");
    }
  }
}
