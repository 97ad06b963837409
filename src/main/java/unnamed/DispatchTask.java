/*
 * Runs one of many deferred actions, chosen by an integer code fixed at construction, so a single
 * Runnable class can carry many different callbacks onto an executor. The constructor stores the
 * target and the code, and run() switches on the code and casts the target to the type that branch
 * expects. A code paired with a target of the wrong type fails with ClassCastException only when
 * run() executes. Codes 0–2 act on an ExerciseUpdateDispatcher's client registry and 9–11 on a
 * HealthServiceCallback inside trace sections. Codes 15–19 and the default act on an
 * OwlTrackerProfileManager, and the rest on flush, listener, location and broadcast helpers.
 */
package unnamed;

import android.os.RemoteException;

import j$.util.Optional;

public final /* synthetic */ class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0–19 falls to the default branch.
     */
    private final /* synthetic */ int switching_field;
    /**
     * Receiver of the action. Its runtime type must match the cast made by the branch that the
     * code selects.
     */
    public final Object target;

    public /* synthetic */ DispatchTask(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.switching_field) {
            case 0: {
                ExerciseUpdateDispatcher exerciseupdatedispatcher = (ExerciseUpdateDispatcher) this.target;
                // Tells the registry that this dispatcher's package has lost its permissions.
                exerciseupdatedispatcher.clientRegistry.notifyClientLostPermissions(exerciseupdatedispatcher.packageName);
                return;
            }
            case 1: {
                ExerciseUpdateDispatcher exerciseupdatedispatcher = (ExerciseUpdateDispatcher) this.target;
                ExerciseManager exercisemanager = exerciseupdatedispatcher.clientRegistry;
                String packageName = exerciseupdatedispatcher.packageName;
                // Holding the manager's monitor makes the emptiness check on activeExercise and
                // the stop or consumer dispatch that follows one step relative to other code
                // synchronized on the same manager.
                synchronized (exercisemanager) {
                    // With no active exercise there is no owner to hand the expiry to, so tracking
                    // is stopped outright. Otherwise the active exercise is passed to a
                    // DispatchConsumer with code 6, together with the expired package name.
                    if (exercisemanager.activeExercise.isEmpty()) {
                        ((btk) ((btk) ExerciseManager.LOG.c()).h("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager", "onExerciseUpdateListenerExpired", 1519, "ExerciseManager.java")).o("Active exercise's owner could not be found.");
                        exercisemanager.stopTracking();
                    } else {
                        exercisemanager.activeExercise.ifPresent(new DispatchConsumer(exercisemanager, packageName, 6));
                    }
                }
                return;
            }
            case 2: {
                ExerciseUpdateDispatcher exerciseupdatedispatcher = (ExerciseUpdateDispatcher) this.target;
                // Asks the registry to drop this dispatcher's package, by way of
                // removeClientIfIdle.
                exerciseupdatedispatcher.clientRegistry.removeClientIfIdle(exerciseupdatedispatcher.packageName);
                return;
            }
            case 3:
                ((FlushOperation) this.target).flush();
                return;
            case 4:
                ((ListenerManager) this.target).unregisterAllPending();
                return;
            case 5:
                ((ListenerManager) this.target).refreshListeners();
                return;
            case 6:
                ((FlushOperation2) this.target).execute();
                return;
            case 7: {
                ActionBroadcastReceiver actionbroadcastreceiver = (ActionBroadcastReceiver) this.target;
                ((ServiceBinder) actionbroadcastreceiver.registration.binder).send(3, 0L);
                return;
            }
            case 8: {
                FlushManager flushmanager = (FlushManager) this.target;
                // Runs the skip path with an empty Optional as its argument.
                flushmanager.skipFlushAndExecute(Optional.empty());
                return;
            }
            case 9: {
                HealthServiceCallback healthservicecallback = (HealthServiceCallback) this.target;
                // The beginSection and endSection calls bracket the manager call, so the trace
                // shows this callback as one section.
                healthservicecallback.tracer.beginSection("HSCB", "onFlushCompleted");
                Optional optional = Optional.empty();
                HealthServiceCallbackManager healthservicecallbackmanager = healthservicecallback.manager;
                healthservicecallbackmanager.onFlushCompleted(optional);
                healthservicecallback.tracer.endSection();
                return;
            }
            case 10: {
                HealthServiceCallback healthservicecallback = (HealthServiceCallback) this.target;
                healthservicecallback.tracer.beginSection("HSCB", "onHalServiceDied");
                HealthServiceCallbackManager callbackManager = healthservicecallback.manager;
                ManagerProvider sessionController = callbackManager.sessionController;
                // The session controller may not be set yet. In that case the event is only
                // logged, and the HAL connection flag is left unchanged.
                if (sessionController == null) {
                    ((btk) ((btk) HealthServiceCallbackManager.LOGGER.b()).h("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleHalDeathEvent", 1578, "HealthServiceCallbackManager.java")).o("HsCallbackManager: Hal System Monitor not set!");
                } else {
                    // The cast assumes the controller is an OwlTrackerProfileManager.
                    OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) sessionController;
                    profileManager.deviceStateSource.setHalConnected(false);
                }
                healthservicecallback.tracer.endSection();
                return;
            }
            case 11: {
                HealthServiceCallback healthservicecallback = (HealthServiceCallback) this.target;
                healthservicecallback.tracer.beginSection("HSCB", "onHalServiceConnected");
                HealthServiceCallbackManager callbackManager = healthservicecallback.manager;
                ManagerProvider sessionController = callbackManager.sessionController;
                if (sessionController == null) {
                    ((btk) ((btk) HealthServiceCallbackManager.LOGGER.b()).h("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleHalConnectedEvent", 1567, "HealthServiceCallbackManager.java")).o("HsCallbackManager: Hal System Monitor not set!");
                } else {
                    OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) sessionController;
                    // The connection flag is set on this thread first. The follow-up
                    // HalConnectedTask is then queued on the profile manager's own executor rather
                    // than run here.
                    profileManager.deviceStateSource.setHalConnected(true);
                    HalConnectedTask halConnectedTask = new HalConnectedTask(profileManager);
                    profileManager.executor.execute(halConnectedTask);
                }
                healthservicecallback.tracer.endSection();
                return;
            }
            case 12:
                ((LocationPrepareManager) this.target).stopLocationUpdates();
                return;
            case 13:
                ((LocationPrepareManager) this.target).setState(LocationStatus.LOCATION_DISABLED);
                return;
            case 14:
                ((LocationPrepareManager) this.target).setState(LocationStatus.ACQUIRING);
                return;
            case 15: {
                OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.target;
                ActiveRequestManager requestManager = profileManager.requestFactory;
                bqg immutablelist;
                resolveActions:
                {
                    // Under the request manager's lock, stopPending is tested and cleared in one
                    // step, so a given stop request is consumed by only one run. If nothing was
                    // pending, the labelled block is left early with bsi.a as the action list.
                    synchronized (requestManager.lock) {
                        if (!requestManager.stopPending) {
                            int flags = bqg.d;
                            immutablelist = bsi.a;
                            break resolveActions;
                        }
                        requestManager.stopPending = false;
                    }
                    // With a stop pending but tracking inactive, the same bsi.a result is used.
                    // Only while tracking is active is a single HalControlAction built, with
                    // action code 0xa002.
                    if (!requestManager.trackingState.active) {
                        int flags = bqg.d;
                        immutablelist = bsi.a;
                    } else {
                        int[] actionCodes = new int[]{0xa002};
                        immutablelist = bqg.q(new HalControlAction(actionCodes));
                    }
                }

                // Runs outside the lock, and receives whichever action list was chosen above,
                // including the bsi.a case.
                profileManager.doHalActions(immutablelist);
                return;
            }
            case 16: {
                OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.target;
                // In PAUSING or PAUSED nothing happens, so repeated pause requests have no effect.
                if (!profileManager.state.equals(ExerciseState.PAUSING) && !profileManager.state.equals(ExerciseState.PAUSED)) {
                    // From AUTO_PAUSING the state becomes PAUSING and the health service manager
                    // is asked directly to pause with code 0xa003. A RemoteException is only
                    // logged, and the state stays PAUSING.
                    if (profileManager.state.equals(ExerciseState.AUTO_PAUSING)) {
                        profileManager.setState(ExerciseState.PAUSING);
                        try {
                            profileManager.healthServiceManager.pauseTracking(new int[]{0xa003});
                        } catch (RemoteException remoteexception) {
                            ((btk) ((btk) ((btk) OwlTrackerProfileManager.LOGGER.b()).g(remoteexception)).h("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "pause", 970, "OwlTrackerProfileManager.java")).o("Problem connecting to SystemHealthServiceManager");
                        }
                        return;
                    }
                    // Any other state moves to PAUSING and then goes through pauseImpl(true).
                    profileManager.setState(ExerciseState.PAUSING);
                    profileManager.pauseImpl(true);
                }

                return;
            }
            case 17: {
                OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.target;
                // The pause timer is cancelled first, and then the request factory's resume
                // actions are sent through doHalActions.
                profileManager.pauseTimer.cancel();
                profileManager.doHalActions(profileManager.requestFactory.resumeTracking());
                return;
            }
            case 18: {
                OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.target;
                // A scheduled segment transition is cancelled only while the exercise is not
                // STOPPING or STOPPED. Otherwise the request is logged and ignored.
                if (profileManager.state.equals(ExerciseState.STOPPING) || profileManager.state.equals(ExerciseState.STOPPED)) {
                    ((btk) ((btk) OwlTrackerProfileManager.LOGGER.c()).h("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "cancelScheduledSegmentTransition", 1320, "OwlTrackerProfileManager.java")).o("Cancel Scheduled Segment transition called while already stopping/stopped an exercise! Ignoring request");
                } else {
                    // The reporter's scheduled flag is cleared before the remote call, so it stays
                    // cleared even if that call throws RemoteException.
                    profileManager.stateReporter.setTransitionScheduled(false);
                    try {
                        profileManager.healthServiceManager.cancelScheduledAggregationTransition();
                    } catch (RemoteException remoteexception) {
                        ((btk) ((btk) ((btk) OwlTrackerProfileManager.LOGGER.b()).g(remoteexception)).h("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "cancelScheduledSegmentTransition", 1331, "OwlTrackerProfileManager.java")).o("Problem connecting to SystemHealthServiceManager");
                    }
                }

                return;
            }
            case 19: {
                OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.target;
                ExerciseState state = profileManager.state;
                // Branches on the state's enum ordinal: ordinal 2 moves to PAUSED, ordinal 8 stops
                // tracking, and any other state is logged and left unchanged.
                int ordinal = state.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 8) {
                        profileManager.stopTrackingImpl();
                    } else {
                        ((btk) ((btk) OwlTrackerProfileManager.LOGGER.c()).h("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager", "pauseImpl", 1013, "OwlTrackerProfileManager.java")).q("Transition to PAUSED from Unexpected State: %s! Skipping Transition.", state);
                    }
                } else {
                    profileManager.setState(ExerciseState.PAUSED);
                }

                return;
            }
            // Any code outside 0–19 stops tracking on an OwlTrackerProfileManager.
            default:
                ((OwlTrackerProfileManager) this.target).stopTracking();
                return;
        }
    }
}
