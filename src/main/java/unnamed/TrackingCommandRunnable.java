/*
 * Applies the overrides flagged in a TrackingRequestMessage to OwlTrackerProfileManager and its
 * stores, one case per flag in request.extensions. Each case reads request.config and falls back
 * to DeviceSettings.DEFAULT_INSTANCE, and to nested defaults, when a message is null. Auto-pause
 * and sensor-option changes update ActiveRequestManager.currentSettings and its request sets under
 * the manager's lock, build HalControlAction lists, and send them through doHalActions after the
 * lock is released. Profile, heart rate alert, test mode and golf place values go to
 * TrackerConfigurationManager; tracked data type changes come from updateTrackedDataTypes. Flags
 * with unhandled ordinals are skipped.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.HashSet;
import java.util.Iterator;

public final /* synthetic */ class TrackingCommandRunnable implements Runnable {
    public final OwlTrackerProfileManager profileManager;

    public final TrackingRequestMessage request;

    public TrackingCommandRunnable(OwlTrackerProfileManager owlTrackerProfileManager, TrackingRequestMessage trackingRequestMessage) {
        this.profileManager = owlTrackerProfileManager;
        this.request = trackingRequestMessage;
    }

    @Override
    public void run() {
        // FlagSet converts the extension values through VALUE_CONVERTER; flags are handled one by
        // one in iteration order, so one message can trigger several cases.
        Iterator it = new FlagSet(this.request.extensions, TrackingRequestMessage.VALUE_CONVERTER).iterator();
        while (it.hasNext()) {
            switch (((ExerciseOverride) it.next()).ordinal()) {
                // Auto-pause override: overrideAutoPause true turns it on and false turns it off.
                // A direction whose state is already in place sends an empty list but still runs
                // its pause or resume check.
                case 1:
                    OwlTrackerProfileManager owlTrackerProfileManager = this.profileManager;
                    DeviceSettings deviceSettings = this.request.config;
                    if (deviceSettings == null) {
                        deviceSettings = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    if (deviceSettings.overrideAutoPause) {
                        ActiveRequestManager activeRequestManager = owlTrackerProfileManager.requestFactory;
                        ImmutableList actions;
                        if (activeRequestManager.isAutoPauseOverridden()) {
                            actions = EmptyImmutableList.EMPTY;
                        } else {
                            GoalListBuilder goalListBuilder = new GoalListBuilder();
                            synchronized (activeRequestManager.lock) {
                                // 40963 joins activeRequests, so the code-2 batch updates of
                                // ordinal 11 include it.
                                activeRequestManager.activeRequests.add(40963);
                                // Maps the stored exercise type number to an index: 0 and 1 both
                                // give index 0, and 5 gives 4.
                                int exerciseTypeNumber = DataPointBuilder.toExerciseTypeNumber(activeRequestManager.currentSettings.exerciseType);
                                if (exerciseTypeNumber == 0) {
                                    exerciseTypeNumber = 1;
                                }
                                exerciseTypeNumber--;
                                int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(ExerciseTypeConverter.fromIndex(exerciseTypeNumber));
                                DeviceSettings currentSettings = activeRequestManager.currentSettings;
                                // True only when the stored settings allow ambient and the
                                // manager's ambient flag is set.
                                boolean z = currentSettings.useAmbient && activeRequestManager.ambient;
                                boolean contains = ExerciseConfigUtils.getSensorOptions(currentSettings).contains(SensorOption.EXTENDED_CONFIG);
                                DataPointBuilder dataPointBuilder = activeRequestManager.trackingHelper;
                                // The override request always uses LOW_POWER_BATCH_DURATION,
                                // whatever lowPowerMode holds.
                                TrackingConfig config = DataPointBuilder.buildTrackingConfig(exerciseTypeId, z, ActiveRequestManager.LOW_POWER_BATCH_DURATION, ActiveRequestManager.ONE_SECOND_INTERVAL, contains);
                                goalListBuilder.add(new HalControlAction(1, new int[]{40963}, config));
                                // Store a copy of the current settings with the override flag set.
                                ProtoMessage message = activeRequestManager.currentSettings;
                                ProtoBuilder protoBuilder = (ProtoBuilder) message.dynamicMethod(5, null);
                                protoBuilder.mergeFrom(message);
                                // Fields are written directly on protoBuilder.instance, so it is
                                // copied first when not mutable, leaving the message held in
                                // currentSettings unchanged.
                                if (!protoBuilder.instance.isMutable()) {
                                    protoBuilder.copyOnWrite();
                                }
                                DeviceSettings updatedSettings = (DeviceSettings) protoBuilder.instance;
                                updatedSettings.bitField0 |= 8;
                                updatedSettings.overrideAutoPause = true;
                                activeRequestManager.currentSettings = (DeviceSettings) protoBuilder.build();
                            }
                            actions = goalListBuilder.build();
                        }
                        owlTrackerProfileManager.doHalActions(actions);
                        // The new request is started even during a pause, so while the exercise is
                        // PAUSED it is paused at once; a RemoteException is only logged.
                        if (owlTrackerProfileManager.state == ExerciseState.PAUSED) {
                            try {
                                owlTrackerProfileManager.healthServiceManager.pauseTracking(new int[]{40963});
                            } catch (RemoteException e) {
                                ((LogRecord) ((LogRecord) ((LogRecord) OwlTrackerProfileManager.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "overrideAutoPause", 360, "OwlTrackerProfileManager.java")).log("Problem connecting to SystemHealthServiceManager");
                            }
                        }
                        break;
                    }
                    ActiveRequestManager activeRequestManager2 = owlTrackerProfileManager.requestFactory;
                    ImmutableList actions2;
                    if (!activeRequestManager2.isAutoPauseOverridden()) {
                        actions2 = EmptyImmutableList.EMPTY;
                    } else {
                        GoalListBuilder goalListBuilder2 = new GoalListBuilder();
                        synchronized (activeRequestManager2.lock) {
                            activeRequestManager2.activeRequests.remove(40963);
                            // Store a copy of the current settings with the override flag cleared.
                            ProtoMessage message2 = activeRequestManager2.currentSettings;
                            ProtoBuilder protoBuilder2 = (ProtoBuilder) message2.dynamicMethod(5, null);
                            protoBuilder2.mergeFrom(message2);
                            if (!protoBuilder2.instance.isMutable()) {
                                protoBuilder2.copyOnWrite();
                            }
                            DeviceSettings updatedSettings2 = (DeviceSettings) protoBuilder2.instance;
                            updatedSettings2.bitField0 |= 8;
                            updatedSettings2.overrideAutoPause = false;
                            activeRequestManager2.currentSettings = (DeviceSettings) protoBuilder2.build();
                        }
                        // For 40963 only the one-argument HalControlAction form is sent, without a
                        // TrackingConfig.
                        goalListBuilder2.add(new HalControlAction(new int[]{40963}));
                        actions2 = goalListBuilder2.build();
                    }
                    owlTrackerProfileManager.doHalActions(actions2);
                    // Clearing the override resumes an exercise left in AUTO_PAUSED.
                    if (owlTrackerProfileManager.state == ExerciseState.AUTO_PAUSED) {
                        owlTrackerProfileManager.resumeImpl();
                    }
                    break;
                case 2:
                    // Ordinals 2 to 5 and 10 pass values from request.config to
                    // TrackerConfigurationManager; a missing nested message becomes its
                    // DEFAULT_INSTANCE, so defaults are applied rather than skipped.
                    TrackerConfigurationManager trackerConfigurationManager = this.profileManager.profileStore;
                    DeviceSettings deviceSettings2 = this.request.config;
                    if (deviceSettings2 == null) {
                        deviceSettings2 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    UserProfile sensorConfig = deviceSettings2.sensorConfig;
                    if (sensorConfig == null) {
                        sensorConfig = UserProfile.DEFAULT_INSTANCE;
                    }
                    BodyMetrics bodyMetrics = sensorConfig.bodyMetrics;
                    if (bodyMetrics == null) {
                        bodyMetrics = BodyMetrics.DEFAULT_INSTANCE;
                    }
                    trackerConfigurationManager.setUserProfile(bodyMetrics);
                    break;
                case 3:
                    TrackerConfigurationManager trackerConfigurationManager2 = this.profileManager.profileStore;
                    DeviceSettings deviceSettings3 = this.request.config;
                    if (deviceSettings3 == null) {
                        deviceSettings3 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    UserProfile sensorConfig2 = deviceSettings3.sensorConfig;
                    if (sensorConfig2 == null) {
                        sensorConfig2 = UserProfile.DEFAULT_INSTANCE;
                    }
                    HeartRateAlert lowHrAlert = sensorConfig2.lowHrAlert;
                    if (lowHrAlert == null) {
                        lowHrAlert = HeartRateAlert.DEFAULT_INSTANCE;
                    }
                    // The low alert is passed with byte 1; case 4 passes the elevated alert with
                    // byte 0.
                    trackerConfigurationManager2.setHrAlertParamsConfiguration((byte) 1, lowHrAlert);
                    break;
                case 4:
                    TrackerConfigurationManager trackerConfigurationManager3 = this.profileManager.profileStore;
                    DeviceSettings deviceSettings4 = this.request.config;
                    if (deviceSettings4 == null) {
                        deviceSettings4 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    UserProfile sensorConfig3 = deviceSettings4.sensorConfig;
                    if (sensorConfig3 == null) {
                        sensorConfig3 = UserProfile.DEFAULT_INSTANCE;
                    }
                    HeartRateAlert elevatedHrAlert = sensorConfig3.elevatedHrAlert;
                    if (elevatedHrAlert == null) {
                        elevatedHrAlert = HeartRateAlert.DEFAULT_INSTANCE;
                    }
                    trackerConfigurationManager3.setHrAlertParamsConfiguration((byte) 0, elevatedHrAlert);
                    break;
                case 5:
                    TrackerConfigurationManager trackerConfigurationManager4 = this.profileManager.profileStore;
                    DeviceSettings deviceSettings5 = this.request.config;
                    if (deviceSettings5 == null) {
                        deviceSettings5 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    trackerConfigurationManager4.setTestMode(deviceSettings5.enabled);
                    break;
                case 8:
                    OwlTrackerProfileManager owlTrackerProfileManager2 = this.profileManager;
                    DeviceSettings deviceSettings6 = this.request.config;
                    if (deviceSettings6 == null) {
                        deviceSettings6 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    // Tracking options from the message are turned into actions by
                    // updateTrackedDataTypes and sent at once.
                    owlTrackerProfileManager2.doHalActions(owlTrackerProfileManager2.requestFactory.updateTrackedDataTypes(ExerciseConfigUtils.getTrackingOptions(deviceSettings6)));
                    break;
                case 10:
                    TrackerConfigurationManager trackerConfigurationManager5 = this.profileManager.profileStore;
                    DeviceSettings deviceSettings7 = this.request.config;
                    if (deviceSettings7 == null) {
                        deviceSettings7 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    // A zero from toPlaceInfoNumber is replaced by 1 before it is stored.
                    int q = GenderConverter.toPlaceInfoNumber(deviceSettings7.durationSec);
                    if (q == 0) {
                        q = 1;
                    }
                    trackerConfigurationManager5.setGolfShotTrackingPlaceInfo(q);
                    break;
                case 11:
                    OwlTrackerProfileManager owlTrackerProfileManager3 = this.profileManager;
                    DeviceSettings deviceSettings8 = this.request.config;
                    if (deviceSettings8 == null) {
                        deviceSettings8 = DeviceSettings.DEFAULT_INSTANCE;
                    }
                    ActiveRequestManager activeRequestManager3 = owlTrackerProfileManager3.requestFactory;
                    // The requested options are read outside the lock; the previous ones are read
                    // inside it, so comparison and replacement act as one step.
                    DataTypeSet requestedOptions = ExerciseConfigUtils.getSensorOptions(deviceSettings8);
                    ImmutableList actions3;
                    synchronized (activeRequestManager3.lock) {
                        DataTypeSet previousOptions = ExerciseConfigUtils.getSensorOptions(activeRequestManager3.currentSettings);
                        // Replace the stored sensor options with the requested ones.
                        ProtoMessage message3 = activeRequestManager3.currentSettings;
                        ProtoBuilder protoBuilder3 = (ProtoBuilder) message3.dynamicMethod(5, null);
                        protoBuilder3.mergeFrom(message3);
                        if (!protoBuilder3.instance.isMutable()) {
                            protoBuilder3.copyOnWrite();
                        }
                        ((DeviceSettings) protoBuilder3.instance).sensorOptions = ProtoIntList.EMPTY;
                        // The sensorOptions copied by mergeFrom were reset just above, so only the
                        // requested options, mapped through IndexedFunction, remain.
                        Stream stream = Collection$_EL.stream(requestedOptions).map(new IndexedFunction(9));
                        protoBuilder3.addAllSensorOptions((Iterable) stream.collect(ListCollectors.TO_IMMUTABLE_LIST));
                        // currentSettings is replaced even when the options are unchanged; only
                        // the actions depend on the comparison.
                        activeRequestManager3.currentSettings = (DeviceSettings) protoBuilder3.build();
                        // Equal option sets send no actions.
                        if (requestedOptions.equals(previousOptions)) {
                            actions3 = EmptyImmutableList.EMPTY;
                        } else {
                            // Same index mapping as the auto-pause case: 0 and 1 both give index
                            // 0.
                            int exerciseTypeNumber2 = DataPointBuilder.toExerciseTypeNumber(activeRequestManager3.currentSettings.exerciseType);
                            if (exerciseTypeNumber2 == 0) {
                                exerciseTypeNumber2 = 1;
                            }
                            exerciseTypeNumber2--;
                            int exerciseTypeId2 = SystemHealthServiceUtils.getExerciseTypeId(ExerciseTypeConverter.fromIndex(exerciseTypeNumber2));
                            boolean z2 = activeRequestManager3.currentSettings.useAmbient && activeRequestManager3.ambient;
                            boolean contains2 = requestedOptions.contains(SensorOption.EXTENDED_CONFIG);
                            DataTypeSet trackingOptions = ExerciseConfigUtils.getTrackingOptions(activeRequestManager3.currentSettings);
                            // Batch duration precedence: lowPowerMode gives
                            // LOW_POWER_BATCH_DURATION, otherwise the CUSTOM_BATCH_DURATION option
                            // gives getCustomBatchDuration(), otherwise DEFAULT_BATCH_DURATION.
                            Duration duration = activeRequestManager3.lowPowerMode ? ActiveRequestManager.LOW_POWER_BATCH_DURATION : trackingOptions.contains(TrackingOption.CUSTOM_BATCH_DURATION) ? activeRequestManager3.getCustomBatchDuration() : ActiveRequestManager.DEFAULT_BATCH_DURATION;
                            DataPointBuilder dataPointBuilder2 = activeRequestManager3.trackingHelper;
                            TrackingConfig config2 = DataPointBuilder.buildTrackingConfig(exerciseTypeId2, z2, duration, ActiveRequestManager.ONE_SECOND_INTERVAL, contains2);
                            // With SEPARATE_BATCHES, PairConsumer splits the active requests into
                            // two sets. set1 is sent with config2 and set with config3, which uses
                            // SECONDARY_BATCH_DURATION; both actions use code 2.
                            if (trackingOptions.contains(TrackingOption.SEPARATE_BATCHES)) {
                                HashSet set = new HashSet<>();
                                HashSet set1 = new HashSet<>();
                                Collection$_EL.forEach(activeRequestManager3.activeRequests, new PairConsumer(set, set1, 19));
                                DataPointBuilder dataPointBuilder3 = activeRequestManager3.trackingHelper;
                                TrackingConfig config3 = DataPointBuilder.buildTrackingConfig(exerciseTypeId2, z2, ActiveRequestManager.SECONDARY_BATCH_DURATION, ActiveRequestManager.ONE_SECOND_INTERVAL, contains2);
                                actions3 = ImmutableList.of(new HalControlAction(2, SystemHealthServiceUtils.toIntArray(set1), config2),
                                        new HalControlAction(2, SystemHealthServiceUtils.toIntArray(set), config3));
                            } else {
                                // Otherwise every active request, including 40963 while the
                                // override is on, is resent with code 2 and config2.
                                actions3 = ImmutableList.of(new HalControlAction(2, SystemHealthServiceUtils.toIntArray(activeRequestManager3.activeRequests), config2));
                            }
                        }
                    }
                    // Sent after the lock is released, even when the list is empty.
                    owlTrackerProfileManager3.doHalActions(actions3);
                    break;
                // Other ordinals, such as 0, 6, 7 and 9, are ignored.
                default:
                    break;
            }
        }
    }
}
