/*
 * Estimates total calories on a repeating timer. Each tick takes the time since the previous tick
 * as a fraction of a day and multiplies it by a basal rate computed from the stored profile. When
 * an exercise type is set, it also adds that same product times the type's MET value. Active and
 * passive tracking share one loop held in trackerLoop: starting active tracking replaces a passive
 * loop with one at the requested frequency, and stopping it falls back to a low-power loop while
 * passive tracking stays on. Each tick's data point goes to onData, onPassiveData or both, per the
 * two tracking flags, and state changes run under the instance lock.
 */
package com.google.android.wearable.healthservices.tracker.providers.derived;

import static androidx.health.services.client.data.ExerciseType.*;
import static com.google.android.wearable.healthservices.profile.ProfileInfoUtil.getAgeOrDefault;
import static com.google.android.wearable.healthservices.profile.ProfileInfoUtil.getGenderOrDefault;
import static com.google.android.wearable.healthservices.profile.ProfileInfoUtil.getHeightMetersOrDefault;
import static com.google.android.wearable.healthservices.profile.ProfileInfoUtil.getWeightKgOrDefault;
import static com.google.common.android.concurrent.ScheduledRepeatingTaskScheduler.scheduleRepeating;
import static com.google.common.collect.Iterables.getOnlyElement;
import static java.time.Duration.ofDays;
import static java.time.Instant.ofEpochMilli;
import static java.time.ZoneId.systemDefault;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Gender;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.SamplingFrequency;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.LocalDateTime;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * A {@link DataProvider} for {@link DataType#TOTAL_CALORIES}.
 *
 * This provider estimates calories from the user's BMR, derived from the stored profile, plus the
 * MET-based activity calories of the current exercise type.
 */
public final class TotalCalorieDataProvider implements DataProvider {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private static final ImmutableSet<Platform> PLATFORMS_SUPPORTED =
      ImmutableSet.of(Platform.EMULATOR, Platform.GENERAL);

  /**
   * Elapsed-realtime reading of the previous tick, used as the start of the next data point's
   * interval; 0 means no baseline yet. It is reset to 0 by stopTracking, and by
   * stopPassiveTracking when that method cancels the loop.
   */
  private long lastElapsedTimestampNanos = 0;

  private final DataProviderListener dataProviderListener;
  private final ProfileStorage profile;
  private final ListeningScheduledExecutorService executorService;
  private final ListeningExecutorService lightweightExecutor;
  private final Clock clock;

  /**
   * These two flags decide which listener methods receive each tick's data point; with both set,
   * the same point goes to both.
   */
  boolean isActivelyTracking = false;
  boolean isPassivelyTracking = false;
  /** The type of the exercise being tracked; UNKNOWN when no exercise is. */
  private ExerciseType currentExerciseType = ExerciseType.UNKNOWN;

  /**
   * Cancelling this future cancels the profile lookup or, once that has completed, the repeating
   * task scheduled from it, which stops the ticks.
   */
  private ListenableFuture<?> trackerLoop;

  /**
   * Interval of the most recently started loop: 10 seconds for FASTEST, 1 minute for LOW_POWER,
   * starting at the low-power value.
   */
  Duration currentSamplingRate = getSamplingInterval(SamplingFrequency.LOW_POWER);

  /**
   * Metabolic equivalent per exercise type id, multiplied by the basal calories of each interval
   * to get activity calories; for example, RUNNING at 7.5 adds 7.5 times the interval's basal
   * calories. buildOrThrow fails class initialization if an id is put twice, and types missing
   * here make getMetValue throw.
   */
  private static final ImmutableMap<Integer, Float> EXERCISE_TYPE_ID_TO_MET_VALUE =
      ImmutableMap.<Integer, Float>builder()
          .put(GUIDED_BREATHING.getId(), 1.0f)
          .put(MEDITATION.getId(), 1.0f)
          .put(FORWARD_TWIST.getId(), 2.3f)
          .put(UPPER_TWIST.getId(), 2.3f)
          .put(STRETCHING.getId(), 2.3f)
          .put(YOGA.getId(), 2.3f)
          .put(CALISTHENICS.getId(), 2.8f)
          .put(YACHTING.getId(), 3.3f)
          .put(BACK_EXTENSION.getId(), 3.5f)
          .put(HANG_GLIDING.getId(), 3.5f)
          .put(BARBELL_SHOULDER_PRESS.getId(), 3.5f)
          .put(BENCH_PRESS.getId(), 3.5f)
          .put(BENCH_SIT_UP.getId(), 3.5f)
          .put(BURPEE.getId(), 3.5f)
          .put(CRUNCH.getId(), 3.5f)
          .put(DEADLIFT.getId(), 3.5f)
          .put(DUMBBELL_CURL_LEFT_ARM.getId(), 3.5f)
          .put(DUMBBELL_CURL_RIGHT_ARM.getId(), 3.5f)
          .put(DUMBBELL_FRONT_RAISE.getId(), 3.5f)
          .put(DUMBBELL_LATERAL_RAISE.getId(), 3.5f)
          .put(DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM.getId(), 3.5f)
          .put(DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM.getId(), 3.5f)
          .put(DUMBBELL_TRICEPS_EXTENSION_TWO_ARM.getId(), 3.5f)
          .put(JUMP_ROPE.getId(), 3.5f)
          .put(JUMPING_JACK.getId(), 3.5f)
          .put(LAT_PULL_DOWN.getId(), 3.5f)
          .put(LUNGE.getId(), 3.5f)
          .put(PLANK.getId(), 3.5f)
          .put(SQUAT.getId(), 3.5f)
          .put(STRENGTH_TRAINING.getId(), 3.5f)
          .put(ICE_HOCKEY.getId(), 3.75f)
          .put(GOLF.getId(), 3.75f)
          .put(BIKING.getId(), 4.0f)
          .put(PILATES.getId(), 4.0f)
          .put(TABLE_TENNIS.getId(), 4.0f)
          .put(ALPINE_SKIING.getId(), 4.3f)
          .put(DANCING.getId(), 4.5f)
          .put(GYMNASTICS.getId(), 4.5f)
          .put(CRICKET.getId(), 4.8f)
          .put(BASEBALL.getId(), 5.0f)
          .put(SOFTBALL.getId(), 5.0f)
          .put(PADDLING.getId(), 5.22f)
          .put(SAILING.getId(), 5.22f)
          .put(SURFING.getId(), 5.22f)
          .put(BOXING.getId(), 5.5f)
          .put(HORSE_RIDING.getId(), 5.5f)
          .put(VOLLEYBALL.getId(), 5.5f)
          .put(BIKING_STATIONARY.getId(), 5.8f)
          .put(MOUNTAIN_BIKING.getId(), 5.8f)
          .put(BASKETBALL.getId(), 6.0f)
          .put(EXERCISE_CLASS.getId(), 6.0f)
          .put(FENCING.getId(), 6.0f)
          .put(HIKING.getId(), 6.0f)
          .put(ORIENTEERING.getId(), 6.0f)
          .put(STAIR_CLIMBING.getId(), 6.0f)
          .put(WEIGHTLIFTING.getId(), 6.0f)
          .put(BOOT_CAMP.getId(), 6.83f)
          .put(CROSS_COUNTRY_SKIING.getId(), 6.83f)
          .put(BACKPACKING.getId(), 7.0f)
          .put(BADMINTON.getId(), 7.0f)
          .put(ELLIPTICAL.getId(), 7.0f)
          .put(FRISBEE_DISC.getId(), 7.0f)
          .put(HIGH_INTENSITY_INTERVAL_TRAINING.getId(), 7.0f)
          .put(ICE_SKATING.getId(), 7.0f)
          .put(ROLLER_SKATING.getId(), 7.0f)
          .put(SCUBA_DIVING.getId(), 7.0f)
          .put(SKATING.getId(), 7.0f)
          .put(SNOWBOARDING.getId(), 7.0f)
          .put(SNOWSHOEING.getId(), 7.0f)
          .put(SOCCER.getId(), 7.0f)
          .put(SWIMMING_OPEN_WATER.getId(), 7.0f)
          .put(SWIMMING_POOL.getId(), 7.0f)
          .put(TENNIS.getId(), 7.0f)
          .put(WALKING.getId(), 7.0f)
          .put(WORKOUT.getId(), 7.0f)
          .put(INLINE_SKATING.getId(), 7.5f)
          .put(RUNNING.getId(), 7.5f)
          .put(RUNNING_TREADMILL.getId(), 7.5f)
          .put(SKIING.getId(), 7.5f)
          .put(ROLLER_HOCKEY.getId(), 7.8f)
          .put(FOOTBALL_AMERICAN.getId(), 8.0f)
          .put(FOOTBALL_AUSTRALIAN.getId(), 8.0f)
          .put(ROWING_MACHINE.getId(), 8.0f)
          .put(STAIR_CLIMBING_MACHINE.getId(), 8.0f)
          .put(RACQUETBALL.getId(), 8.5f)
          .put(ROWING.getId(), 8.5f)
          .put(HANDBALL.getId(), 9.0f)
          .put(PARA_GLIDING.getId(), 9.5f)
          .put(ROCK_CLIMBING.getId(), 9.5f)
          .put(MARTIAL_ARTS.getId(), 10.0f)
          .put(RUGBY.getId(), 10.0f)
          .put(SQUASH.getId(), 10.0f)
          .put(WATER_POLO.getId(), 10.0f)
          .put(UNKNOWN.getId(), 0.0f)
          .buildOrThrow();

  /**
   * Stores collaborators only; no loop runs until startTracking or startPassiveTracking is called.
   */
  public TotalCalorieDataProvider(DataProviderListener dataProviderListener, ProfileStorage profile,
      ListeningScheduledExecutorService executorService, ListeningExecutorService lightweightExecutor,
      Clock clock) {
    this.dataProviderListener = dataProviderListener;
    this.profile = profile;
    this.executorService = executorService;
    this.lightweightExecutor = lightweightExecutor;
    this.clock = clock;
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return PLATFORMS_SUPPORTED;
  }

  @Override
  public Source source() {
    return Source.COMPUTED;
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of(DataType.TOTAL_CALORIES);
  }

  public synchronized boolean isActivelyTracking() {
    return isActivelyTracking;
  }

  public synchronized boolean isPassivelyTracking() {
    return isPassivelyTracking;
  }

  @Override
  public synchronized void startTracking(TrackerConfiguration config) {
    // A second start while already active is ignored, so the exercise type and frequency of the
    // first call stay in effect.
    if (isActivelyTracking) {
      return;
    }
    isActivelyTracking = true;
    // Each tick reads this type, and it decides whether activity calories are added.
    currentExerciseType = ExerciseType.fromProto(config.getExerciseType());
    // A loop is running here only when passive tracking is on without active tracking, so it is
    // cancelled before the loop at the configured frequency replaces it. lastElapsedTimestampNanos
    // is kept, so if the passive loop had ticked, the new loop's first tick reports the span since
    // that tick.
    if (isPassivelyTracking) {
      trackerLoop.cancel(/* mayInterruptIfRunning= */ true);
    }

    // The config's frequency id is mapped by ordinal, and getSamplingInterval accepts only FASTEST
    // and LOW_POWER.
    SamplingFrequency samplingFrequency = SamplingFrequency.fromOrdinal(config.getSamplingFrequencyId());
    // Both availability updates are sent inside this synchronized call, and ticks need the same
    // lock, so listeners see AVAILABLE before any data point from the new loop.
    dataProviderListener.onAvailability(
        getOnlyElement(getExerciseDataTypesSupported()), TrackerMetricAvailability.ACQUIRING);
    startTrackingLoop(samplingFrequency);
    logger.atInfo().log("Started tracking for %s.", getExerciseDataTypesSupported());
    dataProviderListener.onAvailability(
        getOnlyElement(getExerciseDataTypesSupported()), TrackerMetricAvailability.AVAILABLE);
  }

  @Override
  public void pauseTracking() {
    // Not supported.
  }

  @Override
  public void resumeTracking() {
    // Not supported.
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate update) {
    // Not supported.
  }

  @Override
  public void flushExercise() {
    // No flush defined.
  }

  @Override
  public synchronized void stopTracking() {
    logger.atInfo().log("Stopped tracking for %s.", getExerciseDataTypesSupported());
    // Cancels the running loop, which here is the active one started by startTracking.
    trackerLoop.cancel(/* mayInterruptIfRunning= */ true);
    isActivelyTracking = false;
    // Resetting to UNKNOWN makes any later passive ticks report BMR calories only.
    currentExerciseType = ExerciseType.UNKNOWN;
    // Passive tracking continues in a fresh low-power loop, because the active loop that also
    // served it was just cancelled.
    if (isPassivelyTracking) {
      startTrackingLoop(SamplingFrequency.LOW_POWER);
    }
    // The new loop's first tick needs the lock this method holds, so it runs after this reset and
    // records a new baseline instead of continuing from the last active tick.
    this.lastElapsedTimestampNanos = 0;
    dataProviderListener.onAvailability(
        getOnlyElement(getExerciseDataTypesSupported()), TrackerMetricAvailability.STOPPED);
  }

  @Override
  public void setPassiveGoal(PassiveGoal goal) {
    // Not supported.
  }

  @Override
  public void removePassiveGoal(PassiveGoal goal) {
    // Not supported.
  }

  @Override
  public synchronized void startPassiveTracking() {
    // A repeated start is ignored.
    if (isPassivelyTracking) {
      return;
    }
    isPassivelyTracking = true;
    // While active tracking runs, its loop already sends to onPassiveData once the flag is set, so
    // no second loop is started.
    if (isActivelyTracking) {
      return;
    }
    startTrackingLoop(SamplingFrequency.LOW_POWER);
    logger.atInfo().log("Started passive tracking for %s.", getPassiveDataTypesSupported());
  }

  @Override
  public synchronized void stopPassiveTracking() {
    // Cleared first so that, if active tracking continues, its loop stops sending data to
    // onPassiveData.
    isPassivelyTracking = false;

    if (isActivelyTracking) {
      return;
    }
    // Reached only when no active tracking shares the loop.
    trackerLoop.cancel(/* mayInterruptIfRunning= */ true);
    this.lastElapsedTimestampNanos = 0;
    logger.atInfo().log("Stopped passively tracking for %s.", getPassiveDataTypesSupported());
  }

  @Override
  public void flushPassive() {
    // No flush defined.
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void warmUp() {
    // No warm up defined.
  }

  @Override
  public void stopWarmUp() {
    // No warm up defined.
  }

  /**
   * Callers hold the lock and must have cancelled any running loop first, because trackerLoop is
   * overwritten here without cancelling the previous future.
   */
  private synchronized void startTrackingLoop(SamplingFrequency frequency) {
    currentSamplingRate = getSamplingInterval(frequency);
    // The profile is read once per loop. Its future is transformed on lightweightExecutor into a
    // repeating task on executorService with no initial delay, so the BMR passed to each tick
    // stays fixed until the loop restarts, even if the profile changes.
    trackerLoop = Futures.transformAsync(profile.getProfileInfo(), profileInfo ->
        scheduleRepeating(
                () -> estimateAndReportCalories(getBmr(profileInfo)),
                /* initialDelayMillis= */ 0,
                getSamplingInterval(frequency).toMillis(),
                MILLISECONDS,
                clock,
                executorService),
        lightweightExecutor
    );
  }

  /**
   * Estimate and reports calories every interval of time.
   *
   * This function should only be invoked by the scheduled thread.
   *
   * @param bmr the user's bmr value
   */
  private synchronized void estimateAndReportCalories(float bmr) {
    // The first tick after the loop starts, or after stopTracking or stopPassiveTracking resets
    // this field, only records a baseline and reports nothing, so the first data point arrives one
    // interval after the loop starts. A reading of exactly 0 is treated the same way, as no
    // baseline yet.
    long elapsedTimestampNanos = clock.elapsedRealtimeNanos();
    if (lastElapsedTimestampNanos == 0) {
      lastElapsedTimestampNanos = elapsedTimestampNanos;
      return;
    }

    // Interval since the previous tick, normally close to the sampling interval; for example, one
    // minute is 1/1440 of a day.
    Duration duration = Duration.ofNanos(elapsedTimestampNanos - lastElapsedTimestampNanos);

    // Read once so that both branches use the same type for this tick.
    ExerciseType exerciseType = currentExerciseType;
    // For a BMR of 1800 and a one-minute interval: 1800 / 1440 = 1.25 calories.
    float bmrCalories = bmr * getDayFraction(duration);

    if (!isCalorieBurning(exerciseType)) {
      // If there's no exercise (or the exercise isn't a calorie burning exercise) then the total
      // calories is BMR calories.
      DataPoint caloriesDataPoint =
          DataPoints.calories(bmrCalories,
              Duration.ofNanos(lastElapsedTimestampNanos),
              Duration.ofNanos(elapsedTimestampNanos));
      // The baseline advances before the listeners are called, so the next interval starts where
      // this one ended.
      lastElapsedTimestampNanos = elapsedTimestampNanos;
      if (isActivelyTracking) {
        dataProviderListener.onData(ImmutableList.of(caloriesDataPoint));
      }
      if (isPassivelyTracking) {
        dataProviderListener.onPassiveData(ImmutableList.of(caloriesDataPoint));
      }
      return;
    }

    // With a BMR of 1800 and one minute, RUNNING at 7.5 adds 1.25 × 7.5 = 9.375, so the point
    // reports 10.625 calories.
    float activityCalories = getActivityCalories(exerciseType, duration, bmr);
    DataPoint caloriesDataPoint =
        DataPoints.calories(activityCalories + bmrCalories,
            Duration.ofNanos(lastElapsedTimestampNanos),
            Duration.ofNanos(elapsedTimestampNanos));

    lastElapsedTimestampNanos = elapsedTimestampNanos;

    // Same delivery rule as the BMR-only branch: each enabled mode gets the same point.
    if (isActivelyTracking) {
      dataProviderListener.onData(ImmutableList.of(caloriesDataPoint));
    }
    if (isPassivelyTracking) {
      dataProviderListener.onPassiveData(ImmutableList.of(caloriesDataPoint));
    }
  }

  /**
   * Worked example: a male profile of 70 kg, 1.75 m and age 30 gives 700 + 1093.75 − 150 + 5 =
   * 1648.75 calories per day.
   */
  private float getBmr(ProfileInfo profileInfo) {
    float weightKilograms = getWeightKgOrDefault(profileInfo);
    // Profile height is in meters, and the equation needs centimeters.
    float heightCentimeters = getHeightMetersOrDefault(profileInfo) * 100;
    float genderConstantParameter = getGenderConstantParameter(getGenderOrDefault(profileInfo));

    // Age is computed against the current wall-clock time in the default zone, at the moment the
    // loop's profile lookup completes, and stays fixed for that loop.
    LocalDateTime now = ofEpochMilli(clock.currentTimeMillis()).atZone(systemDefault()).toLocalDateTime();
    // Mifflin-St Jeor equation.
    return 10 * weightKilograms + 6.25f * heightCentimeters
        - 5f * getAgeOrDefault(profileInfo.getUserProfile().getBirthdayDate(), now).value
        + genderConstantParameter;
  }

  /**
   * Maps the two supported frequencies to the loop period.
   */
  private static Duration getSamplingInterval(SamplingFrequency freq) {
    switch (freq) {
      case FASTEST:
        return Duration.ofSeconds(10);
      case LOW_POWER:
        return Duration.ofMinutes(1);
    }
    // Reached for any frequency other than FASTEST or LOW_POWER.
    throw new AssertionError();
  }

  /**
   * Gender offset of the equation. UNKNOWN and any other value use −78, the midpoint of the male
   * and female constants: (5 + −161) / 2.
   */
  private static float getGenderConstantParameter(ProfileInfo$Gender gender) {
    switch (gender) {
      case MALE:
        return 5f;
      case FEMALE:
        return -161f;
      case UNKNOWN:
      default:
        return -78f;
    }
  }

  /**
   * Only UNKNOWN counts as no exercise; every other type adds activity calories, even one with a
   * low MET such as MEDITATION at 1.0.
   */
  private static boolean isCalorieBurning(ExerciseType type) {
    return type != UNKNOWN;
  }

  /**
   * Activity calories scale the interval's basal calories by the MET value, so a tick's total is
   * BMR × day fraction × (1 + MET).
   */
  private static float getActivityCalories(ExerciseType exerciseType,
                                           Duration duration,
                                           float bmr) {
    float dayFraction = getDayFraction(duration);
    float metValue = getMetValue(exerciseType);
    return bmr * dayFraction * metValue;
  }

  /**
   * Returns the fraction of a day, based off of the duration.
   */
  private static float getDayFraction(Duration duration) {
    // Nanoseconds of the interval divided by 86,400,000,000,000, the nanoseconds in a day; a
    // 10-second interval gives about 0.000116.
    return (float) duration.toNanos() / ofDays(1).toNanos();
  }

  /**
   * Looks up the MET value by exercise id and throws AssertionError for a type missing from the
   * table, which fails the tick that called it.
   */
  @VisibleForTesting
  static float getMetValue(ExerciseType type) {
    Float current = EXERCISE_TYPE_ID_TO_MET_VALUE.get(type.getId());
    if (current == null) {
      throw new AssertionError("Unknown ExerciseType: " + type);
    }
    return current;
  }
}
