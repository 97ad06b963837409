/*
 * Turns messages from a sleep nano-app into SLEEP_DETECTED and WAKE_UP_DETECTED events for a
 * DataProviderListener. handleNanoAppMessage parses message bodies of one type, onProtoResponse
 * keeps only events carrying a sleep state value while passive tracking is on, and onSleepData
 * emits an event on each asleep/awake change or for the first such state after a reset.
 * firstSleepEventSent and lastSleepState are cleared together whenever passive tracking starts, or
 * the nano-app starts while passive tracking is on. The exercise, goal, flush and warm-up methods
 * do nothing.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import static com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent.SLEEP_DETECTED;
import static com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent.WAKE_UP_DETECTED;
import static com.google.android.wearable.healthservices.tracker.providers.Platform.HOMIE;
import static com.google.android.wearable.healthservices.tracker.providers.Source.CONTEXT_HUB_MANAGER;
import static unnamed.SleepState.ASLEEP;
import static unnamed.SleepState.AWAKE;
import static unnamed.SleepState.UNKNOWN;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.util.Collection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.bec;
import unnamed.SleepState;
import unnamed.SleepStateValue;

final class SleepDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {

  static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/SleepDataProvider");

  private static final long SLEEP_NANOAPP_ID = 5147455389092032512L;

  /**
   * handleNanoAppMessage parses only messages of this type and drops every other type unread.
   */
  private static final int MESSAGE_TYPE_SLEEP_RESPONSE = 5;

  // Payload case of a sleep event that carries a sleep state value.
  private static final int PAYLOAD_CASE_SLEEP_STATE_VALUE = 8;

  /**
   * Runs the result callbacks attached in sendMessageToNanoApp, one at a time, on a single thread.
   */
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();

  private final FitbitNanoAppManager fitbitNanoAppManager;

  private final NanoAppManager nanoAppManager;

  private final DataProviderListener dataProviderListener;

  /**
   * Lets onSleepData report the very first ASLEEP or AWAKE state after a reset, when no earlier
   * state exists to form a transition.
   */
  private boolean firstSleepEventSent = false;

  /**
   * Holds only ASLEEP, AWAKE or the reset value UNKNOWN, because onSleepData returns before its
   * update for any other state.
   */
  private SleepState lastSleepState = SleepState.UNKNOWN;

  public SleepDataProvider(
      DataProviderListener dataProviderListener,
      FitbitNanoAppManager fitbitNanoAppManager,
      NanoAppManager nanoAppManager) {
    this.dataProviderListener = dataProviderListener;
    this.fitbitNanoAppManager = fitbitNanoAppManager;
    this.nanoAppManager = nanoAppManager;
    // All fields are assigned before this line, so a callback that arrives right away sees a fully
    // built provider.
    this.fitbitNanoAppManager.addNanoAppCallback(this);
  }

  /**
   * Drops the whole response while passive tracking is off; otherwise passes each event whose a
   * equals PAYLOAD_CASE_SLEEP_STATE_VALUE to onSleepData, in list order.
   */
  private void onProtoResponse(bec response) {
    if (!nanoAppManager.isPassivelyTracking()) {
      // Don't send any data to platform if we are not passively tracking
      return;
    }
    response.e.stream()
        .filter(event -> event.a == PAYLOAD_CASE_SLEEP_STATE_VALUE)
        .forEach(
            event -> {
              // The filter has already checked a, so the cast branch is the one taken; forNumber
              // yields null for a number with no matching state, which the next line turns into
              // UNKNOWN.
              SleepState sleepState =
                  SleepState.forNumber(
                      (event.a == PAYLOAD_CASE_SLEEP_STATE_VALUE
                              ? (SleepStateValue) event.b
                              : SleepStateValue.DEFAULT_INSTANCE)
                          .state);
              sleepState = (sleepState == null) ? UNKNOWN : sleepState; // default
              // c is read as nanoseconds, e.g. 1_500_000_000 becomes a Duration of 1.5 seconds.
              onSleepData(sleepState, Duration.ofNanos(event.c));
            });
  }

  private void onSleepData(SleepState sleepState, Duration sleepTimestamp) {

    // Returning before lastSleepState is updated means ASLEEP, UNKNOWN, AWAKE still counts as a
    // wake-up.
    if (sleepState != AWAKE && sleepState != ASLEEP) {
      // Only sleep/wake transitions are reported; other sleep states are ignored.
      return;
    }

    // A repeated state, e.g. ASLEEP after ASLEEP, matches neither transition and, once the first
    // event is sent, emits nothing.
    if (lastSleepState == ASLEEP && sleepState == AWAKE) {
      dataProviderListener.onEventTriggered(
          /* data= */ ImmutableList.of(), WAKE_UP_DETECTED, sleepTimestamp);
    } else if (lastSleepState == AWAKE && sleepState == ASLEEP) {
      dataProviderListener.onEventTriggered(
          /* data= */ ImmutableList.of(), SLEEP_DETECTED, sleepTimestamp);
    } else if (!firstSleepEventSent) {
      // First sleep-state we are getting. If sleep, send SLEEP_DETECTED, else send WAKE_UP_DETECTED
      TrackerProfileEvent sleepEvent =
          (sleepState == ASLEEP) ? SLEEP_DETECTED : WAKE_UP_DETECTED;
      dataProviderListener.onEventTriggered(
          /* data= */ ImmutableList.of(), sleepEvent, sleepTimestamp);
      // Any state reaching this point while lastSleepState is UNKNOWN lands in this branch, so the
      // flag is true whenever lastSleepState holds ASLEEP or AWAKE.
      firstSleepEventSent = true;
    }

    lastSleepState = sleepState;
  }

  /**
   * Points nanoAppManager at this provider on every call, then registers fitbitNanoAppManager with
   * the context hub only if it is not yet registered; returns false only when that attempt fails.
   */
  private boolean registerWithContextHub() {
    nanoAppManager.setDataProvider(this);
    boolean registered = fitbitNanoAppManager.isRegisteredWithContextHub();
    if (registered) {
      return true;
    }
    registered = fitbitNanoAppManager.registerWithContextHub();
    if (!registered) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    return true;
  }

  @Override
  public Source source() {
    return CONTEXT_HUB_MANAGER;
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {}

  @Override
  public void stopTracking() {}

  @Override
  public void startPassiveTracking() {
    // A failed registration leaves tracking off and both state fields unchanged.
    if (!registerWithContextHub()) {
      return;
    }
    // Returning here keeps the current transition state instead of clearing it mid-session.
    if (nanoAppManager.isPassivelyTracking()) {
      // requested to turn on passive-tracking but it's already on!
      return;
    }
    // Cleared before starting so the first state seen afterwards is reported, even if it equals
    // the state held before the last stop.
    firstSleepEventSent = false;
    lastSleepState = UNKNOWN;
    nanoAppManager.startPassiveTracking();
  }

  @Override
  public void stopPassiveTracking() {
    // Leaves firstSleepEventSent and lastSleepState as they are; the next start clears them.
    nanoAppManager.stopPassiveTracking();
  }

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public boolean requiresCalibration() {
    return false;
  }

  @Override
  public void flushExercise() {}

  @Override
  public void flushPassive() {}

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public long getNanoAppId() {
    return SLEEP_NANOAPP_ID;
  }

  @Override
  public ImmutableSet<TrackerProfileEvent> getTrackerProfileEventsSupported() {
    // The same two events that onSleepData emits.
    return ImmutableSet.of(SLEEP_DETECTED, WAKE_UP_DETECTED);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(HOMIE);
  }

  @Override
  public void stopWarmUp() {}

  @Override
  public void warmUp() {}

  /**
   * Returns at once; the send outcome arrives later and is only logged, with a false result and an
   * exception both treated as failures and neither retried.
   */
  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    Futures.addCallback(
        fitbitNanoAppManager.sendMessageToNanoApp(message),
        new FutureCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean result) {
            if (!result) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atSevere().withCause(t).log("Failed to send message with exception");
          }
        },
        sendMessageExecutor);
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] messageBody) {
    if (messageType != MESSAGE_TYPE_SLEEP_RESPONSE) {
      return;
    }
    bec response;
    try {
      response =
          bec.PARSER.parseFrom(messageBody, ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      // A body that fails to parse emits no event and changes no state.
      logger.atSevere().withCause(e).log("unable to parse response message: %s", messageBody);
      return;
    }
    onProtoResponse(response);
  }

  @Override
  public void onNanoAppStarted(boolean restarted) {
    logger.atInfo().log("nano-app started: restart=%b", restarted);

    if (!registerWithContextHub()) {
      return;
    }
    // Outside passive tracking nothing is reset; startPassiveTracking clears the state when
    // tracking begins.
    if (!nanoAppManager.isPassivelyTracking()) {
      return;
    }
    // Cleared as in startPassiveTracking, so the first state after the nano-app starts is reported
    // as a fresh SLEEP_DETECTED or WAKE_UP_DETECTED.
    firstSleepEventSent = false;
    lastSleepState = UNKNOWN;
    nanoAppManager.configureNanoAppOnRestart();
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {
    // Passes the update on unchanged; this provider keeps no configuration of its own.
    nanoAppManager.processTrackerConfigurationUpdate(configurationUpdate);
  }
}
