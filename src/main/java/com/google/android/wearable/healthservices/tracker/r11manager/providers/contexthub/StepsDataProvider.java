/*
 * Converts step-count messages from a context-hub nano-app into Health Services step data points,
 * and passes tracking commands to NanoAppManager. A message enters through handleNanoAppMessage,
 * is parsed as bec, and goes down the passive or the exercise path depending on
 * nanoAppManager.isPassiveResponse. Each path treats reported counts as running totals and emits
 * the difference from the previous sample, keeping its own SampleData baseline, then hands the
 * list to DataProviderListener. Registration with ChreManager happens on the first start, is
 * remembered in registered, and is redone after a nano-app restart, when the last exercise
 * StepCount is also resent.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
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
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import unnamed.StepCount;
import unnamed.bec;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Steps {@link NanoAppDataProvider}. */
final class StepsDataProvider implements NanoAppDataProvider, ChreManager.NanoAppCallback {

   private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

   /**
    * Used both to register with ChreManager and as the value returned by getNanoAppId.
    */
   private static final long STEPS_NANOAPP_ID = 5147455389092024363L;

   // Message type of a step response from the nano-app.
   private static final int STEP_RESPONSE_MESSAGE_TYPE = 5;

   // Payload case of an event carrying a step count.
   private static final int STEP_COUNT_PAYLOAD_CASE = 7;

   /**
    * Receives the data points, availability changes and flush notices produced here.
    */
   private final DataProviderListener dataProviderListener;
   private final ChreManager chreManager;
   /**
    * Holds the active, passive and paused tracking state that every start, stop, pause and resume
    * checks before acting; this class only reads that state and asks the manager to change it.
    */
   private final NanoAppManager nanoAppManager;
   /**
    * Exercise baseline: onStepData treats a zero sampleTimestamp as having no previous sample and
    * emits nothing for that event.
    */
   private final SampleData<Integer> latestExerciseStepData = new SampleData<>();
   /**
    * Passive counterpart of latestExerciseStepData, used only by onPassiveStepData.
    */
   private final SampleData<Integer> latestPassiveStepData = new SampleData<>();
   /**
    * Runs the send-result callbacks one at a time, off the caller's thread.
    */
   private final ExecutorService sendMessageExecutor = Executors.newSingleThreadExecutor();

   @Inject
   public StepsDataProvider(
         DataProviderListener dataProviderListener,
         ChreManager chreManager,
         NanoAppManager nanoAppManager) {
      this.dataProviderListener = dataProviderListener;
      this.chreManager = chreManager;
      this.nanoAppManager = nanoAppManager;
   }

   /**
    * Last StepCount seen on the exercise path, including events that produced no data point; it is
    * resent after a restart and cleared when exercise tracking stops.
    */
   private StepCount lastReportedData = StepCount.getDefaultInstance();

   /**
    * Set once ChreManager registration succeeds so later starts skip it; cleared on restart to
    * force a fresh registration.
    */
   private boolean registered;

   @Override
   public ImmutableSet<DataType> getExerciseDataTypesSupported() {
      return ImmutableSet.of(DataType.STEPS);
   }

   @Override
   public ImmutableSet<Platform> getPlatformsSupported() {
      return ImmutableSet.of(Platform.HOMIE);
   }

   @Override
   public void handleNanoAppMessage(int msgId, byte[] bytes) {
      // Only STEP_RESPONSE_MESSAGE_TYPE is handled; any other id is ignored without logging.
      switch (msgId) {
         case STEP_RESPONSE_MESSAGE_TYPE:
            try {
               var response =
                     bec.PARSER.parseFrom(
                           bytes, ExtensionRegistryLite.getEmptyRegistry());
               onProtoResponse(response);
            } catch (InvalidProtocolBufferException e) {
               // A malformed payload is logged and dropped; no data or availability is dispatched
               // for it.
               logger.atSevere().withCause(e).log("unable to parse response message: %s", bytes);
            }
            break;
         default:
            break;
      }
   }

   @Override
   public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate) {
      nanoAppManager.processTrackerConfigurationUpdate(trackerConfigurationUpdate);
   }

   @Override
   public long getNanoAppId() {
      return STEPS_NANOAPP_ID;
   }

   @Override
   public void onNanoAppStarted(boolean restart) {
      logger.atInfo().log("nano-app started: restart=%b", restart);
      // A first start needs no action because registration happens when tracking begins.
      if (!restart) {
         return;
      }

      // Unregistering and clearing the flag first makes registerWithContextHub contact ChreManager
      // again instead of returning its remembered true.
      chreManager.unregister();
      registered = false;
      if (!registerWithContextHub()) {
         logger.atWarning().log("Failed to register with context hub!");
         return;
      }

      boolean hasActiveListener = nanoAppManager.isActivelyTracking();
      boolean hasPassiveListener = nanoAppManager.isPassivelyTracking();

      // With neither listener there is nothing to restore, so only the re-registration is kept.
      if (!hasActiveListener && !hasPassiveListener) {
         return;
      }

      // Both baselines are reset before the counter state is resent and the nano-app reconfigured,
      // so later events meet fresh sample state.
      latestExerciseStepData.reset();
      latestPassiveStepData.reset();

      // Re-send data state as well.
      nanoAppManager.maybeSetCounterState(null, lastReportedData);
      nanoAppManager.configureNanoAppOnRestart();
   }

   @Override
   public void pauseTracking() {
      boolean hasActiveListener = nanoAppManager.isActivelyTracking();
      boolean isPaused = nanoAppManager.isPaused();

      // Pausing acts only during an active, unpaused exercise; otherwise STOPPED is not
      // dispatched.
      if (!hasActiveListener || isPaused) {
         return;
      }
      nanoAppManager.pausetracking();
      dispatchAvailability(TrackerMetricAvailability.STOPPED);
   }

   @Override
   public void resumeTracking() {
      boolean hasActiveListener = nanoAppManager.isActivelyTracking();
      if (!hasActiveListener) {
         return;
      }
      nanoAppManager.resumeTracking();
      dispatchAvailability(TrackerMetricAvailability.AVAILABLE);
   }

   @Override
   public void sendMessageToNanoApp(NanoAppMessage message) {
      var result = chreManager.sendMessageToNanoApp(message);
      // The send completes asynchronously; a false result and an exception are logged separately,
      // and neither is retried or reported to the listener.
      Futures.addCallback(
            result,
            new FutureCallback<>() {

               @Override
               public void onSuccess(Boolean aBoolean) {
                  if (!aBoolean) {
                     logger.atWarning().log("Failed to send message to nano-app!");
                  }
               }

               @Override
               public void onFailure(Throwable throwable) {
                  logger.atSevere().withCause(throwable).log("Failed to send message with exception");
               }
            },
            sendMessageExecutor);
   }

   @Override
   public Source source() {
      return Source.CONTEXT_HUB_MANAGER;
   }

   @Override
   public void startPassiveTracking() {
      // Registration must succeed before any nano-app command; on failure passive tracking quietly
      // does not start.
      boolean registered = registerWithContextHub();
      if (!registered) {
         return;
      }
      boolean isAlreadyTrackingPassively = nanoAppManager.isPassivelyTracking();
      // A repeated start while already passive keeps the current baseline and sends nothing.
      if (isAlreadyTrackingPassively) {
         return;
      }

      boolean isActivelyTracking = nanoAppManager.isActivelyTracking();
      // stopWorkout is called, with restartPassive false, only when no exercise is active, so a
      // running exercise is left untouched.
      if (!isActivelyTracking) {
         nanoAppManager.stopWorkout(/* restartPassive= */ false);
      }
      latestPassiveStepData.reset();

      // Calibration is sent before the passive start command.
      nanoAppManager.sendLatestCalibrationToNanoApp();
      nanoAppManager.startPassiveTracking();
   }

   @Override
   public void startTracking(TrackerConfiguration config) {
      if (!registerWithContextHub()) {
         return;
      }
      // Resetting before the start keeps this session's deltas from being taken against an earlier
      // session's last sample.
      latestExerciseStepData.reset();

      // Listeners see ACQUIRING during startTracking, then AVAILABLE or UNAVAILABLE depending on
      // its boolean result.
      dispatchAvailability(TrackerMetricAvailability.ACQUIRING);
      boolean startedTracking = nanoAppManager.startTracking(config);
      dispatchAvailability(
            startedTracking
                  ? TrackerMetricAvailability.AVAILABLE
                  : TrackerMetricAvailability.UNAVAILABLE);
   }

   @Override
   public void stopPassiveTracking() {
      // Passive stop is forwarded without a listener check or availability change.
      nanoAppManager.stopPassiveTracking();
   }

   @Override
   public void stopTracking() {
      boolean hasActiveListener = nanoAppManager.isActivelyTracking();
      if (!hasActiveListener) {
         return;
      }
      nanoAppManager.stopTracking();
      // After this, a restart resends the default StepCount rather than the finished session's
      // count.
      lastReportedData = StepCount.getDefaultInstance();
      dispatchAvailability(TrackerMetricAvailability.STOPPED);
   }

   @Override
   public void warmUp() {
      // No-op.
   }

   @Override
   public void stopWarmUp() {
      // No-op.
   }

   @Override
   public boolean shouldBeFlushed() {
      // Exercise flush completion is signalled from onProtoResponse via isDataFlushed, not from
      // flushExercise.
      return true;
   }

   @Override
   public void flushExercise() {
      // No-op.
      // Exercise flush is dispatched along with the onproto response.
   }

   @Override
   public void flushPassive() {
      // No-op.
   }

   @Override
   public boolean requiresCalibration() {
      return false;
   }

   @Override
   public void setPassiveGoal(PassiveGoal goal) {
      // No-op.
   }

   @Override
   public void removePassiveGoal(PassiveGoal goal) {
      // No-op.
   }

   private boolean registerWithContextHub() {
      // Once registered, later calls return true without contacting ChreManager.
      if (registered) {
         return true;
      }
      boolean success = chreManager.registerWithContextHub(getNanoAppId(), this);

      if (!success) {
         logger.atWarning().log("Failed to register with ContextHub");
         return false;
      }
      registered = true;

      // The manager receives this provider only after registration has succeeded.
      nanoAppManager.setDataProvider(this);
      return true;
   }

   private void onProtoResponse(bec protoResponse) {

      // Keeps only events of the step-count payload case; the stream is lazy and is consumed once,
      // by whichever branch runs.
      var stepCountStream =
            protoResponse.e.stream()
                  .filter(event -> event.a == STEP_COUNT_PAYLOAD_CASE);

      // Each response is handled as passive or as exercise, never both.
      if (nanoAppManager.isPassiveResponse(protoResponse)) {
         // Each event's steps, with its c value read as nanoseconds, become a delta; empty
         // Optionals from baselines or backward timestamps are dropped by the flatMap, so the list
         // may be empty but is still dispatched.
         var results =
               stepCountStream
                     .map(
                           stepEvent ->
                                 onPassiveStepData(
                                       (stepEvent.a == STEP_COUNT_PAYLOAD_CASE
                                                   ? (StepCount) stepEvent.b
                                                   : StepCount.getDefaultInstance())
                                             .steps,
                                       Duration.ofNanos(stepEvent.c)))
                     .flatMap(result -> result.map(Stream::of).orElseGet(Stream::empty))
                     .collect(ImmutableList.toImmutableList());

         dataProviderListener.onPassiveData(results);
      } else {
         var results =
               stepCountStream
                     .map(
                           stepEvent -> {
                              StepCount stepCount =
                                    stepEvent.a == STEP_COUNT_PAYLOAD_CASE
                                          ? (StepCount) stepEvent.b
                                          : StepCount.getDefaultInstance();

                              // Recorded for every exercise event, even one that yields no data
                              // point, so a restart resends the newest count.
                              lastReportedData = stepCount;

                              return onStepData(
                                    stepCount.steps, Duration.ofNanos(stepEvent.c));
                           })
                     .flatMap(result -> result.map(Stream::of).orElseGet(Stream::empty))
                     .collect(ImmutableList.toImmutableList());

         // Dispatched even when empty, and always before any flush notice for the same response.
         dataProviderListener.onData(results);

         // Flush if needed
         if (nanoAppManager.isDataFlushed(protoResponse.b)) {
            // Flush is reported for STEPS only, after this response's data, and only when
            // isDataFlushed accepts the response's b value.
            dataProviderListener.onFlush(getExerciseDataTypesSupported());
         }
      }
   }

   private Optional<DataPoint> onPassiveStepData(int steps, Duration timestamp) {
      // The first sample after a reset only becomes the baseline, since a delta needs two samples.
      if (latestPassiveStepData.sampleTimestamp.isZero()) {
         latestPassiveStepData.sampleTimestamp = timestamp;
         latestPassiveStepData.sample = steps;

         return Optional.empty();
      }

      // An older timestamp is dropped without moving the baseline. Example: 100 steps at 10s then
      // 130 at 15s gives 30 steps over 10s to 15s; 140 at 12s is skipped; 150 at 20s then gives 20
      // over 15s to 20s.
      if (timestamp.compareTo(latestPassiveStepData.sampleTimestamp) < 0) {
         logger.atWarning().log(
               "Unexpected timestamp jump, previous_time: %s, received_time: %s, steps: %d. Skipping"
                     + " update",
               latestPassiveStepData.sampleTimestamp, timestamp, steps);
         return Optional.empty();
      }

      // The timestamp is non-zero here because the zero case returned above, so a data point
      // results; an equal timestamp passes the check and gives a zero-length interval.
      var outputSample =
            !latestPassiveStepData.sampleTimestamp.isZero()
                  ? Optional.of(
                        DataPoints.steps(
                              steps - latestPassiveStepData.sample,
                              latestPassiveStepData.sampleTimestamp,
                              timestamp))
                  : Optional.<DataPoint>empty();

      // The baseline advances only after the data point is built from the previous one.
      latestPassiveStepData.sample = steps;
      latestPassiveStepData.sampleTimestamp = timestamp;

      return outputSample;
   }

   private Optional<DataPoint> onStepData(int steps, Duration timestamp) {
      // Same steps as onPassiveStepData but on the exercise baseline; for example 500 at 3s then
      // 512 at 8s gives 12 steps from 3s to 8s.
      if (latestExerciseStepData.sampleTimestamp.isZero()) {
         latestExerciseStepData.sampleTimestamp = timestamp;
         latestExerciseStepData.sample = steps;

         return Optional.empty();
      }

      if (timestamp.compareTo(latestExerciseStepData.sampleTimestamp) < 0) {
         logger.atWarning().log(
               "Unexpected timestamp jump, previous_time: %s, received_time: %s, steps: %d Skipping"
                     + " update",
               latestExerciseStepData.sampleTimestamp, timestamp, steps);
         return Optional.empty();
      }

      var outputSample =
            !latestExerciseStepData.sampleTimestamp.isZero()
                  ? Optional.of(
                        DataPoints.steps(
                              steps - latestExerciseStepData.sample,
                              latestExerciseStepData.sampleTimestamp,
                              timestamp))
                  : Optional.<DataPoint>empty();

      latestExerciseStepData.sample = steps;
      latestExerciseStepData.sampleTimestamp = timestamp;

      return outputSample;
   }

   private void dispatchAvailability(TrackerMetricAvailability availability) {
      // Sends the same availability for each supported type, which here is only STEPS.
      getExerciseDataTypesSupported()
            .forEach(dataType -> dataProviderListener.onAvailability(dataType, availability));
   }
}
