/*
 * Turns heart-rate alert messages from a context hub nano-app into tracker profile events, and
 * keeps the nano-app's alert thresholds in step with the user profile. Incoming bytes arrive
 * through handleNanoAppMessage, are parsed and filtered to notification entries, and each entry is
 * mapped to LOW_HR_DETECTED or ELEVATED_HR_DETECTED and passed to the DataProviderListener.
 * Outgoing configuration is built from ProfileInfo into alert parameters and handed to
 * nanoAppManager when passive tracking starts, when the nano-app starts or restarts, and when a
 * configuration update names an HR alert type. Response handling and configuration updates do
 * nothing unless nanoAppManager reports passive tracking, and registration with the context hub
 * must succeed before start or restart configuration is pushed. The exercise-tracking, warm-up and
 * goal methods are empty.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfoUtil;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Collection;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import unnamed.AlertParams;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.bcs;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.beb;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.NotificationData;
import unnamed.NotificationStatus;
import unnamed.bec;

/**
 * Data provider for low and elevated heart rate notifications coming from the context hub
 * nano-app. Tracking and configuration work is forwarded to the {@link NanoAppManager}.
 */
final class HeartRateNotificationDataProvider implements NanoAppDataProvider,
    ChreManager.NanoAppCallback {

  /**
   * Shared logger; forInjectedClassName takes the class path string so that log sites are tagged
   * with this class.
   */
  static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/r11manager/providers/contexthub/HeartRateNotificationDataProvider");

  /**
   * Only these two statuses produce events; any other known status reaches the warning branch in
   * onHeartRateNotificationData.
   */
  private static final ImmutableMap<NotificationStatus, TrackerProfileEvent>
      NOTIFICATION_STATUS_TO_PROFILE_EVENT_TYPE =
      ImmutableMap.of(
          NotificationStatus.LOW_HEART_RATE_DETECTED,
          TrackerProfileEvent.LOW_HR_DETECTED,
          NotificationStatus.HIGH_HEART_RATE_DETECTED,
          TrackerProfileEvent.ELEVATED_HR_DETECTED);

  /**
   * Returned as-is by getNanoAppId; the value is fixed here and not derived.
   */
  private static final long NANOAPP_ID = 5147455389092032512L;

  /**
   * Single thread, so the send-result callbacks from sendMessageToNanoApp run one at a time, in
   * the order their futures complete.
   */
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();

  private final DataProviderListener dataProviderListener;
  private final FitbitNanoAppManager fitbitNanoAppManager;
  private final NanoAppManager nanoAppManager;
  private final ProfileStorage profile;

  @Inject
  public HeartRateNotificationDataProvider(
      DataProviderListener dataProviderListener,
      FitbitNanoAppManager fitbitNanoAppManager,
      NanoAppManager nanoAppManager,
      ProfileStorage profile) {
    this.dataProviderListener = dataProviderListener;
    this.fitbitNanoAppManager = fitbitNanoAppManager;
    this.nanoAppManager = nanoAppManager;
    this.profile = profile;

    // Joins the context-hub manager's callback list during construction, before any tracking
    // method has been called on this instance.
    fitbitNanoAppManager.addNanoAppCallback(
        this);
  }

  /**
   * Creates HrAlertConfigs message and populated HrAlertConfigs.elevatedAlert and
   * HrAlertConfigs.lowAlert fields with the given AlertParams.
   *
   * @param elevatedAlertParams Parameters for elevated HR notifications
   * @param lowAlertParams Parameters for lower HR notifications
   * @return Message for updating configuration of nano-app
   */
  private bcs createHrAlertConfigs(
      AlertParams elevatedAlertParams, AlertParams lowAlertParams) {
    // Either argument may be null, and the matching field is then left unset; this lets
    // onConfigurationUpdate send only the low alert or only the elevated alert.
    GeneratedMessageLite.Builder builder = bcs.newBuilder();

    if (elevatedAlertParams != null) {
      bcs.Builder configs = (bcs.Builder) builder;
      configs.setElevatedAlert(elevatedAlertParams);
    }

    if (lowAlertParams != null) {
      bcs.Builder configs = (bcs.Builder) builder;
      configs.setLowAlert(lowAlertParams);
    }

    return (bcs) builder.build();
  }

  /**
   * Retrieves and returns stored elevated HR alert parameters from profile.
   *
   * @return Alert parameters for elevated HR notifications
   */
  private AlertParams getElevatedHrAlertParamsFromProfile(ProfileInfo profileInfo) {
    // ProfileInfoUtil supplies both the duration and the threshold, and each int it returns is
    // written unchanged into the same builder before build.
    GeneratedMessageLite.Builder alertParamBuilder = AlertParams.newBuilder();

    int elevatedHrDurationProfileValue =
        ProfileInfoUtil.getElevatedHrAlertDurationOrDefault(profileInfo);
    AlertParams.Builder durationParams = (AlertParams.Builder) alertParamBuilder;
    durationParams.setDuration(elevatedHrDurationProfileValue);

    int elevatedHrThresholdProfileValue =
        ProfileInfoUtil.getElevatedHrAlertThresholdOrDefault(profileInfo);
    AlertParams.Builder thresholdParams = (AlertParams.Builder) alertParamBuilder;
    thresholdParams.setThreshold(elevatedHrThresholdProfileValue);

    return (AlertParams) alertParamBuilder.build();
  }

  /** Retrieves and returns stored low HR alert parameters from profile. */
  private AlertParams getLowHrAlertParamsFromProfile(ProfileInfo profileInfo) {
    // Mirrors the elevated variant but reads the low-alert getters; both fields are set on one
    // builder before build.
    GeneratedMessageLite.Builder alertParamBuilder = AlertParams.newBuilder();

    int lowHrDurationProfileValue =
        ProfileInfoUtil.getLowHrAlertDurationOrDefault(profileInfo);
    AlertParams.Builder durationParams = (AlertParams.Builder) alertParamBuilder;
    durationParams.setDuration(lowHrDurationProfileValue);

    int lowHrThresholdProfileValue =
        ProfileInfoUtil.getLowHrAlertThresholdOrDefault(profileInfo);
    AlertParams.Builder thresholdParams = (AlertParams.Builder) alertParamBuilder;
    thresholdParams.setThreshold(lowHrThresholdProfileValue);

    return (AlertParams) alertParamBuilder.build();
  }

  /**
   * Maps a notification's numeric status to a profile event and reports it with an empty
   * data-point list and the given timestamp. Numbers that fromNumber does not recognise become
   * UNKNOWN and are dropped, as is UNKNOWN itself.
   */
  private void onHeartRateNotificationData(NotificationData notificationData, Duration timestamp) {
    NotificationStatus status = NotificationStatus.fromNumber(notificationData.status);
    if (status == null) {
      status = NotificationStatus.UNKNOWN;
    }

    if (status.equals(NotificationStatus.UNKNOWN)) {
      // Do not send an event for unknown status.
      return;
    }

    // A known status outside the map other than UNKNOWN is logged and dropped. For example,
    // LOW_HEART_RATE_DETECTED maps to LOW_HR_DETECTED and is reported.
    TrackerProfileEvent event = NOTIFICATION_STATUS_TO_PROFILE_EVENT_TYPE.get(status);
    if (event == null) {
      logger.atWarning().log("Unsupported notification status: %s", status);
      return;
    }

    dataProviderListener.onEventTriggered(ImmutableList.of(), event, timestamp);
  }

  /**
   * The whole response is ignored while nanoAppManager says it is not passively tracking, so none
   * of its entries are reported.
   */
  private void onProtoResponse(bec response) {
    if (!nanoAppManager
        .isPassivelyTracking()) {
      // If service is not passively tracking, do not process the ProtoResponse.
      return;
    }

    // Payload case 13 holds heart rate notification data.
    Stream<beb> onlyNotificationDataStream =
        response.e.stream()
            .filter(item -> item.a == 13);

    // Each matching entry is reported separately, in list order, and the entry's c value goes to
    // Duration.ofNanos. For example, c = 1500000000 gives a timestamp of 1.5 s.
    onlyNotificationDataStream.forEach(
        item ->
            onHeartRateNotificationData(
                item.a == 13
                    ? (NotificationData) item.b
                    : NotificationData.DEFAULT_INSTANCE,
                Duration.ofNanos(item.c)));
  }

  /** Returns true on successful registration, false otherwise. */
  private boolean registerWithContextHub() {
    // The data provider is set on nanoAppManager on every call, even when registration already
    // happened, so each call re-links this instance.
    nanoAppManager.setDataProvider(this);
    if (fitbitNanoAppManager.isRegisteredWithContextHub()) {
      return true;
    }
    // A failed registration is only logged; the callers treat false as a reason to skip
    // configuration and the tracking start.
    if (!fitbitNanoAppManager.registerWithContextHub()) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    return true;
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    // No exercise data types, which matches the empty exercise-tracking methods below.
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.HOMIE);
  }

  @Override
  public ImmutableSet<TrackerProfileEvent> getTrackerProfileEventsSupported() {
    // Keep this set equal to the values of NOTIFICATION_STATUS_TO_PROFILE_EVENT_TYPE; an event
    // mapped there but missing here would be produced without being advertised.
    return ImmutableSet.of(
        TrackerProfileEvent.LOW_HR_DETECTED, TrackerProfileEvent.ELEVATED_HR_DETECTED);
  }

  @Override
  public void handleNanoAppMessage(int type, byte[] message) {

    // Only type 5 is parsed, and the result goes to onProtoResponse. A parse failure is logged
    // with the raw bytes and the message is dropped. Every other type falls through and is
    // ignored.
    switch (type) {
      // Proto response message from the nano-app.
      case 5:
        try {
          ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
          onProtoResponse(
              bec.PARSER
                  .parseFrom(message, extensionRegistry));
          break;
        } catch (InvalidProtocolBufferException e) {
          logger.atSevere().withCause(e).log("unable to parse response message: %s", message);
          return;
        }
      default:
        // Ignore other message types.
    }
  }

  @Override
  public void onConfigurationUpdate(TrackerConfigurationUpdate configurationUpdate) {
    // When not passively tracking, the update is dropped entirely, including the
    // processTrackerConfigurationUpdate forward at the end.
    if (!nanoAppManager
        .isPassivelyTracking()) {
      return;
    }

    // If an update names both LOW_HR_ALERT and ELEVATED_HR_ALERT, two separate messages are sent,
    // low first, and each has only its own alert set.
    if (configurationUpdate.getTypeList().contains(TrackerConfigurationUpdate.Type.LOW_HR_ALERT)) {
      logger.atInfo().log("Updating low heart rate alert thresholds.");
      // Update low HR alert thresholds.
      ProfileInfo profileInfo = configurationUpdate.getTrackerConfiguration().getProfileInfo();
      nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(
          createHrAlertConfigs(
              /* elevatedAlertParams= */ null, getLowHrAlertParamsFromProfile(profileInfo)));
    }

    if (configurationUpdate.getTypeList().contains(TrackerConfigurationUpdate.Type.ELEVATED_HR_ALERT)) {
      logger.atInfo().log("Updating elevated heart rate alert thresholds.");
      // Update elevated HR alert thresholds.
      ProfileInfo profileInfo = configurationUpdate.getTrackerConfiguration().getProfileInfo();
      nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(
          createHrAlertConfigs(
              getElevatedHrAlertParamsFromProfile(profileInfo), /* lowAlertParams= */ null));
    }

    // Forwarded after any alert messages, so nanoAppManager receives the update even when neither
    // alert type is listed.
    nanoAppManager.processTrackerConfigurationUpdate(configurationUpdate);
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    logger.atInfo().log("nano-app started: restart=%b", restart);
    // Registration must succeed before anything is sent; if it fails, the start or restart is
    // otherwise not handled.
    if (!registerWithContextHub()) {
      return;
    }

    if (!nanoAppManager
        .isPassivelyTracking()) {
      // Do nothing if service is not passively tracking.
      return;
    }

    // Send Fitbit algorithm configuration parameters to nano-app
    ProfileInfo profileInfo = profile.getProfileInfoFromLocalCache();
    // Both alert sets are read from the locally cached profile and sent in one message, ahead of
    // configureNanoAppOnRestart.
    nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(
        createHrAlertConfigs(
            getElevatedHrAlertParamsFromProfile(profileInfo),
            getLowHrAlertParamsFromProfile(profileInfo)));

    // Start any previously running and needed activities on restart.
    nanoAppManager.configureNanoAppOnRestart();
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    // The method returns at once. The outcome is only logged, by the callback that runs on
    // sendMessageExecutor.
    ListenableFuture<Boolean> nanoAppMessageSucceedFuture =
        fitbitNanoAppManager.sendMessageToNanoApp(message);
    FutureCallback<Boolean> callback =
        new FutureCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean success) {
            // A false result and an exception are logged at different levels; neither is retried
            // or reported back to the caller.
            if (!success) {
              logger.atWarning().log("Failed to send message to nano-app!");
            }
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atSevere().withCause(t).log("Failed to send message with exception");
          }
        };
    Futures.addCallback(
        nanoAppMessageSucceedFuture,
        callback,
        sendMessageExecutor);
  }

  @Override
  public Source source() {
    return Source.CONTEXT_HUB_MANAGER;
  }

  @Override
  public long getNanoAppId() {
    return NANOAPP_ID;
  }

  @Override
  public boolean requiresCalibration() {
    return false;
  }

  /**
   * The warm-up hooks have no effect for this provider.
   */
  @Override
  public void warmUp() {}

  @Override
  public void stopWarmUp() {}

  @Override
  public void startPassiveTracking() {
    // Nothing happens if registration fails or tracking is already on, so repeated calls do not
    // resend the configuration or start tracking again.
    if (registerWithContextHub()) {
      if (!nanoAppManager
          .isPassivelyTracking()) {
        // Send Fitbit algorithm configuration parameters to nano-app
        ProfileInfo profileInfo = profile.getProfileInfoFromLocalCache();
        // Thresholds for both alerts are sent before the request to start passive tracking.
        nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(
            createHrAlertConfigs(
                getElevatedHrAlertParamsFromProfile(profileInfo),
                getLowHrAlertParamsFromProfile(profileInfo)));
        nanoAppManager.startPassiveTracking();
      }
    }
  }

  @Override
  public void stopPassiveTracking() {
    // Delegated directly, with no registration or tracking-state check.
    nanoAppManager.stopPassiveTracking();
  }

  @Override
  public void setPassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void removePassiveGoal(PassiveGoal passiveGoal) {}

  @Override
  public void flushPassive() {}

  @Override
  public boolean shouldBeFlushed() {
    return false;
  }

  @Override
  public void startTracking(TrackerConfiguration trackerConfiguration) {}

  @Override
  public void pauseTracking() {}

  @Override
  public void resumeTracking() {}

  @Override
  public void stopTracking() {}

  @Override
  public void flushExercise() {}

}
