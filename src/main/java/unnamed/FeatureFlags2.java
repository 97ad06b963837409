/*
 * Builds the flag that says whether the body sensor permission is replaced, reading the value from
 * DeviceConfig and caching it in the FeatureFlags static fields. Instances built after a
 * successful read reuse the cached value. The other fields are fixed when the object is
 * constructed.
 */
package unnamed;

import android.os.Binder;
import android.provider.DeviceConfig;

/*
 * Feature flags for Health Services.
 */
public final class FeatureFlags2 {

    private final int maxSessions;
    private final int maxListeners;
    public final BuildFlag defaultFlag = new BuildFlag(false);
    public final BuildFlag replaceBodySensorPermission;

    public FeatureFlags2(int m1, int m2) {
        maxSessions = 5;
        maxListeners = 3;
        int version = SystemConfig.version;
        if (! FeatureFlags.enabled) {
            // Read the flag value from DeviceConfig once and cache it.
            final long callingId = Binder.clearCallingIdentity();
            try {
                // The calling identity is cleared so the read runs as this process rather than as
                // the binder caller; the finally block restores it even when the read throws.
                FeatureFlags.forced = DeviceConfig.getProperties("android_health_services")
                        .getBoolean("android.permission.flags.replace_body_sensor_permission_enabled", false);
            } catch (NullPointerException e) {
                // The NullPointerException is rethrown with guidance. FeatureFlags.enabled stays
                // false in that case, so the next construction tries the read again.
                throw new RuntimeException(
                        "Cannot read value from namespace android_health_services "
                                + "from DeviceConfig. It could be that the code using flag executed"
                                + " before SettingsProvider initialization. Please use fixed"
                                + " read-only flag by adding is_fixed_read_only: true in flag"
                                + " declaration.",
                        e);
            } finally {
                Binder.restoreCallingIdentity(callingId);
            }
            FeatureFlags.enabled = true;
        }
        boolean isForced = FeatureFlags.forced;
        this.replaceBodySensorPermission = new BuildFlag(isForced);
    }
}
