/*
 * Decodes incoming Binder transactions for the exercise service interface and turns each numbered
 * request into an operation object handed to an injected dispatcher. For each code, onTransact
 * reads the arguments from the request parcel in a fixed order and resolves any callback binder to
 * a local object or a new proxy. Most codes then record a stats event keyed by the uid of the
 * package the caller names, before dispatching. Most requests are dispatched asynchronously and
 * answered at once with an empty success, leaving the real outcome to the callback; codes 12 and
 * 22 run synchronously and write a parcelable result. The collaborators given to the nine-argument
 * constructor are shared by every request and never reassigned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;

import java.util.Objects;
import java.util.Set;

/**
 * Both constructors pass the same descriptor string to BinderStub, so either kind of instance
 * answers to the same interface name. All request handling lives in onTransact, which reads the
 * fields below but never writes them.
 */
public final class ExerciseApiServiceStub extends BinderStub implements IInterface {
    /**
     * Runs every operation built in onTransact: dispatchAsync for requests answered through a
     * callback, dispatchSync for codes 12 and 22, whose results are written straight into the
     * reply.
     */
    private OperationDispatcher dispatcher;
    /**
     * Used for package manager uid lookups in the stats step and passed as the first argument to
     * every operation constructor.
     */
    private Context context;
    /**
     * Passed to most exercise operations. The activity-recognition, remove-client and auto-start
     * codes 19 to 21 get statusHandler instead, and code 12 gets neither.
     */
    private ExerciseDirector clientRegistry;
    /**
     * Its registerPackage call returns a boolean. That value is forwarded to the goal, auto-pause,
     * batching, dynamic-config, segment and debounced-goal operations, and it picks the request
     * source for the capability query in code 12. Start, prepare and activity recognition receive
     * the object itself.
     */
    private PermissionPolicy permissionChecker;
    /**
     * Read only by code 12, when registerPackage returns false for the calling package.
     */
    private RequestSource basicRequestHandler;
    /**
     * Used by code 12 when registerPackage returns true. It is also passed unconditionally to the
     * start, prepare and activity-recognition operations.
     */
    private RequestSource privilegedRequestHandler;
    /**
     * Start and prepare ask it to prefetch the caller's SDK version. Set-listener queries it
     * synchronously so that the value travels inside that operation.
     */
    private SdkVersionManager packageValidator;
    /**
     * Passed only to the flush operation of code 13.
     */
    private CustomConfigExecutor flushHandler;
    /**
     * Passed only to the operations of codes 19, 20 and 21, none of which receive clientRegistry.
     */
    private TrackingService statusHandler;

    /**
     * Leaves every collaborator null. An instance built this way touches no field only for codes 1
     * and 25; every other code dereferences a null field.
     */
    public ExerciseApiServiceStub() {
        super("androidx.health.services.client.impl.IExerciseApiService");
    }

    /**
     * Handles one transaction: it reads the request from in, writes the reply into out and returns
     * true for codes 1 to 27. Parcel reads are positional, so each case must read its arguments in
     * exactly the order the client wrote them. Reading the callback binder before the request
     * parcelable, for example, would misinterpret both values.
     */
    @Override
    protected final boolean onTransact(int code, Parcel in, Parcel out) {
        // Alias of this, through which every case reaches the injected collaborators.
        ExerciseApiServiceStub stubState = this;
        // Shared by all cases. Each case that expects a status callback first sets it to null, so
        // when the client sends a null binder the operation receives no callback at all.
        OperationResponder responder;
        // Scratch holder for queryLocalInterface results, reused by every case that resolves a
        // callback or listener binder.
        IInterface iface;
        // Each case value is a transaction code that the client must send unchanged, so
        // renumbering a case would route existing callers to a different handler.
        switch (code) {
            case 1:
                // Reports the API version of this service
                out.writeNoException();
                // Nothing is read from in for this code; the reply holds only the no-exception
                // marker followed by this integer.
                out.writeInt(9);
                return true;
            // Start request: the request parcelable comes first, then the status callback binder.
            case 2:
                // The class's CREATOR rebuilds the request. Its packageName then drives the uid
                // lookup, the SDK prefetch and the operation.
                StartExerciseRequest startReq = (StartExerciseRequest) ParcelHelper.readParcelable(in, StartExerciseRequest.CREATOR);
                responder = null;
                // The client may send a null binder here; that skips resolution and leaves
                // responder null.
                IBinder b2 = in.readStrongBinder();
                if (b2 != null) {
                    // When the callback object lives in this same process, queryLocalInterface
                    // returns it, and it is used directly with no proxy in between.
                    iface = b2.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    // A remote binder yields no local object, and instanceof is false for null, so
                    // every cross-process callback falls through to the wrapping branch.
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        // Wraps the raw binder so that later status replies travel back across the
                        // process boundary.
                        responder = new OperationResponder(b2);
                    }
                }
                // Runs only after every argument has been read, so it sees the parcel positioned
                // past this call's last argument.
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    // The uid comes from the package name carried in the request. If no such
                    // package is installed, NameNotFoundException skips the stats event and logs a
                    // warning, and the request is still dispatched below.
                    int uid = stubState.context.getPackageManager().getPackageUid(startReq.packageName, 0);
                    // Every stats event in this class sets clientId 1 and a methodId that does not
                    // follow the transaction code; start uses methodId 2 and also attaches the
                    // requested exercise config.
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 2;
                    event.uid = uid;
                    event.exerciseConfig = startReq.config;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "startExercise", 179, "ExerciseApiService.java")).log("Calling package name %s is not found",
                            startReq.packageName);
                }
                // Runs before the start operation is queued and passes the call name as a label;
                // no result is used here.
                stubState.packageValidator.prefetchSdkVersion(startReq.packageName, "startExercise");
                // Start receives privilegedRequestHandler and the permission checker object rather
                // than a precomputed boolean, so any permission decision is made inside the
                // operation.
                stubState.dispatcher.dispatchAsync(new StartExerciseOperation(
                        stubState.context, startReq, responder,
                        stubState.clientRegistry, stubState.privilegedRequestHandler,
                        stubState.permissionChecker));
                // Written as soon as the operation is queued, so the client learns whether the
                // start succeeded only through responder, never from this reply.
                out.writeNoException();
                return true;
            // Codes 3 to 6 share one shape: a package name string, a status callback, a stats
            // event, then an ExerciseStateOperation built with a different integer (1, 2, 3 or 4).
            // A single operation class therefore serves all four calls.
            case 3:
                String pkg3 = in.readString();
                responder = null;
                IBinder b3 = in.readStrongBinder();
                if (b3 != null) {
                    iface = b3.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b3);
                    }
                }
                // As in every case, the check follows the last read, here the callback binder.
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg3, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 3;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "pauseExercise", 207, "ExerciseApiService.java")).log("Calling package name %s is not found", pkg3);
                }
                // Integer 1 is this path's variant; the stats methodId above is 3.
                stubState.dispatcher.dispatchAsync(new ExerciseStateOperation(
                        stubState.context, pkg3, 1, responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Same shape as code 3; only the stats methodId (4) and the operation integer (2)
            // change.
            case 4:
                String pkg4 = in.readString();
                responder = null;
                IBinder b4 = in.readStrongBinder();
                if (b4 != null) {
                    iface = b4.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b4);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg4, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 4;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "resumeExercise", 230,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", pkg4);
                }
                stubState.dispatcher.dispatchAsync(new ExerciseStateOperation(
                        stubState.context, pkg4, 2, responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Same shape again, with stats methodId 5 and operation integer 3.
            case 5:
                String pkg5 = in.readString();
                responder = null;
                IBinder b5 = in.readStrongBinder();
                if (b5 != null) {
                    iface = b5.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b5);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg5, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 5;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "endExercise", 253, "ExerciseApiService.java")).log("Calling package name %s is not found", pkg5);
                }
                stubState.dispatcher.dispatchAsync(new ExerciseStateOperation(
                        stubState.context, pkg5, 3, responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Same shape, with operation integer 4 and stats methodId 7.
            case 6:
                String pkg6 = in.readString();
                responder = null;
                IBinder b6 = in.readStrongBinder();
                if (b6 != null) {
                    iface = b6.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b6);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg6, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    // Method id 7 rather than 6: stats ids do not track transaction codes, and
                    // methodId 6 belongs to the flush request in code 13.
                    event.methodId = 7;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "markLap", 276, "ExerciseApiService.java")).log("Calling package name %s is not found", pkg6);
                }
                // The last of the four ExerciseStateOperation variants used by codes 3 to 6.
                stubState.dispatcher.dispatchAsync(new ExerciseStateOperation(
                        stubState.context, pkg6, 4, responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Reads a package name and an exercise-info callback instead of a status callback. The
            // queried state goes back to the client through cbProxy once GetStatusOperation runs,
            // not through this reply.
            case 7:
                String pkg7 = in.readString();
                ExerciseInfoCallbackProxy cbProxy = null;
                // A null binder leaves cbProxy null, and the operation is still dispatched with
                // it.
                IBinder cbBinder = in.readStrongBinder();
                if (cbBinder != null) {
                    iface = cbBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IExerciseInfoCallback");
                    // Same local-or-proxy resolution as for status callbacks, but checked against
                    // the exercise-info descriptor.
                    if (iface instanceof ExerciseInfoCallbackProxy) {
                        cbProxy = (ExerciseInfoCallbackProxy) iface;
                    } else {
                        cbProxy = new ExerciseInfoCallbackProxy(cbBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg7, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 8;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "getCurrentExerciseInfo", 301,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", pkg7);
                }
                // No permission flag or request source is passed; the operation gets only the
                // context, package, callback and clientRegistry.
                stubState.dispatcher.dispatchAsync(new GetStatusOperation(
                        stubState.context, pkg7, cbProxy, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Reads two binders in a fixed order: the update listener first, then the status
            // callback. Swapping them would resolve each against the wrong descriptor.
            case 8:
                String pkg8 = in.readString();
                ExerciseUpdateListenerProxy userListener = null;
                // A null listener binder leaves userListener null, and the operation still runs
                // with it.
                IBinder userBinder = in.readStrongBinder();
                if (userBinder != null) {
                    iface = userBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.IExerciseUpdateListener");
                    if (iface instanceof ExerciseUpdateListenerProxy) {
                        userListener = (ExerciseUpdateListenerProxy) iface;
                    } else {
                        userListener = new ExerciseUpdateListenerProxy(userBinder);
                    }
                }
                // Reset so that a null second binder leaves no callback for the operation.
                responder = null;
                IBinder callbackBinder = in.readStrongBinder();
                if (callbackBinder != null) {
                    iface = callbackBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(callbackBinder);
                    }
                }
                // Placed after both binders, so the check sees the listener and the callback as
                // consumed.
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg8, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 9;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "setUpdateListener", 322,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", pkg8);
                }
                // Queried synchronously on the binder thread, unlike start and prepare, which only
                // prefetch. The version therefore reaches the operation as a plain int.
                int listenerSdk = stubState.packageValidator
                        .querySdkVersionForPackage(pkg8);
                // Integer 1 and the queried SDK version set this call apart from code 9, which
                // passes 2 and -1 to the same operation class.
                stubState.dispatcher.dispatchAsync(new SetExerciseListenerOperation(
                        stubState.context, pkg8, userListener, 1,
                        listenerSdk, responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Reads exactly what code 8 reads, listener binder included, but no SDK version is
            // queried for this path.
            case 9:
                String pkg9 = in.readString();
                ExerciseUpdateListenerProxy userListener2 = null;
                IBinder userBinder2 = in.readStrongBinder();
                if (userBinder2 != null) {
                    iface = userBinder2.queryLocalInterface(
                            "androidx.health.services.client.impl.IExerciseUpdateListener");
                    if (iface instanceof ExerciseUpdateListenerProxy) {
                        userListener2 = (ExerciseUpdateListenerProxy) iface;
                    } else {
                        userListener2 = new ExerciseUpdateListenerProxy(userBinder2);
                    }
                }
                responder = null;
                IBinder callbackBinder2 = in.readStrongBinder();
                if (callbackBinder2 != null) {
                    iface = callbackBinder2.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(callbackBinder2);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(pkg9, 0);
                    StatsEventWriter event = new StatsEventWriter();
                    event.clientId = 1;
                    event.methodId = 10;
                    event.uid = uid;
                    event.writeStats();
                } catch (PackageManager.NameNotFoundException e) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "clearUpdateListener", 351,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", pkg9);
                }
                // Passes -1 where code 8 passes the queried SDK version, so the operation receives
                // no real version for this call.
                stubState.dispatcher.dispatchAsync(new SetExerciseListenerOperation(
                        stubState.context, pkg9, userListener2, 2, -1,
                        responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Adding a goal. Code 14 reads the same GoalRequest type and builds the same
            // ExerciseGoalOperation; the two differ only in the integer (1 here, 2 there) and the
            // stats methodId (11 versus 12).
            case 10:
                GoalRequest goalReq = (GoalRequest) ParcelHelper.readParcelable(in, GoalRequest.CREATOR);
                responder = null;
                IBinder b10 = in.readStrongBinder();
                if (b10 != null) {
                    iface = b10.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b10);
                    }
                }
                // From here on, the package name comes from inside the request parcelable rather
                // than from a separate string argument.
                ParcelHelper.enforceNoDataAvail(in);
                String pkg10 = goalReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(goalReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 11;
                    e2.uid = uid;
                    // Of all the stats events, only the ones for codes 10 and 14 carry the goal
                    // itself.
                    e2.exerciseGoal = goalReq.exerciseGoal;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "addGoalToActiveExercise", 382,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", goalReq.packageName);
                }
                // registerPackage is evaluated here on the binder thread, before the operation is
                // queued, and only its boolean result travels with the operation. A later change
                // in that decision does not affect a request already queued.
                stubState.dispatcher.dispatchAsync(
                        new ExerciseGoalOperation(
                                stubState.context, goalReq, 1, responder,
                                stubState.clientRegistry,
                                stubState.permissionChecker.registerPackage(
                                        stubState.context, goalReq.packageName)));
                out.writeNoException();
                return true;
            // Auto-pause override: the stats event uses methodId 16 and stores the request's
            // enabled value in its ongoing field.
            case 11:
                AutoPauseRequest autoPauseReq = (AutoPauseRequest) ParcelHelper.readParcelable(in, AutoPauseRequest.CREATOR);
                responder = null;
                IBinder b11 = in.readStrongBinder();
                if (b11 != null) {
                    iface = b11.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b11);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg11 = autoPauseReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager()
                            .getPackageUid(autoPauseReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 16;
                    e2.uid = uid;
                    e2.ongoing = autoPauseReq.enabled;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "overrideAutoPauseAndResumeForActiveExercise", 445,
                            "ExerciseApiService.java")).log("Calling package name %s is not found",
                            autoPauseReq.packageName);
                }
                // Same pattern as the goal operations: clientRegistry plus the registerPackage
                // boolean computed at this point.
                stubState.dispatcher.dispatchAsync(
                        new SetAutoPauseOperation(
                                stubState.context, autoPauseReq, responder,
                                stubState.clientRegistry,
                                stubState.permissionChecker.registerPackage(
                                        stubState.context, autoPauseReq.packageName)));
                out.writeNoException();
                return true;
            // Capabilities query. No callback binder is read; the answer is computed synchronously
            // and written into the reply itself.
            case 12:
                OperationRequest opReq = (OperationRequest) ParcelHelper.readParcelable(
                        in, OperationRequest.CREATOR);
                // With no binder argument, the check follows the request parcelable directly.
                ParcelHelper.enforceNoDataAvail(in);
                String pkg12 = opReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(opReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 14;
                    e2.uid = uid;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "getCapabilities", 526,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", opReq.packageName);
                }
                RequestSource capsSource;
                // The registerPackage boolean chooses the source that answers: true selects
                // privilegedRequestHandler and false selects basicRequestHandler. This is the only
                // place basicRequestHandler is read.
                if (stubState.permissionChecker.registerPackage(stubState.context, opReq.packageName)) {
                    capsSource = stubState.privilegedRequestHandler;
                } else {
                    capsSource = stubState.basicRequestHandler;
                }
                // dispatchSync holds this binder thread until the operation returns. The result is
                // cast to ExerciseSession, so the capabilities operation must produce that type or
                // the cast throws.
                ExerciseSession capsSession = (ExerciseSession) stubState.dispatcher.dispatchSync(
                        new ExerciseCapabilitiesOperation(stubState.context, opReq, capsSource));
                // A null session makes requireNonNull throw before anything is written to out, so
                // the reply never carries a no-exception marker without a result.
                DescriptorParcel capsOut = new DescriptorParcel(
                        Objects.requireNonNull(capsSession));
                // The marker must precede the parcelable, because the client reads the reply in
                // that order.
                out.writeNoException();
                ParcelHelper.writeParcelable(out, capsOut);
                return true;
            // Flush: stats methodId 6. The operation receives flushHandler, the only use of that
            // field.
            case 13:
                FlushRequest flushReq = (FlushRequest) ParcelHelper.readParcelable(
                        in, FlushRequest.CREATOR);
                responder = null;
                IBinder b13 = in.readStrongBinder();
                if (b13 != null) {
                    iface = b13.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b13);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg13 = flushReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(flushReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 6;
                    e2.uid = uid;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "flushExercise", 501,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", flushReq.packageName);
                }
                // The flush operation takes its arguments in a different order from the others:
                // package name, then clientRegistry before responder, then flushHandler.
                stubState.dispatcher.dispatchAsync(
                        new FlushOperation(
                                stubState.context, flushReq.packageName,
                                stubState.clientRegistry, responder,
                                stubState.flushHandler));
                out.writeNoException();
                return true;
            // Removing a goal. It follows code 10 exactly, except that it passes 2 to
            // ExerciseGoalOperation and logs methodId 12.
            case 14:
                GoalRequest goalReq14 = (GoalRequest) ParcelHelper.readParcelable(in, GoalRequest.CREATOR);
                responder = null;
                IBinder b14 = in.readStrongBinder();
                if (b14 != null) {
                    iface = b14.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b14);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg14 = goalReq14.packageName;
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(goalReq14.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 12;
                    e2.uid = uid;
                    e2.exerciseGoal = goalReq14.exerciseGoal;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "removeGoalFromActiveExercise", 413,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", goalReq14.packageName);
                }
                stubState.dispatcher.dispatchAsync(
                        new ExerciseGoalOperation(
                                stubState.context, goalReq14, 2, responder,
                                stubState.clientRegistry,
                                stubState.permissionChecker.registerPackage(
                                        stubState.context, goalReq14.packageName)));
                out.writeNoException();
                return true;
            // Prepare mirrors start (code 2): stats event, SDK prefetch, then an operation given
            // privilegedRequestHandler and the permission checker. Here the stats methodId is 1
            // and the request's config is stored in the event's lapSummary field.
            case 15:
                PrepareExerciseRequest prepareReq = (PrepareExerciseRequest) ParcelHelper
                        .readParcelable(in, PrepareExerciseRequest.CREATOR);
                responder = null;
                IBinder b15 = in.readStrongBinder();
                if (b15 != null) {
                    iface = b15.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b15);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(prepareReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 1;
                    e2.uid = uid;
                    e2.lapSummary = prepareReq.config;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "prepareExercise", 146,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", prepareReq.packageName);
                }
                // Same prefetch as code 2, labelled with this call's name.
                stubState.packageValidator.prefetchSdkVersion(prepareReq.packageName, "prepareExercise");
                // As with start, no registerPackage boolean is computed; the operation receives
                // the permission checker itself.
                stubState.dispatcher.dispatchAsync(new PrepareExerciseOperation(
                        stubState.context, prepareReq, responder, stubState.clientRegistry,
                        stubState.privilegedRequestHandler, stubState.permissionChecker));
                out.writeNoException();
                return true;
            // Dynamic config update: the stats event carries the request's activeState under
            // methodId 15.
            case 16:
                DynamicConfigRequest dynamicReq = (DynamicConfigRequest) ParcelHelper.readParcelable(
                        in, DynamicConfigRequest.CREATOR);
                responder = null;
                IBinder b16 = in.readStrongBinder();
                if (b16 != null) {
                    iface = b16.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b16);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg16 = dynamicReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager().getPackageUid(dynamicReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 15;
                    e2.uid = uid;
                    e2.activeState = dynamicReq.activeState;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "updateDynamicExerciseConfigForActiveExercise", 564,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", dynamicReq.packageName);
                }
                // Gets clientRegistry and the registerPackage boolean, like the goal and
                // auto-pause operations.
                stubState.dispatcher.dispatchAsync(
                        new DynamicConfigOperation(
                                stubState.context, dynamicReq, responder,
                                stubState.clientRegistry,
                                stubState.permissionChecker.registerPackage(
                                        stubState.context, dynamicReq.packageName)));
                out.writeNoException();
                return true;
            // Exercise type config update. The stats event records the request's tracking value
            // under methodId 18, and unlike codes 10, 11, 14 and 16, the operation receives no
            // registerPackage boolean.
            case 17:
                ExerciseTypeConfigRequest typeConfigReq = (ExerciseTypeConfigRequest)
                        ParcelHelper.readParcelable(in, ExerciseTypeConfigRequest.CREATOR);
                responder = null;
                IBinder b17 = in.readStrongBinder();
                if (b17 != null) {
                    iface = b17.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b17);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg17 = typeConfigReq.packageName;
                try {
                    int uid = stubState.context.getPackageManager()
                            .getPackageUid(typeConfigReq.packageName, 0);
                    StatsEventWriter e2 = new StatsEventWriter();
                    e2.clientId = 1;
                    e2.methodId = 18;
                    e2.uid = uid;
                    e2.tracking = typeConfigReq.tracking;
                    e2.writeStats();
                } catch (PackageManager.NameNotFoundException e4) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(e4)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "updateExerciseTypeConfigForActiveExercise", 594,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", typeConfigReq.packageName);
                }
                stubState.dispatcher.dispatchAsync(
                        new UpdateExerciseTypeConfigOperation(stubState.context, typeConfigReq,
                                responder, stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Batching override: stats methodId 17, plus a count taken from one of the requested
            // modes.
            case 18:
                BatchingModesRequest batchingModesRequest = (BatchingModesRequest) ParcelHelper
                        .readParcelable(in, BatchingModesRequest.CREATOR);
                responder = null;
                IBinder binder = in.readStrongBinder();
                if (binder != null) {
                    iface = binder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(binder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                // The uid lookup below reads the request's packageName directly.
                String batchPackageName = batchingModesRequest.packageName;
                try {
                    int batchUid = stubState.context.getPackageManager().getPackageUid(
                            batchingModesRequest.packageName, 0);
                    StatsEventWriter batchEvent = new StatsEventWriter();
                    batchEvent.clientId = 1;
                    batchEvent.methodId = 17;
                    batchEvent.uid = batchUid;
                    Set<DataTypeFlag> batchModes = batchingModesRequest.batchingModes;
                    // A null or empty set leaves count unset; otherwise exactly one mode's value
                    // is recorded.
                    if (!(batchModes == null || batchModes.isEmpty())) {
                        // findFirst on a set's stream returns whichever element the set yields
                        // first. With several modes, the value logged depends on the set's
                        // iteration order; a set holding only one mode always logs that mode's
                        // value.
                        batchEvent.count = batchModes.stream().findFirst().get()
                                .value;
                    }
                    batchEvent.writeStats();
                } catch (PackageManager.NameNotFoundException batchPackageError) {
                    ((LogRecord) ((LogRecord) ExerciseApiService.logger.atWarning().withCause(batchPackageError)).withInjectedInfo(
                            "com/google/android/wearable/healthservices/exercise/client/ExerciseApiService$ExerciseApiServiceStub",
                            "overrideBatchingModesForActiveExercise", 475,
                            "ExerciseApiService.java")).log("Calling package name %s is not found", batchingModesRequest.packageName);
                }
                // The registerPackage boolean is computed here, after the stats step, and handed
                // to the operation with clientRegistry.
                stubState.dispatcher.dispatchAsync(
                        new SetBatchingModesOperation(stubState.context,
                                batchingModesRequest, responder, stubState.clientRegistry,
                                stubState.permissionChecker.registerPackage(
                                        stubState.context, batchingModesRequest.packageName)));
                out.writeNoException();
                return true;
            // Activity-recognition listener: no stats event is written. The operation gets
            // statusHandler instead of clientRegistry, together with privilegedRequestHandler and
            // the permission checker.
            case 19:
                ActivityRecognitionRequest arReq = (ActivityRecognitionRequest) ParcelHelper.readParcelable(
                        in, ActivityRecognitionRequest.CREATOR);
                responder = null;
                IBinder b19 = in.readStrongBinder();
                if (b19 != null) {
                    iface = b19.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b19);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String pkg19 = arReq.packageName;
                stubState.dispatcher.dispatchAsync(new SetActivityRecognitionListenerServiceOperation(
                        stubState.context, arReq, responder,
                        stubState.statusHandler,
                        stubState.privilegedRequestHandler,
                        stubState.permissionChecker));
                out.writeNoException();
                return true;
            // Remove client: no stats event is written, and the operation is backed by
            // statusHandler alone.
            case 20:
                RemoveClientRequest removeClientReq = (RemoveClientRequest) ParcelHelper
                        .readParcelable(in, RemoveClientRequest.CREATOR);
                responder = null;
                IBinder removeClientBinder = in.readStrongBinder();
                if (removeClientBinder != null) {
                    iface = removeClientBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(removeClientBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String removePackageName = removeClientReq.packageName;
                stubState.dispatcher.dispatchAsync(new RemoveClientOperation(
                        stubState.context, removeClientReq, responder,
                        stubState.statusHandler));
                out.writeNoException();
                return true;
            // Stop auto-start: same shape as code 20, with no stats and an operation backed by
            // statusHandler.
            case 21:
                StopAutoStartRequest stopAutoStartReq = (StopAutoStartRequest) ParcelHelper
                        .readParcelable(in, StopAutoStartRequest.CREATOR);
                responder = null;
                IBinder stopBinder = in.readStrongBinder();
                if (stopBinder != null) {
                    iface = stopBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(stopBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String stopPackageName = stopAutoStartReq.packageName;
                int mode21 = stopAutoStartReq.mode;
                // The whole request, mode included, goes to the operation, which reads what it
                // needs from it.
                stubState.dispatcher.dispatchAsync(new StopActivityAutoStartOperation(
                        stubState.context, stopAutoStartReq, responder,
                        stubState.statusHandler));
                out.writeNoException();
                return true;
            // New segment: like code 12, it reads no callback binder, runs synchronously and
            // returns a parcelable result.
            case 22:
                NewSegmentRequest newSegmentReq = (NewSegmentRequest) ParcelHelper.readParcelable(
                        in, NewSegmentRequest.CREATOR);
                // With no binder argument, the check follows the request parcelable directly.
                ParcelHelper.enforceNoDataAvail(in);
                String newSegmentPackage = newSegmentReq.packageName;
                // registerPackage is evaluated before dispatchSync, which then holds this thread
                // until the NewSegmentResponse is ready; any other result type makes the cast
                // throw.
                NewSegmentResponse newSegOut = (NewSegmentResponse) stubState.dispatcher
                        .dispatchSync(new NewSegmentOperation(stubState.context, newSegmentReq,
                                stubState.clientRegistry, stubState.permissionChecker
                                .registerPackage(stubState.context, newSegmentPackage)));
                // Throws on a null result before the no-exception marker is written, so the client
                // never receives a marker without a response.
                Objects.requireNonNull(newSegOut);
                out.writeNoException();
                ParcelHelper.writeParcelable(out, newSegOut);
                return true;
            // Codes 23 and 24 read the same DebouncedGoalRequest and differ only in the integer (1
            // or 2) given to DebouncedGoalOperation. Neither writes a stats event.
            case 23:
                DebouncedGoalRequest debouncedReq1 = (DebouncedGoalRequest) ParcelHelper
                        .readParcelable(in, DebouncedGoalRequest.CREATOR);
                responder = null;
                IBinder debouncedBinder = in.readStrongBinder();
                if (debouncedBinder != null) {
                    iface = debouncedBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(debouncedBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String debouncedPackage = debouncedReq1.packageName;
                // Gets clientRegistry plus the registerPackage boolean computed for the request's
                // package.
                stubState.dispatcher.dispatchAsync(new DebouncedGoalOperation(stubState.context,
                        debouncedReq1, 1, responder, stubState.clientRegistry,
                        stubState.permissionChecker.registerPackage(
                                stubState.context, debouncedPackage)));
                out.writeNoException();
                return true;
            // Second debounced-goal variant; see code 23.
            case 24:
                DebouncedGoalRequest debouncedReq2 = (DebouncedGoalRequest) ParcelHelper
                        .readParcelable(in, DebouncedGoalRequest.CREATOR);
                responder = null;
                IBinder debouncedBinder2 = in.readStrongBinder();
                if (debouncedBinder2 != null) {
                    iface = debouncedBinder2.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(debouncedBinder2);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String debouncedPackage2 = debouncedReq2.packageName;
                // Integer 2 is the only difference from code 23's dispatch.
                stubState.dispatcher.dispatchAsync(new DebouncedGoalOperation(stubState.context,
                        debouncedReq2, 2, responder, stubState.clientRegistry,
                        stubState.permissionChecker.registerPackage(
                                stubState.context, debouncedPackage2)));
                out.writeNoException();
                return true;
            // Reads its arguments in full so the parcel is consumed, then reports failure through
            // the callback instead of dispatching any operation.
            case 25:
                UnsupportedRequest unsupportedReq = (UnsupportedRequest) ParcelHelper
                        .readParcelable(in, UnsupportedRequest.CREATOR);
                responder = null;
                IBinder b25 = in.readStrongBinder();
                if (b25 != null) {
                    iface = b25.queryLocalInterface("androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(b25);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                // This call is not supported; any error while reporting it is ignored
                try {
                    // When the client sends no callback binder, responder is null. The resulting
                    // NullPointerException is swallowed by the catch, and the client still gets
                    // the success reply below.
                    responder.onFailure("Not implemented");
                } catch (Exception e2) {
                }
                out.writeNoException();
                return true;
            // Scheduling a segment transition: no stats event; the operation gets clientRegistry
            // and the registerPackage boolean.
            case 26:
                ScheduleTransitionRequest scheduleTransitionReq = (ScheduleTransitionRequest) ParcelHelper
                        .readParcelable(in, ScheduleTransitionRequest.CREATOR);
                responder = null;
                IBinder scheduleTransitionBinder = in.readStrongBinder();
                if (scheduleTransitionBinder != null) {
                    iface = scheduleTransitionBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(scheduleTransitionBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String scheduledPackage = scheduleTransitionReq.packageName;
                stubState.dispatcher.dispatchAsync(new ScheduleSegmentTransitionOperation(
                        stubState.context, scheduleTransitionReq, responder,
                        stubState.clientRegistry,
                        stubState.permissionChecker.registerPackage(
                                stubState.context, scheduledPackage)));
                out.writeNoException();
                return true;
            // Cancelling a scheduled transition: clientRegistry only, with no registerPackage
            // boolean, unlike scheduling in code 26.
            case 27:
                CancelTransitionRequest cancelTransitionReq = (CancelTransitionRequest) ParcelHelper
                        .readParcelable(in, CancelTransitionRequest.CREATOR);
                responder = null;
                IBinder cancelTransitionBinder = in.readStrongBinder();
                if (cancelTransitionBinder != null) {
                    iface = cancelTransitionBinder.queryLocalInterface(
                            "androidx.health.services.client.impl.internal.IStatusCallback");
                    if (iface instanceof OperationResponder) {
                        responder = (OperationResponder) iface;
                    } else {
                        responder = new OperationResponder(cancelTransitionBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(in);
                String cancelPackageName = cancelTransitionReq.packageName;
                stubState.dispatcher.dispatchAsync(
                        new CancelScheduledSegmentTransitionOperation(
                                stubState.context, cancelTransitionReq, responder,
                                stubState.clientRegistry));
                out.writeNoException();
                return true;
            // Any code outside 1 to 27 reads nothing from in and writes nothing to out.
            default:
                return false;
        }
    }

    /**
     * Stores the nine collaborators unchanged, with the parameter named directory becoming
     * clientRegistry. Nothing is checked for null here, so a null argument surfaces only when a
     * request uses that field.
     */
    public ExerciseApiServiceStub(OperationDispatcher dispatcher, Context context, ExerciseDirector directory, PermissionPolicy permissionChecker, RequestSource basicRequestHandler, RequestSource privilegedRequestHandler, SdkVersionManager packageValidator, CustomConfigExecutor flushHandler, TrackingService statusHandler) {
        super("androidx.health.services.client.impl.IExerciseApiService");
        this.dispatcher = dispatcher;
        this.context = context;
        this.clientRegistry = directory;
        this.permissionChecker = permissionChecker;
        this.basicRequestHandler = basicRequestHandler;
        this.privilegedRequestHandler = privilegedRequestHandler;
        this.packageValidator = packageValidator;
        this.flushHandler = flushHandler;
        this.statusHandler = statusHandler;
    }
}
