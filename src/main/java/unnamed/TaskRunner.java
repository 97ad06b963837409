/*
 * Runs one of many small jobs selected by taskId, casting payload to the type that job needs, so a
 * single Runnable class can be posted to executors or the main thread. Tasks 0 to 2 record launch
 * timing points after checking that they run on the main thread, and each stores its timestamp
 * only once. Tasks 5 to 8 build and send account sync requests, update stored account data and
 * register a flag update listener, then chain follow-up work on the component executor. Other
 * tasks finish broadcasts, surface or drain futures, exit the process, handle boot start-up,
 * manage log files and clean up registries; a payload of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.os.Trace;

import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;
import j$.util.Optional;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    private final int taskId;
    public final Object payload;

    public TaskRunner(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                ThreadPolicyHelper.checkMainThread();
                LaunchTimingCallbacks callbacks = (LaunchTimingCallbacks) this.payload;
                // The null check keeps the first recorded value if this task is posted again by a
                // later activity's listener.
                if (callbacks.timings.ttfddDone != null) {
                    return;
                }
                callbacks.timings.ttfddDone = Timestamp.now();
                return;
            }

            case 1: {
                int flag = FirstDrawListener.FIRST_DRAW_FLAG;
                ThreadPolicyHelper.checkMainThread();
                LaunchTimingCallbacks callbacks = (LaunchTimingCallbacks) this.payload;
                if (callbacks.timings.ttfddEnd != null) {
                    return;
                }
                callbacks.timings.ttfddEnd = Timestamp.now();
                // The counter value is the end timestamp's elapsedMillis minus the process start
                // in elapsed realtime, e.g. 1850 minus 1200 gives 650.
                Trace.setCounter("Primes-ttfdd-end-and-length-ms",
                        callbacks.timings.ttfddEnd.elapsedMillis - android.os.Process.getStartElapsedRealtime());
                // Resetting the counter to zero right afterwards leaves a single spike in the
                // trace rather than a lasting value.
                Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0L);
                // After the first draw is recorded no further lifecycle times are needed, so the
                // callbacks stop receiving activity events.
                callbacks.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.payload);
                return;
            }

            case 2: {
                ThreadPolicyHelper.checkMainThread();
                LaunchTimingCallbacks callbacks = (LaunchTimingCallbacks) this.payload;
                if (callbacks.timings.ttfddStart != null) {
                    return;
                }
                // Marks the start point once, from the pre-draw task posted behind queued
                // messages.
                callbacks.timings.ttfddStart = Timestamp.now();
                return;
            }

            case 3: {
                SamplingController controller = (SamplingController) this.payload;
                try {
                    // A disabled config yields rate 0.0; otherwise the config's sampling rate is
                    // used, e.g. 0.25.
                    float rate = ((SamplingConfig) controller.configSupplier.get()).isEnabled()
                            ? ((SamplingConfig) controller.configSupplier.get()).samplingRate : 0.0F;
                    controller.currentSampler.set(controller.samplerFactory.create(rate));
                    return;
                } catch (Throwable th) {
                    controller.currentSampler.set(controller.samplerFactory.create(0.0F));
                    return;
                }
            }

            // Ends the asynchronous broadcast so the system can treat the receiver as done.
            case 4: {
                ((BroadcastReceiver.PendingResult) this.payload).finish();
                return;
            }

            case 5: {
                AccountFlagHolder flagHolder = (AccountFlagHolder) this.payload;
                flagHolder.refresh();
                return;
            }

            case 6: {
                AccountFlagHolder flagHolder = (AccountFlagHolder) this.payload;
                // The identifier from the current state is the token placed in the request; the
                // loaded settings decide which request form is used.
                ExerciseGoalsMicroManager microManager = flagHolder.currentState();
                String token = microManager.identifier();
                SyncSettings state = flagHolder.component.settingsStore.load(false);
                ListenableFuture result;


                if (state.useStructuredRequest) {
                    // With no token and no account name there is nothing to identify the request,
                    // so nothing is sent.
                    if (Preconditions.isNullOrEmpty(token) && !state.includeAccountName) {
                        return;
                    }
                    MessageBuilder admin = SyncRequest.DEFAULT_INSTANCE.createBuilder();
                    RangeSetting goalState = (RangeSetting) microManager.activeGoals;
                    ModeRange message;
                    // An unset goal state sends the default range message with no fields marked
                    // present.
                    if (goalState.unset) {
                        message = ModeRange.DEFAULT_INSTANCE;
                    } else {
                        MessageBuilder builder2 = ModeRange.DEFAULT_INSTANCE.createBuilder();
                        int first = goalState.firstMode;
                        // copyOnWrite runs before each field write whenever the builder's instance
                        // is not mutable, so the default instance is never changed in place.
                        if (!builder2.instance.isMutable()) {
                            builder2.copyOnWrite();
                        }
                        ModeRange rangeMessage = (ModeRange) builder2.instance;
                        // Stored modes are shifted down by two, e.g. firstMode 3 and secondMode 5
                        // are sent as 1 and 3; bits 1 and 2 mark those fields present.
                        int firstValue = first - 2;
                        rangeMessage.bitField |= 1;
                        rangeMessage.first = firstValue;
                        int second = goalState.secondMode;
                        if (!builder2.instance.isMutable()) {
                            builder2.copyOnWrite();
                        }
                        ModeRange updatedRange = (ModeRange) builder2.instance;
                        updatedRange.bitField |= 2;
                        updatedRange.second = second - 2;
                        message = (ModeRange) builder2.build();
                    }
                    if (!admin.instance.isMutable()) {
                        admin.copyOnWrite();
                    }
                    SyncRequest request = (SyncRequest) admin.instance;
                    request.range = message;
                    // Bit 2 marks the range present; bits 1 and 4 below mark the token and the
                    // account name.
                    request.bitField |= 2;
                    // The token is attached only when non-empty, so a request may carry just the
                    // account name.
                    if (!Preconditions.isNullOrEmpty(token)) {
                        if (!admin.instance.isMutable()) {
                            admin.copyOnWrite();
                        }
                        SyncRequest withToken = (SyncRequest) admin.instance;
                        withToken.bitField |= 1;
                        withToken.token = token;
                    }
                    if (state.includeAccountName) {
                        String accountName = flagHolder.accountName;
                        if (!admin.instance.isMutable()) {
                            admin.copyOnWrite();
                        }
                        SyncRequest withAccount = (SyncRequest) admin.instance;
                        withAccount.bitField |= 4;
                        withAccount.accountName = accountName;
                    }
                    ApiClient client = flagHolder.component.client();
                    SyncRequest builtRequest = (SyncRequest) admin.build();
                    ApiCallBuilder callBuilder = new ApiCallBuilder();
                    callBuilder.call = new RequestCall(builtRequest, 3);
                    callBuilder.features = new ApiFeature[]{ApiFeatures.WRITE_FEATURE};
                    callBuilder.configure();
                    ApiCall apiCall = callBuilder.build();
                    ApiTask writeTask = ((ApiClientBase) client.api).doWrite(apiCall);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ServiceBuilder serviceBuilder = (ServiceBuilder) client.api;
                    // The write task's result is converted inline by ResultContinuation through
                    // the direct executor, then exposed as a ListenableFuture.
                    result = ApiClient.toFuture(writeTask.continueWith(directExecutor, new ResultContinuation(serviceBuilder, builtRequest, 0)));
                } else {
                    // The older path needs a token; without one it registers nothing.
                    if (Preconditions.isNullOrEmpty(token)) {
                        return;
                    }
                    result = flagHolder.component.client().register(token);
                }

                // Only ApiFailureException failures are routed to FailureHandler, which runs on
                // the component executor.
                FutureUtils.catchingAsync(result, ApiFailureException.class, new FailureHandler(this.payload, 0), flagHolder.component.executor());
                return;
            }

            case 7: {
                AccountFlagHolder flagHolder = (AccountFlagHolder) this.payload;
                FlagComponent owner = flagHolder.component;
                ServiceConnectionProvider searchable = ComponentStores.storeFor(owner);
                String accountName = flagHolder.accountName;
                // The stored record for this account is updated asynchronously, and
                // CompletionListener mode 0 runs on the component executor once that update
                // finishes.
                ListenableFuture result = searchable.updateAsync(new AccountUpdater(accountName, 2), owner.executor());
                result.addListener(new CompletionListener(this.payload, result, 0), flagHolder.component.executor());
                return;
            }

            case 8: {
                FlagScope processStable = FlagScope.PROCESS_STABLE;
                DataTypeUtils waiter = new DataTypeUtils((char[]) null);
                AccountFlagHolder flagHolder = (AccountFlagHolder) this.payload;
                FlushRegistration state = flagHolder.component.flushState;
                PendingFlush pending = (PendingFlush) state.configSupplier.get();
                ListenableFuture result;
                // With no pending flush there is nothing to register, so an already completed null
                // future is used and the completion listener still runs.
                if (pending == null) {
                    result = Futures.IMMEDIATE_NULL;
                } else {
                    int bit = processStable.bitIndex;
                    Preconditions.checkArgument(true);
                    // Each scope owns one bit of registeredScopes, e.g. bitIndex 2 uses mask 4;
                    // the check is repeated under the waiters lock so a waiter is added at most
                    // once per scope.
                    if ((state.registeredScopes & (1 << bit)) == 0) {
                        synchronized (state.waiters) {
                            int mask = 1 << bit;
                            if ((state.registeredScopes & mask) == 0) {
                                state.waiters.add(waiter);
                                state.registeredScopes |= mask;
                            }
                        }
                    }
                    // One registration future is shared by all callers; a later run reuses it
                    // instead of registering again.
                    result = state.registration;
                    if (result == null) {
                        // Register the listener only once, guarded by double-checked locking
                        synchronized (state.registrationLock) {
                            result = state.registration;
                            if (result == null) {
                                ApiClient client = (ApiClient) state.clientSupplier.get();
                                RegistrationCallback callback = new RegistrationCallback(state, pending);
                                ListenerHolder listenerHolder = ListenerHolders.create(callback, ((ApiClientBase) client.api).looper, FlagUpdateListener.class.getSimpleName());
                                // The process name is read once through Application.getProcessName
                                // and kept in a static field for later runs.
                                if (ProcessNames.processName == null) {
                                    ProcessNames.processName = Application.getProcessName();
                                }
                                String str = ProcessNames.processName;
                                // Without a process name a fixed key is used; otherwise the key is
                                // the name, then "|", then the identity hash of
                                // FlagUpdateListener.class.
                                if (str == null) {
                                    str = "__PH_INTERNAL__NO_PROCESS__";
                                } else {
                                    str = str + "|" + System.identityHashCode(FlagUpdateListener.class);
                                }
                                RegisterCall registerCall = new RegisterCall(str, listenerHolder, 0);
                                UnregisterCall unregisterCall = new UnregisterCall(0);

                                RegistrationBuilder builder = new RegistrationBuilder();
                                builder.listenerHolder = listenerHolder;
                                builder.register = registerCall;
                                builder.unregister = unregisterCall;
                                builder.features = new ApiFeature[]{ApiFeatures.LISTENER_FEATURE};
                                // The listener is delivered on the client's looper, and
                                // autoResolve is turned off for this registration.
                                builder.autoResolve = false;

                                EventLog eventLog = builder.build();
                                result = ApiClient.toFuture(((ApiClientBase) client.api).doRegister(eventLog));
                                // Stored while registrationLock is still held, so concurrent runs
                                // see the same future.
                                state.registration = result;
                            }
                        }
                    }
                }
                // CompletionListener mode 1 runs on the component executor once the registration,
                // or the immediate null future, completes.
                result.addListener(new CompletionListener(this.payload, result, 1), flagHolder.component.executor());
                return;
            }

            case 9: {
                Future future = (Future) this.payload;
                try {
                    // Only a failed future matters here; its ExecutionException is re-posted as
                    // task 10 so the failure is thrown on the main thread.
                    FutureHelpers.getDone(future);
                    return;
                } catch (ExecutionException e) {
                    ThreadPolicyHelper.postToMain(new TaskRunner(e, 10));
                    return;
                }
            }

            case 10: {
                Throwable th = ((ExecutionException) this.payload).getCause();
                // Wrapping the cause in RuntimeException lets it escape run as an unchecked
                // exception on the main thread.
                throw new RuntimeException(th);
            }

            case 11: {
                PendingFlush flush = (PendingFlush) this.payload;
                if ((Boolean) ((BooleanFlag) flush.enabledFlag).get()) {
                    int myPid = android.os.Process.myPid();
                    // When the flag is set the process ends itself; System.exit runs only if
                    // killProcess returns without ending it.
                    android.os.Process.killProcess(myPid);
                    System.exit(0);
                }
                return;
            }

            case 12: {
                try {
                    // Reads the future's outcome and discards any exception it raises.
                    FutureHelpers.getDone((Future) this.payload);
                } catch (Exception ignored) {
                }
                return;
            }

            case 13: {
                StartUpManager manager = (StartUpManager) this.payload;
                // Branches on the enum's ordinal, so reordering the StartUpMode constants changes
                // which branch runs.
                int mode = manager.startUpMode.ordinal();
                if (mode != 0) {
                    // Ordinal 2 ignores the event silently; ordinals above 2 log a warning; in
                    // both cases nothing else happens.
                    if (mode != 1) {
                        if (mode != 2) {
                            ((LogRecord) ((LogRecord) StartUpManager.logger.atWarning())
                                    .withInjectedLogSite("com/google/android/wearable/healthservices/app/startup/StartUpManagerImpl",
                                            "onBootCompleted", 237, "StartUpManagerImpl.java"))
                                    .log("Unexpected BOOT_COMPLETED received in %s start up mode!", manager.startUpMode);
                        }
                        return;
                    }
                    ListenerManager listenerManager = ((StartUpEntryPoint) ComponentLocator.get(manager.context, StartUpEntryPoint.class)).listenerManager();
                    // Ordinal 1 schedules dispatch task 4 to run one minute later, then observes
                    // status, clears the cache, updates settings and schedules a retry, in that
                    // order.
                    listenerManager.executor.schedule(new DispatchTask(listenerManager, 4), 1L, TimeUnit.MINUTES);
                    manager.observeStatus();
                    manager.clearCache();
                    manager.updateSettings();
                    manager.scheduleRetry();
                    return;
                }
                // Ordinal 0 switches the mode to FROM_UNLOCKED_BOOT and clears the cache.
                manager.startUpMode = StartUpMode.FROM_UNLOCKED_BOOT;
                manager.clearCache();
                return;
            }

            case 14: {
                BugreportLogLevelProvider provider = (BugreportLogLevelProvider) this.payload;
                Exception e;
                try {
                    // Blocks until the consent data is read; when consent is granted, logging is
                    // enabled and the grant time is kept as lastLogTime.
                    UserConsent consent = (UserConsent) provider.consentStore.dataStore.data().get();
                    if (consent.granted) {
                        provider.logEnabled = true;
                        provider.lastLogTime = consent.grantedAt;
                    }
                    // Consent that is not granted leaves both fields unchanged.
                    return;
                } catch (ExecutionException e1) {
                    e = e1;
                } catch (InterruptedException e1) {
                    e = e1;
                }
                ((LogRecord) ((LogRecord) ((LogRecord) BugreportLogLevelProvider.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/wearable/healthservices/background/bugreport/BugreportLogLevelProvider", "initialize", 58, "BugreportLogLevelProvider.java")).log("Failed to fetch user consent.");
                return;
            }

            case 15: {
                ((DailyMetricsDataStore) this.payload).loadDailyDataAsync();
                return;
            }

            case 16: {
                // Holding the logger's lock stops opening a new file from interleaving with task
                // 17 clearing the writer; any writer already open is first passed to
                // AutoStartCallback mode 2.
                synchronized (((DataLogger) this.payload).lock) {
                    ((DataLogger) this.payload).latest.ifPresent(new AutoStartCallback(2));
                    try {
                        File filesDir = ((DataLogger) this.payload).context.getFilesDir();
                        // The file name is the current time formatted as yyyy-MM-dd-HH-mm in the
                        // system zone plus .txt, so starts within the same minute share one file.
                        String format = String.format("%s.txt", DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm").withZone(ZoneId.systemDefault()).format(((DataLogger) this.payload).timeSource.now()));
                        boolean autoFlush = true;
                        // Append mode keeps earlier lines when that file already exists, and
                        // autoFlush makes the PrintWriter flush on each println; if opening fails,
                        // latest keeps its previous value and the failure is only logged.
                        FileWriter fileWriter = new FileWriter(new File(filesDir, format), true);
                        Optional of = Optional.of(new PrintWriter(fileWriter, autoFlush));
                        ((DataLogger) this.payload).latest = of;
                    } catch (IOException e2) {
                        ((LogRecord) ((LogRecord) ((LogRecord) DataLogger.LOGGER.atWarning()).withCause(e2)).withInjectedLogSite("com/google/android/wearable/healthservices/common/datalogging/DataLogger", "startLogging", 95, "DataLogger.java")).log("Failed to open file to record metrics.");
                    }
                    return;
                }
            }

            case 17: {
                // Passes any open writer to AutoStartCallback mode 0, then clears latest so task
                // 16 starts from an empty slot.
                synchronized (((DataLogger) this.payload).lock) {
                    ((DataLogger) this.payload).latest.ifPresent(new AutoStartCallback(0));
                    Optional empty = Optional.empty();
                    ((DataLogger) this.payload).latest = empty;
                    return;
                }
            }
            case 18: {
                OperationDispatcher.runIfVerified((BaseCallerBinder) this.payload);
                return;
            }

            case 19: {
                ((AutoStartMetricsModel) this.payload).evictExpired();
                return;
            }

            default: {
                ExerciseUpdateDispatcher dispatcher = (ExerciseUpdateDispatcher) this.payload;
                // Any taskId outside 0 to 19 lands here and removes this package's entry from the
                // client registry.
                dispatcher.clientRegistry.remove(dispatcher.packageName);
                return;
            }
        }
    }
}
