/*
 * Reports the outcome of an asynchronous operation to one of five handlers chosen by kind, with
 * target cast to what that handler works on. Kinds 0 and 2 only log failures. Kind 1 fills a
 * DailyMetricsDataStore's daily data once from a read result and clears its writeScheduled flag on
 * either outcome. Kind 3 fetches a ProfileManager's profile again after an update, and the default
 * kind swaps a fetched profile into the manager's cache and reports the change.
 */
package unnamed;

import android.content.ComponentName;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureCallbackAdapter implements ResultCallback {

    /**
     * Its expected type depends on kind, and a mismatch surfaces as a ClassCastException inside
     * the callback.
     */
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
                // The flag is cleared before the lock is taken, so it is reset even when daily
                // data already exists and nothing is merged.
                atomicBoolean.set(false);
                synchronized (target) {
                    // The check and the assignment of dailyData share the store's monitor, so
                    // concurrent runs of this branch initialize it at most once and a later run
                    // only logs.
                    if (((DailyMetricsDataStore) target).dailyData.isPresent()) {
                        ((LogRecord) ((LogRecord) DailyMetricsDataStore.LOGGER.atSevere()).withSource("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore$1", "onSuccess", 682, "DailyMetricsDataStore.java")).log("Trying to initialize daily data but it already exists.");
                        return;
                    }
                    dailyMetricsProto = ((DailyMetricsDataStore) target).dailyMetricsProto;
                    DailyMetricsDataStore dailyMetricsDataStore = (DailyMetricsDataStore) target;
                    ((DailyMetricsDataStore) target).dailyData = Optional.of(dailyMetricsDataStore.mergeDailyMetrics(metricsMessage, dailyMetricsProto));
                    TwoSlotHolder twoSlotHolder = ((DailyMetricsDataStore) target).dataStoreListener;
                    // A missing summary or first field falls back to its default instance, so the
                    // listener gets a non-null first argument; the summary is read again for the
                    // second argument, with the same fallback.
                    LongValueMessageB summary = ((CompositeMetricsMessage) ((DailyMetricsDataStore) target).getDailyData().get()).summary;
                    if (summary == null) {
                        summary = LongValueMessageB.DEFAULT_INSTANCE;
                    }
                    MessageField messageField = summary.firstField;
                    if (messageField == null) {
                        messageField = MessageField.DEFAULT_INSTANCE;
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
                // The update result is discarded; success only starts a fresh getProfile read,
                // whose result goes to profileCallback on InlineExecutor.INSTANCE.
                PendingFuture future = profileManager.getProfile();
                InlineExecutor executor = InlineExecutor.INSTANCE;
                Futures2.addCallback(future, profileManager.profileCallback, executor);
                return;
            default:
                Object obj2 = target;
                UserProfile userProfile = (UserProfile) obj;
                UserProfile userProfile2;
                // Reading the old cachedProfile and storing the new one happen together under the
                // manager's monitor; notifyProfileChanges then runs with both values after the
                // lock is released.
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
                ((LogRecord) ((LogRecord) ((LogRecord) PassiveRegistrationHolder.LOGGER.atSevere()).withCause(th)).withSource("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel$1", "onFailure", 85, "PassiveRegistrationModel.java")).logFormat("failed to save Passive registration to proto data store for %s", ((ComponentName) target).getPackageName());
                return;
            // A failed read also clears writeScheduled, so this kind resets the flag on failure as
            // well as on success.
            case 1:
                ((DailyMetricsDataStore) target).writeScheduled.set(false);
                ((LogRecord) ((LogRecord) ((LogRecord) DailyMetricsDataStore.LOGGER.atSevere()).withCause(th)).withSource("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsDataStore$1", "onFailure", 696, "DailyMetricsDataStore.java")).log("Failed to retrieve data from data store.");
                return;
            // Here the whole target is formatted with %s rather than a package name.
            case 2:
                ((LogRecord) ((LogRecord) ((LogRecord) PassiveRegistrationHolder.LOGGER.atSevere()).withCause(th)).withSource("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel$2", "onFailure", 116, "PassiveRegistrationModel.java")).logFormat("failed to delete Passive registration from proto data store for %s", target);
                return;
            case 3:
                ((LogRecord) ((LogRecord) ((LogRecord) ProfileManager.LOGGER.atSevere()).withCause(th)).withSource("com/google/android/wearable/healthservices/profile/Profile$1", "onFailure", 116, "Profile.java")).log("Failed to update profile.");
                return;
            default:
                ((LogRecord) ((LogRecord) ((LogRecord) ProfileManager.LOGGER.atSevere()).withCause(th)).withSource("com/google/android/wearable/healthservices/profile/Profile$ProfileUpdateCallback", "onFailure", 264, "Profile.java")).log("Failed to fetch profile info.");
                return;
        }
    }
}
