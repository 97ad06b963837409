package unnamed;

import android.content.ComponentName;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Timestamp;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import java.util.concurrent.Executor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureCallbackAdapter implements FutureCallback {

    final Object target;
    private final int kind;

    public FutureCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        CompositeMetricsMessage dailyMetricsProto;
        switch (kind) {
            case 0:
                Void saveResult = (Void) obj;
                return;
            case 1:
                AtomicBoolean atomicBoolean = ((DailyMetricsDataStore) target).writeScheduled;
                CompositeMetricsMessage metricsMessage = (CompositeMetricsMessage) obj;
                atomicBoolean.set(false);
                synchronized (target) {
                    if (((DailyMetricsDataStore) target).dailyData.isPresent()) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) DailyMetricsDataStore.LOGGER.atSevere()).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore$1", "onSuccess", 682, "DailyMetricsDataStore.java")).log("Trying to initialize daily data but it already exists.");
                        return;
                    }
                    dailyMetricsProto = ((DailyMetricsDataStore) target).dailyMetricsProto;
                    DailyMetricsDataStore dailyMetricsDataStore = (DailyMetricsDataStore) target;
                    ((DailyMetricsDataStore) target).dailyData = Optional.of(dailyMetricsDataStore.mergeDailyMetrics(metricsMessage, dailyMetricsProto));
                    TwoSlotHolder twoSlotHolder = ((DailyMetricsDataStore) target).dataStoreListener;
                    LongValueMessageB summary = ((CompositeMetricsMessage) ((DailyMetricsDataStore) target).getDailyData().get()).summary;
                    if (summary == null) {
                        summary = LongValueMessageB.DEFAULT_INSTANCE;
                    }
                    Timestamp messageField = summary.firstField;
                    if (messageField == null) {
                        messageField = Timestamp.getDefaultInstance();
                    }
                    LongValueMessageB latestSummary = ((CompositeMetricsMessage) ((DailyMetricsDataStore) target).getDailyData().get()).summary;
                    twoSlotHolder.setSecond(messageField, (latestSummary == null ? LongValueMessageB.DEFAULT_INSTANCE : latestSummary).secondField);
                    return;
                }
            case 2:
                Void deleteResult = (Void) obj;
                return;
            case 3:
                Void updateResult = (Void) obj;
                ProfileManager profileManager = (ProfileManager) target;
                ListenableFuture future = profileManager.getProfile();
                Executor executor = MoreExecutors.directExecutor();
                Futures.addCallback(future, profileManager.profileCallback, executor);
                return;
            default:
                Object obj2 = target;
                UserProfile userProfile = (UserProfile) obj;
                UserProfile userProfile2;
                synchronized (obj2) {
                    obj2 = target;
                    userProfile2 = ((ProfileManager) obj2).cachedProfile;
                    ((ProfileManager) obj2).cachedProfile = userProfile;
                }
                ((ProfileManager) target).notifyProfileChanges(userProfile2, userProfile);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 0:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PassiveRegistrationHolder.LOGGER.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel$1", "onFailure", 85, "PassiveRegistrationModel.java")).log("failed to save Passive registration to proto data store for %s", ((ComponentName) target).getPackageName());
                return;
            case 1:
                ((DailyMetricsDataStore) target).writeScheduled.set(false);
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DailyMetricsDataStore.LOGGER.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore$1", "onFailure", 696, "DailyMetricsDataStore.java")).log("Failed to retrieve data from data store.");
                return;
            case 2:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PassiveRegistrationHolder.LOGGER.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel$2", "onFailure", 116, "PassiveRegistrationModel.java")).log("failed to delete Passive registration from proto data store for %s", target);
                return;
            case 3:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) ProfileManager.LOGGER.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/wearable/healthservices/profile/Profile$1", "onFailure", 116, "Profile.java")).log("Failed to update profile.");
                return;
            default:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) ProfileManager.LOGGER.atSevere()).withCause(th)).withInjectedLogSite("com/google/android/wearable/healthservices/profile/Profile$ProfileUpdateCallback", "onFailure", 264, "Profile.java")).log("Failed to fetch profile info.");
                return;
        }
    }
}
