package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemProperties;

import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.common.flogger.GoogleLogger;

/**
 * Tracks the sensor solutions available to our application.
 *
 * <p>Stores the chosen platform in a key value storage to allow one provider to be chosen over
 * another.
 */
public final class ProviderSwitch {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/providerswitch/ProviderSwitch");

  private static final String PROVIDER_PLATFORM_KEY = "provider_platform_key";

  private final Context context;

  private final SharedPreferences sharedPreferences;

  public ProviderSwitch(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Determines the guessed sensor platform based on if we are on a real device, or an emulator.
   *
   * @return Specified sensor based on OEM system features.
   */
  public Platform getDefaultSensorPlatform() {
    // Checks run in this order, and the first match wins when a device reports several features.
    if (context.getPackageManager().hasSystemFeature(HOMIE_SYSTEM_FEATURE)) {
      // With this feature at SDK 31 or above, the result is EMULATOR, not HOMIE.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return Platform.EMULATOR;
      }
      return Platform.HOMIE;
    } else if (context.getPackageManager().hasSystemFeature(FINE_WINE_SYSTEM_FEATURE)) {
      return Platform.FINE_WINE;
    } else if (context.getPackageManager().hasSystemFeature(ROBIN_SYSTEM_FEATURE)) {
      return Platform.ROBIN;
    } else if (SystemProperties.get(EMULATOR_SYSTEM_PROPERTY).equals("1")) {
      return Platform.EMULATOR;
    }
    return Platform.GENERAL;
  }

  /**
   * Gets the stored provider platform if it has been set. If it hasn't, defaults to the platform
   * based on device.
   */
  public Platform getProviderPlatform() {
    // Computed even when a value is stored, because it is both the getInt fallback and the result
    // for an out-of-range value.
    Platform defaultSensorPlatform = getDefaultSensorPlatform();
    int ordinal = sharedPreferences.getInt(PROVIDER_PLATFORM_KEY, defaultSensorPlatform.ordinal());
    // Ordinals are stored, so reordering Platform constants changes what stored values mean. An
    // out-of-range value such as -1 falls back to the default.
    if (ordinal < Platform.values().length && ordinal >= 0) {
      logger.atInfo().log("Returning stored platform: %s %s", Platform.values()[ordinal], Build.VERSION.SDK_INT);
      return Platform.values()[ordinal];
    } else {
      logger.atInfo().log("Returning default sensor platform: %s %s", defaultSensorPlatform, Build.VERSION.SDK_INT);
      return defaultSensorPlatform;
    }
  }

  /** Updates the stored {@code ProviderPlatform} to the given {@code platform}. */
  public void setProviderPlatform(Platform platform) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt(PROVIDER_PLATFORM_KEY, platform.ordinal());
    // commit() writes synchronously, so the value is persisted before this method returns.
    editor.commit();
  }

  /** Whether or not synthetic providers should be used. */
  public boolean useSyntheticProviders() {
    // Reads the platform in effect, so a device detected as an emulator by default, with nothing
    // stored, returns true.
    return (Platform.EMULATOR == getProviderPlatform());
  }

  /** Feature that indicates if the device is a Homie device. */
  static final String HOMIE_SYSTEM_FEATURE = "com.google.android.feature.r11";

  /** Feature that indicates if the device is a Wear Robin device. */
  static final String ROBIN_SYSTEM_FEATURE = "com.google.clockwork.hardware.sidekick_graphics";

  /** Feature that indicates if the device is running the Fine Wine sensor solution. */
  static final String FINE_WINE_SYSTEM_FEATURE = "com.sec.wear.feature.ssm";

  /** System property that indicates if the device is an emulator. */
  static final String EMULATOR_SYSTEM_PROPERTY = "ro.kernel.qemu";
}
