/*
 * Runs passive collection of opaque site data from a ContextHub nanoapp. startPassiveTracking
 * registers through FitbitNanoAppManager, sends an algorithm configuration carrying the device
 * boot time, and starts tracking through NanoAppManager. Incoming messages of one type are parsed
 * as protos, and their qualifying entries become OPAQUE_DATA points chained by the timestamp kept
 * in latestFitbitSiteData. Each non-empty batch goes to the DataProviderListener, followed by a
 * refreshed configuration. On any nanoapp start the provider registers again and, while passive
 * tracking is on, resets sample state and reconfigures.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;
import android.os.SystemClock;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data.R11DataPoints;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data.R11DataType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Instants;
import com.google.common.time.TimeSource;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.bcs;
import unnamed.bdw;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Handles configuration, data processing and handling of messages to and from the Fitbit site data CHRE nanoapp. */
final class OpaqueDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {

  /**
   * Returned by getNanoAppId; registration itself goes through FitbitNanoAppManager without this
   * value.
   */
  private static final long OPAQUE_DATA_NANOAPP_ID = 5147455389092032512L;
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final DataProviderListener dataProviderListener;
  /**
   * Holds the reporting time of the last emitted sample, which becomes the start of the next
   * point; it is reset on passive start and on a nanoapp start while tracking.
   */
  private final SampleData<Integer> latestFitbitSiteData = new SampleData<>();
  private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();
  private final FitbitNanoAppManager fitbitNanoAppManager;
  private final NanoAppManager nanoAppManager;

  public OpaqueDataProvider(
      DataProviderListener dataProviderListener,
      FitbitNanoAppManager fitbitNanoAppManager,
      NanoAppManager nanoAppManager) {
    this.dataProviderListener = dataProviderListener;
    this.fitbitNanoAppManager = fitbitNanoAppManager;
    this.nanoAppManager = nanoAppManager;
    // Subscribes to nanoapp start callbacks at construction, before any ContextHub registration
    // has been attempted.
    this.fitbitNanoAppManager.addNanoAppCallback(this);
  }

  @Override
  public ImmutableSet<DataType> getExerciseDataTypesSupported() {
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<DataType> getPassiveOemDataTypesSupported() {
    return ImmutableSet.of(R11DataType.OPAQUE_DATA);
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
  public long getNanoAppId() {
    return OPAQUE_DATA_NANOAPP_ID;
  }

  @Override
  public void setPassiveGoal(PassiveGoal goal) {
    // no-op
  }

  @Override
  public void removePassiveGoal(PassiveGoal goal) {
    // no-op
  }

  @Override
  public void startTracking(TrackerConfiguration activeTrackerConfig) {
    // no-op
  }

  @Override
  public void pauseTracking() {
    // no-op
  }

  @Override
  public void resumeTracking() {
    // no-op
  }

  @Override
  public void stopTracking() {
    // no-op
  }

  @Override
  public void startPassiveTracking() {
    // A failed registration or an already running session returns before the reset, so a repeated
    // start keeps the current timestamp chain.
    if (!registerWithContextHub() || nanoAppManager.isPassivelyTracking()) {
      return;
    }
    latestFitbitSiteData.reset();
    nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(createFitbitAlgorithmConfiguration());
    nanoAppManager.startPassiveTracking();
  }

  @Override
  public void stopPassiveTracking() {
    // Stopping is unguarded and leaves the stored sample timestamp in place until the next start
    // resets it.
    nanoAppManager.stopPassiveTracking();
  }

  private boolean registerWithContextHub() {
    // The provider is set on NanoAppManager on every attempt, even when registration then fails.
    nanoAppManager.setDataProvider(this);
    if (fitbitNanoAppManager.isRegisteredWithContextHub()) {
      return true;
    }
    if (!fitbitNanoAppManager.registerWithContextHub()) {
      logger.atWarning().log("Failed to register with ContextHub");
      return false;
    }
    return true;
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] data) {
    // Fitbit nanoapp replies with binary protos. Unpack it and call the corresponding listeners.
    if (messageType == 5) {
      // Only type 5 messages reach here, and other types are dropped without logging; a parse
      // failure is logged and yields no data.
      try {
        bec response =
            bec.parseFrom(
                bec.i, data, ExtensionRegistryLite.getEmptyRegistry());
        onProtoResponse(response);
      } catch (InvalidProtocolBufferException e) {
        logger.atSevere().withCause(e).log("unable to parse response message: %s", data);
      }
    }
  }

  @Override
  public void sendMessageToNanoApp(NanoAppMessage message) {
    // A false result is logged as a warning and an exception as severe; nothing is retried or
    // returned to the caller.
    Futures.addCallback(fitbitNanoAppManager.sendMessageToNanoApp(message),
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
  public void flushPassive() {
    // no-op
  }

  @Override
  public void flushExercise() {
    // no-op
  }

  @Override
  public boolean shouldBeFlushed() {
    return false;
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
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    // Configuration updates are handed entirely to NanoAppManager, and no local state changes.
    nanoAppManager.processTrackerConfigurationUpdate(trackerConfigurationUpdate);
  }

  /**
   * Re-registers with ContextHub and reconfigures the nanoapp when it starts.
   *
   * @param restart whether the nanoapp was restarted
   */
  @Override
  public void onNanoAppStarted(boolean restart) {
    // Both first starts and restarts go through registration; reconfiguration follows only while
    // passive tracking is on.
    logger.atInfo()
        .log("nano-app started: restart=%b", restart);
    if (!registerWithContextHub()) {
      return;
    }
    if (!nanoAppManager.isPassivelyTracking()) {
      return;
    }

    // Reset sample state and reconfigure the nanoapp.
    latestFitbitSiteData.reset();
    // Sample state is cleared before reconfiguring, so the first point after a restart does not
    // start at a timestamp from before it.
    nanoAppManager.configureNanoAppOnRestart();
  }

  private Optional<DataPoint> onFitbitSiteData(bdw data, Duration reportingTime) {
    // An empty payload yields no point and leaves the stored timestamp unchanged, so the next
    // point spans from the earlier report.
    if (data.a.size() == 0) {
      return Optional.empty();
    }
    // Example: with a stored timestamp of 10 s and a report at 15 s, the point is built with 10 s
    // and 15 s, and 15 s is stored for the next one.
    Optional<DataPoint> dataPoint = Optional.of(
        R11DataPoints.opaqueData(
            data.a.toByteArray(),
            latestFitbitSiteData.sampleTimestamp,
            reportingTime));
    latestFitbitSiteData.sampleTimestamp = reportingTime;
    return dataPoint;
  }

  private void onProtoResponse(bec response) {
    // Responses that arrive while passive tracking is off are dropped, along with their
    // timestamps.
    if (!nanoAppManager.isPassivelyTracking()) {
      return;
    }

    // Entries with case 9 carry the site data payload.
    ImmutableList<DataPoint> dataPoints = response.e.stream()
        .filter(item -> item.a == 9)
        .map(item -> {
              // Reporting times arrive in nanoseconds, and entries are processed in stream order,
              // so each point starts at the previous entry's reporting time.
              Duration reportingTime = Duration.ofNanos(item.c);
              Optional<DataPoint> res = onFitbitSiteData(
                      item.a == 9
                              ? (bdw) item.b
                              : bdw.b,
                      reportingTime);
              return res;
            }
        ).flatMap(optional -> optional.map(Stream::of).orElseGet(Stream::empty))
        .collect(ImmutableList.toImmutableList());
    // With no points, neither the listener call nor the configuration refresh happens.
    if (dataPoints.isEmpty()) {
      return;
    }
    dataProviderListener.onPassiveData(dataPoints);
    // Each delivered batch triggers a new configuration, with a boot time recomputed from the
    // clocks at that moment.
    nanoAppManager.sendFitbitAlgorithmConfigurationToNanoApp(createFitbitAlgorithmConfiguration());
  }

  /**
   * Builds the algorithm configuration carrying the boot time in epoch nanos.
   */
  private bcs createFitbitAlgorithmConfiguration() {
    // The raw builder type needs the casts below to reach the boot-time setter and the built
    // message.
    GeneratedMessageLite.Builder builder =
            bcs.newBuilder();

    Instant bootTime = getBootTime();

    ((bcs.Builder) builder).setBootTimeEpochNanos(Instants.toEpochNanos(bootTime));
    return (bcs) builder.build();
  }

  private Instant getBootTime() {
    // Example: if the wall clock reads 1,000,000 s since the epoch and 3,600 s have elapsed since
    // boot, the boot time is 996,400 s; changes to the wall clock shift the result.
    Instant now = TimeSource.system().now();
    return now.minusNanos(SystemClock.elapsedRealtimeNanos());
  }
}
