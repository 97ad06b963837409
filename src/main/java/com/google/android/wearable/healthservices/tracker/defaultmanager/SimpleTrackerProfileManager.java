/*
 * Drives a set of data providers for exercises, measures, warm-ups, passive monitoring and health
 * events, and forwards their data, flush replies and events to one DataListener and to the goal
 * evaluators. Public requests post tasks to executorService. Exercise transitions (start, pause,
 * resume, auto pause or resume, stop) are ordered through the pendingStatus queue: a request that
 * finds another transition at its head is appended, and initiateTransitionToNextState replays it
 * when the current transition ends. Pause and stop wait for flushable providers to answer through
 * onFlush, or for a scheduled timeout that forces the transition.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore.DailyMetricsChangedListener;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsManager;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsManager.PassiveGoalsTracker;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;
import com.google.android.wearable.healthservices.common.time.ActiveTimeKeeper;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.common.proto.ProtoChecks;
import com.google.type.Date;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfo$UserProfile;
import com.google.android.wearable.healthservices.profile.ProfileInfo$HrAlertParams;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Gender;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.ActiveDurationProto;
import com.google.android.wearable.healthservices.tracker.configuration.ActiveDurationProto$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds;
import com.google.android.wearable.healthservices.tracker.configuration.AzmThresholds$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.ScreenStateMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.ScreenStateMonitor.ScreenStateListener;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration$Builder;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileUtil;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;
import com.google.android.wearable.healthservices.profile.ProfileInfo$HrAlertParams$Builder;
import com.google.android.wearable.healthservices.profile.ProfileInfo$UserProfile$Builder;

/** Manager that controls a set of {@link DataProvider}s. */
public final class SimpleTrackerProfileManager
        implements TrackerProfileManager,
                DataProviderListener,
                PassiveGoalsTracker,
                ScreenStateListener,
                DailyMetricsChangedListener {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /**
     * Deadline given to flushable providers. It applies to pause, autoPause, stop and
     * flushExercise, which time out into skipFlushForceStateTransition, and to
     * flushPassiveMonitoring, which times out into skipPassiveFlush. Each onData batch during a
     * pending pause or stop reschedules it, so the wait can run well past 500 ms while data keeps
     * arriving.
     */
    private static final long FLUSH_TIMEOUT_MS = 500L;

    /** The data types that may be warmed up by prepare(). */
    private final ImmutableSet<DataType> allowedPrepareDataTypes = ImmutableSet.of(DataType.HEART_RATE_BPM, DataType.LOCATION);

    /**
     * Dagger Lazy: get() builds the provider set on first use and returns that same set
     * afterwards. Every provider loop below iterates it.
     */
    private final Lazy<Set<DataProvider>> dataProviders;
    /**
     * Single sink for status changes, data batches, events, activity-state changes and goal
     * achievements.
     */
    private final DataListener dataListener;
    private final AvailabilityManager availabilityManager;
    /**
     * Resolved on first get(), so the goal evaluator is created only when a goal call or an
     * exercise transition first needs it.
     */
    private final Lazy<ExerciseGoalEvaluatorInterface> goalEvaluator;
    private final PassiveGoalsEvaluator passiveGoalsEvaluator;
    private final ScreenStateMonitor screenStateMonitor;
    /**
     * Nearly every request, callback and transition runs as a task posted here. The pendingStatus
     * queue and the type sets below have no lock of their own and are read and written inside
     * these tasks.
     */
    private final ListeningExecutorService executorService;
    /**
     * Used only to schedule the flush timeouts held in flushExerciseFuture and flushPassiveFuture.
     */
    private final ListeningScheduledExecutorService scheduledExecutorService;
    private final Clock clock;
    /**
     * Measures WHS streaming time for exercises. It is paused while the screen is off and when all
     * tracking ends, and its duration is logged through hsEventRecorder at that point.
     */
    private final ActiveTimeKeeper activeTimeKeeper;
    /**
     * Passive-monitoring counterpart of activeTimeKeeper, logged through
     * logPassiveWhsStreamingTime.
     */
    private final ActiveTimeKeeper passiveTimeKeeper;
    private final HsEventRecorder hsEventRecorder;
    /**
     * The constructor registers this object with it so that resets arrive at onDailyMetricsReset.
     */
    private final DailyMetricsManager dailyMetricsManager;
    /**
     * Receives passive goals from addPassiveGoal and achievement notices from onPassiveData and
     * onPassiveGoalAchieved. The constructor registers this object with it as its goals tracker.
     */
    private final PassiveGoalsManager passiveGoalsManager;

    // If an exercise is in the process of flushing, this holds a ListenableFuture which will ensure
    // that we force a state transition if the data provider(s) do not respond to the flush() request
    // by the deadline.  If there is not a pending flush when stop() or pause() are called, then this
    // field should be initialized with Futures.immediateVoidFuture().
    private ListenableFuture<?> flushExerciseFuture = Futures.immediateVoidFuture();

    /**
     * Holds the skipPassiveFlush timeout; onPassiveFlush cancels it once every awaited passive set
     * has reported.
     */
    private ListenableFuture<?> flushPassiveFuture = Futures.immediateVoidFuture();

    /**
     * Guards only the configuration map. setConfiguration and startExercise take it briefly and
     * never call out to providers while holding it.
     */
    private final Object configurationLock = new Object();

    /**
     * Latest Bundle per ConfigType, stored as received. A later call for the same type replaces
     * it, and a type never set reads as null.
     */
    private final Map<ConfigType, Bundle> configuration = new EnumMap<>(ConfigType.class);

    /**
     * Chosen lazily by maybeSetAutoPauseDataProvider and then kept for the object's lifetime. It
     * stays empty when no provider lists any auto-pause tracker profile.
     */
    private Optional<DataProvider> autoPauseDataProvider = Optional.empty();

    /**
     * Guards the three fields below and the listener calls made in dispatchStateChange,
     * dispatchActivityStateChange and onData. A status change and its notification therefore
     * cannot interleave with a data batch.
     */
    private final Object stateLock = new Object();

    /**
     * Last activity state sent to the listener. It is read only to drop a repeated PASSIVE.
     */
    private UserActivityState currentUserActivityState = UserActivityState.USER_ACTIVITY_UNKNOWN;

    /**
     * Last status dispatched. It starts at STOPPED and drives the duplicate guards and the
     * flush-completion branches.
     */
    private TrackerProfileStatus currentProfileStatus = TrackerProfileStatus.STOPPED;

    /**
     * UNKNOWN_TRACKING_PROFILE means no exercise is running. start() reads it to decide whether to
     * stop first. startExercise sets it and stateTransitionToStopped resets it.
     */
    private TrackerProfileType currentTrackerProfile = TrackerProfileType.UNKNOWN_TRACKING_PROFILE;

    /**
     * Guards passivelyTrackingTypes and isActivelyTracking. Together these two decide when the
     * screen monitor is removed and when the time keepers are stopped.
     */
    private final Object trackingLock = new Object();

    /**
     * Data types currently under passive monitoring. Adding or removing a type controls whether
     * providers keep passive tracking.
     */
    private final Set<DataType> passivelyTrackingTypes = new HashSet<DataType>();

    /**
     * True from the end of startExercise until stateTransitionToStopped.
     */
    private boolean isActivelyTracking = false;

    /**
     * Types with an outstanding startMeasure. A provider that supports any of them is left running
     * by the exercise pause, stop and warm-up stops.
     */
    private final Set<DataType> activeMeasureRequests = new HashSet<>();

    /**
     * Data types of the latest prepare() config. Each prepare replaces the set, and
     * stopPrepareImpl empties it. A provider touching these types is not paused or resumed by
     * exercise transitions.
     */
    private final Set<DataType> activePrepareDataTypes = new HashSet<>();

    /**
     * Union of the full exercise type sets of the providers that startExercise started. It selects
     * which providers pause, resume, stop and flush, and it is cleared only in
     * stateTransitionToStopped.
     */
    private final Set<DataType> activeExerciseDataTypes = new HashSet<>();

    /**
     * Each entry is one provider's entire exercise type set, which is the exact value onFlush must
     * report to remove it. Two providers with equal sets collapse into one entry, so a single
     * reply clears both.
     */
    private final Set<Set<DataType>> exerciseDataTypesAwaitingFlush = new HashSet<>();

    /**
     * Passive counterpart, keyed by each provider's full passive type set and matched by
     * onPassiveFlush.
     */
    private final Set<Set<DataType>> passiveDataTypesAwaitingFlush = new HashSet<>();

    /**
     * This field and the two below park a start request while the previous exercise stops.
     * initiateTransitionToNextState reads them when STARTING reaches the queue head, and
     * startExercise empties them.
     */
    private Optional<String> pendingStartClientPackageName = Optional.empty();

    private Optional<TrackerConfiguration> pendingStartTrackerConfiguration = Optional.empty();

    private Optional<ImmutableSet<DataType>> pendingStartRequestedDataTypes = Optional.empty();

    /**
     * FIFO of lifecycle transitions. The head is the transition now running or awaited. Example:
     * start(B) during an exercise gives [STOPPING, STARTING], and stop() removes STOPPING. A
     * pause() that arrives then sees STARTING at the head and appends, giving [STARTING, PAUSING].
     * When stopped, the replay of STARTING runs startExercise, which removes STARTING at its end
     * and replays pause(). That pause() finds PAUSING at the head, removes it and runs.
     */
    private final Queue<TrackerProfileStatus> pendingStatus = new ArrayDeque<>();

    /**
     * Exercise goals that arrive while STARTING heads the queue. startExercise adds them to the
     * evaluator before goal tracking begins.
     */
    private final List<ExerciseGoal> pendingAddGoalRequests = new ArrayList<>();

    /** Data types for which the first sample has already been recorded. */
    private final Set<DataType> sampleRecordedDataTypes = new HashSet<>();

    /**
     * All collaborators are injected. Nothing touches a provider here, because dataProviders stays
     * unresolved until first use.
     */
    public SimpleTrackerProfileManager(
            Lazy<Set<DataProvider>> dataProviders,
            DataListener dataListener,
            AvailabilityManager availabilityManager,
            Lazy<ExerciseGoalEvaluatorInterface> exerciseGoalEvaluator,
            PassiveGoalsManager passiveGoalsManager,
            PassiveGoalsEvaluator passiveGoalsEvaluator,
            ScreenStateMonitor screenStateMonitor,
            ListeningExecutorService executorService,
            ListeningScheduledExecutorService scheduledExecutorService,
            HsEventRecorder hsEventRecorder,
            DailyMetricsManager dailyMetricsManager,
            Clock clock) {
        this.dataProviders = dataProviders;
        this.dataListener = dataListener;
        this.availabilityManager = availabilityManager;
        this.goalEvaluator = exerciseGoalEvaluator;
        this.passiveGoalsEvaluator = passiveGoalsEvaluator;
        this.screenStateMonitor = screenStateMonitor;
        this.executorService = executorService;
        this.scheduledExecutorService = scheduledExecutorService;
        this.clock = clock;
        // Each keeper is created and paused at once, so no time counts until startActiveTimer or
        // startPassiveTimer resumes it.
        this.activeTimeKeeper = new ActiveTimeKeeper(Optional.of(Instant.ofEpochMilli(clock.currentTimeMillis())));
        this.activeTimeKeeper.pause(Instant.ofEpochMilli(clock.currentTimeMillis()));
        this.passiveTimeKeeper = new ActiveTimeKeeper(Optional.of(Instant.ofEpochMilli(clock.currentTimeMillis())));
        this.passiveTimeKeeper.pause(Instant.ofEpochMilli(clock.currentTimeMillis()));
        this.hsEventRecorder = hsEventRecorder;
        this.dailyMetricsManager = dailyMetricsManager;
        this.passiveGoalsManager = passiveGoalsManager;
        // Registration happens after every field is assigned, so these callbacks can only reach a
        // fully set-up object.
        dailyMetricsManager.setDailyMetricsChangedListener(this);
        passiveGoalsManager.setPassiveGoalsTracker(this);
    }

    /** Helper method to dispatch data to the HS client. */
    private void dispatchActivityStateChange(
            UserActivityState newUserActivityState,
            Optional<DataListener.ExerciseActivityInfo> exerciseActivityInfo,
            Duration listenerTimestamp) {
        synchronized (stateLock) {
            // Only a repeated PASSIVE is dropped. This happens, for example, when
            // startPassivelyMonitoringUserActivityState follows a stop that already dispatched
            // PASSIVE. A repeated EXERCISE or ASLEEP is still sent.
            if (newUserActivityState == UserActivityState.USER_ACTIVITY_PASSIVE && currentUserActivityState == UserActivityState.USER_ACTIVITY_PASSIVE) {
                // No op.
                return;
            }
            logger.atInfo().log("Dispatching: %s", newUserActivityState);
            // The listener hears the new state before the field records it. Both happen under
            // stateLock, so no other dispatch slips between them.
            dataListener.onActivityStateChanged(newUserActivityState, exerciseActivityInfo, listenerTimestamp);
            this.currentUserActivityState = newUserActivityState;
        }
    }

    /** Helper method to dispatch data to the HS client. */
    private void dispatchStateChange(TrackerProfileStatus newTrackerProfileStatus) {
        synchronized (stateLock) {
            // The status is stored and announced with an empty data list under one lock. onData
            // also holds stateLock, so no data batch can be reported between the two steps with
            // the old status.
            this.currentProfileStatus = newTrackerProfileStatus;
            logger.atInfo().log("Dispatching state change: %s", newTrackerProfileStatus);
            dataListener.onDataWithStatus(ImmutableList.of(), newTrackerProfileStatus);
        }
    }

    /** Deserialize a configuration Bundle into Arguments for Azm thresholds. */
    private static AzmThresholds getAzmThresholdsFromBundle(Bundle bundle) {
        AzmThresholds$Builder configBuilder = AzmThresholds.newBuilder();
        // Bundle.getInt returns 0 for a missing key, so an absent threshold is sent as 0 rather
        // than failing.
        configBuilder.setFatBurn(bundle.getInt("fat_burn"));
        configBuilder.setCardio(bundle.getInt("cardio"));
        configBuilder.setPeak(bundle.getInt("peak"));
        return configBuilder.build();
    }

    private TrackerProfileType getCurrentTrackerProfile() {
        synchronized (stateLock) {
            return this.currentTrackerProfile;
        }
    }

    private TrackerProfileStatus getCurrentTrackerProfileStatus() {
        synchronized (stateLock) {
            return this.currentProfileStatus;
        }
    }

    /**
     * Wraps the alert parameters in an otherwise empty ProfileInfo under the elevated-alert field,
     * so the update carries only those values.
     */
    private ProfileInfo getElevatedHrAlertParamsFromBundle(Bundle bundle) {
        ProfileInfo$Builder profileInfoBuilder = ProfileInfo.newBuilder();
        profileInfoBuilder.setElevatedHrAlertParams(getHrAlertParamsFromBundle(bundle));
        return profileInfoBuilder.build();
    }

    /** Deserialize a configuration Bundle into Arguments for HR alert thresholds and durations. */
    private ProfileInfo$HrAlertParams getHrAlertParamsFromBundle(Bundle bundle) {
        ProfileInfo$HrAlertParams$Builder hrAlertParamsBuilder = ProfileInfo$HrAlertParams.newBuilder();
        // Both alert kinds read the same two keys, and a missing key reads as 0.
        hrAlertParamsBuilder.setDurationSec(bundle.getInt("duration_key"));
        hrAlertParamsBuilder.setThreshold(bundle.getInt("threshold_key"));
        return hrAlertParamsBuilder.build();
    }

    /**
     * Same wrapping as the elevated variant, but the parameters go into the low-HR field.
     */
    private ProfileInfo getLowHrAlertParamsFromBundle(Bundle bundle) {
        ProfileInfo$Builder profileInfoBuilder = ProfileInfo.newBuilder();
        profileInfoBuilder.setLowHrAlertParams(getHrAlertParamsFromBundle(bundle));
        return profileInfoBuilder.build();
    }

    /** Deserialize a configuration Bundle into Arguments for the UserProfile proto. */
    private static ProfileInfo getProfileInfoFromBundle(Bundle bundle) {
        ProfileInfo$Builder profileInfoBuilder = ProfileInfo.newBuilder();
        ProfileInfo$UserProfile$Builder userProfileBuilder = ProfileInfo$UserProfile.newBuilder();
        // Set the height and weight in the proto.
        userProfileBuilder.setHeightMeters(bundle.getFloat("height_m"));
        // Bundle.getFloat returns 0 for a missing height or weight key, so the value is sent as 0
        // without error.
        userProfileBuilder.setWeightKg(bundle.getFloat("weight_kg"));
        // Convert the date string to a BirthdayDate in the proto.
        LocalDate birthday = LocalDate.parse(bundle.getString("birthday_date"));
        // LocalDate allows year zero and negative years, which this check rejects with
        // IllegalArgumentException before the proto is built.
        Preconditions.checkArgument(birthday.getYear() > 0, "Year (%s) must be greater than 0.", birthday.getYear());
        Date.Builder birthdayDateBuilder = Date.newBuilder();
        birthdayDateBuilder.setYear(birthday.getYear());
        birthdayDateBuilder.setMonth(birthday.getMonthValue());
        birthdayDateBuilder.setDay(birthday.getDayOfMonth());
        Date birthdayDate = birthdayDateBuilder.build();
        ProtoChecks.checkValid(birthdayDate);
        userProfileBuilder.setBirthdayDate(birthdayDate);
        // Set the gender as an int in the proto.
        userProfileBuilder.setGender(ProfileInfo$Gender.forNumber(bundle.getByte("gender")));
        userProfileBuilder.setRestingHeartRateBpm(bundle.getInt("resting_hr_key"));
        profileInfoBuilder.setUserProfile(userProfileBuilder.build());
        return profileInfoBuilder.build();
    }

    /**
     * Acts only while a pause, auto pause or stop waits on flushes. cancel returns false once the
     * timeout has run or has already been cancelled, for example by onFlush. In that case nothing
     * is rescheduled, so a finished transition is not re-triggered.
     */
    private void maybeExtendForceStateTransitionTimeout() {
        // We might need to extend the timeout from when the flush operation is issued.
        if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.PAUSING
                || getCurrentTrackerProfileStatus() == TrackerProfileStatus.AUTO_PAUSING
                || getCurrentTrackerProfileStatus() == TrackerProfileStatus.STOPPING) {
            if (flushExerciseFuture.cancel(/* mayInterruptIfRunning= */ false)) {
                logger.atInfo().log("Extending force state transition timeout");
                flushExerciseFuture = scheduledExecutorService.schedule(this::skipFlushForceStateTransition, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * forEach visits every provider, so when several list auto-pause profiles the last one in
     * iteration order is kept. Once set, the choice never changes, because this guard skips the
     * search afterwards.
     */
    private void maybeSetAutoPauseDataProvider() {
        if (!autoPauseDataProvider.isPresent()) {
            // Use a data provider that supports auto pause for any tracker profile.
            dataProviders.get().forEach(dataProvider -> {
                if (!dataProvider.getAutoPauseTrackerProfilesSupported().isEmpty()) {
                    autoPauseDataProvider = Optional.of(dataProvider);
                }
            });
        }
    }

    /**
     * PASSIVE_MONITORING gets LOW_POWER. Every other profile, including UNKNOWN_TRACKING_PROFILE,
     * gets FASTEST.
     */
    private static SamplingFrequency samplingFrequencyFromTrackerProfile(TrackerProfileType newTrackerProfile) {
        if (newTrackerProfile == TrackerProfileType.PASSIVE_MONITORING) {
            return SamplingFrequency.LOW_POWER;
        }
        return SamplingFrequency.FASTEST;
    }

    private void setCurrentTrackerProfile(TrackerProfileType newTrackerProfile) {
        synchronized (stateLock) {
            this.currentTrackerProfile = newTrackerProfile;
        }
    }

    /**
     * Body of the passive flush timeout. It runs as an executor task so it is ordered with
     * onPassiveFlush. Clearing the set abandons the wait, after which a late onPassiveFlush only
     * logs. No status change follows, unlike the exercise path.
     */
    private void skipPassiveFlush() {
        executorService.execute(() -> {
            if (passiveDataTypesAwaitingFlush.isEmpty()) {
                // The passive flush has already completed.
                return;
            }
            logger.atInfo().log("Tired of waiting to hear back from: %s, skipping passive flush.", passiveDataTypesAwaitingFlush);
            passiveDataTypesAwaitingFlush.clear();
        });
    }

    private void stopPrepareImpl() {
        logger.atInfo().log("STPM: stopPrepare()");
        for (DataProvider dataProvider : dataProviders.get()) {
            // If a dataType is being tracked for exercise or measure, then just leave it progressing.
            if (dataProvider.getExerciseDataTypesSupported().stream()
                    .anyMatch(activePrepareDataTypes::contains)) {
                if (dataProvider.getExerciseDataTypesSupported().stream()
                        .noneMatch(activeExerciseDataTypes::contains)
                        && dataProvider.getExerciseDataTypesSupported().stream()
                        .noneMatch(activeMeasureRequests::contains)) {
                    dataProvider.stopWarmUp();
                }
            }
        }
        // Cleared in every case, so a later prepare() no longer treats these types as warmed up.
        activePrepareDataTypes.clear();
    }

    /** Adds a new exercise goal. */
    @Override
    public void addExerciseGoal(ExerciseGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("setExerciseGoal: %s", goal);
            // While STARTING heads the queue, the goal is held in pendingAddGoalRequests and
            // startExercise adds it before startTrackingGoals. start() clears that list, so goals
            // held for an earlier start are discarded.
            if (pendingStatus.peek() == TrackerProfileStatus.STARTING) {
                logger.atInfo().log("exercise starting, but not yet active, adding goal to pending requests");
                pendingAddGoalRequests.add(goal);
            } else {
                goalEvaluator.get().addGoal(goal);
            }
        });
    }

    /** Adds a new passive goal. */
    @Override
    public void addPassiveGoal(PassiveGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("addPassiveGoal: %s", goal);
            // Posted to the executor so the submission is ordered after earlier goal requests.
            // Only passiveGoalsManager is told here; providers get goals through
            // addPassiveGoalToTrack.
            passiveGoalsManager.submitGoal(goal);
        });
    }

    /**
     * Hands the goal to the data providers that support its data type, or to the passive goals
     * evaluator if none do.
     */
    @Override
    public void addPassiveGoalToTrack(PassiveGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("addPassiveGoalToTrack: %s", goal);
            boolean addedToDataProvider = false;
            for (DataProvider dataProvider : dataProviders.get()) {
                // Every provider whose passive goal types include the goal's data type receives
                // it, so two matching providers both get it. The evaluator receives the goal only
                // when no provider matches.
                if (dataProvider.getPassiveGoalDataTypesSupported().contains(goal.getDataTypeCondition().getDataType())) {
                    dataProvider.setPassiveGoal(goal);
                    addedToDataProvider = true;
                }
            }
            if (!addedToDataProvider) {
                passiveGoalsEvaluator.addPassiveGoal(goal);
            }
        });
    }

    public void autoPause() {
        executorService.execute(() -> {
            // Insert Auto pause action at the end of the pending state queue.
            if (!pendingStatus.isEmpty() && pendingStatus.peek() != TrackerProfileStatus.AUTO_PAUSING) {
                pendingStatus.add(TrackerProfileStatus.AUTO_PAUSING);
                return;
            } else if (!pendingStatus.isEmpty() && pendingStatus.peek() == TrackerProfileStatus.AUTO_PAUSING) {
                pendingStatus.remove();
            }
            // A second auto pause while the first still waits on flushes is ignored. The check is
            // against the exact status only.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.AUTO_PAUSING) {
                logger.atInfo().log("Already in pausing state, skip another request to pause.");
                return;
            }

            logger.atInfo().log("STPM: autoPause()");

            dispatchStateChange(TrackerProfileStatus.AUTO_PAUSING);

            for (DataProvider dataProvider : dataProviders.get()) {
                // If a data provider wants to get the workout trigger, notify the provider directly.
                if (dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    dataProvider.pauseTracking();
                } else if (activeExerciseDataTypes.stream().noneMatch(dataType -> {
                    return dataProvider.getExerciseDataTypesSupported().contains(dataType);
                })) {
                    // continue by iterating to the next data provider instead of return
                } else {
                    // Only pause if there isn't an ongoing measure or prepare request for any of
                    // the possible datatypes from this provider.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activeMeasureRequests::contains)
                            && dataProvider.getExerciseDataTypesSupported().stream()
                                    .noneMatch(activePrepareDataTypes::contains)) {
                        if (dataProvider.shouldBeFlushed()) {
                            // The provider's full exercise type set is recorded, matching the key
                            // onFlush receives.
                            exerciseDataTypesAwaitingFlush.add(dataProvider.getExerciseDataTypesSupported());
                        }
                        dataProvider.pauseTracking();
                    }
                }
            }
            // With nothing to await, the auto pause completes inline. Otherwise onFlush completes
            // it when the set empties, or the timeout forces it.
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                stateTransitionToAutoPaused();
            } else {
                flushExerciseFuture = scheduledExecutorService.schedule(this::skipFlushForceStateTransition, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
        });
    }

    public void autoResume() {
        executorService.execute(() -> {
            // Insert Auto resume action at the end of the pending state queue.
            if (!pendingStatus.isEmpty() && pendingStatus.peek() != TrackerProfileStatus.AUTO_RESUMING) {
                pendingStatus.add(TrackerProfileStatus.AUTO_RESUMING);
                return;
            } else if (!pendingStatus.isEmpty() && pendingStatus.peek() == TrackerProfileStatus.AUTO_RESUMING) {
                pendingStatus.remove();
            }
            // Only ACTIVE counts as already resumed. From AUTO_PAUSED, PAUSED or a pausing status,
            // the resume proceeds.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.ACTIVE) {
                logger.atInfo().log("STPM: autoResume(): Already active");
                return;
            }
            logger.atInfo().log("STPM: autoResume()");
            dispatchStateChange(TrackerProfileStatus.AUTO_RESUMING);

            // Providers are selected with the same three-way rule that autoPause uses, so each
            // provider paused there is resumed here.
            for (DataProvider dataProvider : dataProviders.get()) {
                // If a data provider wants to get the workout trigger, notify the provider directly.
                if (dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    dataProvider.resumeTracking();
                } else if (activeExerciseDataTypes.stream().noneMatch(dataType -> {
                    return dataProvider.getExerciseDataTypesSupported().contains(dataType);
                })) {
                    // continue by iterating to the next data provider instead of return
                } else {
                    // Only resume if there isn't an ongoing measure or prepare request for any of
                    // the possible datatypes from this provider.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activeMeasureRequests::contains)
                            && dataProvider.getExerciseDataTypesSupported().stream()
                                    .noneMatch(activePrepareDataTypes::contains)) {
                        dataProvider.resumeTracking();
                    }
                }
            }
            // ACTIVE is reported as soon as the resume calls are issued, without waiting for any
            // provider to report.
            dispatchStateChange(TrackerProfileStatus.ACTIVE);

            // The auto resume has been done. Resume the paused goal evaluations and initiate the next state change.
            goalEvaluator.get().onExerciseResumed();
            initiateTransitionToNextState();
        });
    }

    /** Requests a flush of any unreported data. */
    @Override
    public void flushExercise() {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: flushExercise()");
            // Runs only outside these six statuses, for example in STARTING, ACTIVE or RESUMING.
            if (getCurrentTrackerProfileStatus() != TrackerProfileStatus.PAUSING
                    && getCurrentTrackerProfileStatus() != TrackerProfileStatus.PAUSED
                    && getCurrentTrackerProfileStatus() != TrackerProfileStatus.AUTO_PAUSING
                    && getCurrentTrackerProfileStatus() != TrackerProfileStatus.AUTO_PAUSED
                    && getCurrentTrackerProfileStatus() != TrackerProfileStatus.STOPPING
                    && getCurrentTrackerProfileStatus() != TrackerProfileStatus.STOPPED) {
                // Keep a reference to a data provider that handles the flush itself.
                Optional<DataProvider> flushHandlingDataProvider = Optional.empty();
                for (DataProvider dataProvider : dataProviders.get()) {
                    // If a data provider wants to handle the flush, save a reference and handle it last.
                    if (dataProvider.getDataProviderProperties().getShouldHandleFlush()) {
                        // If several providers ask to handle flush, only the last seen is kept. It
                        // is flushed after all the others and never added to the awaited set, so
                        // the wait does not depend on its reply.
                        flushHandlingDataProvider = Optional.of(dataProvider);
                        continue;
                    }
                    // Providers serving none of the exercise's types are not flushed.
                    if (activeExerciseDataTypes.stream().noneMatch(dataType -> dataProvider.getExerciseDataTypesSupported().contains(dataType))) {
                        // continue by iterating to the next data provider instead of return
                        continue;
                    }
                    if (dataProvider.shouldBeFlushed()) {
                        exerciseDataTypesAwaitingFlush.add(dataProvider.getExerciseDataTypesSupported());
                        dataProvider.flushExercise();
                    }
                }
                // If we found a data provider that handles flush, handle it now.
                flushHandlingDataProvider.ifPresent(DataProvider::flushExercise);

                // The timeout is armed only when something is awaited. If the status is still not
                // pausing or stopping when it fires, skipFlushForceStateTransition just clears the
                // set and logs.
                if (!exerciseDataTypesAwaitingFlush.isEmpty()) {
                    flushExerciseFuture = scheduledExecutorService.schedule(this::skipFlushForceStateTransition, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                }
            } else {
                logger.atInfo().log("Exercise is paused/stopped, not flushing");
            }
        });
    }

    /** Requests a flush of any unreported data. */
    @Override
    public void flushPassiveMonitoring() {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: flushPassiveMonitoring()");
            // trackingLock is held across the whole loop, so passivelyTrackingTypes cannot change
            // while providers are being chosen and flushed.
            synchronized (trackingLock) {
                if (!passivelyTrackingTypes.isEmpty()) {
                    // Keep a reference to a data provider that handles the flush itself.
                    Optional<DataProvider> flushHandlingDataProvider = Optional.empty();
                    for (DataProvider dataProvider : dataProviders.get()) {
                        // If a data provider wants to handle the flush, save a reference and handle it last.
                        if (dataProvider.getDataProviderProperties().getShouldHandleFlush()) {
                            flushHandlingDataProvider = Optional.of(dataProvider);
                            continue;
                        }
                        // A provider is flushed if it supports any currently monitored type. Its
                        // full passive type set is the key that onPassiveFlush must report.
                        if (passivelyTrackingTypes.stream().noneMatch(dataType -> {
                            return dataProvider.getPassiveDataTypesSupported().contains(dataType);
                        })) {
                            continue;
                        }
                        if (dataProvider.shouldBeFlushed()) {
                            passiveDataTypesAwaitingFlush.add(dataProvider.getPassiveDataTypesSupported());
                            dataProvider.flushPassive();
                        }
                    }
                    // If we found a data provider that handles flush, handle it now.
                    flushHandlingDataProvider.ifPresent(DataProvider::flushPassive);

                    // Passive flushes never change status. The timeout only abandons the wait.
                    if (!passiveDataTypesAwaitingFlush.isEmpty()) {
                        flushPassiveFuture = scheduledExecutorService.schedule(this::skipPassiveFlush, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    }
                } else {
                    logger.atInfo().log("Not passively monitoring, not flushing");
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and may choose autoPauseDataProvider. Each exercise type whose
     * mapped tracker profile is in the chosen provider's auto-pause list is returned, so several
     * exercise types sharing one profile all appear. With no auto-pause provider the result is
     * empty.
     */
    @Override
    public ImmutableSet<ExerciseType> getAutoPauseEnabledExerciseTypes() {
        maybeSetAutoPauseDataProvider();
        if (!autoPauseDataProvider.isPresent()) {
            return ImmutableSet.of();
        }
        ImmutableSet<TrackerProfileType> autoPauseTrackerProfilesSupported = autoPauseDataProvider.get().getAutoPauseTrackerProfilesSupported();
        ImmutableSet.Builder<ExerciseType> result = ImmutableSet.builder();

        for (Map.Entry<ExerciseType, TrackerProfileType> entry : TrackerProfileUtil.EXERCISE_TYPE_TO_TRACKER_PROFILE.entrySet()) {
            ExerciseType exerciseType = entry.getKey();
            if (exerciseType.equals(ExerciseType.UNKNOWN)) {
                // Ignore "UNKNOWN". "UNKNOWN" exercise is a vague definition and is NOT really considered to be "enabled" from
                // the point of view of auto-pause.
                continue;
            }
            TrackerProfileType trackerProfile = entry.getValue();
            if (autoPauseTrackerProfilesSupported.contains(trackerProfile)) {
                result.add(exerciseType);
            }
        }
        return result.build();
    }

    /**
     * Recursively expands a type through each derived provider that outputs it. The result is the
     * type plus all its ancestors. Example: if derived D1 makes X from Y and derived D2 makes Y
     * from Z, asking for X yields {X, Y, Z}. A type with no derived producer yields just itself.
     */
    @Override
    public ImmutableSet<DataType> getBaseDataTypesForGivenDataType(DataType dataType) {
        Set<DataType> result = new HashSet<>();
        for (DataProvider dataProvider : dataProviders.get()) {
            if (dataProvider.source() == Source.DERIVED
                    && (dataProvider.getExerciseDataTypesSupported().contains(dataType)
                            || dataProvider.getPassiveDataTypesSupported().contains(dataType))) {
                // The cast depends on every provider whose source is DERIVED being a
                // DerivedDataProvider.
                DerivedDataProvider derivedDataProvider = (DerivedDataProvider) dataProvider;
                for (DataType baseDataType : derivedDataProvider.getBaseDataTypes()) {
                    // recursive call to get all the base data types
                    result.addAll(getBaseDataTypesForGivenDataType(baseDataType));
                }
            }
        }
        result.add(dataType);
        return ImmutableSet.copyOf(result);
    }

    /** Gets the requested configuration items from the {@link TrackerProfileManager}. */
    @Override
    public Bundle getConfiguration(ConfigType requestedConfiguration) {
        synchronized (configurationLock) {
            return configuration.get(requestedConfiguration);
        }
    }

    /** Returns the set of data types supported. */
    @Override
    public ImmutableSet<DataType> getDataTypesSupported(TrackerProfileType trackerProfileType) {
        if (trackerProfileType == TrackerProfileType.PASSIVE_MONITORING) {
            // If the tracker profile is passive monitoring, then return all the types that can be reported in passive monitoring mode.
            return dataProviders.get().stream()
                    .map(DataProvider::getPassiveDataTypesSupported)
                    .flatMap(dataTypes -> dataTypes.stream())
                    .filter(dataType -> TrackerProfileDataTypes.isDataTypeReported(trackerProfileType, dataType))
                    .collect(ImmutableSet.toImmutableSet());
        } else {
            // If the tracker profile is either null or of type exercise, then return the types that are supported for exercise trackerprofile.
            return dataProviders.get().stream()
                    .map(DataProvider::getExerciseDataTypesSupported)
                    .flatMap(dataTypes -> dataTypes.stream())
                    .filter(dataType -> TrackerProfileDataTypes.isDataTypeReported(trackerProfileType, dataType))
                    .collect(ImmutableSet.toImmutableSet());
        }
    }

    @Override
    public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseGoalsSupported(TrackerProfileType trackerProfileType) {
        // The first call builds the lazy goal evaluator if no earlier call has done so.
        return goalEvaluator.get().getSupportedGoalTypes();
    }

    @Override
    public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getExerciseMilestonesSupported(TrackerProfileType trackerProfileType) {
        return goalEvaluator.get().getSupportedMilestoneTypes();
    }

    /**
     * Union over all providers. Only these three events have a HealthEventType counterpart, so
     * other provider events, such as sleep detection, add nothing here.
     */
    @Override
    public ImmutableSet<HealthEventType> getHealthEventTypesSupported() {
        ImmutableSet.Builder<HealthEventType> supportedHealthEventTypes = ImmutableSet.builder();
        for (DataProvider dataProvider : dataProviders.get()) {
            ImmutableSet<TrackerProfileEvent> trackerProfileEventsSupported = dataProvider.getTrackerProfileEventsSupported();

            if (trackerProfileEventsSupported.contains(TrackerProfileEvent.LOW_HR_DETECTED)) {
                supportedHealthEventTypes.add(HealthEventType.LOW_HR_DETECTED);
            }
            if (trackerProfileEventsSupported.contains(TrackerProfileEvent.ELEVATED_HR_DETECTED)) {
                supportedHealthEventTypes.add(HealthEventType.ELEVATED_HR_DETECTED);
            }
            if (trackerProfileEventsSupported.contains(TrackerProfileEvent.FALL_DETECTED)) {
                supportedHealthEventTypes.add(HealthEventType.FALL_DETECTED);
            }
        }
        return supportedHealthEventTypes.build();
    }

    @Override
    public ImmutableSet<DataType> getPassiveGoalsSupported() {
        // Passive-monitoring types that the evaluator accepts as daily goals, limited to those
        // some provider can actually report.
        ImmutableSet<DataType> allowedDataTypes = Sets.intersection(
                getDataTypesSupported(TrackerProfileType.PASSIVE_MONITORING), PassiveGoalsEvaluator.ALLOWED_DAILY_GOAL_DATA_TYPES)
                .immutableCopy();
        // Adds the types that providers evaluate themselves, matching addPassiveGoalToTrack, which
        // tries providers first and the evaluator second.
        return Stream.concat(
                dataProviders.get().stream().map(DataProvider::getPassiveGoalDataTypesSupported).flatMap(Collection::stream),
                        allowedDataTypes.stream())
                .collect(ImmutableSet.toImmutableSet());
    }

    @Override
    public ImmutableSet<Integer> getPassiveHrSamplingIntervalsSupported() {
        // A single fixed interval, independent of the providers.
        return ImmutableSet.of(1);
    }

    @Override
    public ImmutableSet<DataType> getPassiveOemDataTypesSupported() {
        // Union of every provider's OEM passive types, with no profile filtering.
        return dataProviders.get().stream()
                .map(DataProvider::getPassiveOemDataTypesSupported)
                .flatMap(dataTypes -> dataTypes.stream())
                .collect(ImmutableSet.toImmutableSet());
    }

    @Override
    public ImmutableList<TrackerProfileType> getSupportedTrackerProfileTypes() {
        // Every enum constant is returned, including UNKNOWN_TRACKING_PROFILE.
        return ImmutableList.copyOf(TrackerProfileType.values());
    }

    @Override
    public ImmutableSet<UserActivityState> getUserActivityStatesSupported() {
        ImmutableSet.Builder<UserActivityState> supportedActivityStates = ImmutableSet.builder();

        // EXERCISE and PASSIVE are always supported. ASLEEP is added if any provider detects
        // sleep, and the loop stops at the first such provider.
        supportedActivityStates.add(UserActivityState.USER_ACTIVITY_EXERCISE);
        supportedActivityStates.add(UserActivityState.USER_ACTIVITY_PASSIVE);
        for (DataProvider dataProvider : dataProviders.get()) {
            if (dataProvider.getTrackerProfileEventsSupported().contains(TrackerProfileEvent.SLEEP_DETECTED)) {
                supportedActivityStates.add(UserActivityState.USER_ACTIVITY_ASLEEP);
                break;
            }
        }

        return supportedActivityStates.build();
    }

    /**
     * Peeks without removing. Each replayed method finds its own status at the head and removes it
     * there, except startExercise, which removes STARTING only at its end. The replayed calls post
     * new tasks, so the next transition starts after the current task returns. Replaying STARTING
     * needs the parked start arguments, which start() fills only when a running profile had to
     * stop first.
     */
    public void initiateTransitionToNextState() {
        // Here all the possible next states to a particular state are checked
        if (!pendingStatus.isEmpty()) {
            if (pendingStatus.peek() == TrackerProfileStatus.PAUSING) {
                pause();
            } else if (pendingStatus.peek() == TrackerProfileStatus.RESUMING) {
                resume();
            } else if (pendingStatus.peek() == TrackerProfileStatus.AUTO_PAUSING) {
                autoPause();
            } else if (pendingStatus.peek() == TrackerProfileStatus.AUTO_RESUMING) {
                autoResume();
            } else if (pendingStatus.peek() == TrackerProfileStatus.STARTING) {
                startExercise(pendingStartClientPackageName.get(), pendingStartTrackerConfiguration.get(), pendingStartRequestedDataTypes.get());
            } else if (pendingStatus.peek() == TrackerProfileStatus.STOPPING) {
                stop();
            }
        }
    }

    /** Adds Screen State Monitoring if it isn't already added. */
    public void maybeAddScreenMonitor() {
        // Guarded so that starting an exercise while passive monitoring already runs, or the
        // reverse, does not register the listener twice.
        if (!screenStateMonitor.isMonitoringActive()) {
            screenStateMonitor.addListener(this);
        }
    }

    /** Removes the Screen Monitoring if apps aren't exercising or passively tracking. */
    public void maybeRemoveScreenMonitor() {
        synchronized (trackingLock) {
            // Removes the listener only when neither an exercise nor any passive type remains.
            // During stop() isActivelyTracking is still true, so for an exercise the removal
            // happens in stateTransitionToStopped.
            if (!isActivelyTracking && passivelyTrackingTypes.isEmpty()) {
                screenStateMonitor.removeListener(this);
            }
        }
    }

    /** Auto pause event from a {@link DataProvider}. */
    @Override
    public void onAutoPauseEvent(boolean autoPauseEnabled, Duration duration) {
        // This task posts autoPause or autoResume as a further task, so tasks queued before it run
        // first.
        executorService.execute(() -> {
            logger.atInfo().log("STPM: Auto Pause Event: %s", autoPauseEnabled);
            if (autoPauseEnabled) {
                autoPause();
            } else {
                autoResume();
            }
        });
    }

    /** Allow {@link DataProvider}s to update availability information. */
    @Override
    public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {
        executorService.execute(() -> {
            // Posted so availability updates stay ordered with the other provider callbacks.
            availabilityManager.onAvailability(dataType, availability);
        });
    }

    /** Handle reset of data. */
    @Override
    public void onDailyMetricsReset(List<DataPoint> dataPoints) {
        // Reset points take the passive-data path, so they reach the listener as passive data and
        // are checked against passive goals.
        onPassiveData(dataPoints);
    }

    /** Data offloading event from {@link DataProvider}s. */
    @Override
    public void onData(List<DataPoint> dataPoints) {
        executorService.execute(() -> {
            synchronized (stateLock) {
                logger.atInfo().log("STPM: OnData: %s %s", dataPoints, currentProfileStatus);
                // Log time to first sample for each data type.
                for (DataPoint dataPoint : dataPoints) {
                    // Set.add returns true only the first time a type appears since the last
                    // stop(), which clears the set. Time to first sample is therefore logged once
                    // per type per exercise session.
                    if (sampleRecordedDataTypes.add(dataPoint.getDataType())) {
                        hsEventRecorder.logTimeToFirstSample(dataPoint);
                    }
                }
                // Each batch is tagged with the status read under stateLock, so data arriving
                // during PAUSING is reported as PAUSING.
                dataListener.onDataWithStatus(dataPoints, currentProfileStatus);

                // If we are in a flushed state (stopping, paused, etc.), then this update might be
                // coming in response to the flush operation, extend the timeout.
                maybeExtendForceStateTransitionTimeout();
            }

            // Goals are evaluated after the lock is released, so the evaluator does not hold up
            // status dispatches.
            goalEvaluator.get().onData(dataPoints);
        });
    }

    /** Passes tracker profile events to the {@link DataListener}. */
    @Override
    public void onEventTriggered(List<DataPoint> eventDataPoints, TrackerProfileEvent event, Duration timestamp) {
        executorService.execute(() -> {
            // The event is forwarded first. Sleep and wake then also change the activity state,
            // and a wake sets PASSIVE even while an exercise runs.
            dataListener.onEventTriggered(eventDataPoints, event, timestamp);
            if (event == TrackerProfileEvent.SLEEP_DETECTED) {
                dispatchActivityStateChange(UserActivityState.USER_ACTIVITY_ASLEEP, Optional.empty(), timestamp);
            } else if (event == TrackerProfileEvent.WAKE_UP_DETECTED) {
                dispatchActivityStateChange(UserActivityState.USER_ACTIVITY_PASSIVE, Optional.empty(), timestamp);
            }
        });
    }

    /** Exercise goal achieved event, passed on to the {@link DataListener}. */
    @Override
    public void onExerciseGoalAchieved(List<DataPoint> dataPoints, ExerciseGoal achievedGoal) {
        executorService.execute(() -> {
            dataListener.onExerciseGoalAchieved(dataPoints, achievedGoal);
        });
    }

    /** Flush completion event from a {@link DataProvider}. */
    @Override
    public void onFlush(Set<DataType> dataTypesFlushed) {
        // Logged on the caller's thread. The bookkeeping runs in order on the executor.
        logger.atInfo().log("STPM: onFlush: flushing: %s", dataTypesFlushed);
        executorService.execute(() -> {
            // A reply that arrives after the timeout or when nothing is awaited only logs.
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                logger.atInfo().log("STPM: onFlush called, but nothing is waiting to be flushed.");
                return;
            }
            // Removal needs an equal set. A provider must report exactly the exercise type set it
            // was registered with, otherwise its entry stays until the timeout clears it.
            exerciseDataTypesAwaitingFlush.remove(dataTypesFlushed);
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                // Even if the timeout has already fired, skipFlushForceStateTransition finds the
                // set empty and returns, so the transition happens only once.
                flushExerciseFuture.cancel(/* mayInterruptIfRunning= */ true);
                // If we're still pausing or stopping, complete the pending transition.
                if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.PAUSING) {
                    // The transition is posted as a further task rather than run inline.
                    transitionToPaused();
                } else if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.AUTO_PAUSING) {
                    transitionToAutoPaused();
                } else if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.STOPPING) {
                    transitionToStopped();
                } else {
                    // If we have exhausted pending state transitions, the status can be
                    // != STOPPING/PAUSING if the client initiated a resumeExercise before the flush data
                    // was returned.
                    logger.atInfo().log("Flush complete, TrackerProfileStatus=%s", getCurrentTrackerProfileStatus());
                }
            }
        });
    }

    /**
     * Callback from a {@link DataProvider} indicating new passive monitoring data are available.
     */
    @Override
    public void onPassiveData(List<DataPoint> dataPoints) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: OnPassiveData: %s", dataPoints);
            // Report passive data points to listener.
            dataListener.onPassiveMonitoringData(ImmutableList.copyOf(dataPoints));

            // Now evaluate dataPoints against passiveGoals.
            for (PassiveGoal goal : passiveGoalsEvaluator.evaluateGoals(ImmutableList.copyOf(dataPoints))) {
                dataListener.onPassiveGoalAchieved(dataPoints, goal);
                passiveGoalsManager.onGoalAchieved(goal);
            }
        });
    }

    /** Passive flush completion event from a {@link DataProvider}. */
    @Override
    public void onPassiveFlush(Set<DataType> dataTypesFlushed) {
        logger.atInfo().log("STPM: onPassiveFlush: flushing: %s", dataTypesFlushed);
        // Mirrors onFlush for passive sets, but completing a passive flush changes no status.
        executorService.execute(() -> {
            if (passiveDataTypesAwaitingFlush.isEmpty()) {
                logger.atInfo().log("STPM: onPassiveFlush called, but nothing is waiting to be flushed.");
                return;
            }
            passiveDataTypesAwaitingFlush.remove(dataTypesFlushed);
            if (passiveDataTypesAwaitingFlush.isEmpty()) {
                flushPassiveFuture.cancel(/* mayInterruptIfRunning= */ true);
                logger.atInfo().log("Passive flush complete");
            }
        });
    }

    @Override
    public void onPassiveGoalAchieved(List<DataPoint> dataPoints, PassiveGoal achievedGoal) {
        // Provider-evaluated goals take the same two steps as evaluator goals in onPassiveData:
        // the listener is told first, then the manager.
        executorService.execute(() -> {
            logger.atInfo().log("onPassiveGoalAchieved: %s", achievedGoal);
            dataListener.onPassiveGoalAchieved(dataPoints, achievedGoal);
            passiveGoalsManager.onGoalAchieved(achievedGoal);
        });
    }

    /** Data offloading event from {@link ScreenStateMonitor}. */
    @Override
    public void onScreenStateChanged(boolean screenOn) {
        // Runs on the caller's thread. The update carries only AMBIENT_MODE, set true when the
        // screen is off.
        TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
        builder.addType(TrackerConfigurationUpdate.Type.AMBIENT_MODE);
        TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
        configBuilder.setAmbientMode(!screenOn);
        builder.setTrackerConfiguration(configBuilder.build());
        TrackerConfigurationUpdate update = builder.build();
        logger.atInfo().log("Screen state changed to: %s", screenOn ? "SCREEN_ON" : "SCREEN_OFF");

        // Both keepers pause on screen off and resume on screen on, so streaming time counts only
        // screen-on periods. The isTimeKeeperActive checks make repeated events of the same state
        // do nothing.
        if (activeTimeKeeper.isTimeKeeperActive() && !screenOn) {
            activeTimeKeeper.pause(Instant.ofEpochMilli(clock.currentTimeMillis()));
        }
        if (passiveTimeKeeper.isTimeKeeperActive() && !screenOn) {
            passiveTimeKeeper.pause(Instant.ofEpochMilli(clock.currentTimeMillis()));
        }
        if (!activeTimeKeeper.isTimeKeeperActive() && screenOn) {
            activeTimeKeeper.resume(Instant.ofEpochMilli(clock.currentTimeMillis()));
        }
        if (!passiveTimeKeeper.isTimeKeeperActive() && screenOn) {
            passiveTimeKeeper.resume(Instant.ofEpochMilli(clock.currentTimeMillis()));
        }
        // Every provider receives the update, whatever it is tracking.
        for (DataProvider dataProvider : dataProviders.get()) {
            dataProvider.onConfigurationUpdate(update);
        }
    }

    /** Pauses the current profile. */
    @Override
    public void pause() {
        executorService.execute(() -> {
            // Insert Pause at end of queue.
            if (!pendingStatus.isEmpty() && pendingStatus.peek() != TrackerProfileStatus.PAUSING) {
                pendingStatus.add(TrackerProfileStatus.PAUSING);
                return;
            } else if (!pendingStatus.isEmpty() && pendingStatus.peek() == TrackerProfileStatus.PAUSING) {
                pendingStatus.remove();
            }
            // Only a repeat while PAUSING is ignored. A pause from AUTO_PAUSING, for example,
            // proceeds and dispatches PAUSING.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.PAUSING) {
                logger.atInfo().log("Already in pausing state, skip another request to pause.");
                return;
            }

            logger.atInfo().log("STPM: pause()");

            dispatchStateChange(TrackerProfileStatus.PAUSING);

            // Pause all exercise data types, querying dataproviders for the types they support.
            Optional<DataProvider> flushHandlingDataProvider = Optional.empty();
            for (DataProvider dataProvider : dataProviders.get()) {
                // If a data provider wants to handle the flush, save a reference and handle it last.
                if (dataProvider.getDataProviderProperties().getShouldHandleFlush()) {
                    flushHandlingDataProvider = Optional.of(dataProvider);
                    continue;
                }
                // If a data provider wants to get the workout trigger, notify the provider directly.
                if (dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    dataProvider.pauseTracking();
                } else if (activeExerciseDataTypes.stream().noneMatch(dataType -> {
                    return dataProvider.getExerciseDataTypesSupported().contains(dataType);
                })) {
                    // continue by iterating to the next data provider instead of return
                } else {
                    // Only pause if there isn't an ongoing measure or prepare request for this
                    // provider.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activeMeasureRequests::contains)
                            && dataProvider.getExerciseDataTypesSupported().stream()
                                    .noneMatch(activePrepareDataTypes::contains)) {
                        // Awaited only if it is actually paused here, under the same measure and
                        // warm-up conditions as in autoPause.
                        if (dataProvider.shouldBeFlushed()) {
                            exerciseDataTypesAwaitingFlush.add(dataProvider.getExerciseDataTypesSupported());
                        }
                        dataProvider.pauseTracking();
                    }
                }
            }
            // If we found a data provider that handles pause, handle it now.
            flushHandlingDataProvider.ifPresent(DataProvider::pauseTracking);

            // Completes inline when nothing is awaited. Otherwise onFlush or the timeout ends in
            // stateTransitionToPaused.
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                stateTransitionToPaused();
            } else {
                flushExerciseFuture = scheduledExecutorService.schedule(this::skipFlushForceStateTransition, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
        });
    }

    /** Reports high-frequency data for a warmup duration. */
    @Override
    public void prepare(TrackerProfileType trackerProfile, WarmUpConfig warmUpConfig) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: prepare()");
            // Clear any lingering prepare requests that aren't representative of the latest exercise
            // request.
            for (DataProvider dataProvider : dataProviders.get()) {
                // Stops a leftover warm-up when the provider supports none of the new config's
                // types and serves no exercise or measure. Example: a previous prepare warmed
                // LOCATION and the new one asks for HEART_RATE_BPM. The location-only provider
                // stops, while a provider supporting both stays warm.
                if (dataProvider.getExerciseDataTypesSupported().stream().anyMatch(activePrepareDataTypes::contains)) {
                    if (dataProvider.getExerciseDataTypesSupported().stream()
                            .noneMatch(dataType -> warmUpConfig.getDataTypes().contains(dataType))) {
                        if (dataProvider.getExerciseDataTypesSupported().stream()
                                .noneMatch(activeExerciseDataTypes::contains)) {
                            if (dataProvider.getExerciseDataTypesSupported().stream()
                                    .noneMatch(activeMeasureRequests::contains)) {
                                logger.atInfo().log("STPM: Stopping stale prepare %s", dataProvider.getExerciseDataTypesSupported());
                                dataProvider.stopWarmUp();
                            }
                        }
                    }
                }
            }

            for (DataProvider dataProvider : dataProviders.get()) {
                // Providers offering neither HEART_RATE_BPM nor LOCATION are never warmed up,
                // whatever the config asks for.
                if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(allowedPrepareDataTypes::contains)) {
                    continue;
                }
                // Only start the warm-up if this provider isn't already preparing.
                if (dataProvider.getExerciseDataTypesSupported().stream().anyMatch(dataType -> warmUpConfig.getDataTypes().contains(dataType))) {
                    // A provider already covering a type from the previous warm-up set is not
                    // warmed again, so repeated prepare calls for the same types do not restart
                    // its warm-up.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activePrepareDataTypes::contains)) {
                        logger.atInfo().log("STPM: Warming up %s", dataProvider.getExerciseDataTypesSupported());
                        dataProvider.warmUp();
                    }
                }
            }
            // The set becomes exactly the requested types, including any type that no provider
            // warmed.
            activePrepareDataTypes.clear();
            activePrepareDataTypes.addAll(warmUpConfig.getDataTypes());
        });
    }

    /** Removes an exercise goal. */
    @Override
    public void removeExerciseGoal(ExerciseGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("removeExerciseGoal: %s", goal);
            // Posted to the executor, so it runs after any earlier addExerciseGoal task.
            goalEvaluator.get().removeGoal(goal);
        });
    }

    /** Remove a previously set passive goal. */
    @Override
    public void removePassiveGoal(PassiveGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("removePassiveGoal: %s", goal);
            // Posted to the executor, so it runs after any earlier addPassiveGoal task.
            passiveGoalsManager.removeGoal(goal);
        });
    }

    @Override
    public void removePassiveGoalFromTracking(PassiveGoal goal) {
        executorService.execute(() -> {
            logger.atInfo().log("removePassiveGoalFromTracking: %s", goal);
            boolean removedFromDataProviders = false;
            // Mirrors addPassiveGoalToTrack. Every matching provider drops the goal, and the
            // evaluator is used only when no provider matches.
            for (DataProvider dataProvider : dataProviders.get()) {
                if (dataProvider.getPassiveGoalDataTypesSupported().contains(goal.getDataTypeCondition().getDataType())) {
                    dataProvider.removePassiveGoal(goal);
                    removedFromDataProviders = true;
                }
            }
            if (!removedFromDataProviders) {
                passiveGoalsEvaluator.removePassiveGoal(goal);
            }
        });
    }

    @Override
    public void notifyUserAwake() {
    }

    /** Resumes the current profile. */
    @Override
    public void resume() {
        executorService.execute(() -> {
            // Insert Resume at end of queue.
            if (!pendingStatus.isEmpty() && pendingStatus.peek() != TrackerProfileStatus.RESUMING) {
                pendingStatus.add(TrackerProfileStatus.RESUMING);
                return;
            } else if (!pendingStatus.isEmpty() && pendingStatus.peek() == TrackerProfileStatus.RESUMING) {
                pendingStatus.remove();
            }

            // A resume while already ACTIVE only advances the queue.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.ACTIVE) {
                logger.atInfo().log("STPM: resume(): Already active");
                initiateTransitionToNextState();
                return;
            }

            logger.atInfo().log("STPM: resume()");

            // Same provider selection as autoResume, so each provider paused by pause() is resumed
            // here.
            dispatchStateChange(TrackerProfileStatus.RESUMING);

            for (DataProvider dataProvider : dataProviders.get()) {
                // If a data provider wants to get the workout trigger, notify the provider directly.
                if (dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    dataProvider.resumeTracking();
                } else if (activeExerciseDataTypes.stream().noneMatch(dataType -> {
                    return dataProvider.getExerciseDataTypesSupported().contains(dataType);
                })) {
                    // continue by iterating to the next data provider instead of return
                } else {
                    // Only resume if there isn't an ongoing measure or prepare request for this
                    // provider.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activeMeasureRequests::contains)
                            && dataProvider.getExerciseDataTypesSupported().stream()
                                    .noneMatch(activePrepareDataTypes::contains)) {
                        dataProvider.resumeTracking();
                    }
                }
            }
            // ACTIVE is reported once the resume calls are issued, not when providers confirm.
            dispatchStateChange(TrackerProfileStatus.ACTIVE);

            // The resume has been done. Resume the paused goal evaluations and initiate the next state change.
            goalEvaluator.get().onExerciseResumed();
            initiateTransitionToNextState();
        });
    }

    /** Sets the active duration measured by WHS */
    @Override
    public void setActiveDuration(Duration duration) {
        ActiveDurationProto$Builder builder = ActiveDurationProto.newBuilder();

        // Duration.toMillis drops sub-millisecond parts; for example, 1.9 ms becomes 1.
        builder.setDurationMillis(duration.toMillis());
        ActiveDurationProto activeDurationProto = builder.build();

        TrackerConfigurationUpdate.Builder trackerConfigUpdateBuilder = TrackerConfigurationUpdate.newBuilder();
        trackerConfigUpdateBuilder.addType(TrackerConfigurationUpdate.Type.ACTIVE_DURATION);
        TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
        configBuilder.setActiveDuration(activeDurationProto);
        trackerConfigUpdateBuilder.setTrackerConfiguration(configBuilder);
        TrackerConfigurationUpdate update = trackerConfigUpdateBuilder.build();

        // The update is built on the caller's thread but delivered on the executor, in order with
        // other provider calls.
        executorService.execute(() -> {
            for (DataProvider dataProvider : dataProviders.get()) {
                dataProvider.onConfigurationUpdate(update);
            }
        });
    }

    /** Sets the requested configuration items within the {@link TrackerProfileManager}. */
    @Override
    public void setConfiguration(ConfigType requestedConfiguration, Bundle newConfig) {
        // Each type's Bundle is stored first. Only the types handled below are also converted and
        // broadcast; others, such as EXERCISE_TYPE read later by startExercise, are only stored.
        synchronized (configurationLock) {
            configuration.put(requestedConfiguration, newConfig);
        }
        if (requestedConfiguration.equals(ConfigType.PROFILE)) {
            // profile info is changed, propagate the changes to data providers
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            builder.addType(TrackerConfigurationUpdate.Type.PROFILE);
            TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
            // Conversion runs on the caller's thread after the Bundle is stored, so a malformed
            // profile throws to the caller while the bad Bundle stays in the map.
            configBuilder.setProfileInfo(getProfileInfoFromBundle(newConfig));
            builder.setTrackerConfiguration(configBuilder);
            TrackerConfigurationUpdate update = builder.build();
            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
        if (requestedConfiguration.equals(ConfigType.RESET_STEP_CALIBRATION)) {
            // reset the step calibration configuration, propagate the changes to data providers
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            // Reset updates carry only their type and no configuration payload.
            builder.addType(TrackerConfigurationUpdate.Type.RESET_STEP_CALIBRATION);
            TrackerConfigurationUpdate update = builder.build();
            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
        if (requestedConfiguration.equals(ConfigType.RESET_ELEVATION_CONFIGURATION)) {
            // reset the elevation configuration, propagate the changes to data providers
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            builder.addType(TrackerConfigurationUpdate.Type.RESET_ELEVATION_CONFIGURATION);
            TrackerConfigurationUpdate update = builder.build();
            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
        if (requestedConfiguration.equals(ConfigType.AZM_THRESHOLD)) {
            // Azm thresholds is changed, propagate the changes to data providers.
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            builder.addType(TrackerConfigurationUpdate.Type.AZM_THRESHOLD);
            TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
            configBuilder.setAzmThresholds(getAzmThresholdsFromBundle(newConfig));
            builder.setTrackerConfiguration(configBuilder);
            TrackerConfigurationUpdate update = builder.build();

            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
        if (requestedConfiguration.equals(ConfigType.LOW_HR_ALERT)) {
            // Low hr alert parameters are changed, propagate the changes to data providers.
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            builder.addType(TrackerConfigurationUpdate.Type.LOW_HR_ALERT);
            TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
            // The low and elevated alerts read the same Bundle keys and differ only in which
            // ProfileInfo field receives the parameters.
            configBuilder.setProfileInfo(getLowHrAlertParamsFromBundle(newConfig));
            builder.setTrackerConfiguration(configBuilder);
            TrackerConfigurationUpdate update = builder.build();

            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
        if (requestedConfiguration.equals(ConfigType.ELEVATED_HR_ALERT)) {
            // Elevated hr alert parameters are changed, propagate the changes to data providers.
            TrackerConfigurationUpdate.Builder builder = TrackerConfigurationUpdate.newBuilder();
            builder.addType(TrackerConfigurationUpdate.Type.ELEVATED_HR_ALERT);
            TrackerConfiguration$Builder configBuilder = TrackerConfiguration.newBuilder();
            configBuilder.setProfileInfo(getElevatedHrAlertParamsFromBundle(newConfig));
            builder.setTrackerConfiguration(configBuilder);
            TrackerConfigurationUpdate update = builder.build();

            executorService.execute(() -> {
                for (DataProvider dataProvider : dataProviders.get()) {
                    dataProvider.onConfigurationUpdate(update);
                }
            });
        }
    }

    /**
     * Body of the exercise flush timeout. It runs as an executor task so it is ordered with
     * onFlush, and an empty set means onFlush already completed the transition. Otherwise the
     * remaining awaited providers are given up on and the pending pause, auto pause or stop
     * completes.
     */
    public void skipFlushForceStateTransition() {
        executorService.execute(() -> {
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                // We've already transitioned to the correct state.
                return;
            }
            logger.atInfo().log("Tired of waiting to hear back from: %s, skipping flush.", exerciseDataTypesAwaitingFlush);
            exerciseDataTypesAwaitingFlush.clear();
            // If we've exhausted pending state changes, the status can not be PAUSING
            // or STOPPING if the client initiated a resumeExercise before the flush data was returned.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.PAUSING) {
                transitionToPaused();
            } else if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.AUTO_PAUSING) {
                transitionToAutoPaused();
            } else if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.STOPPING) {
                transitionToStopped();
            } else {
                logger.atInfo().log("Skipping flush, TrackerProfileStatus=%s", getCurrentTrackerProfileStatus());
            }
        });
    }

    @Override
    public void start(String clientPackageName, TrackerConfiguration config, ImmutableSet<DataType> requestedDataTypes) {
        executorService.execute(() -> {
            logger.atInfo().log("Elements in pending status: %s", pendingStatus);
            // Runs on the executor. The given config is copied and enriched rather than changed.
            TrackerProfileType specifiedProfileType = config.getTrackerProfileType();
            logger.atInfo().log("STPM: start()");

            SamplingFrequency newSampleFrequency = samplingFrequencyFromTrackerProfile(specifiedProfileType);
            // Update the config to add the following parameters:
            // 1. SamplingFrequency, derived from the trackerprofile type.
            // 2. TrackerProfileType, as passed by the user.
            // 3. ExerciseType, as passed by the user.
            TrackerConfiguration$Builder configBuilder = config.toBuilder();
            // The enum's ordinal is stored as the id, so reordering the SamplingFrequency
            // constants changes the id sent to providers.
            configBuilder.setSamplingFrequencyId(newSampleFrequency.ordinal());
            configBuilder.setTrackerProfileType(specifiedProfileType);
            configBuilder.setExerciseType(config.getExerciseType());
            TrackerConfiguration updatedConfig = configBuilder.build();

            // A new start discards every queued transition and puts STARTING at the head, behind
            // STOPPING when a profile is still active. Later pause, resume or stop requests then
            // queue behind it until startExercise removes the marker.
            pendingStatus.clear();
            if (getCurrentTrackerProfile() != TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
                pendingStatus.add(TrackerProfileStatus.STOPPING);
            }
            pendingStatus.add(TrackerProfileStatus.STARTING);
            // Clear any lingering requests to add exercise goals.
            pendingAddGoalRequests.clear();
            // If the tracker profile is already active, schedule the start request for later.
            if (getCurrentTrackerProfile() != TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
                // The previous exercise is stopped and the arguments are parked. Once stopped,
                // stateTransitionToStopped replays STARTING from the queue with them. Example: a
                // running exercise receives start(B), the queue becomes [STOPPING, STARTING],
                // stop() removes STOPPING, and the later replay starts B.
                stop();
                pendingStartClientPackageName = Optional.of(clientPackageName);
                pendingStartTrackerConfiguration = Optional.of(updatedConfig);
                pendingStartRequestedDataTypes = Optional.of(requestedDataTypes);
            } else {
                // With nothing running, startExercise is posted directly. STARTING stays at the
                // head until it finishes, so transitions requested meanwhile queue behind it.
                startExercise(clientPackageName, updatedConfig, requestedDataTypes);
            }
        });
    }

    /** Helper method to start the Active Timer for the Exercise Sessions. */
    public void startActiveTimer(Instant timestamp) {
        // Resumes only a paused keeper, so a second call does not move the start of the running
        // interval.
        if (!activeTimeKeeper.isTimeKeeperActive()) {
            activeTimeKeeper.resume(timestamp);
        }
    }

    public void startExercise(String clientPackageName, TrackerConfiguration config, ImmutableSet<DataType> requestedDataTypes) {
        executorService.execute(() -> {
            logger.atInfo().log("Elements in pending status: %s", pendingStatus);
            TrackerProfileType specifiedProfileType = config.getTrackerProfileType();
            // STARTING is dispatched and the profile set before any provider starts, so a start()
            // arriving now sees a running profile and stops it first.
            dispatchStateChange(TrackerProfileStatus.STARTING);
            setCurrentTrackerProfile(specifiedProfileType);
            logger.atInfo().log("STPM: starting next exercise()");

            // Auto pause needs a provider that lists auto-pause profiles. With none, Optional.get
            // throws NoSuchElementException.
            if (config.getAutoPauseEnabled()) {
                logger.atInfo().log("STPM: Starting autoPause Tracking");
                // make sure autoPauseDataProvider is initialized.
                maybeSetAutoPauseDataProvider();
                autoPauseDataProvider.get().startTracking(config);
            }

            for (DataProvider dataProvider : dataProviders.get()) {
                // A provider starts if it supports a requested type that is reported for the
                // current profile, or if it takes workout triggers regardless of types. Its whole
                // exercise type set, not only the requested types, joins activeExerciseDataTypes.
                if (requestedDataTypes.stream().noneMatch(dataType -> {
                    return TrackerProfileDataTypes.isDataTypeReported(getCurrentTrackerProfile(), dataType)
                            && dataProvider.getExerciseDataTypesSupported().contains(dataType);
                }) && !dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    continue;
                }
                // If HR is already being measured, restart it with the exercise configuration.
                if (!activeMeasureRequests.isEmpty() && dataProvider.getExerciseDataTypesSupported().contains(DataType.HEART_RATE_BPM)) {
                    logger.atInfo().log("STPM: Upgrading HR measure request.");
                    dataProvider.startTracking(config);
                    activeExerciseDataTypes.addAll(dataProvider.getExerciseDataTypesSupported());
                } else {
                    logger.atInfo().log("STPM: starting %s", dataProvider.getExerciseDataTypesSupported());
                    activeExerciseDataTypes.addAll(dataProvider.getExerciseDataTypesSupported());
                    dataProvider.startTracking(config);
                }
            }

            // Add any pending goals that were delivered during the "STARTING" window.
            if (!pendingAddGoalRequests.isEmpty()) {
                logger.atInfo().log("STPM: adding pending goals: %s", pendingAddGoalRequests);
                for (ExerciseGoal goal : pendingAddGoalRequests) {
                    goalEvaluator.get().addGoal(goal);
                }
            }

            // Start evaluating all exercise goals.
            goalEvaluator.get().startTrackingGoals();
            // ACTIVE is dispatched once providers have been told to start, not when their first
            // data arrives.
            dispatchStateChange(TrackerProfileStatus.ACTIVE);
            // Return useful information about the active exercise to the client.
            Bundle configuration;
            synchronized (configurationLock) {
                configuration = this.configuration.get(ConfigType.EXERCISE_TYPE);
            }
            Optional<ExerciseActivityInfo> exerciseActivityInfo = Optional.empty();
            // Exercise info is sent only if an EXERCISE_TYPE Bundle was set with the key
            // exercise_type. The stored byte is widened to an int id for ExerciseType.fromId.
            if (configuration != null && configuration.containsKey("exercise_type")) {
                int exerciseTypeInt = configuration.getByte("exercise_type");
                exerciseActivityInfo = Optional.of(new ExerciseActivityInfo(clientPackageName, ExerciseType.fromId(exerciseTypeInt)));
            }
            // This timestamp uses elapsed realtime, while the time keepers use wall-clock
            // milliseconds.
            dispatchActivityStateChange(
                    UserActivityState.USER_ACTIVITY_EXERCISE, exerciseActivityInfo, Duration.ofNanos(clock.elapsedRealtimeNanos()));

            synchronized (trackingLock) {
                isActivelyTracking = true;
            }

            // The active duration is reset and the timer resumed for every exercise, so the logged
            // streaming time covers only this one.
            maybeAddScreenMonitor();
            activeTimeKeeper.resetDuration();
            startActiveTimer(Instant.ofEpochMilli(clock.currentTimeMillis()));

            // If the exercise was previously preparing, we're warmed up and can clear the queue.
            stopPrepareImpl();
            logger.atInfo().log("STPM: exercise started");

            // Exercise started, so no need to keep pending start data.
            pendingStartClientPackageName = Optional.empty();
            pendingStartTrackerConfiguration = Optional.empty();
            pendingStartRequestedDataTypes = Optional.empty();
            // Clear any lingering requests to add exercise goals.
            pendingAddGoalRequests.clear();
            // Remove the STARTING marker from the front of the pending queue
            if (pendingStatus.peek() == TrackerProfileStatus.STARTING) {
                pendingStatus.remove();
            }
            // Then handle any other state transitions.
            initiateTransitionToNextState();
        });
    }

    /** Starts tracking a measure. */
    @Override
    public void startMeasure(DataType dataType) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: startMeasure()");
            // Recorded even when the exercise already covers the type, so later pauses and stops
            // leave those providers running while the measure lasts.
            activeMeasureRequests.add(dataType);
            // When the exercise does not cover the type, every provider supporting it starts with
            // a config that sets only FASTEST sampling.
            if (!activeExerciseDataTypes.contains(dataType)) {
                TrackerConfiguration$Builder builder = TrackerConfiguration.newBuilder();
                builder.setSamplingFrequencyId(SamplingFrequency.FASTEST.ordinal());
                TrackerConfiguration config = builder.build();

                dataProviders.get().stream()
                        .filter(provider -> provider.getExerciseDataTypesSupported().contains(dataType))
                        .forEach(provider -> provider.startTracking(config));
            }
        });
    }

    @Override
    public void startPassiveMonitoring(DataType dataType) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: startPassiveMonitoring()");
            synchronized (trackingLock) {
                // Outside trackingLock the set is read only by other locked sections, so each
                // check sees a consistent view.
                passivelyTrackingTypes.add(dataType);
            }
            maybeAddScreenMonitor();
            // resetDuration is called on every start call, not only on the first passive type.
            passiveTimeKeeper.resetDuration();
            startPassiveTimer(Instant.ofEpochMilli(clock.currentTimeMillis()));

            for (DataProvider dataProvider : dataProviders.get()) {
                // A provider listing the type as passive or OEM passive receives
                // startPassiveTracking, even if it is already tracking other monitored types.
                if (!dataProvider.getPassiveDataTypesSupported().contains(dataType) && !dataProvider.getPassiveOemDataTypesSupported().contains(dataType)) {
                    continue;
                }
                logger.atInfo().log("STPM: starting passive monitoring for %s with a dataprovider that supports %s", dataType, dataProvider.getPassiveDataTypesSupported());
                dataProvider.startPassiveTracking();
            }
        });
    }

    /** Helper method to start the Passive Timer for Passive Monitoring. */
    public void startPassiveTimer(Instant timestamp) {
        // Same guard as startActiveTimer: a running keeper is left alone.
        if (!passiveTimeKeeper.isTimeKeeperActive()) {
            passiveTimeKeeper.resume(timestamp);
        }
    }

    @Override
    public void startPassivelyMonitoringUserActivityState() {
        executorService.execute(() -> {
            logger.atInfo().log("Starting passive monitoring of the UserActivityState");
            // Every provider able to detect sleep starts passive tracking.
            for (DataProvider dataProvider : dataProviders.get()) {
                if (dataProvider.getTrackerProfileEventsSupported().contains(TrackerProfileEvent.SLEEP_DETECTED)) {
                    dataProvider.startPassiveTracking();
                }
            }
            // If an exercise is active, the UserActivityState will have been set appropriately already.
            // Otherwise set the state to something that reflects the system is passively monitoring.
            if (getCurrentTrackerProfile() == TrackerProfileType.UNKNOWN_TRACKING_PROFILE) {
                dispatchActivityStateChange(UserActivityState.USER_ACTIVITY_PASSIVE, Optional.empty(), Duration.ofNanos(clock.elapsedRealtimeNanos()));
            }

        });
    }

    @Override
    public void startTrackingHealthEvent(HealthEventType healthEventType) {
        executorService.execute(() -> {
            logger.atInfo().log("Starting to track %s", healthEventType);
            // Only FALL_DETECTED leads to provider calls. For any other type the task only logs.
            if (healthEventType == HealthEventType.FALL_DETECTED) {
                for (DataProvider dataProvider : dataProviders.get()) {
                    if (dataProvider.getTrackerProfileEventsSupported().contains(TrackerProfileEvent.FALL_DETECTED)) {
                        logger.atInfo().log("STPM: starting passive monitoring %s", TrackerProfileEvent.FALL_DETECTED);
                        dataProvider.startPassiveTracking();
                    }
                }
            }
        });
    }

    /** Final state transition of the auto-pause cycle. */
    public void stateTransitionToAutoPaused() {
        // Goal evaluation is paused before AUTO_PAUSED is announced, and then the next queued
        // transition, if any, is replayed.
        logger.atInfo().log("STPM: Auto Paused");
        goalEvaluator.get().onExercisePaused();
        dispatchStateChange(TrackerProfileStatus.AUTO_PAUSED);
        initiateTransitionToNextState();
    }

    public void stateTransitionToPaused() {
        // Same sequence as the auto-paused transition, ending in PAUSED.
        logger.atInfo().log("STPM: paused");
        goalEvaluator.get().onExercisePaused();
        dispatchStateChange(TrackerProfileStatus.PAUSED);
        initiateTransitionToNextState();
    }

    /**
     * Transitions the state to stopped and notifies essential components to take that into account.
     */
    public void stateTransitionToStopped() {
        dispatchStateChange(TrackerProfileStatus.STOPPED);
        // The activity returns to PASSIVE and the profile resets to UNKNOWN_TRACKING_PROFILE, so a
        // later start() does not stop again.
        dispatchActivityStateChange(UserActivityState.USER_ACTIVITY_PASSIVE, Optional.empty(), Duration.ofNanos(clock.elapsedRealtimeNanos()));
        setCurrentTrackerProfile(TrackerProfileType.UNKNOWN_TRACKING_PROFILE);

        synchronized (trackingLock) {
            // Cleared before maybeRemoveScreenMonitor and stopActiveTimer, which act only when
            // this flag is false.
            isActivelyTracking = false;
        }
        maybeRemoveScreenMonitor();
        stopActiveTimer(Instant.ofEpochMilli(clock.currentTimeMillis()));
        // Cleared last, after stop() has used it to choose providers. Then any queued STARTING is
        // replayed.
        activeExerciseDataTypes.clear();
        initiateTransitionToNextState();
    }

    /** Stops the current exercise. */
    @Override
    public void stop() {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: stop()");
            // Insert Stop at end of queue.
            if (!pendingStatus.isEmpty() && pendingStatus.peek() != TrackerProfileStatus.STOPPING) {
                pendingStatus.add(TrackerProfileStatus.STOPPING);
                return;
            } else if (!pendingStatus.isEmpty() && pendingStatus.peek() == TrackerProfileStatus.STOPPING) {
                pendingStatus.remove();
            }
            // A repeat while STOPPING is ignored, so only one stop is awaited at a time.
            if (getCurrentTrackerProfileStatus() == TrackerProfileStatus.STOPPING) {
                logger.atInfo().log("Already stopping, skipping additional operation.");
                return;
            }

            dispatchStateChange(TrackerProfileStatus.STOPPING);
            // While an exercise runs, isActivelyTracking is still true here, so these two calls do
            // nothing. stateTransitionToStopped repeats them after clearing the flag.
            maybeRemoveScreenMonitor();
            stopActiveTimer(Instant.ofEpochMilli(clock.currentTimeMillis()));

            // The chosen auto-pause provider is stopped whether or not this exercise enabled auto
            // pause.
            if (autoPauseDataProvider.isPresent()) {
                autoPauseDataProvider.get().stopTracking();
            }

            // Stop all exercise data types, querying dataproviders for the types they support.
            Optional<DataProvider> flushHandlingDataProvider = Optional.empty();
            for (DataProvider dataProvider : dataProviders.get()) {
                // If a data provider wants to handle the flush, save a reference and handle it last.
                if (dataProvider.getDataProviderProperties().getShouldHandleFlush()) {
                    flushHandlingDataProvider = Optional.of(dataProvider);
                    continue;
                }
                if (dataProvider.getDataProviderProperties().getShouldReceiveWorkoutTriggers()) {
                    dataProvider.stopTracking();
                } else if (activeExerciseDataTypes.stream().noneMatch(dataType -> {
                    return dataProvider.getExerciseDataTypesSupported().contains(dataType);
                })) {
                    // continue by iterating to the next data provider instead of return
                } else {
                    // Only stop tracking if there isn't an ongoing measure for this provider.
                    if (dataProvider.getExerciseDataTypesSupported().stream().noneMatch(activeMeasureRequests::contains)) {
                        if (dataProvider.shouldBeFlushed()
                                && (getCurrentTrackerProfileStatus() != TrackerProfileStatus.PAUSING
                                        || getCurrentTrackerProfileStatus() != TrackerProfileStatus.PAUSED
                                        || getCurrentTrackerProfileStatus() != TrackerProfileStatus.AUTO_PAUSING
                                        || getCurrentTrackerProfileStatus() != TrackerProfileStatus.AUTO_PAUSED)) {
                            exerciseDataTypesAwaitingFlush.add(dataProvider.getExerciseDataTypesSupported());
                        }
                        dataProvider.stopTracking();
                    }
                }
            }
            // If we found a data provider that handles flush, handle it now.
            flushHandlingDataProvider.ifPresent(DataProvider::stopTracking);

            // Goal tracking stops at once, before any awaited flush completes.
            goalEvaluator.get().stopTrackingGoals();

            // Completes inline when nothing is awaited. Otherwise onFlush or the timeout ends in
            // stateTransitionToStopped.
            if (exerciseDataTypesAwaitingFlush.isEmpty()) {
                logger.atInfo().log("Transitioning directly to stopped.");
                stateTransitionToStopped();
            } else {
                flushExerciseFuture = scheduledExecutorService.schedule(this::skipFlushForceStateTransition, FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }

            // Clear set of sample reported. This will avoid reporting the metric on next start of
            // tracker.
            sampleRecordedDataTypes.clear();
        });
    }

    /** Helper method to stop the Active Timer upon complete stop of Streaming. */
    public void stopActiveTimer(Instant timestamp) {
        synchronized (trackingLock) {
            // The duration is logged and the keeper paused only when neither an exercise nor
            // passive monitoring remains. Stopping an exercise while passive types are monitored
            // therefore leaves the active keeper running.
            if (!isActivelyTracking && passivelyTrackingTypes.isEmpty()) {
                logger.atInfo().log("STPM: WHS streaming time for the Active Exercise is: %s", activeTimeKeeper.getActiveDuration(Instant.ofEpochMilli(clock.currentTimeMillis())));
                hsEventRecorder.logActiveWhsStreamingTime(activeTimeKeeper.getActiveDuration(Instant.ofEpochMilli(clock.currentTimeMillis())));
                activeTimeKeeper.pause(timestamp);
            }
        }
    }

    /** Stops a measure. */
    @Override
    public void stopMeasure(DataType dataType) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: stopMeasure()");
            activeMeasureRequests.remove(dataType);
            // Providers keep running while the type belongs to the exercise or the warm-up.
            // Otherwise every provider that supports it stops.
            if (activeExerciseDataTypes.contains(dataType) || activePrepareDataTypes.contains(dataType)) {
                return;
            }
            dataProviders.get().stream()
                    .filter(provider -> provider.getExerciseDataTypesSupported().contains(dataType))
                    .forEach(DataProvider::stopTracking);
        });
    }

    @Override
    public void stopPassiveMonitoring(DataType dataType) {
        executorService.execute(() -> {
            logger.atInfo().log("STPM: stopPassiveMonitoring()");
            synchronized (trackingLock) {
                // Removed before the checks below, so they see the set without this type.
                passivelyTrackingTypes.remove(dataType);
            }
            maybeRemoveScreenMonitor();
            stopPassiveTimer(Instant.ofEpochMilli(clock.currentTimeMillis()));
            for (DataProvider dataProvider : dataProviders.get()) {
                if (!dataProvider.getPassiveDataTypesSupported().contains(dataType) && !dataProvider.getPassiveOemDataTypesSupported().contains(dataType)) {
                    continue;
                }
                synchronized (trackingLock) {
                    // A provider stays on while it supports any type still monitored. Example: a
                    // provider handles A and B and both are monitored. Stopping A leaves B, so the
                    // provider keeps tracking, and stopping B afterwards stops it.
                    if (passivelyTrackingTypes.stream().anyMatch(type -> dataProvider.getPassiveDataTypesSupported().contains(type)
                            || dataProvider.getPassiveOemDataTypesSupported().contains(type))) {
                        continue;
                    }
                }
                dataProvider.stopPassiveTracking();
            }
        });
    }

    /** Helper method to stop the Passive Timer upon complete stop of Passive Monitoring. */
    public void stopPassiveTimer(Instant timestamp) {
        synchronized (trackingLock) {
            // Mirror of stopActiveTimer for the passive keeper, with the same condition on both
            // kinds of tracking.
            if (!isActivelyTracking && passivelyTrackingTypes.isEmpty()) {
                logger.atInfo().log("STPM: WHS streaming time for the Passive Monitoring is: %s", passiveTimeKeeper.getActiveDuration(Instant.ofEpochMilli(clock.currentTimeMillis())));
                hsEventRecorder.logPassiveWhsStreamingTime(passiveTimeKeeper.getActiveDuration(Instant.ofEpochMilli(clock.currentTimeMillis())));
                passiveTimeKeeper.pause(timestamp);
            }
        }
    }

    @Override
    public void stopPassivelyMonitoringUserActivityState() {
        executorService.execute(() -> {
            logger.atInfo().log("Stopping passive monitoring of the UserActivityState");
            for (DataProvider dataProvider : dataProviders.get()) {
                // Every sleep-capable provider stops passive tracking.
                if (dataProvider.getTrackerProfileEventsSupported().contains(TrackerProfileEvent.SLEEP_DETECTED)) {
                    dataProvider.stopPassiveTracking();
                }
            }
        });
    }

    /** Stops providing data from .prepare() */
    @Override
    public void stopPrepare() {
        executorService.execute(() -> {
            // Posted so it is ordered with prepare() and startExercise, which also read and clear
            // the warm-up set.
            stopPrepareImpl();
        });
    }

    @Override
    public void stopTrackingHealthEvent(HealthEventType healthEventType) {
        executorService.execute(() -> {
            logger.atInfo().log("Stopping the tracking of %s", healthEventType);
            // Only FALL_DETECTED leads to provider calls, and each matching provider stops passive
            // tracking.
            if (healthEventType == HealthEventType.FALL_DETECTED) {
                for (DataProvider dataProvider : dataProviders.get()) {
                    if (dataProvider.getTrackerProfileEventsSupported().contains(TrackerProfileEvent.FALL_DETECTED)) {
                        logger.atInfo().log("STPM: starting passive monitoring %s", TrackerProfileEvent.FALL_DETECTED);
                        dataProvider.stopPassiveTracking();
                    }
                }
            }
        });
    }

    /** Schedules the transition to the auto-paused state on the executor. */
    public void transitionToAutoPaused() {
        // Used by onFlush and skipFlushForceStateTransition once the awaited set is empty.
        executorService.execute(() -> stateTransitionToAutoPaused());
    }

    /** Schedules the transition to the paused state on the executor. */
    public void transitionToPaused() {
        executorService.execute(() -> stateTransitionToPaused());
    }

    /** Schedules the transition to the stopped state on the executor. */
    public void transitionToStopped() {
        executorService.execute(() -> stateTransitionToStopped());
    }
}
