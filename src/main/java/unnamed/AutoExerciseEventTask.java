/*
 * Handles one auto-exercise event inside an "HSCB" trace section, then releases the wake lock it
 * was given. The event's fields are checked in the order pause, start, stop, so only the first
 * non-null one is handled. A pause goes straight to the manager, and a stop is queued on the
 * manager's callback executor. A start becomes a 1-based state, is written to the auto-start
 * model's preferences and fields, and is then announced to the model's state listeners, or only to
 * its premature listeners for an early confirmation. Each return path releases the wake lock and
 * ends the trace section.
 */
package unnamed;

import android.os.Build;
import android.os.PowerManager;

import com.google.android.clockwork.healthservices.types.AutoExerciseEvent;
import com.google.android.clockwork.healthservices.types.AutoStartEvent;
import com.google.android.clockwork.healthservices.types.AutoStopEvent;

import j$.time.Duration;
import j$.util.Collection$_EL;

public final class AutoExerciseEventTask implements Runnable {
  
  public final HealthServiceCallback owner;
  
  public final AutoExerciseEvent event;
  
  public final PowerManager.WakeLock wakeLock;

  public AutoExerciseEventTask(HealthServiceCallback owner, AutoExerciseEvent event, PowerManager.WakeLock wakeLock) {
    this.owner = owner;
    this.event = event;
    this.wakeLock = wakeLock;
  }

  @Override
  public final void run() {
    this.owner.tracer.beginSection("HSCB", "onAutoExerciseEvent");
    HealthServiceCallbackManager manager = this.owner.manager;
    if (this.event.autoPauseEvent != null) {
      manager.onAutoPauseEvent(this.event.autoPauseEvent);
    } else if (this.event.autoStartEvent != null) {
      AutoStartEvent autoStartEvent = this.event.autoStartEvent;
      ExerciseKind exerciseKind = SystemHealthServiceUtils.toExerciseKind(autoStartEvent.exerciseType);
      // An exercise type that cannot be mapped is only logged; nothing is stored, and the common
      // tail still releases the wake lock.
      if (exerciseKind == null) {
        ((LogRecord)
                HealthServiceCallbackManager.LOGGER
                    .atWarning()
                    .withSource(
                        "com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                        "handleAutoStartEvent",
                        1216,
                        "HealthServiceCallbackManager.java"))
            .logMessage("ASTA: ExerciseType was null");
      } else {
        // Maps the event type onto the model's 1-based state.
        byte type = autoStartEvent.type;
        int state;
        // Type 0 gives state 1, type 1 gives state 2 and type 2 gives state 3; any other type is
        // logged, and the task returns before the model is touched.
        if (type != 0) {
          state = 2;
          if (type != 1) {
            if (type != 2) {
              ((LogRecord)
                      HealthServiceCallbackManager.LOGGER
                          .atWarning()
                          .withSource(
                              "com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                              "handleAutoStartEvent",
                              1233,
                              "HealthServiceCallbackManager.java"))
                  .logValue(autoStartEvent.type);
              // This return skips the shared tail at the end of run, so it must release the wake
              // lock and close the trace section itself.
              this.wakeLock.release();
              this.owner.tracer.endSection();
              return;
            }
            state = 3;
          }
        } else {
          state = 1;
        }
        long elapsedTimeSinceBootNanos = autoStartEvent.elapsedTimeSinceBootNanos;
        AutoStartStateEvent startEvent =
            new AutoStartStateEvent(state, exerciseKind, elapsedTimeSinceBootNanos);
        AutoStartStateModel model = manager.autoStartStateModel;
        // Preferences are saved with apply, which writes asynchronously; for state 3 the stored
        // predicted start is zero, and otherwise it is the event's nanoseconds since boot.
        model.prefs.edit()
            .putString("auto_start_state", AutoStartStates.name(startEvent.state))
            .putInt("auto_start_exercise", startEvent.exerciseKind.id)
            .putLong("auto_start_predicted_start_duration_since_boot",
                startEvent.state == 3 ? Duration.ZERO.toNanos() : startEvent.predictedStartNanos)
            .apply();
        // The lock is static, so updates to state and exercise kind are serialized across every
        // model that shares it.
        synchronized (AutoStartStateModel.LOCK) {
          model.state = startEvent.state;
          model.exerciseKind = startEvent.exerciseKind;
        }
        // Elapsed realtime since boot is in the same time base as predictedStartNanos, so the two
        // compare directly.
        Duration now = Duration.ofMillis(model.clock.elapsedRealtime());
        // State 1 maps to index 0 and state 2 to index 1; state 3 falls to the inner else, which
        // clears the predicted start.
        int stateIndex = startEvent.state - 1;
        if (stateIndex != 0) {
          if (stateIndex != 1) {
            model.predictedStartTime = Duration.ZERO;
          } else {
            int buildNumber = Integer.MAX_VALUE;
            try {
              buildNumber = Integer.parseInt(Build.VERSION.INCREMENTAL);
            } catch (NumberFormatException e) {
              // a non-numeric build counts as the newest
            }
            // A confirmation is treated as premature when the build is at or below the flag's
            // limit and it arrives within MIN_CONFIRM_DELAY of lastEventTime. Then only the
            // premature listeners hear of it and the state listeners are skipped, although the
            // preferences and state above have already been written.
            if (buildNumber <= AutoStartFlags.INSTANCE.get().maxPrematureConfirmBuild()
                && now.minus(model.lastEventTime).compareTo(AutoStartStateModel.MIN_CONFIRM_DELAY) < 0) {
              ((LogRecord)
                      AutoStartStateModel.LOGGER
                          .atWarning()
                          .withSource(
                              "com/google/android/wearable/healthservices/exercise/ar/model/AutoStartStateModel",
                              "onAutoStartStateEvent",
                              192,
                              "AutoStartStateModel.java"))
                  .logMessage("Received premature ASTA CONFIRMED");
              Collection$_EL.forEach(model.prematureListeners, new ListenerAction(3));
              this.wakeLock.release();
              this.owner.tracer.endSection();
              return;
            }
          }
        } else {
          // A predicted start later than now is clamped to now after a warning. With now = 100 s
          // and predicted = 130 s the under-one-minute message is logged; with predicted = 200 s
          // the other one is. Both cases use 100 s.
          Duration predictedStart = Duration.ofNanos(startEvent.predictedStartNanos);
          if (predictedStart.compareTo(now) > 0) {
            if (predictedStart.minus(now).compareTo(Duration.ofMinutes(1L)) < 0) {
              ((LogRecord)
                      AutoStartStateModel.LOGGER
                          .atWarning()
                          .withSource(
                              "com/google/android/wearable/healthservices/exercise/ar/model/AutoStartStateModel",
                              "onAutoStartStateEvent",
                              151,
                              "AutoStartStateModel.java"))
                  .logMessage("Received an ASTA start time <1 minute in the future!");
            } else {
              ((LogRecord)
                      AutoStartStateModel.LOGGER
                          .atWarning()
                          .withSource(
                              "com/google/android/wearable/healthservices/exercise/ar/model/AutoStartStateModel",
                              "onAutoStartStateEvent",
                              153,
                              "AutoStartStateModel.java"))
                  .logMessage("Received an ASTA start time >=1 minute in the future!");
            }
            predictedStart = now;
          }
          ExerciseKind eventKind = startEvent.exerciseKind;
          // Exercise kinds in CURRENT_TIME_KINDS always take now and ignore the predicted start.
          model.predictedStartTime =
              !AutoStartStateModel.CURRENT_TIME_KINDS.contains(eventKind) ? predictedStart : now;
          predictedStart.toNanos();
          Duration predictedStartTime = model.predictedStartTime;
        }
        // Reached for states 1 and 3 and for state 2 confirmations that are not premature, passing
        // the same now used above.
        Collection$_EL.forEach(model.stateListeners, new StateListenerAction(startEvent, now, 3));
      }
    } else if (this.event.autoStopEvent != null) {
      AutoStopEvent autoStopEvent = this.event.autoStopEvent;
      manager.callbackExecutor.execute(new BackgroundTask(manager, autoStopEvent, 17, null));
    }
    this.wakeLock.release();
    this.owner.tracer.endSection();
  }
}
