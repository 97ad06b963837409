/*
 * Drives the metrics nanoapp through a workout. startTracking registers with ChreManager on first
 * use, zeroes the accumulated duration, records a start point from the boot-relative clock and
 * starts the nanoapp through NanoAppManager. Pause, resume and stop are passed on only while
 * NanoAppManager reports active tracking. The accumulated duration comes from ACTIVE_DURATION
 * configuration updates, and the start point is refreshed on each start and resume. After a
 * nanoapp restart the provider registers again and, during a workout, sends the stored values
 * back; outgoing messages are sent asynchronously and their outcome is only logged.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;
import android.os.SystemClock;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderProperties;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Handles configuration of and messages to the CHRE metrics nanoapp. */
final class MetricsDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {

  /**
   * Nanoapp ID used for ContextHub registration and returned by getNanoAppId.
   */
  private static final long METRICS_MANAGER_NANOAPP_ID = 5147455389092024366L;
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final ChreManager chreManager;
  private final NanoAppManager nanoAppManager;
  /**
   * Accumulated active time: zeroed on start, replaced by ACTIVE_DURATION updates, and sent in
   * nanoseconds on start, resume and restart.
   */
  private Duration workoutDuration = Duration.ZERO;
  /**
   * Boot-relative elapsedRealtimeNanos value held as a Duration, not an epoch time; it is set on
   * start and on resume.
   */
  private Duration workoutStartTimestamp = Duration.ZERO;

  /**
   * Runs the send-result callbacks, so their logging happens on this thread rather than on the
   * caller's.
   */
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
  private final DataProviderProperties dataProviderProperties;
  /**
   * Set once ChreManager accepts registration, and cleared on restart so that
   * registerWithContextHub registers again instead of returning early.
   */
  private boolean registered = false;

  public MetricsDataProvider(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      NanoAppManager nanoAppManager) {
    this.chreManager = chreManager;
    this.nanoAppManager = nanoAppManager;
    dataProviderProperties = new DataProviderProperties(true);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  @Override
  public DataProviderProperties getDataProviderProperties() {
    return dataProviderProperties;
  }

  /** Updates the workout duration info.  */
  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    if (trackerConfigurationUpdate.getTypeList()
        .contains(TrackerConfigurationUpdate.Type.ACTIVE_DURATION)) {
      // Example: an active duration of 90,000 ms becomes a 90 s Duration and is logged as
      // 90000000000 ns; the start point is left unchanged here.
      workoutDuration = Duration.ofMillis(
          trackerConfigurationUpdate.getTrackerConfiguration().getActiveDuration()
              .getDurationMillis());
      logger.atInfo()
          .log("Update metrics config, duration:%d start time:%d",
              workoutDuration.toNanos(),
              workoutStartTimestamp.toNanos());
    }
  }

  @Override
  public long getNanoAppId() {
    return METRICS_MANAGER_NANOAPP_ID;
  }

  @Override
  public void setPassiveGoal(PassiveGoal goal) {
    // No-op
  }

  @Override
  public void removePassiveGoal(PassiveGoal goal) {
    // No-op
  }

  @Override
  public void startTracking(TrackerConfiguration activeTrackerConfig) {
    // If registration fails, nothing is reset or sent, and the next startTracking tries again.
    if (!registerWithContextHub()) {
      return;
    }
    // Reset the accumulated duration at start.
    workoutDuration = Duration.ZERO;
    // elapsedRealtimeNanos counts from boot and includes deep sleep, so the value keeps advancing
    // while the device sleeps.
    workoutStartTimestamp = Duration.ofNanos(SystemClock.elapsedRealtimeNanos());
    logger.atInfo()
        .log("Start metrics tracking, duration:%d, start time:%d",
            workoutDuration.toNanos(),
            workoutStartTimestamp.toNanos());
    nanoAppManager.startTracking(
        activeTrackerConfig, workoutDuration.toNanos(), workoutStartTimestamp.toNanos());
  }

  private boolean registerWithContextHub() {
    // Repeated calls after a successful registration skip ChreManager.
    if (registered) {
      return true;
    }
    if (!chreManager.registerWithContextHub(METRICS_MANAGER_NANOAPP_ID, this)) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    registered = true;
    // NanoAppManager receives this provider only after registration has succeeded.
    nanoAppManager.setDataProvider(this);
    return true;
  }

  /**
   * Pauses metrics tracking.
   */
  @Override
  public void pauseTracking() {
    // Returns early when no workout is running or it is already paused, so a second pause sends
    // nothing; pausing never changes the stored duration.
    if (!nanoAppManager.isActivelyTracking() || nanoAppManager.isPaused()) {
      return;
    }
    logger.atInfo().log("Pause metrics tracking, duration:%d", workoutDuration.toNanos());
    nanoAppManager.pausetracking();
  }

  /**
   * Resumes metrics tracking.
   */
  @Override
  public void resumeTracking() {
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    // Resume does not check the paused state; it sends the current accumulated duration together
    // with a fresh start point.
    workoutStartTimestamp = Duration.ofNanos(SystemClock.elapsedRealtimeNanos());
    logger.atInfo().log(
        "Resume metrics tracking, duration:%d start time:%d",
        workoutDuration.toNanos(),
        workoutStartTimestamp.toNanos());
    nanoAppManager.resumeTracking(
        workoutDuration.toNanos(), workoutStartTimestamp.toNanos());
  }

  @Override
  public void stopTracking() {
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    logger.atInfo().log("Stop metrics tracking");
    nanoAppManager.stopTracking();
  }

  @Override
  public void startPassiveTracking() {
    // No-op
  }

  @Override
  public void stopPassiveTracking() {
    // No-op
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    // A first start is ignored because startTracking handles registration itself.
    if (!restart) {  // Only restarts need handling
      return;
    }

    logger.atWarning().log("Metrics nanoapp restarted!");
    // Unregister and reregister with ContextHub.
    chreManager.unregister();
    // Without clearing the flag, registerWithContextHub would return true without registering
    // again.
    registered = false;
    if (!registerWithContextHub()) {
      return;
    }
    // The restarted nanoapp is reconfigured only during a workout, and it gets the stored duration
    // and start point rather than new ones.
    if (!nanoAppManager.isActivelyTracking()) {
      return;
    }
    nanoAppManager.configureNanoAppOnRestart(workoutDuration.toNanos(),
        workoutStartTimestamp.toNanos());
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] data) {
    // no-op
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    // A false result is logged as a warning and an exception as severe; the message is not
    // retried, and the caller is not told.
    Futures.addCallback(chreManager.sendMessageToNanoApp(message),
        new FutureCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean success) {
            if (!success) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atSevere().withCause(t).log("Failed to send message with exception");
          }
        }, sendMessageExecutor);
  }

  @Override
  public void flushExercise() {
    // no-op
  }

  @Override
  public boolean requiresCalibration() {
    return false;
  }

  @Override
  public void warmUp() {
    // no-op
  }

  @Override
  public void stopWarmUp() {
    // no-op
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void flushPassive() {
    // no-op
  }
}
