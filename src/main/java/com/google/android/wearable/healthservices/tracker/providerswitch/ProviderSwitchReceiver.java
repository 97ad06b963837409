/*
 * Handles developer broadcasts that choose where sensor data comes from. Every action is ignored
 * unless the device is in developer mode. The switch actions change the platform stored through
 * ProviderSwitch and then call the application stopper; the log calls this refreshing
 * configuration. Requests that would change nothing are logged and dropped. The kill action only
 * stops the application. The static helpers build package-targeted intents for the set-platform,
 * sensor and synthetic actions.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.Context;
import android.content.Intent;

import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Inject;

/** Broadcast receiver handling the switching of sensor providers. */
public final class ProviderSwitchReceiver extends Hilt_ProviderSwitchReceiver {
    private static final String WHS_PACKAGE_NAME = "com.google.android.wearable.healthservices";

    private static final String ACTION_USE_SENSOR_PROVIDERS = "whs.USE_SENSOR_PROVIDERS";
    private static final String ACTION_USE_SYNTHETIC_PROVIDERS = "whs.USE_SYNTHETIC_PROVIDERS";
    private static final String ACTION_SET_PROVIDER_PLATFORM = "whs.SET_PROVIDER_PLATFORM";
    /**
     * Key of an int extra holding a Platform ordinal. It is read with GENERAL's ordinal as the
     * default when the extra is absent.
     */
    private static final String KEY_SET_PROVIDER_PLATFORM = "whs.SET_PROVIDER_PLATFORM_KEY";
    private static final String ACTION_KILL_WHS = "whs.KILL_WHS";

    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    @Inject ProviderSwitch providerSwitch;

    @Inject DevOptions devOptions;

    @Inject ApplicationStopper applicationStopper;

    /** Called when the app receives an intent. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt-generated base class performs field injection in onReceive, so this call must
        // come before any use of providerSwitch, devOptions or applicationStopper.
        super.onReceive(context, intent);

        String action = intent.getAction();
        // An intent without an action is dropped silently, before the developer-mode check, so it
        // produces no warning.
        if (action == null) {
            return;
        }

        // Only act on these actions when the device is in developer mode.
        if (!devOptions.isDeviceInDeveloperMode()) {
            logger.atWarning().log(
                    "Ignoring action for: %s due to developer options not being enabled.", action);
            return;
        }
        switch (action) {
            case ACTION_USE_SYNTHETIC_PROVIDERS:
                enableSyntheticProviders();
                break;
            case ACTION_USE_SENSOR_PROVIDERS:
                // An emulator default is replaced by GENERAL, going through the same
                // synthetic-state check and process stop as any other platform.
                if (providerSwitch.getDefaultSensorPlatform() == Platform.EMULATOR) {
                    // The default sensor platform is the emulator; use the general platform instead.
                    enableSensorProviders(Platform.GENERAL);
                } else {
                    enableSensorProviders(providerSwitch.getDefaultSensorPlatform());
                }
                break;
            case ACTION_KILL_WHS:
                killProcess();
                break;
            case ACTION_SET_PROVIDER_PLATFORM:
                // A missing extra becomes GENERAL's ordinal. If GENERAL is already the current
                // platform, such an intent ends in the "already running" branch.
                int setProviderPlatformExtra =
                        intent.getIntExtra(
                                KEY_SET_PROVIDER_PLATFORM, Platform.GENERAL.ordinal());
                // The range check comes before indexing values(), so -1 or a value past the last
                // ordinal never reaches the array access. Only a valid ordinal that differs from
                // the current platform is stored, and the process is then stopped.
                if (setProviderPlatformExtra >= 0
                        && setProviderPlatformExtra < Platform.values().length
                        && setProviderPlatformExtra != providerSwitch.getProviderPlatform().ordinal()) {
                    providerSwitch.setProviderPlatform(Platform.values()[setProviderPlatformExtra]);
                    killProcess();
                } else if (setProviderPlatformExtra == providerSwitch.getProviderPlatform().ordinal()) {
                    logger.atWarning().log("Already running the requested platform");
                } else {
                    logger.atWarning().log(
                            "Trying to set an invalid platform: %d", setProviderPlatformExtra);
                }
                break;
            default:
                logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
        }
    }

    private void enableSensorProviders(Platform platform) {
        // Switching to sensors only proceeds while synthetic providers are in use. Otherwise
        // nothing is stored and nothing is stopped.
        if (!providerSwitch.useSyntheticProviders()) {
            logger.atWarning().log(
                    "Trying to enable sensor providers when it's already on. Ignoring.");
            return;
        }
        providerSwitch.setProviderPlatform(platform);
        killProcess();
    }

    private void enableSyntheticProviders() {
        // This is the mirror guard: a repeat request leaves the platform and the process
        // untouched.
        if (providerSwitch.useSyntheticProviders()) {
            logger.atWarning().log(
                    "Trying to enable synthetic providers when it's already on. Ignoring.");
            return;
        }
        // Synthetic mode is requested by storing EMULATOR as the platform. This is also why the
        // sensor action replaces an EMULATOR default with GENERAL.
        providerSwitch.setProviderPlatform(Platform.EMULATOR);
        killProcess();
    }

    private void killProcess() {
        logger.atWarning().log("Killing process to refresh configuration.");

        // All switch paths end here after storing the platform. The kill action reaches it
        // directly, with no platform change.
        applicationStopper.stopApplication();
    }

    /** Returns an intent that sets the provider platform to the one with the given ordinal. */
    public static Intent setProviderPlatformIntent(int platform) {
        // The ordinal is not checked here; onReceive validates it. setPackage restricts delivery
        // to the named package.
        Intent intent = new Intent(ACTION_SET_PROVIDER_PLATFORM);
        intent.setPackage(WHS_PACKAGE_NAME);
        intent.putExtra(KEY_SET_PROVIDER_PLATFORM, platform);

        return intent;
    }

    /**
     * This intent carries no extra. The receiver derives the platform from the default sensor
     * platform.
     */
    public static Intent useSensorProvidersIntent() {
        Intent intent = new Intent(ACTION_USE_SENSOR_PROVIDERS);
        intent.setPackage(WHS_PACKAGE_NAME);
        return intent;
    }

    /**
     * This intent carries no extra. The receiver always selects EMULATOR unless synthetic
     * providers are already on.
     */
    public static Intent useSyntheticProvidersIntent() {
        Intent intent = new Intent(ACTION_USE_SYNTHETIC_PROVIDERS);
        intent.setPackage(WHS_PACKAGE_NAME);
        return intent;
    }
}
