/*
 * Reads and writes the user profile through a ServiceConnectionProvider and sends tracking
 * requests when profile sections change. Reads and writes first check whether user storage is
 * locked. While it is locked, reads return ProfileDefaults.defaultProfile and writes are skipped
 * without touching the store. notifyProfileChanges builds a TrackingRequestMessage that carries
 * the new profile plus one override for each section that differs from the prior profile. It then
 * hands that message to the TrackerManager.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class ProfileManager {
    public static final btm LOGGER = btm.g("com/google/android/wearable/healthservices/profile/Profile");
    private final ServiceConnectionProvider profileStore;
    private final TrackerManager eventSender;
    private final UserManager userManager;
    /**
     * Starts as the empty default message.
     */
    public UserProfile cachedProfile = UserProfile.DEFAULT_INSTANCE;
    public final FutureCallbackAdapter profileCallback = new FutureCallbackAdapter(this, 4);

    public ProfileManager(Context context, ServiceConnectionProvider profileStore, TrackerManager eventSender) {
        this.profileStore = profileStore;
        this.eventSender = eventSender;
        this.userManager = (UserManager)context.getSystemService("user");
    }

    /**
     * Locked only when a UserManager exists and the user isn't unlocked yet. A missing UserManager
     * counts as unlocked.
     */
    private final boolean isStorageLocked() {
        UserManager um = userManager;
        return (um != null) && !um.isUserUnlocked();
    }

    public final cbj getProfile() {
        if (isStorageLocked()) {
            return hd.v(ProfileDefaults.defaultProfile);
        }
        // The fetched value is mapped by ResultMapper(11) and runs on cai.INSTANCE.
        return bzt.i(profileStore.fetch(), new ResultMapper(11), cai.INSTANCE);
    }

    public final cbj updateProfile(UserProfile update) {
        if (isStorageLocked()) {
            // While storage is locked, the update is dropped, and cbf.a is returned in place of a
            // store result.
            return cbf.a;
        }
        ConfigMergeFunction transform = new ConfigMergeFunction(update);
        cbj resultFuture = profileStore.update(transform, cai.INSTANCE);
        // The callback is attached and the same future is returned, so callers see the store's own
        // result.
        hd.A(resultFuture, new FutureCallbackAdapter(this, 3), cai.INSTANCE);
        return resultFuture;
    }

    /**
     * The new profile is always sent inside DeviceSettings with bit 1, whether or not any override
     * is added.
     */
    public final void notifyProfileChanges(UserProfile priorProfile, UserProfile newProfile) {
        ceq builder = DeviceSettings.DEFAULT_INSTANCE.o();
        if (!builder.b.A()) {
            builder.l();
        }
        DeviceSettings deviceSettings = (DeviceSettings) builder.b;
        newProfile.getClass();
        deviceSettings.profile = newProfile;
        deviceSettings.flags |= 1;
        DeviceSettings deviceSettings2 = (DeviceSettings)builder.i();
        ceq builder2 = TrackingRequestMessage.DEFAULT_INSTANCE.o();
        if (!builder2.b.A()) {
            builder2.l();
        }
        TrackingRequestMessage request = (TrackingRequestMessage) builder2.b;
        deviceSettings2.getClass();
        request.deviceSettings = deviceSettings2;
        request.flags |= 1;
        UserProfile update = newProfile;

        cev metrics1;
        if (newProfile.bodyMetrics != null) metrics1 = newProfile.bodyMetrics; else metrics1 = BodyMetrics.DEFAULT_INSTANCE;
        cev metrics2;
        if (priorProfile.bodyMetrics != null) metrics2 = priorProfile.bodyMetrics; else metrics2 = BodyMetrics.DEFAULT_INSTANCE;
        // Absent sections on either side are compared as DEFAULT_INSTANCE, so a section missing
        // from both profiles counts as equal.
        if (!metrics1.equals(metrics2)) {
            builder2.addOverride(ExerciseOverride.PROFILE);
        }
        else {
            // Alert settings are checked only when body metrics match, so PROFILE is added at most
            // once.
            cev alert1;
            if (update.alertSettings != null) alert1 = update.alertSettings; else alert1 = AlertSelection.DEFAULT_INSTANCE;
            cev alert2;
            if (priorProfile.alertSettings != null) alert2 = priorProfile.alertSettings; else alert2 = AlertSelection.DEFAULT_INSTANCE;
            if (!alert1.equals(alert2)) {
                builder2.addOverride(ExerciseOverride.PROFILE);
            }
        }

        // Each heart-rate alert is checked on its own. For example, a prior profile with no low
        // alert and a new one at 50 bpm gains LOW_HR_ALERT only.
        cev zone1;
        if (update.elevatedHrAlert != null) zone1 = update.elevatedHrAlert; else zone1 = HeartRateAlert.DEFAULT_INSTANCE;
        cev zone2;
        if (priorProfile.elevatedHrAlert != null) zone2 = priorProfile.elevatedHrAlert; else zone2 = HeartRateAlert.DEFAULT_INSTANCE;
        if (!zone1.equals(zone2)) {
            builder2.addOverride(ExerciseOverride.ELEVATED_HR_ALERT);
        }

        cev zone3;
        if (update.lowHrAlert != null) zone3 = update.lowHrAlert; else zone3 = HeartRateAlert.DEFAULT_INSTANCE;
        cev zone4;
        if (priorProfile.lowHrAlert != null) zone4 = priorProfile.lowHrAlert; else zone4 = HeartRateAlert.DEFAULT_INSTANCE;
        if (!zone3.equals(zone4)) {
            builder2.addOverride(ExerciseOverride.LOW_HR_ALERT);
        }
        TrackingRequestMessage request2 = (TrackingRequestMessage)builder2.i();
        // The message is built only after every comparison, so all overrides go out in one
        // request.
        eventSender.applyRequestFlags(request2);
    }
}
