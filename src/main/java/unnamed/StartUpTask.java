/*
 * Runnable that decides how the app was started and then runs the matching start-up steps on its
 * StartUpManager. On the first run it compares the boot count stored in shared preferences with
 * the system boot_count setting, and stores the new count. It then picks a mode from the user
 * unlock state and that comparison; later runs log that a mode is already set and reuse it. Direct
 * boot resets the profile on API level R and restores passive registrations, while the other modes
 * run the common steps and schedule a retry. Post-boot can additionally re-register saved passive
 * monitoring requests, package by package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Iterator;
import java.util.Map;

public final class StartUpTask implements Runnable {
    public final StartUpManager startUpManager;

    public StartUpTask(StartUpManager startUpManager) {
        this.startUpManager = startUpManager;
    }

    @Override
    public final void run() {
        StartUpManager startUpManager = this.startUpManager;

        // The mode is computed only once per StartUpManager; a second run keeps the earlier mode,
        // logs it, and still performs that mode's steps below.
        if (!startUpManager.startUpMode.equals(StartUpMode.UNKNOWN)) {
            ((LogRecord) ((LogRecord) StartUpManager.logger.newEntry()).withLogSite(
                    "com/google/android/wearable/healthservices/app/startup/StartUpManagerImpl",
                    "updateBootCountAndGetStartUpMode", 356, "StartUpManagerImpl.java"))
                    .log("AppStartUpMode:%s is already set!", startUpManager.startUpMode);
        } else {
            SharedPreferences bootCount = ((AppComponent2) ComponentLocator.get(
                    startUpManager.context,
                    AppComponent2.class)).getSharedPreferences();
            // A value of -1 means no boot count has been stored yet.
            int deviceBootCount = bootCount.getInt("device_boot_count", -1);
            // Falls back to -1 when the global boot_count setting is absent.
            int current = Settings.Global.getInt(
                    startUpManager.context.getContentResolver(), "boot_count", -1);
            // The new count is written before the mode is chosen, but deviceBootCount keeps the
            // old value, so the checks below still compare against the previous start; apply
            // writes asynchronously.
            if (deviceBootCount != current) {
                bootCount.edit().putInt("device_boot_count", current).apply();
            }

            StartUpMode result;
            // For example, with the user unlocked: stored 7 and current 8 gives
            // FROM_UNLOCKED_BOOT, stored 8 and current 8 gives FROM_POST_BOOT, and nothing stored
            // gives UNKNOWN. A locked user wins over any counts. A missing system setting stores
            // -1, so the next unlocked start reports UNKNOWN.
            if (!startUpManager.userManager.isUserUnlocked()) {
                // Still in direct boot
                result = StartUpMode.FROM_DIRECT_BOOT;
            } else if (deviceBootCount == -1) {
                // No boot count stored yet
                result = StartUpMode.UNKNOWN;
            } else if (deviceBootCount == current) {
                // Boot count unchanged since it was last stored
                result = StartUpMode.FROM_POST_BOOT;
            } else {
                // Boot count changed since it was last stored
                result = StartUpMode.FROM_UNLOCKED_BOOT;
            }
            startUpManager.startUpMode = result;
        }

        // Each case returns after its own steps, and every case starts with initSettings followed
        // by resetState.
        switch (this.startUpManager.startUpMode) {
            case FROM_DIRECT_BOOT:
                startUpManager.initSettings();
                startUpManager.resetState();
                ProfileManager cap = ((AppComponent2) ComponentLocator.get(
                        startUpManager.context, AppComponent2.class)).getCapabilityManager();
                // Only on API level R, the profile is replaced with the default under the
                // manager's monitor. notifyProfileChanged is then called after the lock is
                // released, with the empty UserProfile instance and that default.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    synchronized (cap) {
                        cap.profile = ProfileDefaults.defaultProfile;
                    }
                    cap.notifyProfileChanged(UserProfile.defaultInstance, ProfileDefaults.defaultProfile);
                }
                ListenerManager lm = ((AppComponent2) ComponentLocator.get(
                        startUpManager.context, AppComponent2.class)).getListenerManager();

                // When saved passive registrations exist, they are handed to an
                // ExerciseEventConsumer with selector 13 on this listener manager; an empty
                // optional makes no call.
                lm.getPassiveMonitoringRegistrations().ifPresent(new ExerciseEventConsumer(lm, 13));

                // Direct boot skips observeStatus, updateSettings and the retry that the other
                // modes perform.
                startUpManager.scheduleRegistrationUpdates();
                return;

            case UNKNOWN:
                startUpManager.initSettings();
                startUpManager.resetState();
                // Same sequence as FROM_UNLOCKED_BOOT except that clearCache is not called.
                startUpManager.observeStatus();
                startUpManager.updateSettings();
                startUpManager.scheduleRegistrationUpdates();
                startUpManager.scheduleRetry();
                return;

            case FROM_UNLOCKED_BOOT:
                startUpManager.initSettings();
                startUpManager.resetState();
                startUpManager.observeStatus();
                // Only the unlocked-boot path clears the scheduler cache, and it does so before
                // capabilities are pushed.
                startUpManager.clearCache();
                startUpManager.updateSettings();
                startUpManager.scheduleRegistrationUpdates();
                startUpManager.scheduleRetry();
                return;

            case FROM_POST_BOOT:
                startUpManager.initSettings();
                startUpManager.resetState();
                startUpManager.observeStatus();
                startUpManager.updateSettings();
                ListenerManager lm3 = ((AppComponent2) ComponentLocator.get(
                        startUpManager.context, AppComponent2.class)).getListenerManager();
                // Recovery runs only when the post-boot recovery flag is enabled; otherwise this
                // path just schedules the retry.
                if (PostBootRecoveryFlag.INSTANCE.get().isEnabled()) {
                    Optional listenerManager = lm3.getPassiveMonitoringRegistrations();
                    // An empty optional means there are no saved registrations; this is logged,
                    // and neither recovery nor fetchData happens.
                    if (listenerManager.isEmpty()) {
                        ((LogRecord) ((LogRecord) ListenerManager.logger.newEntry()).withLogSite(
                                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/ListenerManager",
                                "recoverPostBootRegistrations", 1027, "ListenerManager.java"))
                                .log("Ignoring recovery request since Passive registrations proto data store optional is empty.");
                    } else {
                        int unused = ItemList.INITIAL_CAPACITY;
                        // Collects the names of packages that could not be resolved; they are
                        // passed to fetchData after the loop.
                        GoalListBuilder listBuilder = new GoalListBuilder();
                        // Iterates a read-only view of the saved items map, whose keys are package
                        // names.
                        Iterator entryIterator = DesugarCollections
                                .unmodifiableMap(((PassiveMonitoringRequest) listenerManager.get()).items)
                                .entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry packagesToRestore = (Map.Entry) entryIterator.next();
                            PassiveMonitoringConfig pkg = (PassiveMonitoringConfig)
                                    packagesToRestore.getValue();
                            // Entries whose mode is 0 or less are skipped without registration.
                            if (pkg.mode <= 0) {
                                packagesToRestore.getKey();
                            } else {
                                String packageName = (String) packagesToRestore.getKey();
                                int packageUid;
                                try {
                                    // Looks up the package UID with flags 0; a package that is no
                                    // longer installed throws NameNotFoundException.
                                    packageUid = lm3
                                            .context
                                            .getPackageManager()
                                            .getPackageUid(packageName, 0);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    ((LogRecord) ((LogRecord) ((LogRecord) ListenerManager.logger
                                            .newEntry())
                                            .withCause(notFound))
                                            .withLogSite("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/ListenerManager",
                                                    "recoverPostBootRegistrations", 1054, "ListenerManager.java"))
                                            .log("Package %s not found, skipping recovery for this package",
                                                    packageName);
                                    // A missing package is logged, added to the unresolved list,
                                    // and skipped.
                                    listBuilder.add(packageName);
                                    continue;
                                }

                                String className = pkg.name;
                                // Data types come from three places: the config itself, its
                                // extraItems mapped with selector 1, and its options wrapped in a
                                // FlagSet with the config's enum verifier and mapped with selector
                                // 20.
                                DataTypeSet dataTypes =
                                        DataPointBuilder.toDataTypes(pkg);
                                DataTypeSet extraDataTypes = (DataTypeSet)
                                        Collection$_EL.stream(pkg.extraItems)
                                                .map(new MappingFunction(1))
                                                .collect(DataPointCollectors.toSet);
                                DataTypeSet impermissibleDataTypes = (DataTypeSet)
                                        Collection$_EL.stream
                                                        (new FlagSet(pkg.options, PassiveMonitoringConfig.enumVerifier))
                                                .map(new IndexedFunction(20))
                                                .collect(DataPointCollectors.toSet);
                                boolean disableNonPassive = pkg.enabled;
                                boolean active = pkg.active;
                                packagesToRestore.getKey();
                                // Active configs are restored through addRegistration with the
                                // extra and impermissible types. Inactive configs get
                                // registerPackageListener with a ComponentName built from package
                                // and class name, only the primary data types, and null in the
                                // fourth argument.
                                if (active) {
                                    lm3.addRegistration(
                                            packageName,
                                            className,
                                            dataTypes,
                                            extraDataTypes,
                                            impermissibleDataTypes,
                                            disableNonPassive,
                                            packageUid);
                                } else {
                                    lm3.registerPackageListener(
                                            new ComponentName(packageName, className),
                                            dataTypes,
                                            disableNonPassive,
                                            null,
                                            packageUid);
                                }
                                // Every package that reaches registration, active or not, is
                                // recorded in requestingPackages.
                                lm3.requestingPackages.add(packageName);
                            }
                        }

                        // fetchData runs once after all entries and receives only the packages
                        // whose UID lookup failed; it gets an empty list when every package
                        // resolved.
                        lm3.fetchData(listBuilder.build());
                    }
                }

                // The retry is scheduled whether or not recovery ran.
                startUpManager.scheduleRetry();
                return;

            // A mode added to StartUpMode would land here and run no steps.
            default:
        }
    }
}
