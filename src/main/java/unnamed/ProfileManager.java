package unnamed;

import android.content.Context;
import android.os.UserManager;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.GeneratedMessageLite;

public final class ProfileManager {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/profile/Profile");
    private final ServiceConnectionProvider profileStore;
    private final TrackerManager eventSender;
    private final UserManager userManager;
    public UserProfile cachedProfile = UserProfile.DEFAULT_INSTANCE;
    public final FutureCallbackAdapter profileCallback = new FutureCallbackAdapter(this, 4);

    public ProfileManager(Context context, ServiceConnectionProvider profileStore, TrackerManager eventSender) {
        this.profileStore = profileStore;
        this.eventSender = eventSender;
        this.userManager = (UserManager)context.getSystemService("user");
    }

    private final boolean isStorageLocked() {
        UserManager um = userManager;
        return (um != null) && !um.isUserUnlocked();
    }

    public final ListenableFuture getProfile() {
        if (isStorageLocked()) {
            return Futures.immediateFuture(ProfileDefaults.defaultProfile);
        }
        return Futures.transform(profileStore.fetch(), new ResultMapper(11), MoreExecutors.directExecutor());
    }

    public final ListenableFuture updateProfile(UserProfile update) {
        if (isStorageLocked()) {
            return Futures.immediateVoidFuture();
        }
        ConfigMergeFunction transform = new ConfigMergeFunction(update);
        ListenableFuture resultFuture = profileStore.update(transform, MoreExecutors.directExecutor());
        Futures.addCallback(resultFuture, new FutureCallbackAdapter(this, 3), MoreExecutors.directExecutor());
        return resultFuture;
    }

    public final void notifyProfileChanges(UserProfile priorProfile, UserProfile newProfile) {
        GeneratedMessageLite.Builder builder = DeviceSettings.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutableInstance()) {
            builder.copyOnWrite();
        }
        DeviceSettings deviceSettings = (DeviceSettings) builder.instance;
        newProfile.getClass();
        deviceSettings.profile = newProfile;
        deviceSettings.flags |= 1;
        DeviceSettings deviceSettings2 = (DeviceSettings)builder.build();
        GeneratedMessageLite.Builder builder2 = TrackingRequestMessage.DEFAULT_INSTANCE.createBuilder();
        if (!builder2.instance.isMutableInstance()) {
            builder2.copyOnWrite();
        }
        TrackingRequestMessage request = (TrackingRequestMessage) builder2.instance;
        deviceSettings2.getClass();
        request.deviceSettings = deviceSettings2;
        request.flags |= 1;
        UserProfile update = newProfile;

        GeneratedMessageLite metrics1;
        if (newProfile.bodyMetrics != null) metrics1 = newProfile.bodyMetrics; else metrics1 = BodyMetrics.DEFAULT_INSTANCE;
        GeneratedMessageLite metrics2;
        if (priorProfile.bodyMetrics != null) metrics2 = priorProfile.bodyMetrics; else metrics2 = BodyMetrics.DEFAULT_INSTANCE;
        if (!metrics1.equals(metrics2)) {
            builder2.addOverride(ExerciseOverride.PROFILE);
        }
        else {
            GeneratedMessageLite alert1;
            if (update.alertSettings != null) alert1 = update.alertSettings; else alert1 = AlertSelection.DEFAULT_INSTANCE;
            GeneratedMessageLite alert2;
            if (priorProfile.alertSettings != null) alert2 = priorProfile.alertSettings; else alert2 = AlertSelection.DEFAULT_INSTANCE;
            if (!alert1.equals(alert2)) {
                builder2.addOverride(ExerciseOverride.PROFILE);
            }
        }

        GeneratedMessageLite zone1;
        if (update.elevatedHrAlert != null) zone1 = update.elevatedHrAlert; else zone1 = HeartRateAlert.DEFAULT_INSTANCE;
        GeneratedMessageLite zone2;
        if (priorProfile.elevatedHrAlert != null) zone2 = priorProfile.elevatedHrAlert; else zone2 = HeartRateAlert.DEFAULT_INSTANCE;
        if (!zone1.equals(zone2)) {
            builder2.addOverride(ExerciseOverride.ELEVATED_HR_ALERT);
        }

        GeneratedMessageLite zone3;
        if (update.lowHrAlert != null) zone3 = update.lowHrAlert; else zone3 = HeartRateAlert.DEFAULT_INSTANCE;
        GeneratedMessageLite zone4;
        if (priorProfile.lowHrAlert != null) zone4 = priorProfile.lowHrAlert; else zone4 = HeartRateAlert.DEFAULT_INSTANCE;
        if (!zone3.equals(zone4)) {
            builder2.addOverride(ExerciseOverride.LOW_HR_ALERT);
        }
        TrackingRequestMessage request2 = (TrackingRequestMessage)builder2.build();
        eventSender.applyRequestFlags(request2);
    }
}
