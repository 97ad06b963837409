/*
 * Keeps the integer request codes being tracked, grouped by how they were requested (exercise,
 * ASTA, continuous, batched, passive, one-shot), and turns each state change into a list of
 * HalControlAction objects for the caller to send. Within this class the sets and the exercise
 * fields are changed only while lock is held. Most public methods update state and return only the
 * actions that the change needs. buildAllRequests instead rebuilds every action from the current
 * state, and earlier groups win over later ones. start must run before updateExerciseDataTypes or
 * buildTrackingRequest, because both read currentExercise through getClass(); stopRequests with
 * false clears it again.
 */
package unnamed;

import android.os.Build;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ActiveRequestManager {
    public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager");
    private static final Duration FIVE_SECOND_TIMEOUT = Duration.ofSeconds(5);
    private static final Duration ONE_SECOND_TIMEOUT = Duration.ofSeconds(1);
    public static final Duration ONE_SECOND_INTERVAL = Duration.ofSeconds(1);
    public static final Duration TEN_SECOND_INTERVAL = Duration.ofSeconds(10);
    /**
     * On API level 33 and higher, LONG_INTERVAL and MEDIUM_INTERVAL both equal MAX_INTERVAL, which
     * is 2147483647 ms (Integer.MAX_VALUE, about 24.8 days). Below that level they are 10 and 5
     * minutes.
     */
    public static final Duration LONG_INTERVAL = Build.VERSION.SDK_INT >= 33 ? Duration.ofMillis(2147483647L) : Duration.ofMinutes(10);
    public static final Duration MEDIUM_INTERVAL = Build.VERSION.SDK_INT >= 33 ? Duration.ofMillis(2147483647L) : Duration.ofMinutes(5);
    public static final Duration FIVE_SECOND_INTERVAL = Duration.ofSeconds(5);
    private static final Duration THREE_SECOND_TIMEOUT = Duration.ofSeconds(3);
    public static final Duration MAX_INTERVAL = Duration.ofMillis(2147483647L);
    public static final Duration ZERO_INTERVAL = Duration.ZERO;
    public final DataTypeSet trackedDataTypes = DataTypeSet.of(DataType.f, DataType.g);
    /**
     * Monitor held whenever the request sets, the exercise fields or the ambient flag are read or
     * changed.
     */
    public final Object lock = new Object();
    /**
     * Each set holds integer request codes, and one code may sit in several sets at once.
     * stopRequests, removeContinuousRequests and buildAllRequests check the sets in a fixed order
     * to decide which configuration a code is sent with.
     */
    public final Set<Integer> clientRequests = new HashSet();
    public final Set<Integer> retainedRequests = new HashSet();
    public final Set<Integer> passiveRequests = new HashSet();
    public final Set<Integer> batchedRequests = new HashSet();
    public final Set<Integer> continuousRequests = new HashSet();
    public final Set<Integer> activeRequests = new HashSet();
    public final Set<Integer> astaRequests = new HashSet();
    public final Set<Integer> oneShotRequests = new HashSet();
    public final DataPointBuilder trackingHelper;
    /**
     * In this class it is read only by buildAllRequests, which appends the capability request in
     * mode 1 while this is true.
     */
    public boolean stopPending = false;
    /**
     * Settings of the running exercise. start sets it and stopRequests(..., false) clears it; it
     * must be non-null when updateExerciseDataTypes or buildTrackingRequest runs.
     */
    public DeviceSettings currentExercise = null;
    public AggregationConfigWithStartInfo currentActiveSessionAggregationConfig = null;
    public ExerciseType2 currentActiveExerciseType = ExerciseType2.NONE;
    public ExerciseType2 currentAstaExerciseType = ExerciseType2.NONE;
    public boolean isDeviceInAmbientMode = false;
    public boolean isLowPowerModeEnabled = false;
    public final TrackingState trackingState;

    /**
     * enabled records whether the capabilities held by serviceHolder include ACTIVE_TRACKING. mode
     * is 1 when the session lacks the TRACKED capability or has no settings under
     * SettingsMapper.KEY, 2 when those settings are disabled, and 3 when they are enabled. start
     * picks 40967 over 40966 for DataType.l only in mode 3.
     */
    public ActiveRequestManager(DataPointBuilder dataPointBuilder, ServiceHolder serviceHolder, RequestSource requestSource) {
        this.trackingHelper = dataPointBuilder;
        boolean contains = ((Capabilities) serviceHolder.delegate).features.contains(CapabilityKey.ACTIVE_TRACKING);
        ExerciseSession session = requestSource.getSession();
        int i = 1;
        if (session.getCapabilities().contains(ExerciseType2.TRACKED)) {
            ExerciseSettings settings = (ExerciseSettings) session.getSettings(ExerciseType2.TRACKED).get(SettingsMapper.KEY);
            if (settings != null) {
                i = true != settings.enabled ? 2 : 3;
            }
        }
        this.trackingState = new TrackingState(contains, i);
    }

    /**
     * Puts 20482 and 20501 into set and every other code into set2. For example, 20482 and 4107
     * give set={20482} and set2={4107}; a repeated code collapses because both are sets.
     */
    public static void sortRequestCode(Set<Integer> set, Set<Integer> set2, Integer num) {
        if (num.equals(20482)) {
            set.add(num);
        } else if (!num.equals(20501)) {
            set2.add(num);
        } else {
            set.add(num);
        }
    }

    /**
     * Builds a kind-2 action for the codes in set, using the current exercise's type, duration as
     * the first interval and a one-second second interval. getClass() throws NullPointerException
     * if no exercise is stored.
     */
    private final HalControlAction buildTrackingRequest(Set<Integer> set, Duration duration) {
        DeviceSettings settings = this.currentExercise;
        settings.getClass();
        // A profile index of 0 is treated as 1 before the decrement, so indexes 0 and 1 both map
        // to exercise type index 0. An index of 3 becomes 2.
        int index = DataPointBuilder.toIndex(settings.profileId);
        boolean z = true;
        if (index == 0) {
            index = 1;
        }
        ExerciseType2 none = ExerciseType2.NONE;
        index--;
        int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(ExerciseTypeMapper.fromIndex(index));
        DeviceSettings settings2 = this.currentExercise;
        settings2.getClass();
        // The flag passed to createConfig is true only when the exercise enables autoPause and the
        // device is currently ambient.
        if (!settings2.autoPause || !this.isDeviceInAmbientMode) {
            z = false;
        }
        settings2.getClass();
        boolean contains = ExerciseConfigUtils.getFeatures(settings2).contains(ExerciseFeature.DEFAULT);
        TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeId, z, duration, ONE_SECOND_INTERVAL, contains);
        return new HalControlAction(2, SystemHealthServiceUtils.toIntArray(set), config);
    }

    /**
     * Builds a kind-i action for the single code 20482, with type 0, the flag false and a
     * one-second timeout. Callers choose the interval: LONG_INTERVAL, or zero in low-power mode.
     */
    private static final HalControlAction buildDefaultRequest(int i, Duration duration) {
        return new HalControlAction(i, new int[]{20482}, DataPointBuilder.createConfig(0, false, duration, ONE_SECOND_TIMEOUT, false));
    }

    /**
     * Only HealthServicesLibVersion 1 gets the mapped exercise id; every other version gets the
     * fixed code 95.
     */
    public final int getExerciseTypeCode(ExerciseType2 exerciseType) {
        return HealthServicesLibVersion.getVersion() == 1 ? SystemHealthServiceUtils.getExerciseTypeId(exerciseType) : 95;
    }

    /**
     * Replaces the exercise's data types with dataTypeSet and returns the actions needed to move
     * from the old types (dataTypes) to the new ones, judged only by the PASSIVE and ACTIVE flags.
     * The stored settings change even in low-power mode, where no action is returned. Java
     * monitors are reentrant, so the nested synchronized on the same lock does not block.
     */
    public final ImmutableList<HalControlAction> updateExerciseDataTypes(DataTypeSet dataTypeSet) {
        ImmutableList<HalControlAction> of;
        synchronized (this.lock) {
            DeviceSettings settings = this.currentExercise;
            settings.getClass();
            DataTypeSet dataTypes = ExerciseConfigUtils.getDataTypes(settings);
            DeviceSettings settings2 = this.currentExercise;
            settings2.getClass();
            this.currentExercise = ExerciseConfigUtils.withDataTypes(dataTypeSet, settings2);
            synchronized (this.lock) {
                if (this.isLowPowerModeEnabled) {
                    int ignored = ImmutableList.d;
                    of = EmptyImmutableList.INSTANCE;
                } else {
                    HashSet hashSet = new HashSet();
                    HashSet hashSet2 = new HashSet();
                    // RequestSortingConsumer fills hashSet and hashSet2 from the active codes.
                    // Below, hashSet gets the five-second interval and hashSet2 gets
                    // MEDIUM_INTERVAL.
                    Collection$_EL.forEach(this.activeRequests, new RequestSortingConsumer(hashSet, hashSet2, 18));
                    // Switching to PASSIVE from types without it re-sends every active code at the
                    // sync interval, for example 30 s when SyncConfig reports 30. Staying PASSIVE
                    // sends nothing.
                    if (dataTypeSet.contains(DataTypeFlag.PASSIVE)) {
                        if (!dataTypes.contains(DataTypeFlag.PASSIVE)) {
                            of = ImmutableList.of(buildTrackingRequest(this.activeRequests, getSyncInterval()));
                        } else {
                            int ignored = ImmutableList.d;
                            of = EmptyImmutableList.INSTANCE;
                        }
                    } else if (dataTypeSet.contains(DataTypeFlag.ACTIVE)) {
                        // Going from PASSIVE to ACTIVE splits the active codes into up to two
                        // actions: hashSet2 at MEDIUM_INTERVAL and hashSet at five seconds.
                        // Whichever half is empty is skipped.
                        if (dataTypes.contains(DataTypeFlag.PASSIVE)) {
                            int ignored = ImmutableList.d;
                            GoalListBuilder goalListBuilder = new GoalListBuilder();
                            if (!hashSet2.isEmpty()) {
                                goalListBuilder.add(buildTrackingRequest(hashSet2, MEDIUM_INTERVAL));
                            }
                            if (!hashSet.isEmpty()) {
                                goalListBuilder.add(buildTrackingRequest(hashSet, FIVE_SECOND_INTERVAL));
                            }
                            of = goalListBuilder.build();
                        } else if (!dataTypes.contains(DataTypeFlag.ACTIVE) && !hashSet.isEmpty()) {
                            of = ImmutableList.of(buildTrackingRequest(hashSet, FIVE_SECOND_INTERVAL));
                        } else {
                            int ignored = ImmutableList.d;
                            of = EmptyImmutableList.INSTANCE;
                        }
                    } else if (dataTypeSet.isEmpty()) {
                        if (dataTypes.contains(DataTypeFlag.PASSIVE)) {
                            of = ImmutableList.of(buildTrackingRequest(this.activeRequests, MEDIUM_INTERVAL));
                        } else if (dataTypes.contains(DataTypeFlag.ACTIVE) && !hashSet.isEmpty()) {
                            of = ImmutableList.of(buildTrackingRequest(hashSet, MEDIUM_INTERVAL));
                        } else {
                            int ignored = ImmutableList.d;
                            of = EmptyImmutableList.INSTANCE;
                        }
                    } else {
                        int ignored = ImmutableList.d;
                        of = EmptyImmutableList.INSTANCE;
                    }
                }
            }
            return of;
        }
    }

    /**
     * Returns nothing unless ACTIVE_TRACKING was reported at construction. Otherwise it returns
     * one kind-1 action for code 40962 with a zero interval and a five-second timeout.
     */
    public final ImmutableList<HalControlAction> buildCapabilityRequest() {
        if (!this.trackingState.enabled) {
            int ignored = ImmutableList.d;
            return EmptyImmutableList.INSTANCE;
        }
        Duration duration = Duration.ZERO;
        return ImmutableList.of(new HalControlAction(1, new int[]{40962}, DataPointBuilder.createConfig(0, false, duration, FIVE_SECOND_TIMEOUT, false)));
    }

    /**
     * Under the lock, this clears the active exercise type and copies the continuous codes into an
     * array. The copy is needed because removeContinuousRequests removes from continuousRequests
     * while walking its argument, and walking the live HashSet that way would throw
     * ConcurrentModificationException.
     */
    public final ImmutableList<HalControlAction> stopContinuousRequests() {
        int[] intArray;
        synchronized (this.lock) {
            this.currentActiveExerciseType = ExerciseType2.NONE;
            intArray = SystemHealthServiceUtils.toIntArray(this.continuousRequests);
        }
        return removeContinuousRequests(intArray);
    }

    /**
     * Removes each code from continuousRequests and returns actions only for codes that no other
     * group still needs. Codes that are still in activeRequests or astaRequests get no action,
     * since those groups keep them running. Of the rest, batched codes are re-sent as kind 2 with
     * a zero interval, passive codes are collected, and any other code goes into one
     * single-argument HalControlAction.
     */
    public final ImmutableList<HalControlAction> removeContinuousRequests(int[] iArr) {
        ArrayList arrayList;
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        synchronized (this.lock) {
            arrayList = new ArrayList();
            for (int i : iArr) {
                Integer num = i;
                this.continuousRequests.remove(num);
                if (!this.activeRequests.contains(num) && !this.astaRequests.contains(num)) {
                    if (this.batchedRequests.contains(num)) {
                        arrayList3.add(num);
                    } else if (this.passiveRequests.contains(num)) {
                        arrayList2.add(num);
                    } else {
                        arrayList.add(num);
                    }
                }
            }
        }
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        if (!arrayList.isEmpty()) {
            goalListBuilder.add(new HalControlAction(Collection$_EL.stream(arrayList).mapToInt(new ToIntMapper(6)).toArray()));
        }
        if (!arrayList3.isEmpty()) {
            goalListBuilder.add(new HalControlAction(2, Collection$_EL.stream(arrayList3).mapToInt(new ToIntMapper(7)).toArray(), DataPointBuilder.createConfig(0, false, ZERO_INTERVAL, ONE_SECOND_INTERVAL, false)));
        }
        // ArrayList.equals against a one-element list matches only when the passive leftovers are
        // exactly [20482]; the default request is then re-sent at LONG_INTERVAL. Leftovers of
        // [20482, 20501] send nothing for the passive group.
        if (arrayList2.equals(ImmutableList.of(20482))) {
            goalListBuilder.add(buildDefaultRequest(2, LONG_INTERVAL));
        }
        return goalListBuilder.build();
    }

    /**
     * Stops the codes in iArr. With z true, codes the exercise still holds in activeRequests are
     * skipped, and the ASTA set and ASTA exercise type are reset afterwards. With z false, every
     * code is handled and the exercise state is cleared. Each code is sorted by the first group
     * that holds it, checking continuous, then batched, then passive; any other code goes into a
     * single-argument HalControlAction.
     */
    public final ImmutableList<HalControlAction> stopRequests(int[] iArr, boolean z) {
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        synchronized (this.lock) {
            for (int i : iArr) {
                Integer num = i;
                if (!z || !this.activeRequests.contains(num)) {
                    if (this.continuousRequests.contains(num)) {
                        arrayList4.add(num);
                    } else if (this.batchedRequests.contains(num)) {
                        arrayList3.add(num);
                    } else if (this.passiveRequests.contains(num)) {
                        arrayList2.add(num);
                    } else {
                        arrayList.add(num);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                goalListBuilder.add(new HalControlAction(Collection$_EL.stream(arrayList).mapToInt(new ToIntMapper(2)).toArray()));
            }
            // Continuous codes are re-sent with the current continuous exercise type. Their flag
            // is true only if DataType.g's code is among the continuous requests and the device is
            // ambient.
            if (!arrayList4.isEmpty()) {
                int dataTypeId = SystemHealthServiceUtils.getDataTypeId(DataType.g);
                goalListBuilder.add(new HalControlAction(2, Collection$_EL.stream(arrayList4).mapToInt(new ToIntMapper(11)).toArray(), DataPointBuilder.createConfig(getExerciseTypeCode(this.currentActiveExerciseType), this.continuousRequests.contains(Integer.valueOf(dataTypeId)) && this.isDeviceInAmbientMode, ZERO_INTERVAL, ONE_SECOND_INTERVAL, false)));
            }
            if (!arrayList3.isEmpty()) {
                goalListBuilder.add(new HalControlAction(2, Collection$_EL.stream(arrayList3).mapToInt(new ToIntMapper(13)).toArray(), DataPointBuilder.createConfig(0, false, ZERO_INTERVAL, ONE_SECOND_INTERVAL, false)));
            }
            // As in removeContinuousRequests, only a passive remainder of exactly [20482] re-sends
            // the default request. It uses a zero interval in low-power mode and LONG_INTERVAL
            // otherwise.
            if (arrayList2.equals(ImmutableList.of(20482))) {
                goalListBuilder.add(buildDefaultRequest(2, this.isLowPowerModeEnabled ? ZERO_INTERVAL : LONG_INTERVAL));
            }
            // The sets are cleared only after the actions are built, because the loop above reads
            // activeRequests to decide which codes to skip.
            if (z) {
                this.astaRequests.clear();
                this.currentAstaExerciseType = ExerciseType2.NONE;
            } else {
                this.activeRequests.clear();
                this.currentExercise = null;
                this.currentActiveSessionAggregationConfig = null;
            }
        }
        return goalListBuilder.build();
    }

    /**
     * Stores the new ambient state and re-sends the configurations whose flag depends on it. All
     * active codes are re-sent when the exercise has autoPause, with the flag then simply equal to
     * z. Continuous codes outside activeRequests are re-sent when DataType.g's code is continuous.
     * If neither case applies, the list is empty.
     */
    public final ImmutableList<HalControlAction> updateAmbientMode(boolean z) {
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        synchronized (this.lock) {
            this.isDeviceInAmbientMode = z;
            DeviceSettings settings = this.currentExercise;
            if (settings != null) {
                int index = DataPointBuilder.toIndex(settings.profileId);
                if (index == 0) {
                    index = 1;
                }
                ExerciseType2 none = ExerciseType2.NONE;
                index--;
                ExerciseType2 exerciseType = ExerciseTypeMapper.fromIndex(index);
                DeviceSettings settings2 = this.currentExercise;
                settings2.getClass();
                if (settings2.autoPause) {
                    int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(exerciseType);
                    DeviceSettings settings3 = this.currentExercise;
                    settings3.getClass();
                    boolean contains = ExerciseConfigUtils.getFeatures(settings3).contains(ExerciseFeature.DEFAULT);
                    TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeId, z, ZERO_INTERVAL, ONE_SECOND_INTERVAL, contains);
                    goalListBuilder.add(new HalControlAction(2, SystemHealthServiceUtils.toIntArray(this.activeRequests), config));
                }
            }
            int dataTypeId = SystemHealthServiceUtils.getDataTypeId(DataType.g);
            if (this.continuousRequests.contains(Integer.valueOf(dataTypeId))) {
                int exerciseTypeCode = getExerciseTypeCode(this.currentActiveExerciseType);
                Duration duration = ZERO_INTERVAL;
                Duration duration2 = ONE_SECOND_INTERVAL;
                TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeCode, z, duration, duration2, false);
                ArrayList arrayList = new ArrayList();
                for (Integer num : this.continuousRequests) {
                    // Codes also in activeRequests are excluded, so this action never reconfigures
                    // a code the exercise holds.
                    if (!this.activeRequests.contains(num)) {
                        arrayList.add(num);
                    }
                }
                int[] array = Collection$_EL.stream(arrayList).mapToInt(new ToIntMapper(4)).toArray();
                goalListBuilder.add(new HalControlAction(2, array, config));
            }
        }
        return goalListBuilder.build();
    }

    /**
     * Builds the DataTypeSet under the lock, so it reflects one consistent view of the set.
     */
    public final DataTypeSet getActiveRequests() {
        DataTypeSet fromSet;
        synchronized (this.lock) {
            fromSet = DataTypeSet.fromSet(this.activeRequests);
        }
        return fromSet;
    }

    public final DataTypeSet getPassiveRequests() {
        DataTypeSet fromSet;
        synchronized (this.lock) {
            fromSet = DataTypeSet.fromSet(this.passiveRequests);
        }
        return fromSet;
    }

    /**
     * Reads the sync interval in seconds from SyncConfig, and any negative value falls back to
     * three seconds. For example, 60 gives 60 s, 0 gives Duration.ZERO and -1 gives 3 s.
     */
    public final Duration getSyncInterval() {
        long syncInterval = SyncConfig.INSTANCE.get().getSyncInterval();
        return syncInterval >= 0 ? Duration.ofSeconds(syncInterval) : THREE_SECOND_TIMEOUT;
    }

    /**
     * 20482 gets the same one-second timeout that buildDefaultRequest uses; every other code gets
     * five seconds.
     */
    public final Duration getRequestTimeout(int i) {
        return i == 20482 ? ONE_SECOND_TIMEOUT : FIVE_SECOND_TIMEOUT;
    }

    /**
     * True while code 40963 is among the exercise's active codes; start adds that code when useGps
     * is set.
     */
    public final boolean isHeartRateActive() {
        boolean contains;
        synchronized (this.lock) {
            contains = this.activeRequests.contains(40963);
        }
        return contains;
    }

    /**
     * Rebuilds every action from the current state, using mode as the action kind for most groups.
     * Groups are handled in this order: exercise, ASTA, continuous, batched, passive, then
     * one-shot and capability in mode 1 only. set collects the codes already emitted, so each
     * later group sends only codes not yet covered. A code that is both active and continuous is
     * therefore sent once, with the exercise configuration.
     */
    public final ImmutableList<HalControlAction> buildAllRequests(int mode) {
        Set set = new HashSet();
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        Duration medium;
        Duration maxInterval;
        Duration requestTimeout;
        // Low-power mode zeroes all three durations. Otherwise medium is MEDIUM_INTERVAL,
        // maxInterval is MAX_INTERVAL (used for ASTA) and requestTimeout is LONG_INTERVAL (used
        // for passive).
        if (this.isLowPowerModeEnabled) {
            medium = ZERO_INTERVAL;
            maxInterval = medium;
            requestTimeout = maxInterval;
        } else {
            medium = MEDIUM_INTERVAL;
            maxInterval = MAX_INTERVAL;
            requestTimeout = LONG_INTERVAL;
        }
        synchronized (this.lock) {
            if (!this.activeRequests.isEmpty()) {
                DeviceSettings settings = this.currentExercise;
                settings.getClass();
                int index = DataPointBuilder.toIndex(settings.profileId);
                if (index == 0) {
                    index = 1;
                }
                ExerciseType2 none = ExerciseType2.NONE;
                index--;
                int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(ExerciseTypeMapper.fromIndex(index));
                DeviceSettings settings2 = this.currentExercise;
                settings2.getClass();
                boolean z;
                if (settings2.autoPause && this.isDeviceInAmbientMode) {
                    z = true;
                } else {
                    z = false;
                }
                settings2.getClass();
                // With BATCHING_MODE_METRICS_BROADCAST set and medium still equal to
                // MEDIUM_INTERVAL (that is, not in low-power mode), medium becomes the sync
                // interval. The reassigned medium also carries into the continuous and batched
                // groups below.
                if (new FlagSet(settings2.options, DeviceSettings.CONVERTER).contains(BatchingMode.BATCHING_MODE_METRICS_BROADCAST) && medium.equals(MEDIUM_INTERVAL)) {
                    medium = getSyncInterval();
                }
                DeviceSettings settings3 = this.currentExercise;
                settings3.getClass();
                boolean contains = ExerciseConfigUtils.getFeatures(settings3).contains(ExerciseFeature.DEFAULT);
                Duration duration2 = ONE_SECOND_INTERVAL;
                TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeId, z, medium, duration2, contains);
                HashSet hashSet = new HashSet();
                // With BATCHING_MODE_HEART_RATE_5_SECONDS set, codes 20482 and 20501 are split out
                // into their own five-second action. This happens only while medium still equals
                // MEDIUM_INTERVAL, so low-power mode or a differing sync-interval override above
                // prevents the split.
                if (this.activeRequests.contains(20482) || this.activeRequests.contains(20501)) {
                    DeviceSettings settings4 = this.currentExercise;
                    settings4.getClass();
                    if (new FlagSet(settings4.options, DeviceSettings.CONVERTER).contains(BatchingMode.BATCHING_MODE_HEART_RATE_5_SECONDS) && medium.equals(MEDIUM_INTERVAL)) {
                        if (this.activeRequests.contains(20482)) {
                            hashSet.add(20482);
                        }
                        if (this.activeRequests.contains(20501)) {
                            hashSet.add(20501);
                        }
                    }
                }
                // Mode 1 sends every active code, split-out ones included, as one kind-1 action
                // that carries the stored aggregation config if there is one. Other modes send a
                // kind-2 action without the split-out codes, and skip it if nothing is left.
                switch (mode - 1) {
                    case 0:
                        goalListBuilder.add(new HalControlAction(1, SystemHealthServiceUtils.toIntArray(this.activeRequests), Optional.of(config), Optional.ofNullable(this.currentActiveSessionAggregationConfig)));
                        break;
                    default:
                        if (hashSet.isEmpty()) {
                            goalListBuilder.add(new HalControlAction(2, SystemHealthServiceUtils.toIntArray(this.activeRequests), config));
                        } else {
                            int[] array = Collection$_EL.stream(this.activeRequests).mapToInt(new ToIntMapper(8)).filter(new NotInSetPredicate(hashSet)).toArray();
                            if (array.length != 0) {
                                goalListBuilder.add(new HalControlAction(2, array, config));
                            }
                        }
                        break;
                }
                if (!hashSet.isEmpty()) {
                    TrackingConfig config2 = DataPointBuilder.createConfig(exerciseTypeId, z, FIVE_SECOND_INTERVAL, duration2, contains);
                    goalListBuilder.add(new HalControlAction(2, SystemHealthServiceUtils.toIntArray(hashSet), config2));
                }
                // Every active code counts as covered, including the split-out ones, so later
                // groups do not send them again.
                set.addAll(this.activeRequests);
            }
            if (!this.astaRequests.isEmpty()) {
                int exerciseTypeId2 = SystemHealthServiceUtils.getExerciseTypeId(this.currentAstaExerciseType);
                TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeId2, false, maxInterval, ONE_SECOND_INTERVAL, false);
                // ASTA codes use their own exercise type, a false flag and maxInterval. set grows
                // by the whole ASTA set only when some of its codes were sent.
                Set difference = SetUtils.difference(this.astaRequests, set);
                if (!difference.isEmpty()) {
                    goalListBuilder.add(new HalControlAction(mode, SystemHealthServiceUtils.toIntArray(difference), config));
                    set.addAll(this.astaRequests);
                }
            }
            if (!this.continuousRequests.isEmpty()) {
                int dataTypeId = SystemHealthServiceUtils.getDataTypeId(DataType.g);
                boolean ambient = this.continuousRequests.contains(Integer.valueOf(dataTypeId)) && this.isDeviceInAmbientMode;
                TrackingConfig config = DataPointBuilder.createConfig(getExerciseTypeCode(this.currentActiveExerciseType), ambient, medium, ONE_SECOND_INTERVAL, false);
                Set difference = SetUtils.difference(this.continuousRequests, set);
                if (!difference.isEmpty()) {
                    goalListBuilder.add(new HalControlAction(mode, SystemHealthServiceUtils.toIntArray(difference), config));
                    set.addAll(this.continuousRequests);
                }
            }
            if (!this.batchedRequests.isEmpty()) {
                TrackingConfig config = DataPointBuilder.createConfig(0, false, medium, ONE_SECOND_INTERVAL, false);
                Set difference = SetUtils.difference(this.batchedRequests, set);
                if (!difference.isEmpty()) {
                    goalListBuilder.add(new HalControlAction(mode, SystemHealthServiceUtils.toIntArray(difference), config));
                    set.addAll(this.batchedRequests);
                }
            }
            if (!this.passiveRequests.isEmpty()) {
                Set difference = SetUtils.difference(this.passiveRequests, set);
                if (!difference.isEmpty()) {
                    // 20482 never goes into the general passive action. It gets
                    // buildDefaultRequest with its one-second timeout, and
                    // ExcludeRequestCodePredicate removes it from the remaining codes, which use a
                    // five-second timeout.
                    if (difference.contains(20482)) {
                        goalListBuilder.add(buildDefaultRequest(mode, requestTimeout));
                    }
                    int[] array = DesugarArrays.stream(SystemHealthServiceUtils.toIntArray(difference)).filter(new ExcludeRequestCodePredicate()).toArray();
                    if (array.length != 0) {
                        TrackingConfig config = DataPointBuilder.createConfig(0, false, requestTimeout, FIVE_SECOND_TIMEOUT, false);
                        goalListBuilder.add(new HalControlAction(mode, array, config));
                        set.addAll(this.passiveRequests);
                    }
                }
            }
            // One-shot codes and the pending capability request are part of a mode-1 rebuild only.
            // One-shot codes use a zero interval and a ten-second second duration.
            if (mode == 1) {
                if (!this.oneShotRequests.isEmpty()) {
                    TrackingConfig config = DataPointBuilder.createConfig(0, false, Duration.ZERO, TEN_SECOND_INTERVAL, false);
                    Set difference = SetUtils.difference(this.oneShotRequests, set);
                    if (!difference.isEmpty()) {
                        goalListBuilder.add(new HalControlAction(1, SystemHealthServiceUtils.toIntArray(difference), config));
                        set.addAll(this.oneShotRequests);
                    }
                }
                if (this.stopPending) {
                    goalListBuilder.addAll(buildCapabilityRequest());
                }
            }
        }
        return goalListBuilder.build();
    }

    /**
     * Starts an exercise: records the requested codes in activeRequests, stores the settings and
     * returns the actions that begin tracking. New codes that another group already runs are
     * reconfigured with a kind-2 action; the rest start with a kind-1 action, which may carry the
     * aggregation config. The settings are stored with their data types replaced by
     * DefaultSegmentList.INSTANCE. The original types are applied at the end through
     * updateExerciseDataTypes, which needs currentExercise to be set already.
     */
    public final ImmutableList<HalControlAction> start(DeviceSettings deviceSettings, DataTypeSet dataTypeSet, DataTypeSet dataTypeSet2, Optional<AggregationConfigWithStartInfo> optional) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        DataTypeSet dataTypes = ExerciseConfigUtils.getDataTypes(deviceSettings);
        if (!dataTypes.isEmpty()) {
            deviceSettings = ExerciseConfigUtils.withDataTypes(DefaultSegmentList.INSTANCE, deviceSettings);
        }
        synchronized (this.lock) {
            if (!this.astaRequests.isEmpty()) {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "start", 779, "ActiveRequestManager.java").log("Data types are being tracked as a part of ASTA!");
            }
            // 4107 is requested on every start that reaches this point; 40963 and 40964 follow the
            // useGps and lowHrAlert settings.
            arrayList.add(4107);
            this.activeRequests.add(4107);
            if (deviceSettings.useGps) {
                arrayList.add(40963);
                this.activeRequests.add(40963);
            }
            if (deviceSettings.lowHrAlert) {
                arrayList.add(40964);
                this.activeRequests.add(40964);
            }
            Iterator it = dataTypeSet.unmodifiableIterator();
            while (it.hasNext()) {
                DataType dataType = (DataType) it.next();
                int dataTypeId = SystemHealthServiceUtils.getDataTypeId(dataType);
                // DataType.l takes its code from the tracking mode: mode 3 picks 40967 and any
                // other mode picks 40966.
                if (dataType.equals(DataType.l)) {
                    dataTypeId = this.trackingState.mode == 3 ? 40967 : 40966;
                }
                // A data type with no mapping aborts the start: activeRequests is emptied,
                // currentExercise is left unchanged and an empty list is returned.
                if (dataTypeId == -1) {
                    LOGGER.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "start", 801, "ActiveRequestManager.java").logFormatted("Unknown requested exercise DataType! %s", dataType);
                    this.activeRequests.clear();
                    int ignored = ImmutableList.d;
                    return EmptyImmutableList.INSTANCE;
                } else if (this.activeRequests.add(Integer.valueOf(dataTypeId))) {
                    if (this.continuousRequests.contains(Integer.valueOf(dataTypeId)) || this.batchedRequests.contains(Integer.valueOf(dataTypeId)) || this.passiveRequests.contains(Integer.valueOf(dataTypeId))) {
                        arrayList2.add(Integer.valueOf(dataTypeId));
                    } else {
                        arrayList.add(Integer.valueOf(dataTypeId));
                    }
                }
            }
            Iterator it2 = dataTypeSet2.unmodifiableIterator();
            while (it2.hasNext()) {
                DataType dataType2 = (DataType) it2.next();
                int statsTypeId = SystemHealthServiceUtils.getStatsTypeId(dataType2);
                // Unlike a data type, a stats type with no mapping is only logged and skipped.
                if (statsTypeId == -1) {
                    LOGGER.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "start", 827, "ActiveRequestManager.java").logFormatted("Unknown requested exercise DataType! %s", dataType2);
                } else {
                    this.activeRequests.add(Integer.valueOf(statsTypeId));
                    arrayList.add(Integer.valueOf(statsTypeId));
                }
            }
            this.currentExercise = deviceSettings;
        }
        int index = DataPointBuilder.toIndex(deviceSettings.profileId);
        int i = (index == 0 ? 1 : index) - 1;
        ExerciseType2 none = ExerciseType2.NONE;
        ExerciseType2 exerciseType = ExerciseTypeMapper.fromIndex(i);
        int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(exerciseType);
        // An unknown exercise type returns an empty list, but the codes and settings recorded
        // above stay in place.
        if (exerciseTypeId == -1) {
            LOGGER.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager", "start", 848, "ActiveRequestManager.java").logFormatted("Trying to start unknown ExerciseType: %s", exerciseType);
            int ignored = ImmutableList.d;
            return EmptyImmutableList.INSTANCE;
        }
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        boolean z = deviceSettings.autoPause && this.isDeviceInAmbientMode;
        boolean contains = ExerciseConfigUtils.getFeatures(deviceSettings).contains(ExerciseFeature.DEFAULT);
        // One config serves both start actions: a zero interval in low-power mode and
        // MEDIUM_INTERVAL otherwise.
        TrackingConfig config = DataPointBuilder.createConfig(exerciseTypeId, z, this.isLowPowerModeEnabled ? ZERO_INTERVAL : MEDIUM_INTERVAL, ONE_SECOND_INTERVAL, contains);
        // Continuous requests are stopped after the new codes have joined activeRequests.
        // removeContinuousRequests therefore keeps any continuous code the exercise now also needs
        // instead of stopping it.
        goalListBuilder.addAll(stopContinuousRequests());
        if (!arrayList.isEmpty()) {
            int[] array = Collection$_EL.stream(arrayList).mapToInt(new ToIntMapper(18)).toArray();
            if (optional.isEmpty()) {
                goalListBuilder.add(new HalControlAction(1, array, config));
            } else {
                // The aggregation config is stored so that a mode-1 buildAllRequests can send it
                // again.
                synchronized (this.lock) {
                    this.currentActiveSessionAggregationConfig = optional.get();
                }
                AggregationConfigWithStartInfo info = optional.get();
                goalListBuilder.add(new HalControlAction(1, array, Optional.of(config), Optional.of(info)));
            }
        }
        if (!arrayList2.isEmpty()) {
            goalListBuilder.add(new HalControlAction(2, Collection$_EL.stream(arrayList2).mapToInt(new ToIntMapper(3)).toArray(), config));
        }
        if (!dataTypes.isEmpty()) {
            goalListBuilder.addAll(updateExerciseDataTypes(dataTypes));
        }
        return goalListBuilder.build();
    }
}
